/*
 * Declares the view references and the vm variable for the edit_target_activity layout, plus
 * static factories that inflate that layout or attach to a view inflated from it. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding.inflateInternal or bind
 * with R.layout.edit_target_activity. A concrete subclass supplies the views through the protected
 * constructor and implements setVm, while getVm reads mVm back.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.custom.FontYSTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.viewmodel.EditTargetViewModel;

public abstract class EditTargetActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so each reference stays tied to the
   * tree this binding was created for.
   */
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final AlphaLinearLayout chooseIconLayout;

  @NonNull
  public final ImageView choosenIcon;

  @NonNull
  public final AlphaLinearLayout htmsLayout;

  @NonNull
  public final TextView jsfs;

  @NonNull
  public final AlphaLinearLayout jsfsLayout;

  @NonNull
  public final TextView pmkzms;

  @NonNull
  public final AlphaLinearLayout pmkzmsLayout;

  @NonNull
  public final TextView qhhtms;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView rest;

  @NonNull
  public final FontYSTextView startBtn;

  @NonNull
  public final EditText title;

  @NonNull
  public final AlphaLinearLayout xxscLayout;

  @NonNull
  public final AlphaLinearLayout zxscLayout;

  /**
   * Holds whatever view model was last passed to setVm. It is null before the first call or
   * whenever null is passed.
   */
  @Bindable
  protected EditTargetViewModel mVm;

  /**
   * Parameters come in alphabetical order of field name, from back to zxscLayout, and the subclass
   * must pass its casts in that order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected EditTargetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, AlphaLinearLayout chooseIconLayout, ImageView choosenIcon,
      AlphaLinearLayout htmsLayout, TextView jsfs, AlphaLinearLayout jsfsLayout, TextView pmkzms,
      AlphaLinearLayout pmkzmsLayout, TextView qhhtms, TextView remain, TextView rest,
      FontYSTextView startBtn, EditText title, AlphaLinearLayout xxscLayout,
      AlphaLinearLayout zxscLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chooseIconLayout = chooseIconLayout;
    this.choosenIcon = choosenIcon;
    this.htmsLayout = htmsLayout;
    this.jsfs = jsfs;
    this.jsfsLayout = jsfsLayout;
    this.pmkzms = pmkzms;
    this.pmkzmsLayout = pmkzmsLayout;
    this.qhhtms = qhhtms;
    this.remain = remain;
    this.rest = rest;
    this.startBtn = startBtn;
    this.title = title;
    this.xxscLayout = xxscLayout;
    this.zxscLayout = zxscLayout;
  }

  public abstract void setVm(@Nullable EditTargetViewModel vm);

  @Nullable
  public EditTargetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EditTargetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTargetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it. With true, the tree is added to root at once.
    return ViewDataBinding.<EditTargetActivityBinding>inflateInternal(inflater, R.layout.edit_target_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditTargetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTargetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<EditTargetActivityBinding>inflateInternal(inflater, R.layout.edit_target_activity, null, false, component);
  }

  @NonNull
  public static EditTargetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTargetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edit_target_activity, since the binding is
    // looked up by that layout id.
    return (EditTargetActivityBinding)bind(component, view, R.layout.edit_target_activity);
  }
}
