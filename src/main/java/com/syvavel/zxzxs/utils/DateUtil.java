/*
 * Formats and parses dates with SimpleDateFormat, finds the Monday and Sunday around a date,
 * counts the days in a month, and turns millisecond durations into hour and minute strings. Each
 * formatter is created inside its call, so no SimpleDateFormat instance, which is not thread-safe,
 * is shared between threads. The week bounds build on each other: getWeekEnd starts from
 * getWeekStart's result and adds six days.
 */
package com.syvavel.zxzxs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。记录里的时间都以 "yyyy-MM-dd HH:mm:ss" 保存，按字符串比较即按时间先后；时长的单位是毫秒。
 */
public class DateUtil {

    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间，例如 "2024-03-05 09:30:00"
     */
    public static String currentDatetime() {
        return date2Str(new Date(), DATETIME_PATTERN);
    }

    /**
     * 当前时间到分钟，例如 "2024-03-05 09:30"（目标的最近使用时间）
     */
    public static String currentTime() {
        return date2Str(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static String date2Str(Date date) {
        return date2Str(date, DATETIME_PATTERN);
    }

    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 解析失败时返回 null
     */
    public static Date str2Date(String str, String pattern) {
        // Wraps parseDatetime for callers that cannot handle a ParseException, so text that does
        // not fit pattern comes back as null.
        try {
            return parseDatetime(str, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDatetime(String str, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(str);
    }

    /**
     * date 所在周的周一（周一至周日为一周），时分秒不变
     */
    public static Date getWeekStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK: 周日 1 … 周六 7，换成距周一的天数 0..6
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Adding to DAY_OF_YEAR carries into month and year, so a Wednesday on the first of
        // January steps back into the previous December.
        calendar.add(Calendar.DAY_OF_YEAR, -fromMonday);
        return calendar.getTime();
    }

    /**
     * date 所在周的周日
     */
    public static Date getWeekEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWeekStart(date));
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        return calendar.getTime();
    }

    /**
     * month 为 1..12
     */
    public static int calDaysInMonth(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month and day 1 set below
        // count.
        calendar.clear();
        // Calendar months start at 0, hence the minus one; a year or month that is not a number
        // throws NumberFormatException.
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
        // getActualMaximum follows leap years: February gives 29 in a leap year and 28 otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 时长（毫秒）的整小时数，例如 5400000 为 "1"
     */
    public static String toHourStr(long millis) {
        return String.valueOf(millis / (60 * 60 * 1000));
    }

    /**
     * 时长（毫秒）去掉整小时后剩下的分钟数，例如 5400000 为 "30"
     */
    public static String toMinuteStr(long millis) {
        // Division truncates toward zero, so a negative duration gives negative hours and minutes.
        return String.valueOf(millis / (60 * 1000) % 60);
    }

    /**
     * 时长（毫秒）的总分钟数，例如 5400000 为 "90"
     */
    public static String toMinuteStr2(long millis) {
        return String.valueOf(millis / (60 * 1000));
    }
}
