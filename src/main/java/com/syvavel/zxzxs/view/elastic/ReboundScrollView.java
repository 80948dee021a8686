package com.syvavel.zxzxs.view.elastic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view that follows the finger a little past its top or bottom and springs back on release.
 */
public class ReboundScrollView extends ScrollView {

    private final ReboundTouch rebound = new ReboundTouch();

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        rebound.follow(this, e);
        return super.dispatchTouchEvent(e);
    }
}
