// Stand-in for the bambootang viewpager3d library's LinearScaleTransformer: a small replacement
// written for this project from the app's calls. The centre page keeps scale 1 and the scale falls
// linearly to minScale one page away, staying there further out.
package com.bambootang.viewpager3d;

public class LinearScaleTransformer {

    private final float minScale;

    public LinearScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    float getScale(float position) {
        float distance = Math.min(1f, Math.abs(position));
        return 1f - distance * (1f - minScale);
    }
}
