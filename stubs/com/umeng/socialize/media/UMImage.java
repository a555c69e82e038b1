// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: sharing goes through
// Android's own ACTION_SEND chooser and the result is reported to the UMShareListener.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.social.tool.UMImageMark;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An image to share: a web address, a local file, a resource, a bitmap or encoded bytes (with an
 * optional mark). Everything but a web address is handed out as a file through the FileProvider
 * configured in PlatformConfig.
 */
public class UMImage {
    /** Encoding used when a bitmap is written out for sharing. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Context context;
    private String path;
    private int resId;
    private Bitmap bitmap;

    public UMImage(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, byte[] data, UMImageMark mark) {
        this.context = context;
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        this.bitmap = mark == null ? decoded : mark.apply(decoded);
    }

    /** A share through ACTION_SEND carries no thumbnail. */
    public void setThumb(UMImage thumb) {
    }

    /** The web address of this image, or null when it is not one. */
    public String getUrl() {
        return path != null && path.startsWith("http") ? path : null;
    }

    /** A content Uri other apps can read the image from (not for web addresses). */
    public Uri toUri() throws IOException {
        String authority = PlatformConfig.getFileProvider();
        if (authority == null) {
            throw new IllegalStateException("no FileProvider authority set through PlatformConfig");
        }
        File file;
        if (path != null) {
            file = new File(path);
        } else {
            Bitmap image = bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), resId);
            File dir = new File(context.getCacheDir(), "umeng_share");
            dir.mkdirs();
            String suffix = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            file = new File(dir, "share_" + System.currentTimeMillis() + suffix);
            try (OutputStream out = new FileOutputStream(file)) {
                image.compress(compressFormat, 100, out);
            }
        }
        return FileProvider.getUriForFile(context, authority, file);
    }
}
