/*
 * Thickens text in a plain TextView when it is inflated from XML, drawing glyphs filled and
 * stroked at a width read from the font_text styleable, defaulting to 1. Views built through the
 * other constructors keep the default paint.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syvavel.zxzxs.R;

public class FontTextView extends TextView {

    Context context;

    private static Typeface typeface;

    private float bold = 1;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Layout inflation goes through this two-argument constructor; index 0 is the first
        // attribute declared in font_text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.font_text);
        bold = a.getFloat(0, 1);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(bold);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
