/*
 * Frame layout that animates its own alpha on touch: a press on a clickable view fades it toward
 * pressAlpha, and a release or cancel fades it back to 1. Each fade cancels the running one and
 * starts from the current alpha, so a release mid-fade reverses smoothly; e.g. with pressAlpha
 * 0.4, releasing at alpha 0.7 animates 0.7 to 1 over 200 ms.
 */
package com.syvavel.zxzxs.view.alpha;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.syvavel.zxzxs.R;

/**
 * Frame layout that fades to pressAlpha while pressed and back to fully opaque on release or
 * cancel.
 */
public class AlphaFrameLayout extends FrameLayout {
    // 淡出
    private static final int TURN_FADE_OUT = 0;
    // 淡入
    private static final int TURN_FADE_IN = 1;

    /**
     * The running animator, or null; showAnim cancels it before starting another so two fades
     * never drive alpha at once.
     */
    ValueAnimator mAnim;
    // 按下时的最小透明度
    private float pressAlpha = 0.4f;

    public AlphaFrameLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads pressAlpha from XML, taking the first attribute of the
     * elastic_button styleable and keeping 0.4 when it is unset.
     */
    public AlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.elastic_button);
        pressAlpha = typedArray.getFloat(0, pressAlpha);
        typedArray.recycle();
    }

    public AlphaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A view that is not clickable may get no release to fade back in on, so it does not fade.
                if (isClickable()) showAnim(TURN_FADE_OUT);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showAnim(TURN_FADE_IN);
                break;
        }

        // The event is still passed on, so the fade is purely visual and click handling works as
        // usual.
        return super.onTouchEvent(event);
    }

    private void showAnim(int type) {
        // 如果上个动画还未执行完毕则立即取消
        if (mAnim != null) {
            mAnim.cancel();
            mAnim = null;
        }

        float start, end;
        if (type == TURN_FADE_OUT) {
            // Starting from the current alpha rather than a fixed value lets a reversal continue
            // from wherever the last fade stopped.
            start = getAlpha();
            end = pressAlpha;
        } else {
            start = getAlpha();
            end = 1;
        }
        mAnim = ValueAnimator.ofFloat(start, end);
        mAnim.setDuration(200);
        // Deceleration makes the alpha change fastest right after the touch.
        mAnim.setInterpolator(new DecelerateInterpolator());
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AlphaFrameLayout.this.setAlpha((float) mAnim.getAnimatedValue());
            }
        });
        mAnim.start();
        mAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field once finished leaves the next showAnim nothing to cancel.
                mAnim = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
