/*
 * Builds one sign-in reward cell from the dialog_sign_item layout. The Context constructor
 * inflates it and binds the background, highlight, check mark, reward text, icon and shine views,
 * and the public methods then change those children. showShine drives an endless rotation of the
 * shine view through one stored ValueAnimator, and cancels the previous one on every call so at
 * most one rotation runs. showSigned and showHighlight only make their views visible; nothing here
 * hides them again.
 */
package com.syvavel.zxzxs.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.view.elastic.ElasticFrameLayout;

public class SignItemView extends ElasticFrameLayout{

    private ResizeableImageView mMap;
    private ImageView sign_item_bg_select;
    private Context mContext;
    private ImageView sign_item_bg;
    private View sign_gou;
    public TextView reward;
    public ImageView sign_icon;
    private View shine_bg;
    private ValueAnimator shineAnimator;

    /**
     * Only this constructor inflates the layout and looks up the child views that every other
     * method here uses. The AttributeSet constructor does neither.
     */
    public SignItemView(Context context) {
        super(context);
        mContext = context;

        // Passing true attaches the inflated layout as a child of this frame, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.dialog_sign_item,this,true);
        sign_item_bg_select = findViewById(R.id.sign_item_bg_select);
        sign_item_bg = findViewById(R.id.sign_item_bg);
        sign_gou = findViewById(R.id.sign_gou);
        reward = findViewById(R.id.reward);
        shine_bg = findViewById(R.id.shine_bg);
        sign_icon = findViewById(R.id.sign_icon);

        LogUtils.INSTANCE.d("addElement init => " + SystemUtils.INSTANCE.getScreenHeight(context));

    }

    public SignItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogUtils.INSTANCE.d("addElement onLayout => "  + left +"," + right + "," + top + "," + bottom);
    }

    public void showSignIcon(int res){
        sign_icon.setImageResource(res);
    }

    public void setReward(int reward) {
        // The count is prefixed with a multiplication sign, so setReward(5) shows "× 5". The
        // String overload formats the same way.
        this.reward.setText("× " + reward);
    }

    public void setReward(String reward) {
        this.reward.setText("× " + reward);
    }

    public void setSignBg(int res){
        sign_item_bg.setImageResource(res);
    }


    /**
     * Passing true makes the shine visible and starts a new endless rotation in place of the last
     * one. Passing false hides the view and stops its rotation.
     */
    public void showShine(boolean show){

        LogUtils.INSTANCE.d("showShine ");
        // Cancelling first, whether showing or hiding, keeps a second call from leaving an older
        // animator still rotating the view.
        if(shineAnimator != null) shineAnimator.cancel();
        if(show){
            shine_bg.setVisibility(VISIBLE);
            // The animated value is an angle in degrees from 0 to 359, passed straight to
            // setRotation by the listener below.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,359);
            valueAnimator.setDuration(3000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            // Repeats without end. One turn takes 3000 ms.
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    shine_bg.setRotation(value);
                }
            });
            valueAnimator.start();
            // Kept so the next call to showShine can cancel this animator.
            shineAnimator = valueAnimator;
        }else{
            // Only hides the view. The rotation was already stopped by the cancel above.
            shine_bg.setVisibility(GONE);
        }

    }

    /**
     * Exposes the same icon view whose image showSignIcon sets.
     */
    public View getTargetView(){
        return sign_icon;
    }

    public void showSigned() {
        sign_gou.setVisibility(View.VISIBLE);
    }

    public void showHighlight() {
        sign_item_bg_select.setVisibility(View.VISIBLE);
    }
}
