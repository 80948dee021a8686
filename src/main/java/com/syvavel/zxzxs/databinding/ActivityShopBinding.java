/*
 * Gives typed access to the views of activity_shop and a bindable ShopViewModel slot, along with
 * static factories that inflate the layout or bind an existing view from it. The views form three
 * parallel groups, one, two and three, each with a FrameLayout, a background ImageView, a tag
 * ImageView and a FontYSTextView. Besides the groups there are a list, balance and buy texts, a
 * back button and a LoadingView. Factory overloads without a component forward DataBindingUtil's
 * default component to deprecated overloads that call inflateInternal or bind with
 * R.layout.activity_shop. The subclass fills every view field through the protected constructor,
 * and setVm fills mVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.custom.FontYSTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.loading.LoadingView;
import com.syvavel.zxzxs.viewmodel.ShopViewModel;

/**
 * Abstract holder; the subclass finds the views and implements setVm.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final ElasticImageView back;

  @NonNull
  public final FontYSTextView balance;

  @NonNull
  public final FontYSTextView buy;

  @NonNull
  public final RecyclerView listview;

  /**
   * In the subclass this is the root of the layout (slot 0 of its lookup array), not a child view.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * The one, two and three groups have the same shape, so code that handles one group can index
   * the others the same way.
   */
  @NonNull
  public final ImageView oneFloorsBg;

  @NonNull
  public final ImageView oneFloorsTag;

  @NonNull
  public final FontYSTextView oneFloorsText;

  /**
   * Named onefloors with no capital, unlike twoFloors and threeFloors; code that refers to it must
   * use this spelling.
   */
  @NonNull
  public final FrameLayout onefloors;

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
  protected ShopViewModel mVm;

  /**
   * Seventeen views arrive by position, so the parameter order must stay in step with the
   * subclass's argument list; many share a type, so a mix-up would compile silently.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticImageView back, FontYSTextView balance, FontYSTextView buy, RecyclerView listview,
      LoadingView loadingView, ImageView oneFloorsBg, ImageView oneFloorsTag,
      FontYSTextView oneFloorsText, FrameLayout onefloors, FrameLayout threeFloors,
      ImageView threeFloorsBg, ImageView threeFloorsTag, FontYSTextView threeFloorsText,
      FrameLayout twoFloors, ImageView twoFloorsBg, ImageView twoFloorsTag,
      FontYSTextView twoFloorsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.balance = balance;
    this.buy = buy;
    this.listview = listview;
    this.loadingView = loadingView;
    this.oneFloorsBg = oneFloorsBg;
    this.oneFloorsTag = oneFloorsTag;
    this.oneFloorsText = oneFloorsText;
    this.onefloors = onefloors;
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
   * Implemented by the subclass; setVariable forwards the BR.vm id here.
   */
  public abstract void setVm(@Nullable ShopViewModel vm);

  @Nullable
  public ShopViewModel getVm() {
    // Returns the stored reference itself, or null if no model was set.
    return mVm;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go unchanged to inflateInternal with the shop layout id.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind resolves a binding for activity_shop, so the view must come
    // from that layout.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
