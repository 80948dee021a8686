/*
 * Declares final typed handles for four views of the activity_manager_plan layout and the static
 * factories that produce a binding for it. The inflate overloads without a component forward to
 * the deprecated ones with the default component, which call inflateInternal with the layout id;
 * bind attaches to a view that was already inflated and casts the result. Subclasses supply the
 * views through the protected constructor.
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

abstract public class ActivityManagerPlanBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.ContentLayout contentLayout;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView list;
    @NonNull
    public final android.widget.ImageView manager;

    /**
     * Parameters are ordered alphabetically by field name, so a subclass must pass back,
     * contentLayout, list and manager in this order.
     */
    protected ActivityManagerPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.custom.ContentLayout contentLayout
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView list
        , android.widget.ImageView manager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.contentLayout = contentLayout;
        this.list = list;
        this.manager = manager;
    }

    @NonNull
    public static ActivityManagerPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManagerPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root
        // only for layout params.
        return ViewDataBinding.<ActivityManagerPlanBinding>inflateInternal(inflater, R.layout.activity_manager_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityManagerPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManagerPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityManagerPlanBinding>inflateInternal(inflater, R.layout.activity_manager_plan, null, false, component);
    }
    /**
     * Use bind for a view already inflated from activity_manager_plan; it returns the binding
     * found for that view cast to this type.
     */
    public static ActivityManagerPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManagerPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManagerPlanBinding)bind(component, view, R.layout.activity_manager_plan);
    }
}
