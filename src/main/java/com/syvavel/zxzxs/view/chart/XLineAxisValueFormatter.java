/*
 * Applies the bar formatter's index-to-date labelling to a line chart. Index max-1 maps to the end
 * date, each lower index is one day earlier, and labels use the MM.dd format. Construction and
 * every label lookup both write debug logs.
 */
package com.syvavel.zxzxs.view.chart;

import android.content.Context;

import com.privetra.microtalk.utils.LogUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.syvavel.zxzxs.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XLineAxisValueFormatter extends ValueFormatter {
    Date mEndDate;
    final long DAY_TIME = 24 * 3600 * 1000l;

    Context mContext;

    public XLineAxisValueFormatter(Context context, Date endDate, int max) {
        LogUtils.INSTANCE.d("initLineData data start1 => " + sdf.format(endDate) + ",max = " + max);
        // Copies endDate, so the caller's Date is not moved to noon.
        mEndDate = new Date(endDate.getTime());
        mContext = context;
        // Noon keeps whole-day 24-hour steps on the right calendar day, even across a one-hour
        // daylight-saving shift.
        mEndDate.setHours(12);


        this.max = max;

    }

    int max;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private String previousLabel = "";

    /**
     * Changing max shifts every label, while the end date stays fixed.
     */
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        Date date = new Date();
        // Truncates instead of rounding, so 5.6 maps to index 5; with max 7, that is 1 day before
        // the end date.
        int v = (int) value;

        LogUtils.INSTANCE.d("getAxisLabel value = " + value + ", endDate = " + DateUtil.date2Str(mEndDate));

        date.setTime((mEndDate.getTime() - (max - v - 1) * DAY_TIME));

        return DateUtil.date2Str(date, "MM.dd");
    }
}
