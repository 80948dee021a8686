/*
 * Holds typed references to the views of the activity_plan layout and offers static factories that
 * either inflate that layout or attach to a view that has already been inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin. Those twins reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_plan. A concrete subclass fills the view fields through the protected
 * constructor, so the public fields cannot change after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

/**
 * Abstract because it only declares the view fields and factories; the subclass finds the views in
 * the inflated tree and runs the rebind cycle.
 */
public abstract class ActivityPlanBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView addPlan;

  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final ElasticImageView calendarLeft;

  @NonNull
  public final ElasticImageView calendarRight;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView planList;

  @NonNull
  public final ImageView staticsBg;

  @NonNull
  public final ElasticImageView today;

  /**
   * The subclass passes the views by position from its lookup array, so the parameter order must
   * match the field list; swapping two parameters of the same type would still compile but point a
   * field at the wrong view.
   */
  protected ActivityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView addPlan, ElasticImageView back, LinearLayout calendarLayout,
      ElasticImageView calendarLeft, ElasticImageView calendarRight, TextView calendarText,
      CalendarView calendarView, ImageView planList, ImageView staticsBg, ElasticImageView today) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlan = addPlan;
    this.back = back;
    this.calendarLayout = calendarLayout;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.calendarText = calendarText;
    this.calendarView = calendarView;
    this.planList = planList;
    this.staticsBg = staticsBg;
    this.today = today;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are handed through unchanged, so they keep their usual
    // LayoutInflater meaning for where the new layout is placed.
    return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a binding whose root view is detached and has
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, null, false, component);
  }

  public static ActivityPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving a binding for the activity_plan layout id, so the view
    // passed in must come from that layout.
    return (ActivityPlanBinding)bind(component, view, R.layout.activity_plan);
  }
}
