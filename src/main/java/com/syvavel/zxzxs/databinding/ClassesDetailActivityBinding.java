/*
 * Declares typed handles for the class detail screen's views plus one @Bindable view model, vm,
 * and static factories for the classes_detail_activity layout. Non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. Subclasses supply the views through the constructor and
 * implement setVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.custom.StudyThumbView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.loading.LoadingView;
import com.syvavel.zxzxs.viewmodel.ClassesDetailActivityViewModel;

public abstract class ClassesDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ElasticImageView back;
    @NonNull
    public final StudyThumbView classThumb;
    @NonNull
    public final ElasticImageView favor;
    @NonNull
    public final LoadingView loaddingView;
    @NonNull
    public final ElasticImageView rand;
    /**
     * Unlike the parameter _root, this is a LinearLayout inside the layout, taken from slot 1, not
     * the top view.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ElasticImageView share;
    @Bindable
    protected ClassesDetailActivityViewModel mVm;

    /**
     * Parameters follow alphabetical field order; the subclass maps each one to its own bindings[]
     * slot.
     */
    protected ClassesDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ElasticImageView back, StudyThumbView classThumb, ElasticImageView favor, LoadingView loaddingView, ElasticImageView rand, LinearLayout root, ElasticImageView share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.classThumb = classThumb;
        this.favor = favor;
        this.loaddingView = loaddingView;
        this.rand = rand;
        this.root = root;
        this.share = share;
    }

    /**
     * The Impl stores the value as given, so passing null makes getVm return null.
     */
    public abstract void setVm(@Nullable ClassesDetailActivityViewModel Vm);

    @Nullable
    public ClassesDetailActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ClassesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the screen is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClassesDetailActivityBinding>inflateInternal(inflater, R.layout.classes_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ClassesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClassesDetailActivityBinding>inflateInternal(inflater, R.layout.classes_detail_activity, null, false, component);
    }
    @NonNull
    public static ClassesDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassesDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from classes_detail_activity instead of
        // inflating anew.
        return (ClassesDetailActivityBinding) ViewDataBinding.<ClassesDetailActivityBinding>bind(component, view, R.layout.classes_detail_activity);
    }
}
