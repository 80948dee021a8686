/*
 * A FrameLayout subclass with only the constructor that layout inflation uses; it adds no
 * behaviour of its own.
 */
package com.syvavel.zxzxs.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a refreshable list.
 */
public class PullToRefreshLayout extends FrameLayout {

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
