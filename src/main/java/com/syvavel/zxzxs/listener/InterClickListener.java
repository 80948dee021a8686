/*
 * Lets the subclass's click(v) run at most once per 500 ms, while the button sound plays on every
 * tap.
 */
package com.syvavel.zxzxs.listener;

import android.view.View;

import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.utils.SoundPlayUtils;

/**
 * 防止重复点击
 */
public abstract class InterClickListener implements View.OnClickListener {
    /**
     * Zero means no click has been accepted yet, so the first tap always passes.
     */
    private long lastClick = 0;

    @Override
    public void onClick(View v) {
        if (lastClick == 0 || System.currentTimeMillis() - lastClick >= 500) {
            click(v);
            // Stamped after click returns, so the 500 ms gap counts from the end of the handler.
            lastClick = System.currentTimeMillis();
        }
        // Outside the if, so suppressed taps still play the sound.
        SoundPlayUtils.play(Config.MUSIC.INSTANCE.getBUTTON_CLICK());

    }

    public abstract void click(View v);
}
