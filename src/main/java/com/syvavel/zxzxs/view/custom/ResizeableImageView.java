/*
 * Sizes itself to a fixed 1080 by 9637 source aspect at whatever width it is given, and exposes
 * that width divided by 1080 as a scale rate.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizeableImageView extends ImageView {
    /**
     * This stays 0 until a measure pass runs with a drawable set.
     */
    private float mRate;
    public ResizeableImageView(Context context) {
        super(context);
    }

    public ResizeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(getDrawable() != null){
            int width = MeasureSpec.getSize(widthMeasureSpec);

            // scale relative to a 1080-wide source map, 9637 tall
            mRate = (width*1.0f)/1080;

            // A width of 540 gives 4818.5, which rounds up to 4819.
            int height = (int) Math.ceil((width * 9637f / 1080));

            setMeasuredDimension(width, height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public float getScaleRate(){
        return mRate;
    }
}
