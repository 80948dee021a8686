/*
 * Maps animation progress to a damped sine wave that overshoots and settles at 1, giving a springy
 * scale.
 */
package com.syvavel.zxzxs.animation;

import android.view.animation.Interpolator;

public class SpringScaleInterpolator implements Interpolator {
    private float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives 1·sin(-π/2) + 1 = 0; a smaller factor shortens the wobble period.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
