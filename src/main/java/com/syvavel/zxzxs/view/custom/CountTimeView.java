/*
 * Shows a full-screen countdown over an activity: attach builds a centred white number and starts
 * a CountDownTimer of mDelay milliseconds that ticks every second, then adds the view as activity
 * content. Each tick with at least one whole second left shows that number and pops it in from
 * zero scale. The end, reached by a short last tick or by onFinish, grows and fades the number,
 * then calls the callback and removes the overlay. Only the Activity constructor stores the fields
 * attach needs.
 */
package com.syvavel.zxzxs.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvavel.zxzxs.utils.SystemUtils;

public class CountTimeView extends RelativeLayout {
    private TextView mTextView;
    /**
     * Countdown length in milliseconds, handed straight to CountDownTimer.
     */
    int mDelay;
    Activity mContext;
    /**
     * Called when the closing animation ends, just before the overlay removes itself; it is called
     * without a null check.
     */
    Callback mCallback;

    int mWidth;
    int mHeight;
    Paint mPaintBg;
    CountDownTimer mTimer;

    public CountTimeView(Activity context, int delay, Callback callback) {
        super(context);
        this.mContext = context;
        this.mDelay = delay;
        this.mCallback = callback;
    }

    /**
     * init runs first so the text view and timer exist when the overlay joins the activity
     * content, where it covers the whole area.
     */
    public void attach() {
        init();
        mContext.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CountTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setText(String text) {

    }

    void init() {
        mTextView = new TextView(mContext);
        mTextView.setTextSize(SystemUtils.INSTANCE.getScaleSize(mContext, 50));
        mTextView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        mTextView.setTextColor(Color.parseColor("#ffffff"));
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        this.addView(mTextView, params);


        // Ticks every 1000 ms; the remaining time each tick reports is usually a little under a
        // whole second, which the truncation below rounds down.
        mTimer = new CountDownTimer(mDelay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: a tick reporting 2998 ms left shows 2, and one
                // reporting 998 ms takes the else branch.
                int time = (int) (millisUntilFinished / 1000);
                if (time > 0) {
                    mTextView.setText(String.valueOf(time));
                    // Each new number restarts the pop-in from zero scale.
                    startAnimation();
                } else {
                    // A tick with under one second left ends the countdown here and cancels the
                    // timer, so onFinish does not end it a second time.
                    cancel();
                    disappear();
                }
            }

            @Override
            public void onFinish() {
                // Reached when no short tick has already ended the countdown and cancelled the
                // timer.
                disappear();
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The countdown ends with the screen that holds the overlay.
        if (mTimer != null) mTimer.cancel();
    }

    /**
     * Takes the overlay out of the parent attach gave it; an overlay with no parent is left as it
     * is.
     */
    private void removeSelf() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            parent.removeView(this);
        }
    }

    /**
     * Scale is reset to zero first, so each number grows from nothing to full size over the
     * default duration, slowing near the end.
     */
    private void startAnimation() {
        mTextView.setScaleX(0f);
        mTextView.setScaleY(0f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                mTextView.setScaleX(value);
                mTextView.setScaleY(value);
            }
        });
        valueAnimator.start();
    }

    /**
     * Animates a value from 1 to 2 that drives scale directly and alpha as 2 minus it: at 1.5 the
     * number is 1.5 times its size at half opacity, and it ends invisible at double size.
     */
    private void disappear() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 2);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                mTextView.setAlpha(2f - value);
                mTextView.setScaleX(value);
                mTextView.setScaleY(value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback runs before removal, so the overlay is still attached when the host
                // is told.
                mCallback.onFinish();
                removeSelf();
            }
        });
        valueAnimator.start();
    }

    /**
     * Builds a bitmap of the recorded size filled by a fresh default paint, replacing mPaintBg;
     * Bitmap.createBitmap throws unless mWidth and mHeight are positive.
     */
    private Bitmap makeSrcShape() {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRect(new RectF(0, 0, mWidth, mHeight), mPaintBg);
        return bitmap;
    }

    /**
     * Lets the host act once the countdown overlay has finished and is leaving the screen.
     */
    public interface Callback {
        void onFinish();
    }
}
