/*
 * Declares the class-choice screen's view fields and the factory methods that create its binding
 * from R.layout.choose_classes_activity. The inflate overloads funnel into inflateInternal and the
 * bind overloads into ViewDataBinding.bind, both with that layout id. A subclass builds the
 * instance, finds every view and passes them to the protected constructor. Three floor groups each
 * hold a frame, a background image, a tag image and a FontYSTextView. The view model sits in mVm
 * behind an abstract setVm and a concrete getVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.custom.FontYSTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.loading.TransLoadingView;
import com.syvavel.zxzxs.viewmodel.ChooseClassesActivityViewModel;

public abstract class ChooseClassesActivityBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final ElasticImageView favor;

  @NonNull
  public final TransLoadingView loaddingView;

  @NonNull
  public final ImageView oneFloorsBg;

  @NonNull
  public final ImageView oneFloorsTag;

  @NonNull
  public final FontYSTextView oneFloorsText;

  @NonNull
  public final FrameLayout onefloors;

  @NonNull
  public final ViewPager pageView;

  @NonNull
  public final ElasticImageView rand;

  /**
   * Unlike the other fields, this holds the layout's root LinearLayout, which the subclass takes
   * from slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ElasticImageView share;

  @NonNull
  public final FrameLayout threeFloors;

  @NonNull
  public final ImageView threeFloorsBg;

  @NonNull
  public final ImageView threeFloorsTag;

  @NonNull
  public final FontYSTextView threeFloorsText;

  @NonNull
  public final FrameLayout twoFloors;

  @NonNull
  public final ImageView twoFloorsBg;

  @NonNull
  public final ImageView twoFloorsTag;

  @NonNull
  public final FontYSTextView twoFloorsText;

  @Bindable
  protected ChooseClassesActivityViewModel mVm;

  /**
   * The parameter named root is a LinearLayout kept as a field. It is separate from _root, the
   * View handed to ViewDataBinding.
   */
  protected ChooseClassesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ElasticImageView back, ElasticImageView favor,
      TransLoadingView loaddingView, ImageView oneFloorsBg, ImageView oneFloorsTag,
      FontYSTextView oneFloorsText, FrameLayout onefloors, ViewPager pageView,
      ElasticImageView rand, LinearLayout root, ElasticImageView share, FrameLayout threeFloors,
      ImageView threeFloorsBg, ImageView threeFloorsTag, FontYSTextView threeFloorsText,
      FrameLayout twoFloors, ImageView twoFloorsBg, ImageView twoFloorsTag,
      FontYSTextView twoFloorsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.favor = favor;
    this.loaddingView = loaddingView;
    this.oneFloorsBg = oneFloorsBg;
    this.oneFloorsTag = oneFloorsTag;
    this.oneFloorsText = oneFloorsText;
    this.onefloors = onefloors;
    this.pageView = pageView;
    this.rand = rand;
    this.root = root;
    this.share = share;
    this.threeFloors = threeFloors;
    this.threeFloorsBg = threeFloorsBg;
    this.threeFloorsTag = threeFloorsTag;
    this.threeFloorsText = threeFloorsText;
    this.twoFloors = twoFloors;
    this.twoFloorsBg = twoFloorsBg;
    this.twoFloorsTag = twoFloorsTag;
    this.twoFloorsText = twoFloorsText;
  }

  /**
   * The subclass decides whether storing the view model triggers any rebind.
   */
  public abstract void setVm(@Nullable ChooseClassesActivityViewModel vm);

  @Nullable
  public ChooseClassesActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChooseClassesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent from DataBindingUtil fills in the missing component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseClassesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates choose_classes_activity into root, attaching only when attachToRoot
    // is true, and binds the resulting tree.
    return ViewDataBinding.<ChooseClassesActivityBinding>inflateInternal(inflater, R.layout.choose_classes_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseClassesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseClassesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ChooseClassesActivityBinding>inflateInternal(inflater, R.layout.choose_classes_activity, null, false, component);
  }

  public static ChooseClassesActivityBinding bind(@NonNull View view) {
    // This binds a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseClassesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given R.layout.choose_classes_activity.
    return (ChooseClassesActivityBinding)bind(component, view, R.layout.choose_classes_activity);
  }
}
