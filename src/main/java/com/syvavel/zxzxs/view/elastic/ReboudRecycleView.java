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

    private float lastY;

    public ReboudRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                float t = getTranslationY();
                if (t != 0 || (dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                    float next = t + dy / 3;
                    // Pulling back past the rest position stops there.
                    setTranslationY(t != 0 && Math.signum(next) != Math.signum(t) ? 0 : next);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().translationY(0).setDuration(200).start();
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
