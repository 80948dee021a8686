/*
 * Declares typed references for the activity_choose_people layout along with a
 * StudyingChoosePeopleViewModel variable. The view fields are set once by the generated
 * implementation's constructor. The view model is held in mVm, which only the subclass's setVm
 * assigns and getVm reads back. The inflate and bind overloads all route to ViewDataBinding with
 * this layout's resource id, and the shorter ones add DataBindingUtil's default component.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.loading.LoadingView;
import com.syvavel.zxzxs.viewmodel.StudyingChoosePeopleViewModel;

public abstract class ActivityChoosePeopleBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView people;

  /**
   * Holds the view model passed to setVm; it stays null until setVm is called.
   */
  @Bindable
  protected StudyingChoosePeopleViewModel mVm;

  /**
   * Parameters come in alphabetical order; the implementation selects each view from its own
   * mapped slot.
   */
  protected ActivityChoosePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, LinearLayout container, LoadingView loadingView, ImageView people) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.loadingView = loadingView;
    this.people = people;
  }

  /**
   * Implemented by the generated subclass, which also receives the value through setVariable for
   * the vm id.
   */
  public abstract void setVm(@Nullable StudyingChoosePeopleViewModel vm);

  @Nullable
  public StudyingChoosePeopleViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityChoosePeopleBinding>inflateInternal(inflater, R.layout.activity_choose_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the result.
    return ViewDataBinding.<ActivityChoosePeopleBinding>inflateInternal(inflater, R.layout.activity_choose_people, null, false, component);
  }

  public static ActivityChoosePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_choose_people.
    return (ActivityChoosePeopleBinding)bind(component, view, R.layout.activity_choose_people);
  }
}
