/*
 * Draws a full-screen dimming overlay on an activity with a transparent hole over one target view,
 * as a circle or a rounded rectangle, plus a line of guide text below the hole. Callers set the
 * type, call attach, then call setTargetView once both views are laid out, since the hole comes
 * from their screen positions. setTargetView fades in the dim and then the text, and every redraw
 * rebuilds the hole by compositing two bitmaps. The overlay takes every touch; a press inside the
 * hole notifies the listener and fades the overlay out before it removes itself.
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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.utils.SystemUtils;

public class GuideView extends View {
    public final static int TYPE_CIRCLE = 0;
    public final static int TYPE_RECT = 1;
    /**
     * Picks the hole shape and which fields setTargetView fills; any value other than the two
     * constants draws no hole or text and reacts to no press.
     */
    int mType = TYPE_CIRCLE;

    // circle centre or rect top-left corner, in this view's coordinates
    int mX;
    int mY;

    // for circle
    int mRadius;
    // for rect
    int mVisiableHeight;
    int mVisiableWidth;

    /**
     * View size refreshed in onMeasure and onDraw, sizing the two bitmaps composited on each draw.
     */
    int mWidth;
    int mHeight;
    Paint mPaintBg;
    Paint mPaintText;
    View.OnClickListener mListener;

    /**
     * Dim level from 0 to 180 driven by setTargetView's first animation; makeDstShape turns it
     * into the mask alpha.
     */
    private int mBgAlpha = 0;
    /**
     * Text alpha from 0 to 255 driven by the second animation and applied to the text colour in
     * onDraw.
     */
    private int mTextAlpha = 0;
    private boolean bAnimationFinish = true;
    /**
     * True from construction, even before attach; it turns false only when removeFromParent
     * actually detaches the view.
     */
    private boolean isShowing = true;
    private View mTargetView;

    Activity mContext;


    /**
     * The only constructor that stores the activity, which attach, init and onDraw all use.
     */
    public GuideView(Activity context) {
        super(context);
        this.mContext = context;
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setText(String text) {

    }

    /**
     * Must come before setTargetView, which reads the type to decide which position fields to
     * compute.
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Paints are created before the view is added, so the first onDraw finds them.
     */
    public void attach() {
        init();
        mContext.addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The text paint's colour, alpha included, is replaced on every draw from mTextAlpha, and
     * makeSrcShape swaps in a new mPaintBg.
     */
    void init() {
        mPaintBg = new Paint();
        mPaintBg.setColor(mContext.getResources().getColor(R.color.half_translate_color0));

        mPaintText = new Paint();
        mPaintText.setAlpha(mTextAlpha);
        mPaintText.setColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Source of the composite: a full-size rectangle drawn with a default paint, which is opaque
     * black.
     */
    private Bitmap makeSrcShape() {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRect(new RectF(0, 0, mWidth, mHeight), mPaintBg);
        return bitmap;
    }

    /**
     * Destination of the composite: white at alpha 255 minus mBgAlpha with the hole fully opaque,
     * so at the full dim of 180 the background alpha is 75 while the hole stays 255.
     */
    private Bitmap makeDstShape() {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(Color.argb(255 - mBgAlpha, 255, 255, 255));
        if (mType == TYPE_CIRCLE) {
            canvas.drawCircle(mX, mY, mRadius, paint);
        } else if (mType == TYPE_RECT) {
            // Corner radius of the rounded hole, 10 units scaled for the device.
            int dotLen = SystemUtils.INSTANCE.getScaleSize(getContext(), 10);
            RectF rectF = new RectF(mX, mY, mX + mVisiableWidth, mY + mVisiableHeight);
            LogUtils.INSTANCE.d("makeDstShape => " + rectF);
            canvas.drawRoundRect(rectF, dotLen, dotLen, paint);
        }

        return bitmap;
    }


    /**
     * getWidth still holds the size from the last layout here, so the first pass can record zero;
     * onDraw refreshes both values before using them.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = this.getWidth();
        mHeight = this.getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = this.getWidth();
        mHeight = this.getHeight();
        // Both bitmaps are rebuilt on every draw, so each animation frame allocates two full-size
        // bitmaps.
        Bitmap bitmap = makeSrcShape();
        Bitmap circle = makeDstShape();
        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        // An offscreen layer keeps the SRC_OUT blend between the two shapes alone, apart from what
        // lies under the overlay.
        int sc = canvas.saveLayer(0, 0, mWidth, mHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getResources().getColor(R.color.translate_color));
        canvas.drawBitmap(circle, 0, 0, paint);
        // SRC_OUT keeps the black source in proportion to how transparent the destination is, so
        // nothing shows through the opaque hole; over a fully transparent base a mask alpha of 75
        // leaves the dim about 71% opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        paint.setXfermode(null);
        // Restoring merges the composited layer onto the view before the text is drawn over it.
        canvas.restoreToCount(sc);

        mPaintText.setTextSize(48);
        mPaintText.setFakeBoldText(true);
        mPaintText.setFlags(Paint.ANTI_ALIAS_FLAG);
        Paint.FontMetrics metrics = mPaintText.getFontMetrics();
        // Line height from the font's top to its descent plus 2 pixels, used to place the baseline
        // below the hole.
        int textH = (int) Math.ceil(metrics.descent - metrics.top) + 2;
        String text = "点击这里进行答题练吧~";
        int textW = (int) mPaintText.measureText(text);
        // The text stays invisible while mTextAlpha is 0, which holds until the dim has fully
        // risen.
        int color = Color.argb(mTextAlpha, 255, 255, 255);
        mPaintText.setColor(color);
        if (mType == TYPE_CIRCLE) {
            // Centred on the circle horizontally, with the baseline one text height plus 20 scaled
            // units below the circle's bottom edge.
            canvas.drawText(text, mX - textW / 2, mY + mRadius + textH + SystemUtils.INSTANCE.getScaleSize(mContext, 20), mPaintText);
        } else if (mType == TYPE_RECT) {
            // Centred under the rectangle's middle, with the same gap below its bottom edge.
            canvas.drawText(text, mX + (mVisiableWidth / 2 - textW / 2), mY + mVisiableHeight + textH + SystemUtils.INSTANCE.getScaleSize(mContext, 20), mPaintText);
        }

        LogUtils.INSTANCE.d("refresh ----");
    }

    /**
     * The target's screen position is taken relative to this overlay's, as drawing and touches use
     * view coordinates. The target must already be laid out. A circle takes its radius from the
     * width only: a target 120 px wide at (40, 300) gives radius 60 and centre (100, 360).
     */
    public void setTargetView(View targetView) {
        this.mTargetView = targetView;
        int[] location1 = new int[2];
        targetView.getLocationOnScreen(location1);
        int[] location2 = new int[2];
        getLocationOnScreen(location2);
        location1[0] -= location2[0];
        location1[1] -= location2[1];
        if (mType == TYPE_CIRCLE) {
            this.mRadius = mTargetView.getWidth() / 2;
            mX = location1[0] + mRadius;
            mY = location1[1] + mRadius;
        } else if (mType == TYPE_RECT) {
            mX = location1[0];
            mY = location1[1];
            mVisiableWidth = mTargetView.getWidth();
            mVisiableHeight = mTargetView.getHeight();
        }
        // Draws the hole right away at zero dim, before the fade begins.
        invalidate();
        // Over 350 ms the dim rises to 180; truncation makes only the final frame, fraction 1,
        // reach 180 (0.999 gives 179), so the 500 ms text fade starts once, after the dim
        // completes.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(animation -> {
            Float fraction = (Float) animation.getAnimatedValue();
            mBgAlpha = (int) (fraction * 180);
            invalidate();
            if (mBgAlpha == 180) {
                ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, 1);
                valueAnimator1.setDuration(500);
                valueAnimator1.addUpdateListener(innerAnimation -> {
                    Float textfraction = (Float) innerAnimation.getAnimatedValue();
                    mTextAlpha = (int) (textfraction * 255);
                    invalidate();
                });
                valueAnimator1.start();
            }
        });
        valueAnimator.start();
    }

    public void dismiss() {
        // Fades the whole view from alpha 1 to 0 over 350 ms, then detaches it; the view stays
        // attached and keeps taking touches during the fade.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(animation -> {
            Float fraction = (Float) animation.getAnimatedValue();
            setAlpha(1 - fraction);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeFromParent();
            }
        });
        valueAnimator.start();
    }

    public void setClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Returning true for every event stops all touches from reaching views under the overlay; only
     * an ACTION_DOWN inside the hole acts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // These are view-local coordinates, like the hole's position.
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mType == TYPE_CIRCLE) {
                // find distance between now xy to centre xy
                double distance = Math.sqrt(Math.pow(mX - x, 2) + Math.pow(mY - y, 2));
                // Inclusive, so a press on the rim counts: with centre (100, 360) and radius 60, a
                // press at (160, 360) is inside.
                if (distance <= mRadius) {
                    // The listener runs before the fade starts and receives the overlay itself as
                    // its view.
                    if (mListener != null) {
                        mListener.onClick(this);
                    }
                    dismiss();
                }
            } else if (mType == TYPE_RECT) {
                Rect rect = new Rect(mX, mY, mX + mVisiableWidth, mY + mVisiableHeight);
                // Rect.contains takes in the left and top edges but not the right and bottom ones.
                if (rect.contains(x, y)) {
                    if (mListener != null) {
                        mListener.onClick(this);
                    }
                    dismiss();
                }
            }
        }
        return true;
    }

    /**
     * isShowing changes only when a parent existed, so a call on a detached overlay changes
     * nothing.
     */
    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            parent.removeView(this);
            isShowing = false;
        }
    }

    public boolean isShowing() {
        return isShowing;
    }
}
