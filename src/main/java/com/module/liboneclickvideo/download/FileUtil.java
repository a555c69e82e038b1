/*
 * Static helpers for files on external storage: existence checks, last-segment names, suffix-based
 * type ids, readable sizes, a generic view intent, and a recursive listing that turns each
 * non-hidden file into a FileInfo. getFile anchors relative names under an RCB folder on external
 * storage and creates that file's parent folders. The listing runs FilesInfo, which calls
 * fileFilter at each directory level and getFileInfoFromFile for each plain file. That method gets
 * its timestamp text from getFileLastModifiedTime. The only shared state is the root path.
 */
package com.module.liboneclickvideo.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FileUtil {

    /**
     * Resolved once when the class loads, so getFile always builds on the external storage path
     * seen at that moment.
     */
    private static final String FILE_ROOT = Environment.getExternalStorageDirectory() + "/RCB";

    /**
     * 判断文件是否存在
     *
     * @param path 文件路径
     */
    public static boolean fileIsExists(String path) {
        // A null path makes the File constructor throw NullPointerException; that case, like any
        // exception here, returns false instead of propagating.
        try {
            File f = new File(path);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 获得路径中的最后文件名称
     *
     * @param path 路径
     */
    public static String getFLastName(String path) {
        String fname = path;
        // Null, empty and whitespace-only input is returned unchanged. Otherwise the text after
        // the last separator is returned, so "/a/b/c.mp4" gives "c.mp4". A path ending in a
        // separator gives "", and so does a name with no separator at all.
        if (path != null && path.length() != 0) {
            if (path.trim().length() != 0) {
                int loc_slash = path.lastIndexOf(File.separator);
                if (loc_slash == -1) {
                    fname = "";
                } else {
                    fname = path.substring(loc_slash + 1, path.length());
                }
            }
        }
        return fname;
    }

    /**
     * 获取所有intent
     *
     * @param param 文件路径
     */
    public static Intent getAllIntent(String param) {

        Intent intent = new Intent();
        // The NEW_TASK flag lets this intent be started from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(new File(param));
        intent.setDataAndType(uri, "*/*");
        return intent;
    }

    /**
     * 获取文件
     *
     * @param param 文件路径
     */

    public static File getFile(String param) {
        // param is resolved against FILE_ROOT, so "video/a.mp4" maps to RCB/video/a.mp4 on
        // external storage. getParentFile cannot be null here because FILE_ROOT is always an
        // ancestor.
        File file = new File(FILE_ROOT, param);
        // Creates RCB and any missing intermediate folders; the file itself is not created.
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * 判断文件后缀是否属于给定类型
     *
     * @param path 文件路径
     */
    public static boolean checkSuffix(String path, String[] fileTypes) {
        // Only the path is lowercased, so entries in fileTypes must be lowercase. The match is a
        // bare endsWith with no dot, so "x.doc" and "mydoc" both match "doc". A null path or an
        // empty array gives false.
        for (String fileType : fileTypes) {
            if (null != path && path.toLowerCase().endsWith(fileType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据后缀获取文件类型ID
     *
     * @param param 文件路径
     */
    public static int getFileTypeId(String param) {
        // Branches are tried in order and the first match wins. "a.PDF" gives 2 through the
        // lowercase match, "a.docx" gives 1, and ppt, image and unmatched names such as "a.mp4"
        // all give 0.
        int id = 0;
        if (checkSuffix(param, new String[]{"doc", "docx"})) {
            id = 1;
        } else if (checkSuffix(param, new String[]{"ppt", "pptx"})) {
            id = 0;
        } else if (checkSuffix(param, new String[]{"xls", "xlsx"})) {
            id = 3;
        } else if (checkSuffix(param, new String[]{"pdf"})) {
            id = 2;
        } else if (checkSuffix(param, new String[]{"jpg", "jpeg", "gif", "png", "bmp", "wbmp"})) {
            id = 0;
        }
        return id;
    }

    /**
     * Picks the unit from 1024-based thresholds and always prints two decimals: 500 gives
     * "500.00B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     */
    public static String FormetFileSize(long fileS) {//格式化单位
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero returns early because the "#.00" pattern would print it as ".00B", with no leading
        // digit.
        if (fileS == 0) {
            return fileSizeString = "0B";
        }
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Depth-first walk: each non-hidden subdirectory is expanded in place before the entries after
     * it, and only plain files are added, in the order listFiles returns. A path that is not a
     * readable directory makes fileFilter return null, giving an empty list.
     */
    private static List<FileInfo> FilesInfo(File file, Context context) {
        List<FileInfo> fileList = new ArrayList<>();
        File[] files = fileFilter(file);
        if (files != null)// 先遍历文件夹
        {
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    fileList.addAll(FilesInfo(file1, context));
                } else {
                    fileList.add(getFileInfoFromFile(file1));
                }
            }
        }
        return fileList;
    }

    /**
     * listFiles returns null, not an empty array, when file is not a directory or cannot be read,
     * so callers must null-check as FilesInfo does.
     */
    public static File[] fileFilter(File file) {
        return file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return !pathname.isHidden();// 返回不是隐藏的文件,过滤隐藏的文件夹
            }
        });
    }

    /**
     * For a missing file the length is 0 and the time comes from a zero timestamp.
     */
    public static FileInfo getFileInfoFromFile(File f) {
        FileInfo tmpFile = new FileInfo();
        tmpFile.setFileName(f.getName());
        tmpFile.setFilePath(f.getPath());
        tmpFile.setFileSize(f.length());
        tmpFile.setTime(getFileLastModifiedTime(f));
        int point = f.getName().lastIndexOf(".");
        if (point > 0) {
            String extension = f.getName().substring(point + 1);
        }
        return tmpFile;
    }

    /**
     * Formats in the device's default time zone. A missing file has lastModified 0 and so yields
     * the epoch instant. Creating a new SimpleDateFormat on each call avoids sharing that
     * non-thread-safe class.
     */
    public static String getFileLastModifiedTime(File f) {
        Calendar cal = Calendar.getInstance();
        long time = f.lastModified();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        cal.setTimeInMillis(time);
        return (formatter.format(cal.getTime()));
    }

    /**
     * 判断文件是否存在
     *
     * @param path 文件路径
     */
    public static boolean isFileExist(String path) {
        // Unlike fileIsExists, nothing is caught here, so a null path throws NullPointerException
        // from the File constructor.
        File file = new File(path);
        return file.exists();
    }
}
