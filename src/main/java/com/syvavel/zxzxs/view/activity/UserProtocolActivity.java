/*
 * Shows the user agreement screen. onCreate titles the page, reads user_protocol.txt from assets
 * and puts its text into the policy content view; back closes the activity.
 */
package com.syvavel.zxzxs.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.listener.InterClickListener;
import com.syvavel.zxzxs.utils.SystemUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 用户协议页面
 */
public class UserProtocolActivity extends Activity {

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
    title.setText("用户协议");

    TextView privacyContent = findViewById(R.id.policy_content);
    Locale locale = getResources().getConfiguration().locale;
    String language = locale.getCountry().toUpperCase();
    // The whole asset is read into a buffer sized from available() and decoded as UTF-8; the
    // stream is closed after reading or on a read error.
    try (InputStream is = getAssets().open("user_protocol.txt")) {
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      String privacy = new String(buffer, "utf8");
      // replaceAll swaps every occurrence of the fixed app name in the text for the app_name
      // meta-data value, so the shown agreement carries the configured name.
      privacyContent.setText(privacy.replaceAll("番茄自习室", SystemUtils.INSTANCE.getMetaData(this, "app_name")));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAttachedToWindow() {
    // On Lollipop and later, content is drawn under a transparent status bar with light-bar
    // styling, and the translucent-status flag is cleared so the transparent color takes effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.getDecorView().setSystemUiVisibility(  View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Every key is passed on unchanged, so back keeps the default Activity behaviour and finishes
    // the screen.
    return super.onKeyDown(keyCode, event);
  }
}
