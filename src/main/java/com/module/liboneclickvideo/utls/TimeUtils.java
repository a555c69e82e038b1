package com.module.liboneclickvideo.utls;

import java.util.Date;

public class TimeUtils {
    /**
     * Now, as a Date (callers take getTime() to time a reply).
     */
    public static Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }
}
