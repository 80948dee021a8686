/*
 * Text view that scales itself down while pressed and back to full size on release, animating over
 * 100 ms. The pressed scale defaults to 0.9 and is overridden by the first attribute of the
 * elastic_button styleable, which both XML constructors read.
 */
package com.syvavel.zxzxs.view.elastic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syvavel.zxzxs.R;

/**
 * Text view that shrinks to a scale while pressed and springs back on release.
 */
public class ElasticTextView extends TextView {

    // 按下时的缩放比例
    private float pressScale = 0.9f;

    public ElasticTextView(Context context) {
        super(context);
    }

    public ElasticTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readScale(context, attrs);
    }

    public ElasticTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readScale(context, attrs);
    }

    private void readScale(Context context, AttributeSet attrs) {
        // Index 0 of elastic_button is the pressed scale.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.elastic_button);
        pressScale = a.getFloat(0, pressScale);
        a.recycle();
    }

    @Override
    public void setPressed(boolean pressed) {
        // Only a change of state starts an animation; otherwise repeated calls with the same value
        // would restart it.
        if (pressed != isPressed()) {
            float scale = pressed ? pressScale : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        }
        super.setPressed(pressed);
    }
}
