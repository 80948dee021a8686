/*
 * Declares typed handles for the two views of the activity_choose_repeat_day layout and the static
 * entry points that inflate or bind that layout. Every inflate overload funnels into
 * inflateInternal with the layout's resource id, using the default binding component when none is
 * given, while bind attaches to a view that is already inflated and casts the result. Concrete
 * subclasses supply the views through the protected constructor.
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

abstract public class ActivityChooseRepeatDayBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview;

    /**
     * Subclasses pass views they have already located; the fields are final, so they stay fixed
     * for the binding's lifetime.
     */
    protected ActivityChooseRepeatDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.listview = listview;
    }

    @NonNull
    public static ActivityChooseRepeatDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseRepeatDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseRepeatDayBinding>inflateInternal(inflater, R.layout.activity_choose_repeat_day, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseRepeatDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseRepeatDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated tree is not attached anywhere
        // and gets no layout params from a parent.
        return ViewDataBinding.<ActivityChooseRepeatDayBinding>inflateInternal(inflater, R.layout.activity_choose_repeat_day, null, false, component);
    }
    public static ActivityChooseRepeatDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseRepeatDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseRepeatDayBinding)bind(component, view, R.layout.activity_choose_repeat_day);
    }
}
