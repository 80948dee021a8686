/*
 * Paints dashed ruled lines behind the text of an edit text, like notepaper: each draw fills the
 * background, draws one rule per text line, at least enough to fill the view's height, and then
 * lets EditText draw the text over them. Rules start at the top compound padding and sit 8 scaled
 * units above each line step.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.EditText;

import com.syvavel.zxzxs.utils.SystemUtils;

public class LineEditText extends EditText {
    private Paint linePaint;
    private int paperColor;
    private float margin;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#68aba8"));
        linePaint.setPathEffect(new DashPathEffect(new float[]{20,10}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 重新绘制背景
        canvas.drawColor(paperColor);
        // 获取行数
        int count = getLineCount();
        int height = getHeight();
        int lineHeight = getLineHeight();
        // Keeps the page ruled when there is little text: a height of 400 with a line height of 50
        // gives 9 lines.
        int theoryCount = height / lineHeight + 1;
        if (count < theoryCount) count = theoryCount;

        Path path = new Path();
        // 画行
        // 获取第一行基线
        int baseline = getCompoundPaddingTop();
        // Each rule is drawn this far above the running baseline; getRight is in parent
        // coordinates, so the rules span at least the view's width.
        int scaleSize = SystemUtils.INSTANCE.getScaleSize(getContext(), 8);
        path.moveTo(0, baseline);
        canvas.drawLine(0, baseline - scaleSize, getRight(), baseline - scaleSize, linePaint);
        // Draws count more rules after the first, each one line height lower than the one before.
        for (int i = 0; i < count; i++) {
            baseline += lineHeight;
            canvas.drawLine(0, baseline - scaleSize, getRight(), baseline - scaleSize, linePaint);
            canvas.save();
        }
        // Resets the padding on every draw to a left inset of margin plus 10 pixels and none on
        // the other sides, before EditText draws the text.
        setPadding((int) margin + 10, 0, 0, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
