/*
 * Exposes the four id'd views of activity_search_category together with a bindable
 * CategorySearchViewModel slot. It also provides static factories that inflate the layout or
 * attach to a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_search_category. The view model enters through the subclass's setVm and
 * is read back with getVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.refresh.PullToRefreshLayout;
import com.syvavel.zxzxs.viewmodel.CategorySearchViewModel;

/**
 * Abstract: the subclass decides how setting the view model affects the views and maps the
 * layout's views to these fields.
 */
public abstract class ActivitySearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final PullToRefreshLayout refresh;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView searchList;

  @Bindable
  protected CategorySearchViewModel mVm;

  /**
   * Views must arrive in field order, because the subclass passes them by position from its lookup
   * array.
   */
  protected ActivitySearchCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ElasticImageView back, PullToRefreshLayout refresh, EditText search,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refresh = refresh;
    this.search = search;
    this.searchList = searchList;
  }

  /**
   * Implemented by the subclass, which also routes the BR.vm id from setVariable here.
   */
  public abstract void setVm(@Nullable CategorySearchViewModel vm);

  @Nullable
  public CategorySearchViewModel getVm() {
    // Returns the same instance that was last set, with no copy, or null if none was set.
    return mVm;
  }

  @NonNull
  public static ActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<ActivitySearchCategoryBinding>inflateInternal(inflater, R.layout.activity_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchCategoryBinding>inflateInternal(inflater, R.layout.activity_search_category, null, false, component);
  }

  public static ActivitySearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySearchCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving a binding for activity_search_category, so the view must
    // come from that layout.
    return (ActivitySearchCategoryBinding)bind(component, view, R.layout.activity_search_category);
  }
}
