/*
 * Declares the view fields and factory methods for the studying screen's binding. Each inflate
 * overload ends in inflateInternal with R.layout.activity_studying, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The constructor is called by a subclass that has
 * already located every view. setVm is left to that subclass, while getVm reads the shared mVm
 * field.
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
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.custom.SizeTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.viewmodel.StudyingActivityViewModel;

public abstract class ActivityStudyingBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final ElasticImageView finish;

  @NonNull
  public final TextView jsfs;

  @NonNull
  public final SizeTextView leftHour;

  @NonNull
  public final SizeTextView leftMinute;

  @NonNull
  public final LinearLayout mainMapRightSideMenu;

  @NonNull
  public final AlphaLinearLayout musicLayout;

  @NonNull
  public final AlphaLinearLayout noteLayout;

  @NonNull
  public final ImageView people;

  @NonNull
  public final ElasticImageView rest;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final SizeTextView timeExt;

  @Bindable
  protected StudyingActivityViewModel mVm;

  /**
   * The root and the observed-field count go to ViewDataBinding first, and then each view is
   * stored as it was passed in. No view is looked up here.
   */
  protected ActivityStudyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, ElasticImageView finish, TextView jsfs, SizeTextView leftHour,
      SizeTextView leftMinute, LinearLayout mainMapRightSideMenu, AlphaLinearLayout musicLayout,
      AlphaLinearLayout noteLayout, ImageView people, ElasticImageView rest, ImageView targetIcon,
      TextView targetName, SizeTextView timeExt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.finish = finish;
    this.jsfs = jsfs;
    this.leftHour = leftHour;
    this.leftMinute = leftMinute;
    this.mainMapRightSideMenu = mainMapRightSideMenu;
    this.musicLayout = musicLayout;
    this.noteLayout = noteLayout;
    this.people = people;
    this.rest = rest;
    this.targetIcon = targetIcon;
    this.targetName = targetName;
    this.timeExt = timeExt;
  }

  /**
   * Each subclass decides how the view model is stored and whether a rebind follows.
   */
  public abstract void setVm(@Nullable StudyingActivityViewModel vm);

  @Nullable
  public StudyingActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_studying into root, attaching only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityStudyingBinding>inflateInternal(inflater, R.layout.activity_studying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view comes back detached.
    return ViewDataBinding.<ActivityStudyingBinding>inflateInternal(inflater, R.layout.activity_studying, null, false, component);
  }

  public static ActivityStudyingBinding bind(@NonNull View view) {
    // This binds a view that already holds the activity_studying layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding type for
    // R.layout.activity_studying.
    return (ActivityStudyingBinding)bind(component, view, R.layout.activity_studying);
  }
}
