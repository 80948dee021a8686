/*
 * Labels the bar chart's y-axis with whole-number minute values and leaves the zero line blank.
 */
package com.syvavel.zxzxs.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class YBarAxisValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        if (value == 0) {
            return "";
        }
        // Truncates, so 12.8 shows as 12 followed by the minute suffix.
        int time = (int) value;
        return time + "分钟";

    }

}
