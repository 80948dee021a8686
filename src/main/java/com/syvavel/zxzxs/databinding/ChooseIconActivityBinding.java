/*
 * Declares the icon-choice screen's three view fields and the factory methods that inflate or bind
 * R.layout.choose_icon_activity into a ChooseIconActivityBinding subclass. It has no view model
 * field or setter, so its only state is the back button and the two LinearLayout containers that a
 * subclass passes to the constructor.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

public abstract class ChooseIconActivityBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final LinearLayout systemContainer;

  @NonNull
  public final LinearLayout usageContainerLayer;

  /**
   * ViewDataBinding receives the root and the observed-field count first, and then the three views
   * are stored as given.
   */
  protected ChooseIconActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, LinearLayout systemContainer, LinearLayout usageContainerLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.systemContainer = systemContainer;
    this.usageContainerLayer = usageContainerLayer;
  }

  @NonNull
  public static ChooseIconActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent from DataBindingUtil fills in the missing component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseIconActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates choose_icon_activity into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ChooseIconActivityBinding>inflateInternal(inflater, R.layout.choose_icon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseIconActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseIconActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<ChooseIconActivityBinding>inflateInternal(inflater, R.layout.choose_icon_activity, null, false, component);
  }

  public static ChooseIconActivityBinding bind(@NonNull View view) {
    // This binds an already inflated choose_icon_activity view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseIconActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id.
    return (ChooseIconActivityBinding)bind(component, view, R.layout.choose_icon_activity);
  }
}
