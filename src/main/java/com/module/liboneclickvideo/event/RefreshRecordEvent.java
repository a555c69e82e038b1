/*
 * Carries a single integer type chosen by the poster.
 */
package com.module.liboneclickvideo.event;

public class RefreshRecordEvent {
    public int types;

    public RefreshRecordEvent(int types) {
        this.types = types;
    }
}
