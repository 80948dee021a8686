/*
 * Draws its image clipped to the largest circle centred in the view. The path is built at the
 * first draw from the size at that moment and then reused, so later size changes keep the first
 * circle.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private Paint paint = null;
    private PaintFlagsDrawFilter pfdf = null;
    private Path path = null;

    public RoundImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        // Clears no flags and sets anti-aliasing and bitmap filtering for the canvas during the
        // clipped draw.
        pfdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (path == null) {
            path = new Path();
            float xPosition = width / 2.0f;
            float yPosition = height / 2.0f;
            // For a 100 by 80 view, the centre is (50, 40) and the radius is 40, the smaller half.
            float radius = Math.min(xPosition, yPosition);
            path.addCircle(xPosition, yPosition, radius, Path.Direction.CCW);
            path.close();
        }
        // The save and restore bracket the clip, so drawing outside this call is not limited to
        // the circle.
        int sc = canvas.save();
        canvas.setDrawFilter(pfdf);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
        canvas.restoreToCount(sc);
    }

}
