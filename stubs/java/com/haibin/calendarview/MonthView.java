// Stand-in for the haibin CalendarView library's MonthView: a small replacement written for this
// project from the app's calls. The month grid whose day cells a subclass draws: for each day,
// onDrawSelected (selected day only), onDrawScheme (marked days only), then onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, hasScheme);
        }
        if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** A row is 56dp high unless the calendar is given a height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            height = (int) (rows() * 56 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
