/*
 * Carries an integer type; the no-argument constructor leaves it at 0.
 */
package com.module.liboneclickvideo.event;

public class RefurbishEvent {
    public int types;

    public RefurbishEvent() {
    }

    public RefurbishEvent(int types) {
        this.types = types;
    }
}
