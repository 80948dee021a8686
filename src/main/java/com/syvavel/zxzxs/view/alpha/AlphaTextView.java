/*
 * Text view that fades its own alpha on touch: pressing a clickable view animates it toward
 * pressAlpha, and release or cancel animates it back to 1. Each fade cancels the one running and
 * starts at the current alpha, so changing direction mid-fade has no jump; e.g. pressAlpha 0.4 and
 * a press from alpha 1 animates 1 to 0.4 over 200 ms.
 */
package com.syvavel.zxzxs.view.alpha;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.syvavel.zxzxs.R;

/**
 * Text view that fades to pressAlpha while pressed and back to fully opaque on release or
 * cancel.
 */
public class AlphaTextView extends TextView {
    // 淡出
    private static final int TURN_FADE_OUT = 0;
    // 淡入
    private static final int TURN_FADE_IN = 1;

    /**
     * The running animator or null; a new fade cancels it so two animators never both set alpha.
     */
    ValueAnimator mAnim;
    // 按下时的最小透明度
    private float pressAlpha = 0.4f;

    public AlphaTextView(Context context) {
        super(context);
    }

    /**
     * Only this constructor takes pressAlpha from XML, using the first attribute of the
     * elastic_button styleable with 0.4 as fallback; the others keep 0.4.
     */
    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.elastic_button);
        pressAlpha = typedArray.getFloat(0, pressAlpha);
        typedArray.recycle();
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                showAnim(TURN_FADE_IN);
                break;
            // Cancel fades back in just as release does, so a gesture stolen by a parent does not
            // leave the text dimmed.
            case MotionEvent.ACTION_CANCEL:
                showAnim(TURN_FADE_IN);
                break;
        }

        // Passing the event on keeps click handling intact; the fade is only visual.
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
            // Starting at the current alpha lets a fade stopped partway reverse from that value.
            start = getAlpha();
            end = pressAlpha;
        } else {
            start = getAlpha();
            end = 1;
        }

        mAnim = ValueAnimator.ofFloat(start, end);
        mAnim.setDuration(200);
        mAnim.setInterpolator(new DecelerateInterpolator());
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AlphaTextView.this.setAlpha((float) mAnim.getAnimatedValue());
            }
        });
        mAnim.start();

        mAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting the field when finished gives the next showAnim nothing to cancel.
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
