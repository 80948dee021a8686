/*
 * Declares typed references for the activity_choose_pmkzms layout: a back button and three
 * selectable rows, each paired with an icon. The static inflate overloads send this layout's
 * resource id to inflateInternal, and bind sends it to the base bind. The overloads without a
 * component use DataBindingUtil's default component. The seven view fields are set once through
 * the constructor and are final and non-null from then on.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

public abstract class ActivityChoosePmkzmsBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final ImageView clmsIcon;

  @NonNull
  public final AlphaLinearLayout clmsLayout;

  @NonNull
  public final ImageView hymsIcon;

  @NonNull
  public final AlphaLinearLayout hymsLayout;

  @NonNull
  public final ImageView jnmsIcon;

  @NonNull
  public final AlphaLinearLayout jnmsLayout;

  /**
   * Parameters are alphabetical, so each icon directly precedes its layout; a generated subclass
   * decides which mapped view goes to each one.
   */
  protected ActivityChoosePmkzmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, ImageView clmsIcon, AlphaLinearLayout clmsLayout, ImageView hymsIcon,
      AlphaLinearLayout hymsLayout, ImageView jnmsIcon, AlphaLinearLayout jnmsLayout) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clmsIcon = clmsIcon;
    this.clmsLayout = clmsLayout;
    this.hymsIcon = hymsIcon;
    this.hymsLayout = hymsLayout;
    this.jnmsIcon = jnmsIcon;
    this.jnmsLayout = jnmsLayout;
  }

  @NonNull
  public static ActivityChoosePmkzmsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePmkzmsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes root's layout parameters.
    return ViewDataBinding.<ActivityChoosePmkzmsBinding>inflateInternal(inflater, R.layout.activity_choose_pmkzms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePmkzmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePmkzmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityChoosePmkzmsBinding>inflateInternal(inflater, R.layout.activity_choose_pmkzms, null, false, component);
  }

  public static ActivityChoosePmkzmsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePmkzmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_choose_pmkzms.
    return (ActivityChoosePmkzmsBinding)bind(component, view, R.layout.activity_choose_pmkzms);
  }
}
