/*
 * Assigns LoginActivity's view fields from a root view and clears them again, in the ButterKnife
 * Unbinder style. The one-argument constructor uses the window's decor view as the root. The title
 * bar, app name text, agree checkbox and icon are found through Utils.findOptionalViewAsType with
 * their expected types; the other fields use plain findViewById.
 */
package com.syvavel.zxzxs.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.custom.CommonTitleView;
import com.mixiaoxiao.smoothcompoundbutton.SmoothCheckBox;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findOptionalViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleView.class);
    target.mWechatLogin = source.findViewById(R.id.wechat_layout);
    target.mUserProtocol = source.findViewById(R.id.user_protocol);
    target.mPrivacyBtn = source.findViewById(R.id.privacy_btn);
    target.mAppName = Utils.findOptionalViewAsType(source, R.id.tips2, "field 'mAppName'", TextView.class);
    target.mAgree = Utils.findOptionalViewAsType(source, R.id.agree, "field 'mAgree'", SmoothCheckBox.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.tips1, "field 'icon'", ImageView.class);
    target.mAgreeLayout = source.findViewById(R.id.agree_layout);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding works only once: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mWechatLogin = null;
    target.mUserProtocol = null;
    target.mPrivacyBtn = null;
    target.mAppName = null;
    target.mAgree = null;
    target.icon = null;
    target.mAgreeLayout = null;
  }
}
