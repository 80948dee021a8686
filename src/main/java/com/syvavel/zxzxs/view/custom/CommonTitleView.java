package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar with a back button at its start.
 */
public class CommonTitleView extends FrameLayout {

    public interface OnClickListener {
        void onCLick();
    }

    private final TextView back;

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new TextView(context);
        back.setText("〈 返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setTextSize(16);
        back.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        back.setPadding(padding, 0, padding, 0);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    /**
     * backListener runs when the back button is tapped; the second argument is not used.
     */
    public void setCLickListener(OnClickListener backListener, Object other) {
        back.setOnClickListener(v -> backListener.onCLick());
    }
}
