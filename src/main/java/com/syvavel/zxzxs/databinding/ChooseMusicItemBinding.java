/*
 * Declares typed handles for the music list item's views and its one String variable, data, plus
 * static ways to create the binding. Each non-deprecated inflate or bind overload fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, which hands the
 * choose_music_item layout id to ViewDataBinding. Subclasses assign the view fields through the
 * constructor and must implement setData.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

public abstract class ChooseMusicItemBinding extends ViewDataBinding {
    @NonNull
    public final ElasticImageView delete;
    @NonNull
    public final AlphaLinearLayout root;
    @NonNull
    public final TextView title;
    @Bindable
    protected String mData;

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * ChooseMusicItemBindingImpl passes 0.
     */
    protected ChooseMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ElasticImageView delete, AlphaLinearLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.root = root;
        this.title = title;
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ChooseMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the item is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseMusicItemBinding>inflateInternal(inflater, R.layout.choose_music_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChooseMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params come from a container.
        return ViewDataBinding.<ChooseMusicItemBinding>inflateInternal(inflater, R.layout.choose_music_item, null, false, component);
    }
    @NonNull
    public static ChooseMusicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseMusicItemBinding) ViewDataBinding.<ChooseMusicItemBinding>bind(component, view, R.layout.choose_music_item);
    }
}
