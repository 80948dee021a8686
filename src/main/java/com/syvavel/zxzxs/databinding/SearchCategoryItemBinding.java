/*
 * Declares the views of the search category item (title, tips, icon, question total and answer
 * total) and the Category shown in them. It also offers factories for
 * R.layout.search_category_item. The inflate overloads end in inflateInternal with that layout id,
 * and the shorter ones supply the default component from DataBindingUtil. bind wraps a view
 * already inflated from the layout. The subclass implements setData to fill mData, which getData
 * reads.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.Category;

public abstract class SearchCategoryItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView answerTotal;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView questionTotal;
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Views arrive already found by the subclass. The local field count is passed through to
     * ViewDataBinding.
     */
    protected SearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView answerTotal
        , android.widget.ImageView icon
        , android.widget.TextView questionTotal
        , android.widget.TextView tips
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerTotal = answerTotal;
        this.icon = icon;
        this.questionTotal = questionTotal;
        this.tips = tips;
        this.title = title;
    }
    /**
     * The implementation stores the Category in mData. Null is accepted.
     */
    public abstract void setData(@Nullable Category Data);
    /**
     * Returns the last Category passed to setData, or null if none has been set.
     */
    @Nullable
    public Category getData() {
        return mData;
    }
    // variables
    @Bindable
    protected Category mData;

    @NonNull
    public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the returned item is detached.
        return androidx.databinding.ViewDataBinding.<SearchCategoryItemBinding>inflateInternal(inflater, R.layout.search_category_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the view to root when attachToRoot is true. Otherwise the view is only inflated.
        return androidx.databinding.ViewDataBinding.<SearchCategoryItemBinding>inflateInternal(inflater, R.layout.search_category_item, root, attachToRoot, bindingComponent);
    }
    public static SearchCategoryItemBinding bind(@NonNull View view) {
        // Binds a view that was inflated from the search category item layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds through the base class with this layout's id and casts the result.
        return (SearchCategoryItemBinding)bind(bindingComponent, view, R.layout.search_category_item);
    }
}
