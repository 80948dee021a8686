/*
 * Builds an ElasticTextView that, when inflated, centres its text, sets a typeface loaded from the
 * font/ysbt.ttf asset and thickens glyphs by stroking them at a width read from the font_text
 * styleable. The typeface field is static, so the first instance loads it and later ones reuse it.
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

public class FontYSTextView extends ElasticTextView {

    Context context;

    /**
     * Shared by every instance in the process and filled lazily by init.
     */
    private static Typeface typeface;
    private float size = 1;

    public FontYSTextView(Context context) {
        super(context);
    }

    public FontYSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontYSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setGravity(Gravity.CENTER);
        // Loading once spares each later view from reading and parsing the font file;
        // createFromAsset throws if the asset cannot be found.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "font/ysbt.ttf");
        }
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.font_text);
            size = a.getFloat(0, 1);
            getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            getPaint().setStrokeWidth(size);
        }
        // Runs with or without attributes, so every view that goes through init gets the shared
        // font.
        setTypeface(typeface);
    }
}
