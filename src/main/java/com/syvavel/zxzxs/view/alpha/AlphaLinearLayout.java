/*
 * Linear layout that fades its own alpha on touch: pressing a clickable view animates toward
 * pressAlpha, and release or cancel animates back to 1. A new fade cancels the running animator
 * and starts from the current alpha, so a quick release mid-fade turns smoothly; e.g. with
 * pressAlpha 0.4, releasing at 0.6 animates 0.6 to 1 over 200 ms. Each fade also logs its start
 * and end alpha.
 */
package com.syvavel.zxzxs.view.alpha;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;

/**
 * Linear layout that fades to pressAlpha while pressed and back to fully opaque on release or
 * cancel.
 */
public class AlphaLinearLayout extends LinearLayout {
    // 淡出
    private static final int TURN_FADE_OUT = 0;
    // 淡入
    private static final int TURN_FADE_IN = 1;

    /**
     * The running animator or null; showAnim cancels it first so only one fade sets alpha at a
     * time.
     */
    ValueAnimator mAnim;
    // 按下时的最小透明度
    private float pressAlpha = 0.4f;

    public AlphaLinearLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads pressAlpha, from the first attribute of the elastic_button
     * styleable, keeping 0.4 when absent; the other constructors always use 0.4.
     */
    public AlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.elastic_button);
        pressAlpha = typedArray.getFloat(0, pressAlpha);
        typedArray.recycle();
    }

    public AlphaLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // Cancel is treated like release so a gesture taken over by a parent still restores
            // full opacity.
            case MotionEvent.ACTION_CANCEL:
                showAnim(TURN_FADE_IN);
                break;
        }
        // Returning the superclass result keeps normal click handling; the fade only changes
        // appearance.
        return super.onTouchEvent(event);
    }

    private void showAnim(int type) {
        // 如果上个动画还未执行完毕则立即取消
        if (mAnim != null) {
            mAnim.cancel();
            mAnim = null;
        }

        float start, end;
        if(type == TURN_FADE_OUT){
            // Starting at the current alpha means a fade interrupted partway reverses from that
            // value.
            start = getAlpha();
            end = pressAlpha;
        }else {
            start = getAlpha();
            end = 1;
        }
        LogUtils.INSTANCE.d("alpha change = " + start + "," + end);
        mAnim = ValueAnimator.ofFloat(start, end);
        mAnim.setDuration(200);
        mAnim.setInterpolator(new DecelerateInterpolator());
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AlphaLinearLayout.this.setAlpha((float) mAnim.getAnimatedValue());
            }
        });
        mAnim.start();
        mAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field when the fade ends leaves showAnim nothing to cancel next
                // time.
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
