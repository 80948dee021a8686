/*
 * Gives typed access to the twenty-nine views of the activity_statics layout and supplies static
 * factories that inflate that layout or bind a view already inflated from it. It declares no
 * bindable variable, so the view references are the only contents. The views include a LineChart
 * and a PieChart from MPAndroidChart, each with two ImageViews, and two parallel groups named one
 * and two. Each group has a FrameLayout, background and tag ImageViews, and a FontYSTextView.
 * Overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.activity_statics. A concrete
 * subclass sets every view field once through the protected constructor.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.custom.ContentLayout;
import com.syvavel.zxzxs.view.custom.FontYSTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.elastic.ReboudRecycleView;

/**
 * Abstract holder of the view fields and factories; a subclass maps the layout's views and runs
 * the rebind cycle.
 */
public abstract class ActivityStaticsBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final ElasticImageView calendarLeft;

  @NonNull
  public final ElasticImageView calendarRight;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final LinearLayout chartPage;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final TextView day;

  @NonNull
  public final FrameLayout floorLayout;

  @NonNull
  public final ImageView lineChartIcon;

  @NonNull
  public final ImageView lineChartPoint;

  /**
   * Named lineChat, not lineChart; references must use this spelling even though the sibling
   * fields say lineChart.
   */
  @NonNull
  public final LineChart lineChat;

  /**
   * Typed as the project's ReboudRecycleView rather than a plain RecyclerView, so code using this
   * field can reach that class's own members.
   */
  @NonNull
  public final ReboudRecycleView listview;

  @NonNull
  public final TextView month;

  /**
   * Groups one and two mirror each other, with a FrameLayout, a background, a tag and a text each,
   * so code handling one can handle the other by the same steps.
   */
  @NonNull
  public final ImageView oneFloorsBg;

  @NonNull
  public final ImageView oneFloorsTag;

  @NonNull
  public final FontYSTextView oneFloorsText;

  /**
   * Lower-case onefloors, unlike twoFloors; the spelling must be kept wherever it is referenced.
   */
  @NonNull
  public final FrameLayout onefloors;

  /**
   * Chart views are typed as the library's chart classes, so callers can set chart data directly
   * without casting.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageView pieChartIcon;

  @NonNull
  public final ImageView pieChartPoint;

  @NonNull
  public final ImageView staticsBg;

  @NonNull
  public final TextView testData;

  @NonNull
  public final TextView total;

  @NonNull
  public final FrameLayout twoFloors;

  @NonNull
  public final ImageView twoFloorsBg;

  @NonNull
  public final ImageView twoFloorsTag;

  @NonNull
  public final FontYSTextView twoFloorsText;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * All twenty-nine views are passed by position; many share TextView or ImageView, so a change in
   * order would compile but attach fields to the wrong views.
   */
  protected ActivityStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, ElasticImageView calendarLeft, ElasticImageView calendarRight,
      TextView calendarText, LinearLayout chartPage, ContentLayout contentLayout, TextView day,
      FrameLayout floorLayout, ImageView lineChartIcon, ImageView lineChartPoint, LineChart lineChat,
      ReboudRecycleView listview, TextView month, ImageView oneFloorsBg, ImageView oneFloorsTag,
      FontYSTextView oneFloorsText, FrameLayout onefloors, PieChart pieChart, ImageView pieChartIcon,
      ImageView pieChartPoint, ImageView staticsBg, TextView testData, TextView total,
      FrameLayout twoFloors, ImageView twoFloorsBg, ImageView twoFloorsTag,
      FontYSTextView twoFloorsText, TextView week, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.calendarText = calendarText;
    this.chartPage = chartPage;
    this.contentLayout = contentLayout;
    this.day = day;
    this.floorLayout = floorLayout;
    this.lineChartIcon = lineChartIcon;
    this.lineChartPoint = lineChartPoint;
    this.lineChat = lineChat;
    this.listview = listview;
    this.month = month;
    this.oneFloorsBg = oneFloorsBg;
    this.oneFloorsTag = oneFloorsTag;
    this.oneFloorsText = oneFloorsText;
    this.onefloors = onefloors;
    this.pieChart = pieChart;
    this.pieChartIcon = pieChartIcon;
    this.pieChartPoint = pieChartPoint;
    this.staticsBg = staticsBg;
    this.testData = testData;
    this.total = total;
    this.twoFloors = twoFloors;
    this.twoFloorsBg = twoFloorsBg;
    this.twoFloorsTag = twoFloorsTag;
    this.twoFloorsText = twoFloorsText;
    this.week = week;
    this.year = year;
  }

  @NonNull
  public static ActivityStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go unchanged to inflateInternal with the statistics layout id.
    return ViewDataBinding.<ActivityStaticsBinding>inflateInternal(inflater, R.layout.activity_statics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, via the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStaticsBinding>inflateInternal(inflater, R.layout.activity_statics, null, false, component);
  }

  public static ActivityStaticsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStaticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving a binding for activity_statics, so the view given must
    // come from that layout.
    return (ActivityStaticsBinding)bind(component, view, R.layout.activity_statics);
  }
}
