package com.module.liboneclickvideo.utls;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * A Chinese lunar date (lunar year, month, day and leap flag), converted through the platform's
 * ICU ChineseCalendar (API 24+).
 */
public class LunarCalendar {
    private final int lunarYear;
    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;

    /**
     * The lunar date of the solar day in c. lunarMonth is 1-based, like Solar's month.
     */
    public LunarCalendar(Calendar c) {
        ChineseCalendar cc = new ChineseCalendar(c.getTime());
        lunarYear = cc.get(ChineseCalendar.EXTENDED_YEAR);
        lunarMonth = cc.get(ChineseCalendar.MONTH) + 1;
        lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    /**
     * The solar day of this lunar date, at midnight local time.
     */
    public Calendar toSolar() {
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear);
        cc.set(ChineseCalendar.MONTH, lunarMonth - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, leapMonth ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        Calendar c = Calendar.getInstance();
        c.setTime(cc.getTime());
        return c;
    }
}
