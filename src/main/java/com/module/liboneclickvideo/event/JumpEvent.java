package com.module.liboneclickvideo.event;

/**
 * Asks MainActivity to switch to a tab: 0 home, 1 creation, 2 works, 3 my.
 */
public class JumpEvent {
    private int jump;

    public JumpEvent(int jump) {
        this.jump = jump;
    }

    public int getJump() {
        return jump;
    }
}
