/*
 * Exposes one row of manager_target_item as a typed object. Its four final view fields cover the
 * delete, icon, time and title views, and it holds a Target in mData. The inflate and bind
 * overloads create or attach to a tree of R.layout.manager_target_item through ViewDataBinding. A
 * subclass supplies the views through the constructor and implements setData, while getData
 * returns mData.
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
 * Gives typed access to the views of one manager_target_item row, and holds its Target.
 */
abstract public class ManagerTargetItemBinding extends ViewDataBinding {

    /**
     * The four view fields are set once in the constructor and are annotated non-null, so callers
     * can use them without checks.
     */
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView delete;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.syvavel.zxzxs.model.Target mData;

    /**
     * Parameters follow alphabetical field order. time and title are both TextView, so a swapped
     * argument would still compile and bind the wrong view.
     */
    protected ManagerTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView delete
        , android.widget.ImageView icon
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.icon = icon;
        this.time = time;
        this.title = title;
    }

    /**
     * Subclasses decide whether a new Target also updates the row's views.
     */
    public abstract void setData(@Nullable com.syvavel.zxzxs.model.Target data);

    @Nullable
    public com.syvavel.zxzxs.model.Target getData() {
        return mData;
    }

    @NonNull
    public static ManagerTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; pass a parent with attachToRoot false to get that parent's
        // layout params without attaching the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManagerTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagerTargetItemBinding>inflateInternal(inflater, R.layout.manager_target_item, root, attachToRoot, component);
    }
    @NonNull
    public static ManagerTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManagerTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManagerTargetItemBinding>inflateInternal(inflater, R.layout.manager_target_item, null, false, component);
    }
    public static ManagerTargetItemBinding bind(@NonNull View view) {
        // The view must be the root of a manager_target_item tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManagerTargetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the binding found for the view is of this class.
        return (ManagerTargetItemBinding)bind(component, view, R.layout.manager_target_item);
    }
}
