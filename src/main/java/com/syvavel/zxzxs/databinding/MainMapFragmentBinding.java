/*
 * Exposes main_map_fragment as a typed object with eleven final view fields, covering the map, the
 * scroll area, both top menus, the side bar and the loading view. The inflate and bind overloads
 * create or attach to a tree of R.layout.main_map_fragment through ViewDataBinding. A subclass
 * supplies every view through the constructor and implements setVm, while getVm reads back the
 * shared mVm field.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

/**
 * Gives typed access to the map, menus and side bar of main_map_fragment, and holds vm.
 */
abstract public class MainMapFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is assigned exactly once in the constructor and is annotated non-null, so
     * callers may use them without null checks as long as the subclass passed real views.
     */
    @NonNull
    public final com.syvavel.zxzxs.view.alpha.AlphaLinearLayout favorLayout;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView infoIcon;
    @NonNull
    public final com.syvavel.zxzxs.view.loading.LoadingView loaddingView;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.MapLayout map;
    @NonNull
    public final android.widget.LinearLayout rightSideBar;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final com.syvavel.zxzxs.view.alpha.AlphaTextView shop;
    @NonNull
    public final android.widget.ImageView titleImg;
    @NonNull
    public final android.widget.LinearLayout topMenu;
    @NonNull
    public final android.widget.LinearLayout topMenu2;
    @NonNull
    public final android.widget.TextView vipLogo;

    @Bindable
    protected com.syvavel.zxzxs.viewmodel.MainMapViewModel mVm;

    /**
     * The parameters come in alphabetical order of field name, not layout order. topMenu, topMenu2
     * and rightSideBar are all LinearLayout, so swapping two of them in a subclass call would
     * still compile but assign the wrong view.
     */
    protected MainMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.alpha.AlphaLinearLayout favorLayout
        , com.syvavel.zxzxs.view.elastic.ElasticImageView infoIcon
        , com.syvavel.zxzxs.view.loading.LoadingView loaddingView
        , com.syvavel.zxzxs.view.custom.MapLayout map
        , android.widget.LinearLayout rightSideBar
        , android.widget.ScrollView scroll
        , com.syvavel.zxzxs.view.alpha.AlphaTextView shop
        , android.widget.ImageView titleImg
        , android.widget.LinearLayout topMenu
        , android.widget.LinearLayout topMenu2
        , android.widget.TextView vipLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorLayout = favorLayout;
        this.infoIcon = infoIcon;
        this.loaddingView = loaddingView;
        this.map = map;
        this.rightSideBar = rightSideBar;
        this.scroll = scroll;
        this.shop = shop;
        this.titleImg = titleImg;
        this.topMenu = topMenu;
        this.topMenu2 = topMenu2;
        this.vipLogo = vipLogo;
    }

    /**
     * Subclasses decide whether setting vm also refreshes views.
     */
    public abstract void setVm(@Nullable com.syvavel.zxzxs.viewmodel.MainMapViewModel vm);

    @Nullable
    public com.syvavel.zxzxs.viewmodel.MainMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MainMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this is the overload to use unless a custom component
        // is installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainMapFragmentBinding>inflateInternal(inflater, R.layout.main_map_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainMapFragmentBinding>inflateInternal(inflater, R.layout.main_map_fragment, null, false, component);
    }
    public static MainMapFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a main_map_fragment tree, because the layout id is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the binding found for the view is of this class.
        return (MainMapFragmentBinding)bind(component, view, R.layout.main_map_fragment);
    }
}
