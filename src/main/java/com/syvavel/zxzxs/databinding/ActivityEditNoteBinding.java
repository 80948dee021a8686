/*
 * Holds final typed references to the seven views of the activity_edit_note layout and the static
 * factories that create a binding for it. Both non-deprecated inflate overloads delegate to their
 * component-taking twins with the default component, and those call inflateInternal with the
 * layout id; bind wraps a view that already exists. A subclass supplies the views through the
 * protected constructor in the parameter order shown.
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

abstract public class ActivityEditNoteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView addNewItem;
    @NonNull
    public final com.syvavel.zxzxs.view.elastic.ElasticImageView back;
    @NonNull
    public final android.widget.TextView clearAll;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.LineEditText content;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final com.syvavel.zxzxs.view.custom.FontTextView save;
    @NonNull
    public final android.widget.TextView total;

    /**
     * The view parameters run alphabetically by field name, not in layout order, so a subclass
     * must pass them in exactly this order.
     */
    protected ActivityEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addNewItem
        , com.syvavel.zxzxs.view.elastic.ElasticImageView back
        , android.widget.TextView clearAll
        , com.syvavel.zxzxs.view.custom.LineEditText content
        , android.widget.TextView date
        , com.syvavel.zxzxs.view.custom.FontTextView save
        , android.widget.TextView total
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewItem = addNewItem;
        this.back = back;
        this.clearAll = clearAll;
        this.content = content;
        this.date = date;
        this.save = save;
        this.total = total;
    }

    @NonNull
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root view receives no layout params from a parent.
        return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, null, false, component);
    }
    /**
     * Unlike inflate, bind expects a view already inflated from activity_edit_note and casts the
     * found binding to this type.
     */
    public static ActivityEditNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditNoteBinding)bind(component, view, R.layout.activity_edit_note);
    }
}
