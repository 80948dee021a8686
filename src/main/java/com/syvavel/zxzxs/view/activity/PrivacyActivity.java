/*
 * Shows the privacy policy text from assets under a fixed title, with a back button that closes
 * the page and a transparent status bar with dark icons.
 */
package com.syvavel.zxzxs.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.listener.InterClickListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * 隐私政策页面
 */
public class PrivacyActivity extends Activity {

  /**
   * Shows the privacy policy from the assets text file.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);

    findViewById(R.id.back).setOnClickListener(new InterClickListener() {
      @Override
      public void click(View v) {
        finish();
      }
    });
    TextView title = findViewById(R.id.title);
    title.setText("隐私政策");

    TextView privacyContent = findViewById(R.id.policy_content);
    try {
      InputStream is = getAssets().open("privacy_policy.txt");
      // The buffer is sized from available() and filled by a single read call.
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      // Decoded as UTF-8; on an IOException the text view stays empty.
      privacyContent.setText(new String(buffer, "utf8"));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAttachedToWindow() {
    // setStatusBarColor needs API 21, so older devices keep the default status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR makes
      // its icons dark from API 23.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      // Clearing the translucent flag and setting DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed for
      // setStatusBarColor to take effect.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    }
  }
}
