/*
 * Declares typed references for the activity_choose_music layout: a back button and a
 * ReboudRecycleView list. The static inflate overloads call inflateInternal with this layout's
 * resource id, and the bind overloads call the base bind with it. The overloads without a
 * component use DataBindingUtil's default. The generated implementation fills both fields once in
 * its constructor.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.elastic.ReboudRecycleView;

public abstract class ActivityChooseMusicBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final ReboudRecycleView listview;

  /**
   * Only stores the two view references; the base constructor keeps the component, the root and
   * the count of observed local fields.
   */
  protected ActivityChooseMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, ReboudRecycleView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listview = listview;
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityChooseMusicBinding>inflateInternal(inflater, R.layout.activity_choose_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityChooseMusicBinding>inflateInternal(inflater, R.layout.activity_choose_music, null, false, component);
  }

  public static ActivityChooseMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_music.
    return (ActivityChooseMusicBinding)bind(component, view, R.layout.activity_choose_music);
  }
}
