/*
 * Holds a calendar date as year, 1-based month and day. It converts through java.util.Calendar to
 * and from LunarCalendar, to the next day and to formatted strings. Each Calendar built here
 * starts from the current instant, so only its year, month and day fields carry meaning.
 */
package com.module.liboneclickvideo.utls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 这是一个公历的类。
 * 提示：
 * 截至目前，程序用到的公历仅包含年、月、日三项。
 */
public class Solar {

    /**
     * mMonth is 1-based (1 is January), unlike Calendar.MONTH.
     */
    private int mYear, mMonth, mDay;

    public int getYear() {
        return mYear;
    }

    /**
     * No range check is done. An out-of-range value, such as day 32, is carried into the next
     * month by the lenient Calendar when toLunar, getNextDay or toFormatHttp converts the date.
     */
    public void setYear(int year) {
        this.mYear = year;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int month) {
        this.mMonth = month;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        this.mDay = day;
    }

    public Solar() {
        this(new Date());
    }

    private static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    public Solar(Date date) {
        this(toCalendar(date));
    }

    public Solar(Calendar c) {
        mYear = c.get(Calendar.YEAR);
        // Calendar months run 0 to 11, so January (0) is stored as 1.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    public Solar(LunarCalendar lc) {
        this(lc.toSolar());
    }

    /**
     * Strips the 年, 月 and 日 suffixes before parsing, so "12月" becomes 12. Any other non-numeric
     * text throws NumberFormatException.
     */
    public Solar(String year, String month, String day) {
        mYear = Integer.parseInt(year.replace("年", ""));
        mMonth = Integer.parseInt(month.replace("月", ""));
        mDay = Integer.parseInt(day.replace("日", ""));
    }

    public LunarCalendar toLunar() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, mYear);
        c.set(Calendar.MONTH, mMonth - 1);
        c.set(Calendar.DAY_OF_MONTH, mDay);
        return new LunarCalendar(c);
    }

    /**
     * Calendar.add rolls over month and year, so day 31 of month 12 gives day 1 of month 1 in the
     * following year.
     */
    public Solar getNextDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, mYear);
        c.set(Calendar.MONTH, mMonth - 1);
        c.set(Calendar.DAY_OF_MONTH, mDay);

        c.add(Calendar.DAY_OF_MONTH, 1);

        return new Solar(c);
    }

    /**
     * Joins the fields with no zero padding: month 3 and day 7 with separator "-" end in "-3-7".
     */
    public String toSpitString(String c){
        return mYear + c + mMonth + c + mDay;
    }

    public static Calendar toCalendar(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m - 1);
        c.set(Calendar.DAY_OF_MONTH, d);
        return c;
    }

    /**
     * Unlike toSpitString, this pads month and day to two digits, so month 3 and day 7 become 03
     * and 07.
     */
    public String toFormatHttp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(toCalendar(getYear(),getMonth(),getDay()).getTime());
    }

    public String getYearString(){
        return mYear + "";
    }

    public String getMonthString(){
        return mMonth + "";
    }

    public String getDayString(){
        return mDay +"";
    }

    public Solar getNextMonth() {
        return null;
    }

    public Solar getNextYear() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }
}
