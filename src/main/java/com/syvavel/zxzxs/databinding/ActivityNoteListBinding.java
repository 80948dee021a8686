/*
 * Declares the back and listview views of activity_note_list and the static ways to get a binding
 * for that layout. The inflate forms that take no component fetch
 * DataBindingUtil.getDefaultComponent() and defer to the forms that do, which call inflateInternal
 * with R.layout.activity_note_list. The bind forms wrap a view that is already inflated.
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
 * Gives typed access to the back and listview views of activity_note_list. Each is set once.
 */
abstract public class ActivityNoteListBinding extends ViewDataBinding {

    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview;

    protected ActivityNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , com.syvavel.zxzxs.view.elastic.ReboudRecycleView listview
    ) {
        // The parent stores root and the local field count, and the two views are then kept in
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.listview = listview;
    }

    @NonNull
    public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only given layout params
        // from root.
        return ViewDataBinding.<ActivityNoteListBinding>inflateInternal(inflater, R.layout.activity_note_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attach false: the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityNoteListBinding>inflateInternal(inflater, R.layout.activity_note_list, null, false, component);
    }
    public static ActivityNoteListBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNoteListBinding)bind(component, view, R.layout.activity_note_list);
    }
}
