/*
 * Holds final typed references to five views of the activity_favor_list layout and the static
 * factories that create or attach a binding for it. Each inflate overload ends in inflateInternal
 * with the layout id, using the default component unless one is passed; bind looks up a binding
 * for an already inflated view and casts it. Subclasses supply the views through the protected
 * constructor in the order shown.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

abstract public class ActivityFavorListBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.ContentLayout contentLayout;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview;
    /**
     * The implementing class fills this field with the layout's root view (slot 0), so hiding it
     * hides every other view in the layout.
     */
    @NonNull
    public final com.syvavel.zxzxs.view.loading.LoadingView loaddingView;
    @NonNull
    public final android.widget.ImageView staticsBg;

    /**
     * Parameters run alphabetically by field name, not in layout order, so a subclass must pass
     * views in exactly this sequence.
     */
    protected ActivityFavorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.custom.ContentLayout contentLayout
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview
        , com.syvavel.zxzxs.view.loading.LoadingView loaddingView
        , android.widget.ImageView staticsBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.contentLayout = contentLayout;
        this.listview = listview;
        this.loaddingView = loaddingView;
        this.staticsBg = staticsBg;
    }

    @NonNull
    public static ActivityFavorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFavorListBinding>inflateInternal(inflater, R.layout.activity_favor_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFavorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned tree is detached and its root has no
        // layout params from a parent.
        return ViewDataBinding.<ActivityFavorListBinding>inflateInternal(inflater, R.layout.activity_favor_list, null, false, component);
    }
    public static ActivityFavorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFavorListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFavorListBinding)bind(component, view, R.layout.activity_favor_list);
    }
}
