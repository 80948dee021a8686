/*
 * Lays a full-size, centred text placeholder into a frame when the view is inflated with
 * attributes, and showNoContent shows or hides it to mark an empty state; being added in the
 * constructor, it is drawn beneath any children added later.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ContentLayout extends FrameLayout {

    private Context context;
    TextView noContent;

    public ContentLayout(Context context) {
        super(context);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs the placeholder that init creates, which only the two-argument constructor builds;
     * GONE, unlike INVISIBLE, also takes it out of layout.
     */
    public void showNoContent(boolean isShow){
        if (isShow) {
            noContent.setVisibility(VISIBLE);
        } else {
            noContent.setVisibility(GONE);

        }
    }
    /**
     * Relies on the context field the constructor sets just before the call; the text size of 12
     * is in scaled pixels, TextView's default unit.
     */
    private void init() {
        noContent = new TextView(context);
        noContent.setText("暂无内容");
        noContent.setTextColor(Color.parseColor("#7591a1"));
        noContent.setTextSize(12);
        noContent.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(noContent, layoutParams);
    }
}
