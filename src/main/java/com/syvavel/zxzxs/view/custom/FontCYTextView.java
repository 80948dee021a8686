/*
 * Centres text in an ElasticTextView and, when inflated with attributes, thickens glyphs by
 * stroking them at a width read from the font_text styleable, defaulting to 1. The static typeface
 * field is never assigned, so the text keeps its inherited typeface.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticTextView;

public class FontCYTextView extends ElasticTextView {
    Context context;

    private static Typeface typeface;
    private float size = 1;

    public FontCYTextView(Context context) {
        super(context);
    }

    public FontCYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontCYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the two-argument constructor calls this, so views built otherwise keep default gravity
     * and stroke; the null check covers callers that pass no attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setGravity(Gravity.CENTER);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.font_text);
            // With FILL_AND_STROKE the stroke straddles each outline, so a width of 2 adds one
            // pixel on each side of every glyph edge.
            size = a.getFloat(0, 1);
            getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            getPaint().setStrokeWidth(size);
        }
    }
}
