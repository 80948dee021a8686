package com.syvavel.zxzxs.view.elastic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List that follows the finger a little past its first or last item and springs back on release.
 */
public class ReboudRecycleView extends RecyclerView {

    private final ReboundTouch rebound = new ReboundTouch();

    public ReboudRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        rebound.follow(this, e);
        return super.dispatchTouchEvent(e);
    }
}
