// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. A list of entries and their colours (used
// in turn).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

public abstract class DataSet<E extends Entry> {

    private List<E> values;
    private List<Integer> colors = Collections.singletonList(Color.BLUE);

    protected DataSet(List<E> values, String label) {
        this.values = values;
    }

    public List<E> getValues() {
        return values;
    }

    public void setValues(List<E> values) {
        this.values = values;
    }

    public int getColor() {
        return colors.get(0);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextColors(List<Integer> colors) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setForm(Legend.LegendForm form) {
    }
}
