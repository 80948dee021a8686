/*
 * Holds typed references to the seven views of the shop_people_item layout and a bindable
 * UserGoods item. Instances come from the static inflate and bind methods, which hand the layout
 * id to ViewDataBinding. The view fields are final and set in the constructor; the item is read
 * through getData and stored by the concrete class's setData.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.UserGoods;
import com.syvavel.zxzxs.view.custom.FontTextView;
import com.syvavel.zxzxs.view.custom.FontYSTextView;

public abstract class ShopPeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final FontYSTextView itemName;

  /**
   * The concrete class fills this from slot 0, which is the layout root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView lockBtn;

  /**
   * Held as an ImageView; the concrete class casts slot 3 to that type, and the cast fails if the
   * layout's view is of another type.
   */
  @NonNull
  public final ImageView nameLayout;

  @NonNull
  public final FontTextView price;

  @Bindable
  protected UserGoods mData;

  /**
   * Seven view parameters in name order, four of them ImageView, so a reordering here that is not
   * matched in the concrete constructor still compiles but fills the wrong fields.
   */
  protected ShopPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, ImageView itemBg, FontYSTextView itemName, ConstraintLayout itemRoot,
      ImageView lockBtn, ImageView nameLayout, FontTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.itemBg = itemBg;
    this.itemName = itemName;
    this.itemRoot = itemRoot;
    this.lockBtn = lockBtn;
    this.nameLayout = nameLayout;
    this.price = price;
  }

  /**
   * The concrete class implements this by storing the item without refreshing any view.
   */
  public abstract void setData(@Nullable UserGoods data);

  @Nullable
  public UserGoods getData() {
    return mData;
  }

  @NonNull
  public static ShopPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and adds the inflated view to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopPeopleItemBinding>inflateInternal(inflater, R.layout.shop_people_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopPeopleItemBinding>inflateInternal(inflater, R.layout.shop_people_item, null, false, component);
  }

  /**
   * Wraps an existing shop_people_item view instead of inflating a new one.
   */
  public static ShopPeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopPeopleItemBinding)bind(component, view, R.layout.shop_people_item);
  }
}
