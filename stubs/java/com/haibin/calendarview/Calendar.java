// Stand-in for the haibin CalendarView library's Calendar: a small replacement written for this
// project from the app's calls. One day of the grid: month 1-12, week 0 (Sunday) to 6 (Saturday).
package com.haibin.calendarview;

public class Calendar {

    private final int year;
    private final int month;
    private final int day;
    private final int week;
    private final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        this.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    /** Whether the day belongs to the month on show (the grid's leading and trailing days don't). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** The day's mark; the app marks no days, so there is none. */
    public String getScheme() {
        return null;
    }

    boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }
}
