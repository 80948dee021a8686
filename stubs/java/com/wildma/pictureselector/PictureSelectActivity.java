// Stand-in for the wildma PictureSelector library's picking screen: a plain stand-in written for
// this project. There is no gallery or camera here, so it delivers no picture: it finishes at once
// with RESULT_CANCELED.
package com.wildma.pictureselector;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
