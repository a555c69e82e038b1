/*
 * Carries one flag; the no-argument constructor leaves isOk false.
 */
package com.module.liboneclickvideo.event;

public class ShareEvent {
    public boolean isOk;

    public ShareEvent() {
    }

    public ShareEvent(boolean isOk) {
        this.isOk = isOk;
    }
}
