// Stand-in for the bambootang viewpager3d library's AlphaTransformer: a small replacement written
// for this project from the app's calls. Gives a page's alpha from its position (0 = centre,
// -1 / 1 = one page left / right).
package com.bambootang.viewpager3d;

public interface AlphaTransformer {
    float getAlpha(float position);
}
