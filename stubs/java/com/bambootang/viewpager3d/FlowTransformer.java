// Stand-in for the bambootang viewpager3d library's FlowTransformer: a small replacement written
// for this project from the app's calls. A ViewPager.PageTransformer that scales and fades pages by
// their position and pulls the scaled neighbours in, so that they sit `space` dp from the centre
// page.
package com.bambootang.viewpager3d;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlowTransformer implements ViewPager.PageTransformer {

    private final ViewPager viewPager;
    private int space;
    private LinearScaleTransformer scaleTransformer;
    private AlphaTransformer alphaTransformer;

    public FlowTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Whether pages are clipped to the pager's bounds (false lets neighbours show outside it). */
    public void setDoClip(boolean doClip) {
        viewPager.setClipChildren(doClip);
        viewPager.setClipToPadding(doClip);
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setScaleTransformer(LinearScaleTransformer scaleTransformer) {
        this.scaleTransformer = scaleTransformer;
    }

    public void setAlphaTransformer(AlphaTransformer alphaTransformer) {
        this.alphaTransformer = alphaTransformer;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = scaleTransformer == null ? 1f : scaleTransformer.getScale(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (alphaTransformer != null) {
            page.setAlpha(alphaTransformer.getAlpha(position));
        }
        // Scaling about the centre leaves a gap of width * (1 - scale) / 2 on the near side.
        float gap = page.getWidth() * (1f - scale) / 2f - space * page.getResources().getDisplayMetrics().density;
        page.setTranslationX(-position * gap);
    }
}
