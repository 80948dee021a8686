/*
 * A TextView that reads one float from the font_text styleable when built from XML and uses it as
 * the paint's stroke width. Because the paint is set to fill and stroke, the glyph outlines are
 * thickened by that width.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticTextView;

public class SizeAndClickTextView extends ElasticTextView {

    Context context;

    private float bold=1;

    public SizeAndClickTextView(Context context) {
        super(context);
    }

    public SizeAndClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Index 0 is the first attribute in the font_text styleable. If it is absent, the default
        // 0.5 is used rather than the field's initial 1.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.font_text);
        bold=typedArray.getFloat(0,0.5f);
        LogUtils.INSTANCE.d("sizeTextView => " + getPaint().getStrokeWidth());
        // With FILL_AND_STROKE, the stroke width set next widens every glyph outline. That is what
        // makes the text look bolder.
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(bold);

    }

    public SizeAndClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
