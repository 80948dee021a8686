// Stand-in for the mixiaoxiao SmoothCompoundButton library's SmoothCheckBox: a small replacement
// written for this project from the app's calls: a plain CheckBox (checked state, no animation).
package com.mixiaoxiao.smoothcompoundbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SmoothCheckBox extends CheckBox {

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
