/*
 * Holds four final view references for activity_notification_list and offers inflate and bind
 * factories. Each inflate overload without a component substitutes
 * DataBindingUtil.getDefaultComponent() and calls the one that takes it, which uses
 * inflateInternal with R.layout.activity_notification_list. bind wraps a tree that is already
 * inflated. No variables are declared, so nothing beyond the views is held.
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

/**
 * Gives typed access to the back, contentLayout, listview and refresh views of activity_notification_list.
 */
abstract public class ActivityNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.ContentLayout contentLayout;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview;
    @NonNull
    public final com.syvavel.zxzxs.view.refresh.PullToRefreshLayout refresh;

    protected ActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.custom.ContentLayout contentLayout
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview
        , com.syvavel.zxzxs.view.refresh.PullToRefreshLayout refresh
    ) {
        // The views come from the subclass, which casts them from its mapped slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.contentLayout = contentLayout;
        this.listview = listview;
        this.refresh = refresh;
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attach is false, so the returned root view has no parent yet.
        return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, component);
    }
    public static ActivityNotificationListBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_notification_list instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever bind returns for this layout id to the concrete binding type.
        return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
    }
}
