/*
 * Declares the icon, time and title views of the plan list item along with the Plan it shows, and
 * provides factories for R.layout.plan_list_item. The inflate overloads all end in inflateInternal
 * with that layout id, and the shorter ones supply DataBindingUtil's default component. bind
 * attaches to a view already inflated from the layout. setData is implemented by the subclass and
 * fills mData, which getData returns.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.Plan;

public abstract class PlanListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Takes views the subclass has already found in the tree. The field count is passed to
     * ViewDataBinding unchanged.
     */
    protected PlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.time = time;
        this.title = title;
    }
    /**
     * The subclass stores the Plan in mData. Null is allowed.
     */
    public abstract void setData(@Nullable Plan Data);
    /**
     * Returns the last Plan stored by setData, or null if none has been stored.
     */
    @Nullable
    public Plan getData() {
        return mData;
    }
    // variables
    @Bindable
    protected Plan mData;

    @NonNull
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, unattached, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PlanListItemBinding>inflateInternal(inflater, R.layout.plan_list_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true. With a null root the view is returned
        // detached.
        return androidx.databinding.ViewDataBinding.<PlanListItemBinding>inflateInternal(inflater, R.layout.plan_list_item, root, attachToRoot, bindingComponent);
    }
    public static PlanListItemBinding bind(@NonNull View view) {
        // For an existing view inflated from the plan item layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlanListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id limits the base bind to this layout, and the result is cast to this type.
        return (PlanListItemBinding)bind(bindingComponent, view, R.layout.plan_list_item);
    }
}
