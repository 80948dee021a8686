// Stand-in for the haibin CalendarView library's CalendarView: a small replacement written for
// this project from the app's calls. It shows one month (weeks start on Sunday) through a MonthView:
// the class named by the layout attribute month_view (no namespace, or app:), e.g.
// month_view="com.example.CustomMonthView", made through its (Context) constructor.
// A tap or scrollToCalendar selects a day, shows its month and tells the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue(null, "month_view");
        if (name == null) {
            name = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        }
        monthView = newMonthView(context, name);
        monthView.mCalendarView = this;
        java.util.Calendar today = java.util.Calendar.getInstance();
        show(new Calendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), true));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static MonthView newMonthView(Context context, String className) {
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("month_view " + className + " is not a MonthView(Context)", e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(new Calendar(year, month, day, true), false);
    }

    Calendar getSelectedCalendar() {
        return selected;
    }

    void select(Calendar calendar, boolean isClick) {
        Calendar day = new Calendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
        show(day);
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    /** Selects the day and lays out its month: the weeks from the one holding the 1st to the one holding the last day. */
    private void show(Calendar day) {
        selected = day;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(day.getYear(), day.getMonth() - 1, 1);
        int cells = date.get(java.util.Calendar.DAY_OF_WEEK) - 1 + date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        cells = (cells + 6) / 7 * 7;
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        monthView.mItems.clear();
        for (int i = 0; i < cells; i++) {
            int month = date.get(java.util.Calendar.MONTH) + 1;
            monthView.mItems.add(new Calendar(date.get(java.util.Calendar.YEAR), month,
                    date.get(java.util.Calendar.DAY_OF_MONTH), month == day.getMonth()));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.requestLayout();
        monthView.invalidate();
    }

    /** Redraws the month too, so that the cells show what the app's callbacks draw now. */
    @Override
    public void invalidate() {
        super.invalidate();
        if (monthView != null) {
            monthView.invalidate();
        }
    }
}
