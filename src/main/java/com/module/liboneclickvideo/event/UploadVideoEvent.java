/*
 * Carries a video URL with an integer type; the one-argument constructor leaves types at 0.
 */
package com.module.liboneclickvideo.event;

public class UploadVideoEvent {
    public int types;
    public String videoUrl;

    public UploadVideoEvent(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public UploadVideoEvent(int types, String videoUrl) {
        this.types = types;
        this.videoUrl = videoUrl;
    }
}
