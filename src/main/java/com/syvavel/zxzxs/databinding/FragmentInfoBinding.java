/*
 * Holds references to thirty views of the fragment_info layout and an InfoViewModel variable. It
 * offers static factories that inflate that layout or attach to a view already inflated from it. A
 * concrete subclass passes the views into the protected constructor and implements setVm.
 * Overloads without a component argument forward to deprecated overloads using DataBindingUtil's
 * default component, which then call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_info.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.loading.LoadingView;
import com.syvavel.zxzxs.viewmodel.InfoViewModel;
import com.suke.widget.SwitchButton;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so the references stay tied to the
   * tree this binding was made for.
   */
  @NonNull
  public final LinearLayout banben;

  @NonNull
  public final TextView banbenm;

  @NonNull
  public final TextView bangdingState;

  @NonNull
  public final TextView canjiapaiwei;

  @NonNull
  public final LinearLayout codeLogin;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout dati;

  @NonNull
  public final ImageView duanweiIcon;

  @NonNull
  public final TextView duanweiName;

  @NonNull
  public final LinearLayout fangshi;

  @NonNull
  public final LinearLayout fankui;

  @NonNull
  public final LinearLayout fenxiang;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * This field is typed as the app's own LoadingView, so the subclass's cast for its slot must
   * yield that exact class or a subclass of it.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout meniLayout;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout pingjia;

  @NonNull
  public final LinearLayout qianbao;

  @NonNull
  public final TextView saijixinxi;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView unreadMsg;

  @NonNull
  public final LinearLayout wenti;

  @NonNull
  public final LinearLayout xieyi;

  @NonNull
  public final LinearLayout yaoqingma;

  @NonNull
  public final LinearLayout yinxiao;

  /**
   * The switch comes from com.suke.widget rather than the platform, and the subclass's cast must
   * match that type.
   */
  @NonNull
  public final SwitchButton yinxiaoBtn;

  @NonNull
  public final LinearLayout zhangdan;

  @NonNull
  public final LinearLayout zhengce;

  /**
   * Holds the view model last given to setVm; it is null before the first call.
   */
  @Bindable
  protected InfoViewModel mVm;

  /**
   * The thirty view parameters are alphabetical by field name, from banben to zhengce, and the
   * subclass must cast its slots in this exact order. A view whose type differs from the declared
   * one fails with ClassCastException when the binding is built.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banben, TextView banbenm, TextView bangdingState, TextView canjiapaiwei,
      LinearLayout codeLogin, LinearLayout colorLayout, LinearLayout dati, ImageView duanweiIcon,
      TextView duanweiName, LinearLayout fangshi, LinearLayout fankui, LinearLayout fenxiang,
      ImageView headImg, LinearLayout headLayout, LoadingView loadingView, LinearLayout meniLayout,
      LinearLayout msg, TextView nickName, LinearLayout pingjia, LinearLayout qianbao,
      TextView saijixinxi, TextView tips, TextView unreadMsg, LinearLayout wenti,
      LinearLayout xieyi, LinearLayout yaoqingma, LinearLayout yinxiao, SwitchButton yinxiaoBtn,
      LinearLayout zhangdan, LinearLayout zhengce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banben = banben;
    this.banbenm = banbenm;
    this.bangdingState = bangdingState;
    this.canjiapaiwei = canjiapaiwei;
    this.codeLogin = codeLogin;
    this.colorLayout = colorLayout;
    this.dati = dati;
    this.duanweiIcon = duanweiIcon;
    this.duanweiName = duanweiName;
    this.fangshi = fangshi;
    this.fankui = fankui;
    this.fenxiang = fenxiang;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.loadingView = loadingView;
    this.meniLayout = meniLayout;
    this.msg = msg;
    this.nickName = nickName;
    this.pingjia = pingjia;
    this.qianbao = qianbao;
    this.saijixinxi = saijixinxi;
    this.tips = tips;
    this.unreadMsg = unreadMsg;
    this.wenti = wenti;
    this.xieyi = xieyi;
    this.yaoqingma = yaoqingma;
    this.yinxiao = yinxiao;
    this.yinxiaoBtn = yinxiaoBtn;
    this.zhangdan = zhangdan;
    this.zhengce = zhengce;
  }

  public abstract void setVm(@Nullable InfoViewModel vm);

  @Nullable
  public InfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_info; when attachToRoot is true, the new tree is added to root
    // immediately.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with a null parent, so no layout parameters from a container are
    // applied.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_info, since the binding is looked up by
    // that layout id.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
