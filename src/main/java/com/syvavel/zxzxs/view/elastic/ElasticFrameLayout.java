package com.syvavel.zxzxs.view.elastic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syvavel.zxzxs.R;

/**
 * Frame that shrinks to a scale while pressed and springs back on release.
 */
public class ElasticFrameLayout extends FrameLayout {

    // 按下时的缩放比例
    private float pressScale = 0.95f;

    public ElasticFrameLayout(Context context) {
        super(context);
    }

    public ElasticFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of elastic_button is the pressed scale.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.elastic_button);
        pressScale = a.getFloat(0, pressScale);
        a.recycle();
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed != isPressed()) {
            float scale = pressed ? pressScale : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        }
        super.setPressed(pressed);
    }
}
