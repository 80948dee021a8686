// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. A labelled list of entries with how they
// are drawn: colours (used in turn), value text (size in dp, colours used in turn, formatter) and
// the legend form.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<E extends Entry> {

    private List<E> values;
    private List<Integer> colors = Collections.singletonList(Color.rgb(0x42, 0x85, 0xF4));
    private List<Integer> valueTextColors = Collections.singletonList(Color.BLACK);
    private float valueTextSize = 10f;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private boolean drawValues = true;
    private Legend.LegendForm form = Legend.LegendForm.SQUARE;

    protected DataSet(List<E> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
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

    public int getValueTextColor(int index) {
        return valueTextColors.get(index % valueTextColors.size());
    }

    public void setValueTextColor(int color) {
        valueTextColors = Collections.singletonList(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        valueTextColors = colors;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public Legend.LegendForm getForm() {
        return form;
    }

    public void setForm(Legend.LegendForm form) {
        this.form = form;
    }
}
