/*
 * Week-row cell renderer for the haibin calendar that centers each day number. When the day's
 * scheme string holds a progress fraction, it also draws a gray full ring with a blue arc over it.
 * The ring and the selection circle share the same center and a radius of one third of the cell
 * width. mSelectPaint is reused for both ring layers, so its style, width and color are set before
 * each arc.
 */
package com.syvavel.zxzxs.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.privetra.microtalk.utils.LogUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.syvavel.zxzxs.utils.SystemUtils;

public class CustomWeekView extends WeekView {

    private Context mContext;
    int mPadding = 8;

    /**
     * Paint for the progress ring. It switches to stroke style the first time a scheme is drawn.
     */
    Paint mSelectPaint;

    public CustomWeekView(Context context) {
        super(context);
        mContext = context;
        mSelectPaint = new Paint();
        mSelectPaint.setColor(Color.parseColor("#ffee00"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#000000"));

    }

    /**
     * The selection is a translucent filled circle centered in the cell with radius mItemWidth/3,
     * e.g. 30 px for a 90 px cell.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        Paint mSelectedPaint = new Paint();
        mSelectedPaint.setColor(Color.parseColor("#3fb6eeff"));
        canvas.drawCircle(x + mItemWidth / 2, 0 + mItemHeight / 2, mItemWidth / 3, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine comes from WeekView. The week row has no y offset, so cells start at 0.
        float baselineY = mTextBaseLine + 0;
        String text = String.valueOf(calendar.getDay());
        int cx = x + mItemWidth / 2;
        mCurMonthTextPaint.setColor(Color.parseColor("#000000"));

        mOtherMonthTextPaint.setColor(Color.parseColor("#aaaaaa"));

        canvas.drawText(text, cx, baselineY,
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);


        // The scheme holds a progress fraction drawn as an arc around the day
        String scheme = calendar.getScheme();
        // The scheme must parse as a float; for example, "0.25" sweeps 90 degrees. Non-numeric
        // text makes Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(scheme)){
            int width = mItemWidth * 1 / 3;
            int left = x + mItemWidth / 2 - width;
            int top = 0 + mItemHeight / 2 - width;
            int wid = SystemUtils.INSTANCE.getScaleSize(mContext, 4);
            // Bounding square of side 2*width centered in the cell, so the ring has the same
            // radius as the selection circle.
            RectF rectF = new RectF(left, top, left + width * 2, top + width * 2);
            float sweepAngle = Float.valueOf(scheme) * 360;
            mSelectPaint.setStyle(Paint.Style.STROKE);
            mSelectPaint.setStrokeWidth(wid);
            mSelectPaint.setAntiAlias(true);
            mSelectPaint.setStrokeCap(Paint.Cap.ROUND);
            mSelectPaint.setColor(Color.parseColor("#efefef"));
            // Draws the background track first, starting at the top (-90 degrees), so the blue arc
            // drawn after it lies on top.
            canvas.drawArc(rectF, -90, 359.9999f, false, mSelectPaint);
            mSelectPaint.setColor(Color.parseColor("#00B1FF"));
            LogUtils.INSTANCE.d("schemeeeee === " + calendar.getDay() + "  , " + scheme + ",rectF = " + rectF.toShortString());
            canvas.drawArc(rectF, -90, sweepAngle, false, mSelectPaint);
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }
}
