/*
 * Declares the typed view fields and the vm slot of activity_manager_target, plus the static ways
 * to obtain a binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_manager_target. The bind overloads wrap a view that is already inflated.
 * Subclasses must supply setVm, which decides what storing a view model does.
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
 * Gives typed access to the back, list and manager views of activity_manager_target, and holds vm.
 */
abstract public class ActivityManagerTargetBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView list;
    @NonNull
    public final android.widget.ImageView manager;

    @Bindable
    protected com.syvavel.zxzxs.viewmodel.ManagerTargetViewModel mVm;

    protected ActivityManagerTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView list
        , android.widget.ImageView manager
    ) {
        // The views are found before this runs, so each field is final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.list = list;
        this.manager = manager;
    }

    public abstract void setVm(@Nullable com.syvavel.zxzxs.viewmodel.ManagerTargetViewModel vm);

    @Nullable
    public com.syvavel.zxzxs.viewmodel.ManagerTargetViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityManagerTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManagerTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityManagerTargetBinding>inflateInternal(inflater, R.layout.activity_manager_target, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityManagerTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManagerTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and the root element's layout
        // params from a parent are not applied.
        return ViewDataBinding.<ActivityManagerTargetBinding>inflateInternal(inflater, R.layout.activity_manager_target, null, false, component);
    }
    public static ActivityManagerTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManagerTargetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManagerTargetBinding)bind(component, view, R.layout.activity_manager_target);
    }
}
