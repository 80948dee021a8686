/*
 * Extends ElasticTextView and, when inflated with attributes, reads a stroke width from the
 * font_text styleable, defaulting to 1, and draws glyphs filled and stroked at that width to
 * thicken them.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticTextView;

public class FontAndClickTextView extends ElasticTextView {

    Context context;

    private float bold = 1;

    public FontAndClickTextView(Context context) {
        super(context);
    }

    public FontAndClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Index 0 is the first attribute declared in font_text; the array is recycled right after
        // the single read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.font_text);
        bold = a.getFloat(0, 1);
        a.recycle();
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(bold);
    }

    public FontAndClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
