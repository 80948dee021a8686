/*
 * Holds typed references to the six views of the shop_note_item layout and a bindable UserGoods
 * item. Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The views are fixed at construction; the item is read through getData and
 * written by the concrete class's setData.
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

public abstract class ShopNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final FontYSTextView itemName;

  /**
   * This is the layout's root view, which the concrete class takes from slot 0, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView lockBtn;

  @NonNull
  public final FontTextView price;

  @Bindable
  protected UserGoods mData;

  /**
   * View parameters are in name order and must stay aligned with the slot casts in the concrete
   * constructor; a swap between two ImageView parameters would compile and run but fill the wrong
   * fields.
   */
  protected ShopNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, ImageView itemBg, FontYSTextView itemName, ConstraintLayout itemRoot,
      ImageView lockBtn, FontTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.itemBg = itemBg;
    this.itemName = itemName;
    this.itemRoot = itemRoot;
    this.lockBtn = lockBtn;
    this.price = price;
  }

  /**
   * The concrete class implements this by storing the item only, without touching any view.
   */
  public abstract void setData(@Nullable UserGoods data);

  @Nullable
  public UserGoods getData() {
    return mData;
  }

  @NonNull
  public static ShopNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflates shop_note_item and adds it to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopNoteItemBinding>inflateInternal(inflater, R.layout.shop_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopNoteItemBinding>inflateInternal(inflater, R.layout.shop_note_item, null, false, component);
  }

  /**
   * Binds an existing shop_note_item view instead of inflating a new one.
   */
  public static ShopNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopNoteItemBinding)bind(component, view, R.layout.shop_note_item);
  }
}
