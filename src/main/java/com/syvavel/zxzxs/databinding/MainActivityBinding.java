/*
 * Exposes the main_activity layout as a typed object. The inflate overloads build the view tree
 * from R.layout.main_activity, and the bind overloads attach to a tree that was already inflated;
 * both go through ViewDataBinding, which picks the concrete subclass. Callers then read container
 * and hand over a MainActivityViewModel through setVm, which subclasses must implement. getVm
 * reads back the shared mVm field.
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
 * Gives typed access to the fragment container of main_activity, and holds vm.
 */
abstract public class MainActivityBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from whatever view the subclass passes, so it never
     * changes for the life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    @Bindable
    protected com.syvavel.zxzxs.viewmodel.MainActivityViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass watches.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setVm(@Nullable com.syvavel.zxzxs.viewmodel.MainActivityViewModel vm);

    @Nullable
    public com.syvavel.zxzxs.viewmodel.MainActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so this is the overload to call when no custom
        // component is installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the new tree is not added to any parent,
        // and parent layout params are not applied to its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }
    public static MainActivityBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from main_activity, because the layout id
        // is fixed here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
