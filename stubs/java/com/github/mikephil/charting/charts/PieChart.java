// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. A pie chart: one slice per entry of its
// first data set, clockwise from the top, in the set's colours, with the hole, the translucent ring
// round it, value texts (as percents of the total when asked) and entry labels, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private boolean usePercentValues;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** The app sets no centre text, so there is none to size or draw. */
    public void setCenterTextSize(float size) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    /** This stand-in has no touch gestures. */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSetByIndex(0);
        if (set == null || set.getValues().isEmpty()) {
            return;
        }
        List<PieEntry> entries = set.getValues();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        float legendHeight = drawLegend(canvas, set);
        boolean legendOnTop = getLegend().getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float top = legendOnTop ? legendHeight : 0;
        float height = getHeight() - legendHeight;
        float cx = getWidth() / 2f;
        float cy = top + height / 2f;
        float radius = Math.min(getWidth(), height) / 2f - dp(set.getSelectionShift());
        if (radius <= 0 || total <= 0) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        Paint slice = new Paint(Paint.ANTI_ALIAS_FLAG);
        float angle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            slice.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + Math.min(gap, sweep) / 2, sweep - Math.min(gap, sweep), true, slice);
            angle += sweep;
        }
        Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
        hole.setColor(holeColor);
        if (transparentCircleRadius > holeRadius) {
            hole.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, hole);
            hole.setAlpha(255);
        }
        if (holeRadius > 0) {
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, hole);
        }
        float textRadius = holeRadius > 0 ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
        Paint labelPaint = textPaint(entryLabelTextSize, entryLabelColor);
        angle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = cx + (float) (textRadius * Math.cos(middle));
            float y = cy + (float) (textRadius * Math.sin(middle));
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y,
                        textPaint(set.getValueTextSize(), set.getValueTextColor(i)));
            }
            if (entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y + labelPaint.getFontSpacing(), labelPaint);
            }
            angle += sweep;
        }
    }

    /** One row of coloured squares and labels, one per entry; returns the height it takes. */
    private float drawLegend(Canvas canvas, PieDataSet set) {
        Paint text = textPaint(11f, Color.BLACK);
        text.setTextAlign(Paint.Align.LEFT);
        boolean withForm = set.getForm() != Legend.LegendForm.NONE;
        float form = withForm ? dp(8) : 0;
        float space = dp(6);
        float width = 0;
        for (PieEntry entry : set.getValues()) {
            width += (withForm ? form + dp(3) : 0) + text.measureText(String.valueOf(entry.getLabel())) + space;
        }
        float height = text.getFontSpacing() + dp(4);
        Legend legend = getLegend();
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? Math.max(0, (getWidth() - width) / 2) : dp(4);
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? 0 : getHeight() - height;
        float baseline = top + height / 2 - (text.ascent() + text.descent()) / 2;
        Paint square = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < set.getValues().size(); i++) {
            if (withForm) {
                square.setColor(set.getColor(i));
                canvas.drawRect(x, top + (height - form) / 2, x + form, top + (height + form) / 2, square);
                x += form + dp(3);
            }
            String label = String.valueOf(set.getValues().get(i).getLabel());
            canvas.drawText(label, x, baseline, text);
            x += text.measureText(label) + space;
        }
        return height;
    }
}
