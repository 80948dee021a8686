/*
 * Declares typed handles for the back button and list view of the activity_edit_remind layout,
 * plus static factories that build a binding for it. The plain inflate overloads forward to the
 * component-taking versions with the default component, which call inflateInternal with the layout
 * id; bind instead looks up a binding for an already inflated view. A subclass hands in the views
 * through the protected constructor.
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

abstract public class ActivityEditRemindBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview;

    /**
     * Views arrive already found in the tree; the final fields keep them for the binding's whole
     * lifetime.
     */
    protected ActivityEditRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.listview = listview;
    }

    @NonNull
    public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditRemindBinding>inflateInternal(inflater, R.layout.activity_edit_remind, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated tree detached, so the caller
        // must add the root view itself.
        return ViewDataBinding.<ActivityEditRemindBinding>inflateInternal(inflater, R.layout.activity_edit_remind, null, false, component);
    }
    public static ActivityEditRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditRemindBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditRemindBinding)bind(component, view, R.layout.activity_edit_remind);
    }
}
