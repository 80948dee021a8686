/*
 * Stand-in for WheelPicker (com.itheima.wheelpicker), which no registry serves here: a small
 * replacement written for this project with only the members the app's dialogs call. It draws
 * three rows with the selected item in the middle, highlighted, follows a vertical drag and snaps
 * to the nearest item on release.
 */
package com.itheima.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private static final int VISIBLE_ITEMS = 3;

    private List data = new ArrayList();
    private int selected;
    // Distance scrolled past the selected item, in px; positive moves towards later items.
    private float offset;
    private float lastY;
    private ValueAnimator snap;
    private OnWheelChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        this.data = data;
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (snap != null) {
            snap.cancel();
        }
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (sp(18) * 2.5f * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        if (itemHeight <= 0 || data.isEmpty()) {
            return;
        }
        int center = nearest();
        float shift = offset / itemHeight;
        for (int i = (int) shift - 2; i <= (int) shift + 2; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            boolean highlight = index == center;
            paint.setTextSize(sp(highlight ? 20 : 16));
            paint.setColor(highlight ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            float y = getHeight() / 2f + i * itemHeight - offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y, paint);
        }
    }

    /** The item closest to the middle row. */
    private int nearest() {
        int index = selected + Math.round(offset / itemHeight());
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snap != null) {
                    snap.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                stateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                // The wheel stops at its first and last items.
                float itemHeight = itemHeight();
                offset = Math.max(-selected * itemHeight, Math.min(offset, (data.size() - 1 - selected) * itemHeight));
                if (listener != null) {
                    listener.onWheelScrolled((int) offset);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snapTo(nearest());
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void snapTo(int target) {
        float end = (target - selected) * itemHeight();
        stateChanged(SCROLL_STATE_SCROLLING);
        snap = ValueAnimator.ofFloat(offset, end);
        snap.setDuration(150);
        snap.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        snap.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                snap = null;
                if (cancelled) {
                    return;
                }
                selected = target;
                offset = 0;
                invalidate();
                stateChanged(SCROLL_STATE_IDLE);
                if (listener != null) {
                    listener.onWheelSelected(target);
                }
            }
        });
        snap.start();
    }

    private void stateChanged(int state) {
        if (listener != null) {
            listener.onWheelScrollStateChanged(state);
        }
    }
}
