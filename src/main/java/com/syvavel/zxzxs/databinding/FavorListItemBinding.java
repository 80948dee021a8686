/*
 * Exposes six views of the favor_list_item layout and a FavorDetail data variable. It creates that
 * binding either by inflating the layout or by attaching to a view already inflated from it.
 * Overloads without a component forward to deprecated ones that use DataBindingUtil's default
 * component. The subclass fills the view fields through the protected constructor and stores data
 * in setData.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.FavorDetail;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;

public abstract class FavorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView left;

  /**
   * This is the inner AlphaLinearLayout with id root, not the binding's top-level view, which
   * getRoot returns.
   */
  @NonNull
  public final AlphaLinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * Holds the item last passed to setData, possibly null, and getData returns it as stored.
   */
  @Bindable
  protected FavorDetail mData;

  /**
   * Views arrive in alphabetical field order, with delete first and title last.
   */
  protected FavorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView detail, ImageView icon, TextView left, AlphaLinearLayout root,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.detail = detail;
    this.icon = icon;
    this.left = left;
    this.root = root;
    this.title = title;
  }

  public abstract void setData(@Nullable FavorDetail data);

  @Nullable
  public FavorDetail getData() {
    return mData;
  }

  @NonNull
  public static FavorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root at once.
    return ViewDataBinding.<FavorListItemBinding>inflateInternal(inflater, R.layout.favor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached item with no parent, so no container layout parameters apply.
    return ViewDataBinding.<FavorListItemBinding>inflateInternal(inflater, R.layout.favor_list_item, null, false, component);
  }

  @NonNull
  public static FavorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from favor_list_item, since the binding is looked up by that
    // layout id.
    return (FavorListItemBinding)bind(component, view, R.layout.favor_list_item);
  }
}
