/*
 * Turns a bar chart's x-axis index into an MM.dd label by counting back from an end date. Index
 * max-1 is the end date itself, and each lower index is one day earlier.
 */
package com.syvavel.zxzxs.view.chart;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.syvavel.zxzxs.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XBarAxisValueFormatter extends ValueFormatter {
    Date mEndDate;
    final long DAY_TIME = 24 * 3600 * 1000l;

    Context mContext;

    public XBarAxisValueFormatter(Context context, Date endDate, int max) {
        mEndDate = endDate;
        mContext = context;
        // Moves the caller's Date, which mEndDate shares, to noon. Stepping back in 24-hour units
        // from noon stays on the intended day across a one-hour daylight-saving shift.
        endDate.setHours(12);
        this.max = max;

    }

    int max;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        Date date = new Date();
        // Rounds to the nearest index: with max 7, a value of 5.6 gives v 6, which is 0 days back.
        int v = Math.round(value);
        date.setTime((mEndDate.getTime() - (max - v - 1) * DAY_TIME));

        return DateUtil.date2Str(date, "MM.dd");
    }
}
