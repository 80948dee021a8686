// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. A line chart: the left (and right, when
// enabled) axis spreads its label count evenly from the minimum (fixed or the data's) to the data's
// maximum, rounded up to the granularity; the x axis spreads its labels over the entries' x range;
// each data set is a line through its entries, straight or smoothed, with its fill, points and
// value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (axisLeft.hasCustomAxisMinimum()) {
            yMin = axisLeft.getAxisMinimum();
        }
        int yLabels = Math.max(2, axisLeft.getLabelCount());
        float step = (yMax - yMin) / (yLabels - 1);
        float granularity = axisLeft.getGranularity();
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        } else if (step <= 0) {
            step = 1f;
        }
        yMax = yMin + step * (yLabels - 1);

        float pad = dp(8);
        Paint leftText = textPaint(axisLeft.getTextSize(), axisLeft.getTextColor());
        Paint rightText = textPaint(axisRight.getTextSize(), axisRight.getTextColor());
        Paint xText = textPaint(xAxis.getTextSize(), xAxis.getTextColor());
        float leftWidth = 0, rightWidth = 0;
        for (int i = 0; i < yLabels; i++) {
            leftWidth = Math.max(leftWidth, leftText.measureText(label(axisLeft, yMin + i * step)));
            rightWidth = Math.max(rightWidth, rightText.measureText(label(axisRight, yMin + i * step)));
        }
        float xLabelHeight = xAxis.isEnabled() ? xText.getFontSpacing() + dp(4) : 0;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // Room for half of the widest x label at each end.
        float xHalf = 0;
        for (int i = 0; xAxis.isEnabled() && i < xAxis.getLabelCount(); i++) {
            xHalf = Math.max(xHalf, xText.measureText(label(xAxis, xLabelValue(i, xMin, xMax))) / 2);
        }
        float left = pad + Math.max(xHalf, axisLeft.isEnabled() ? leftWidth + dp(4) : 0);
        float right = getWidth() - pad - Math.max(xHalf, axisRight.isEnabled() ? rightWidth + dp(4) : 0);
        float top = pad + dp(12) + (xOnTop ? xLabelHeight : 0);
        float bottom = getHeight() - pad - (xOnTop ? 0 : xLabelHeight);
        if (right <= left || bottom <= top) {
            return;
        }
        float xSpan = xMax > xMin ? xMax - xMin : 1f;
        float ySpan = yMax - yMin;

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < yLabels; i++) {
            float value = yMin + i * step;
            float y = bottom - (value - yMin) / ySpan * (bottom - top);
            if (axisLeft.isDrawGridLinesEnabled()) {
                line.setColor(axisLeft.getGridColor());
                line.setStrokeWidth(1f);
                line.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(left, y, right, y, line);
            }
            float baseline = y - (leftText.ascent() + leftText.descent()) / 2;
            if (axisLeft.isEnabled()) {
                canvas.drawText(label(axisLeft, value), left - dp(4) - leftWidth / 2, baseline, leftText);
            }
            if (axisRight.isEnabled()) {
                canvas.drawText(label(axisRight, value), right + dp(4) + rightWidth / 2, baseline, rightText);
            }
        }
        line.setPathEffect(null);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            line.setColor(axisLeft.getAxisLineColor());
            line.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(left, top, left, bottom, line);
        }
        if (xAxis.isEnabled()) {
            float axisY = xOnTop ? top : bottom;
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = xLabelValue(i, xMin, xMax);
                float x = left + (value - xMin) / xSpan * (right - left);
                if (xAxis.isDrawGridLinesEnabled()) {
                    line.setColor(xAxis.getGridColor());
                    line.setStrokeWidth(1f);
                    line.setPathEffect(xAxis.getGridDashPathEffect());
                    canvas.drawLine(x, top, x, bottom, line);
                    line.setPathEffect(null);
                }
                float baseline = xOnTop ? axisY - dp(4) - xText.descent() : axisY + dp(4) - xText.ascent();
                canvas.drawText(label(xAxis, value), x, baseline, xText);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                line.setColor(xAxis.getAxisLineColor());
                line.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
                canvas.drawLine(left, axisY, right, axisY, line);
            }
        }

        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getValues();
            if (entries.isEmpty()) {
                continue;
            }
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                xs[i] = left + (entries.get(i).getX() - xMin) / xSpan * (right - left);
                ys[i] = bottom - (entries.get(i).getY() - yMin) / ySpan * (bottom - top);
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (xs[i - 1] + xs[i]) / 2;
                    path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[xs.length - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setColor(set.getColor());
                    fillPaint.setAlpha(85);
                    canvas.drawPath(fill, fillPaint);
                }
            }
            line.setColor(set.getColor());
            line.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, line);
            Paint point = new Paint(Paint.ANTI_ALIAS_FLAG);
            point.setColor(set.getCircleColor());
            for (int i = 0; i < xs.length; i++) {
                canvas.drawCircle(xs[i], ys[i], dp(3), point);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(entries.get(i).getY());
                    canvas.drawText(text, xs[i], ys[i] - dp(5), textPaint(set.getValueTextSize(), set.getValueTextColor(i)));
                }
            }
        }
    }

    /** The x value of label i of the x axis's labels, spread evenly from xMin to xMax. */
    private float xLabelValue(int i, float xMin, float xMax) {
        int count = xAxis.getLabelCount();
        return count == 1 ? xMin : xMin + i * (xMax - xMin) / (count - 1);
    }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter() == null ? String.valueOf(value) : axis.getValueFormatter().getAxisLabel(value, axis);
    }
}
