/*
 * Holds a file's name, path, size and a time string, each filled through its own setter.
 */
package com.module.liboneclickvideo.download;

public class FileInfo {
    private String fileName;
    private String filePath;
    private long fileSize;
    private String time;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
