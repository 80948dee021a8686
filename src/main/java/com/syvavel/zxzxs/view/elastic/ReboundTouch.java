package com.syvavel.zxzxs.view.elastic;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a vertical scrolling view follow the finger a little past its first or last position and
 * spring back on release.
 */
class ReboundTouch {

    private float lastY;

    void follow(View view, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                float t = view.getTranslationY();
                if (t != 0 || (dy > 0 && !view.canScrollVertically(-1)) || (dy < 0 && !view.canScrollVertically(1))) {
                    float next = t + dy / 3;
                    // Pulling back past the rest position stops there.
                    view.setTranslationY(t != 0 && Math.signum(next) != Math.signum(t) ? 0 : next);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().translationY(0).setDuration(200).start();
                break;
        }
    }
}
