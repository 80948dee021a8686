/*
 * Image view that fades its own alpha on touch: pressing a clickable view animates toward
 * pressAlpha, while a release or cancel animates back to 1. A new fade always cancels the running
 * animator and begins at the current alpha, so reversing mid-fade has no jump; e.g. pressing at
 * alpha 1 with pressAlpha 0.4 animates 1 to 0.4 over 200 ms.
 */
package com.syvavel.zxzxs.view.alpha;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.syvavel.zxzxs.R;

/**
 * Image view that fades to pressAlpha while pressed and back to fully opaque on release or
 * cancel.
 */
public class AlphaImageView extends ImageView {

    // 淡出
    private static final int TURN_FADE_OUT = 0;
    // 淡入
    private static final int TURN_FADE_IN = 1;

    /**
     * Holds the running animator or null, so a new fade can stop the old one before it overwrites
     * alpha.
     */
    ValueAnimator mAnim;
    // 按下时的最小透明度
    private float pressAlpha = 0.4f;

    public AlphaImageView(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads pressAlpha from XML, from the first attribute of the
     * elastic_button styleable, defaulting to 0.4; the other two keep 0.4.
     */
    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.elastic_button);
        pressAlpha = typedArray.getFloat(0, pressAlpha);
        typedArray.recycle();
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A view that is not clickable may get no release to fade back in on, so it does not fade.
                if (isClickable()) showAnim(TURN_FADE_OUT);
                break;
            // Release and cancel are handled in separate cases but both fade back to full opacity,
            // so an interrupted gesture does not leave the view dimmed.
            case MotionEvent.ACTION_UP:
                showAnim(TURN_FADE_IN);
                break;
            case MotionEvent.ACTION_CANCEL:
                showAnim(TURN_FADE_IN);
                break;
        }

        // The fade does not consume the event; the superclass still handles clicks.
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
            // Reading the current alpha as the start lets a fade that was cut short reverse from
            // where it stopped.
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
                AlphaImageView.this.setAlpha((float) mAnim.getAnimatedValue());
            }
        });
        mAnim.start();

        mAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting the field when the fade ends means the next showAnim finds nothing to
                // cancel.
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
