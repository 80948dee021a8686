/*
 * Holds typed references to the twenty-four views of the statics_fragment layout. These are bar,
 * line and pie charts from MPAndroidChart, ImageView and TextView fields named after each chart, a
 * LoadingView, a ReboundScrollView and a title row. Unlike the setting and shop bindings, it
 * declares no bindable variable, so it has no setter or getter and serves only as a view lookup.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding; each view field is final and set once in the constructor.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ReboundScrollView;
import com.syvavel.zxzxs.view.loading.LoadingView;

public abstract class StaticsFragmentBinding extends ViewDataBinding {
  /**
   * The chart fields are MPAndroidChart views, so their data and styling are set on them directly;
   * this binding has no variable to drive them.
   */
  @NonNull
  public final BarChart barChat;

  @NonNull
  public final ImageView barChatEmoji;

  @NonNull
  public final TextView barPingjia;

  @NonNull
  public final TextView lineBarTopText;

  @NonNull
  public final TextView lineBarTopText2;

  @NonNull
  public final TextView lineBarTopText3;

  @NonNull
  public final ImageView lineChartEmoji;

  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final TextView linePingjia;

  @NonNull
  public final LoadingView loaddingView;

  @NonNull
  public final TextView pieBarTopText;

  @NonNull
  public final TextView pieBarTopText2;

  @NonNull
  public final TextView pieBarTopText3;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageView pieChartEmoji;

  @NonNull
  public final TextView piePingjia;

  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TextView testData;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The zhu group has four top-text fields, while the line and pie groups have three each.
   */
  @NonNull
  public final TextView zhuBarTopText;

  @NonNull
  public final TextView zhuBarTopText2;

  @NonNull
  public final TextView zhuBarTopText3;

  @NonNull
  public final TextView zhuBarTopText4;

  /**
   * Twenty-four view parameters in name order. Many share the TextView type, so a caller passing
   * them out of order would compile and run but fill the wrong fields.
   */
  protected StaticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChat, ImageView barChatEmoji, TextView barPingjia, TextView lineBarTopText,
      TextView lineBarTopText2, TextView lineBarTopText3, ImageView lineChartEmoji,
      LineChart lineChat, TextView linePingjia, LoadingView loaddingView, TextView pieBarTopText,
      TextView pieBarTopText2, TextView pieBarTopText3, PieChart pieChart, ImageView pieChartEmoji,
      TextView piePingjia, ReboundScrollView scrollView, TextView testData, TextView title,
      RelativeLayout titleLayout, TextView zhuBarTopText, TextView zhuBarTopText2,
      TextView zhuBarTopText3, TextView zhuBarTopText4) {
    // _localFieldCount is passed through unchanged; with no bindable variable declared here, this
    // class observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChat = barChat;
    this.barChatEmoji = barChatEmoji;
    this.barPingjia = barPingjia;
    this.lineBarTopText = lineBarTopText;
    this.lineBarTopText2 = lineBarTopText2;
    this.lineBarTopText3 = lineBarTopText3;
    this.lineChartEmoji = lineChartEmoji;
    this.lineChat = lineChat;
    this.linePingjia = linePingjia;
    this.loaddingView = loaddingView;
    this.pieBarTopText = pieBarTopText;
    this.pieBarTopText2 = pieBarTopText2;
    this.pieBarTopText3 = pieBarTopText3;
    this.pieChart = pieChart;
    this.pieChartEmoji = pieChartEmoji;
    this.piePingjia = piePingjia;
    this.scrollView = scrollView;
    this.testData = testData;
    this.title = title;
    this.titleLayout = titleLayout;
    this.zhuBarTopText = zhuBarTopText;
    this.zhuBarTopText2 = zhuBarTopText2;
    this.zhuBarTopText3 = zhuBarTopText3;
    this.zhuBarTopText4 = zhuBarTopText4;
  }

  @NonNull
  public static StaticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and adds the inflated view to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates statics_fragment and returns its binding; root is used for layout
    // parameters even when the view is not attached.
    return ViewDataBinding.<StaticsFragmentBinding>inflateInternal(inflater, R.layout.statics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StaticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view, for example as a fragment's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaticsFragmentBinding>inflateInternal(inflater, R.layout.statics_fragment, null, false, component);
  }

  public static StaticsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from statics_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind looks up the binding for the layout id and casts it to this type.
    return (StaticsFragmentBinding)bind(component, view, R.layout.statics_fragment);
  }
}
