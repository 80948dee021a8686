package com.syvavel.zxzxs.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class GoldEffectUtils {

    private static final int COIN_COUNT = 5;

    /**
     * Coins with the given drawable fly from (x, y) in window coordinates onto target, one after
     * another, over the activity's window. onEnd runs once the last coin has landed.
     */
    public static void startAnimation(Activity activity, int drawableRes, int x, int y, View target, Runnable onEnd) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] end = new int[2];
        target.getLocationInWindow(end);
        int size = target.getWidth() > 0 ? target.getWidth() : SystemUtils.INSTANCE.getScaleSize(activity, 40);
        int[] left = {COIN_COUNT};
        for (int i = 0; i < COIN_COUNT; i++) {
            ImageView coin = new ImageView(activity);
            coin.setImageResource(drawableRes);
            coin.setX(x);
            coin.setY(y);
            root.addView(coin, new ViewGroup.LayoutParams(size, size));
            coin.animate().x(end[0]).y(end[1]).setStartDelay(i * 100L).setDuration(600).withEndAction(() -> {
                root.removeView(coin);
                left[0]--;
                if (left[0] == 0) {
                    onEnd.run();
                }
            }).start();
        }
    }

    /**
     * Counts the number shown in textView up by addition.
     */
    public static void runTextChangeAnimation(TextView textView, int addition) {
        int start = Integer.parseInt(textView.getText().toString());
        ValueAnimator anim = ValueAnimator.ofInt(start, start + addition);
        anim.setDuration(800);
        anim.addUpdateListener(animation -> textView.setText(String.valueOf(animation.getAnimatedValue())));
        anim.start();
    }
}
