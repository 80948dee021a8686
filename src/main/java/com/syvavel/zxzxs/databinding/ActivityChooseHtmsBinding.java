/*
 * Declares typed references to the views of the activity_choose_htms layout, along with the static
 * entry points that produce them. Every inflate and bind overload ends in a ViewDataBinding
 * routine with this layout's resource id. The non-deprecated overloads only add the default
 * binding component. The five view fields are filled once by the generated implementation's
 * constructor and stay final afterwards. The constructor parameters arrive in alphabetical order,
 * not in layout order.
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

public abstract class ActivityChooseHtmsBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final AlphaLinearLayout ksLayout;

  @NonNull
  public final ImageView ksmsIcon;

  @NonNull
  public final ImageView ygmsIcon;

  @NonNull
  public final AlphaLinearLayout ygmsLayout;

  /**
   * Only stores the references. The base constructor receives the binding component, the root view
   * and the number of observed local fields.
   */
  protected ActivityChooseHtmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, AlphaLinearLayout ksLayout, ImageView ksmsIcon, ImageView ygmsIcon,
      AlphaLinearLayout ygmsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ksLayout = ksLayout;
    this.ksmsIcon = ksmsIcon;
    this.ygmsIcon = ygmsIcon;
    this.ygmsLayout = ygmsLayout;
  }

  @NonNull
  public static ActivityChooseHtmsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload using the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseHtmsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityChooseHtmsBinding>inflateInternal(inflater, R.layout.activity_choose_htms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseHtmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseHtmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityChooseHtmsBinding>inflateInternal(inflater, R.layout.activity_choose_htms, null, false, component);
  }

  public static ActivityChooseHtmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseHtmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_choose_htms.
    return (ActivityChooseHtmsBinding)bind(component, view, R.layout.activity_choose_htms);
  }
}
