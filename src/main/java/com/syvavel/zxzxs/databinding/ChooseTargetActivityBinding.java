/*
 * Declares typed handles for the choose-target screen's views, with no layout variables, and
 * static factories for the choose_target_activity layout. Each non-deprecated inflate or bind
 * overload supplies DataBindingUtil's default component and forwards to the deprecated overload,
 * which passes the layout id to ViewDataBinding. The concrete subclass supplies every field
 * through the protected constructor.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaFrameLayout;
import com.syvavel.zxzxs.view.custom.SizeAndClickTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

public abstract class ChooseTargetActivityBinding extends ViewDataBinding {
    @NonNull
    public final AlphaFrameLayout addNewLayout;
    @NonNull
    public final ElasticImageView back;
    @NonNull
    public final SizeAndClickTextView manager;
    @NonNull
    public final LinearLayout systemContainer;
    /**
     * usageContainer and usageContainerLayer are separate views with separate ids, so each must be
     * reached through its own field.
     */
    @NonNull
    public final LinearLayout usageContainer;
    @NonNull
    public final LinearLayout usageContainerLayer;

    /**
     * Parameters come in alphabetical field order, not layout slot order;
     * ChooseTargetActivityBindingImpl does the reordering when it casts its bindings array.
     */
    protected ChooseTargetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AlphaFrameLayout addNewLayout, ElasticImageView back, SizeAndClickTextView manager, LinearLayout systemContainer, LinearLayout usageContainer, LinearLayout usageContainerLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewLayout = addNewLayout;
        this.back = back;
        this.manager = manager;
        this.systemContainer = systemContainer;
        this.usageContainer = usageContainer;
        this.usageContainerLayer = usageContainerLayer;
    }

    @NonNull
    public static ChooseTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated screen is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseTargetActivityBinding>inflateInternal(inflater, R.layout.choose_target_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ChooseTargetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params are applied from a container.
        return ViewDataBinding.<ChooseTargetActivityBinding>inflateInternal(inflater, R.layout.choose_target_activity, null, false, component);
    }
    @NonNull
    public static ChooseTargetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseTargetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for a view already inflated from choose_target_activity rather than
        // inflating a new one.
        return (ChooseTargetActivityBinding) ViewDataBinding.<ChooseTargetActivityBinding>bind(component, view, R.layout.choose_target_activity);
    }
}
