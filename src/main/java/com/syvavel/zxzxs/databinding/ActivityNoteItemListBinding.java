/*
 * Declares the four typed views of activity_note_item_list and the static entry points that create
 * a binding for it. Every inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling, and all of them end in inflateInternal
 * with R.layout.activity_note_item_list. bind wraps a view inflated earlier. The layout has no
 * variables, so the four view fields are the whole state.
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

/**
 * Gives typed access to the views of activity_note_item_list. Each is set once.
 */
abstract public class ActivityNoteItemListBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView addNewItem;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.ContentLayout contentLayout;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview;
    @NonNull
    public final android.widget.TextView noteName;

    protected ActivityNoteItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView addNewItem
        , com.syvavel.zxzxs.view.custom.ContentLayout contentLayout
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview
        , android.widget.TextView noteName
    ) {
        // _localFieldCount is forwarded as given; the subclass passes 0 because it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewItem = addNewItem;
        this.contentLayout = contentLayout;
        this.listview = listview;
        this.noteName = noteName;
    }

    @NonNull
    public static ActivityNoteItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the new tree; with a null root and attachToRoot false, the tree
        // is left detached.
        return ViewDataBinding.<ActivityNoteItemListBinding>inflateInternal(inflater, R.layout.activity_note_item_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoteItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoteItemListBinding>inflateInternal(inflater, R.layout.activity_note_item_list, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityNoteItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoteItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id goes along with the view so that the binding for this layout is built.
        return (ActivityNoteItemListBinding)bind(component, view, R.layout.activity_note_item_list);
    }
}
