/*
 * A plain TextView with the same stroke-width emboldening as SizeAndClickTextView. When inflated
 * from XML, it reads one float from the font_text styleable and draws its text filled and stroked
 * with that width.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;

public class SizeTextView extends TextView {

    Context context;

    private float bold=1;

    public SizeTextView(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads the attribute and changes the paint. The other two keep the
     * default paint.
     */
    public SizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.font_text);
        // When the attribute is missing, 0.5 is used, so the field's initial value of 1 never
        // reaches the paint here.
        bold=typedArray.getFloat(0,0.5f);
        LogUtils.INSTANCE.d("sizeTextView => " + bold);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(bold);

    }

    public SizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
