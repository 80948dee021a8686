// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. Turns chart values and axis values into
// label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
