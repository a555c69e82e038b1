package com.module.liboneclickvideo.utls;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Checks on a picked picture before it is uploaded.
 */
public class FileUtil {
    private static final long MAX_IMAGE_SIZE = 10L * 1024 * 1024;

    public static boolean isImageOver10MB(File file) {
        return file.length() > MAX_IMAGE_SIZE;
    }

    /**
     * True for a JPEG or PNG file, told by its first bytes, not its name; otherwise tells the user
     * and returns false.
     */
    public static boolean isImageFormat(FragmentActivity activity, File file) {
        byte[] head = new byte[4];
        int n = 0;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(head);
        } catch (IOException e) {
            e.printStackTrace();
        }
        boolean jpeg = n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        boolean png = n == 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        if (jpeg || png) {
            return true;
        }
        if (activity != null) {
            Toast.makeText(activity, "请上传jpg或png格式的图片", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
