/*
 * Holds typed references to the nineteen views of the setting_activity layout, plus a bindable
 * SettingActivityViewModel, so callers reach each view without a lookup. Callers get an instance
 * from the static inflate or bind methods, which pass the layout id to ViewDataBinding and return
 * the concrete binding. That concrete class implements setVm and fills every final view field
 * through the protected constructor. The view fields are fixed once built, while mVm is written by
 * setVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.viewmodel.SettingActivityViewModel;
import com.suke.widget.SwitchButton;

public abstract class SettingActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the annotation tells callers
   * they need no null check.
   */
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final AlphaLinearLayout beian;

  @NonNull
  public final TextView contactContent;

  @NonNull
  public final AlphaLinearLayout contactLayout;

  @NonNull
  public final AlphaLinearLayout favorLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView modifyInfo;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final FrameLayout nicknameLayout;

  @NonNull
  public final AlphaLinearLayout pingjiaLayout;

  @NonNull
  public final AlphaLinearLayout privacyLayout;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final AlphaLinearLayout shareLayout;

  @NonNull
  public final TextView showId;

  @NonNull
  public final AlphaLinearLayout userProtocol;

  @NonNull
  public final TextView verisonName;

  @NonNull
  public final AlphaLinearLayout versionLayout;

  /**
   * This is the only field typed from an outside widget library; the others are platform widgets
   * or this app's own view classes.
   */
  @NonNull
  public final SwitchButton yinxiaoSwitch;

  @Bindable
  protected SettingActivityViewModel mVm;

  /**
   * Parameters are sorted by field name, from back through yinxiaoSwitch, and the concrete class
   * passes a cast bindings slot for each one. Reordering them here without matching that call puts
   * views in the wrong fields, and a cast fails only where the two types differ.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, AlphaLinearLayout beian, TextView contactContent,
      AlphaLinearLayout contactLayout, AlphaLinearLayout favorLayout, ImageView headImg,
      TextView modifyInfo, LinearLayout musicLayout, TextView nickName,
      FrameLayout nicknameLayout, AlphaLinearLayout pingjiaLayout,
      AlphaLinearLayout privacyLayout, ImageView sexIcon, AlphaLinearLayout shareLayout,
      TextView showId, AlphaLinearLayout userProtocol, TextView verisonName,
      AlphaLinearLayout versionLayout, SwitchButton yinxiaoSwitch) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.beian = beian;
    this.contactContent = contactContent;
    this.contactLayout = contactLayout;
    this.favorLayout = favorLayout;
    this.headImg = headImg;
    this.modifyInfo = modifyInfo;
    this.musicLayout = musicLayout;
    this.nickName = nickName;
    this.nicknameLayout = nicknameLayout;
    this.pingjiaLayout = pingjiaLayout;
    this.privacyLayout = privacyLayout;
    this.sexIcon = sexIcon;
    this.shareLayout = shareLayout;
    this.showId = showId;
    this.userProtocol = userProtocol;
    this.verisonName = verisonName;
    this.versionLayout = versionLayout;
    this.yinxiaoSwitch = yinxiaoSwitch;
  }

  /**
   * The concrete class implements this by storing the reference only.
   */
  public abstract void setVm(@Nullable SettingActivityViewModel vm);

  @Nullable
  public SettingActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates setting_activity and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false through the two-argument overload, so the caller
    // must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from setting_activity instead of inflating a new one.
   */
  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
