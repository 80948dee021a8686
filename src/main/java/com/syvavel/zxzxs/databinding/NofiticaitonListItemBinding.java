/*
 * Declares the title, unread-marker, content and creation-time text views of the notification list
 * item, together with the Notification it shows. Its factory methods either inflate
 * R.layout.nofiticaiton_list_item or attach to a view already inflated from that layout. Each
 * inflate overload ends in inflateInternal with that layout id, and overloads that take no
 * component pass DataBindingUtil's default one. The implementing class supplies setData, while
 * getData reads the shared mData field.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.Notification;

public abstract class NofiticaitonListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.widget.TextView isUnRead;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Subclasses pass in views they have already located in the inflated tree. The local field
     * count is handed unchanged to ViewDataBinding.
     */
    protected NofiticaitonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView createTime
        , android.widget.TextView isUnRead
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.createTime = createTime;
        this.isUnRead = isUnRead;
        this.title = title;
    }
    /**
     * Implementations store the value in mData, where getData finds it. Null is allowed.
     */
    public abstract void setData(@Nullable Notification Data);
    /**
     * Returns what setData last stored, or null before any call.
     */
    @Nullable
    public Notification getData() {
        return mData;
    }
    // variables
    @Bindable
    protected Notification mData;

    @NonNull
    public static NofiticaitonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NofiticaitonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NofiticaitonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NofiticaitonListItemBinding>inflateInternal(inflater, R.layout.nofiticaiton_list_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static NofiticaitonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the item is added to root. With root null the view comes back
        // detached.
        return androidx.databinding.ViewDataBinding.<NofiticaitonListItemBinding>inflateInternal(inflater, R.layout.nofiticaiton_list_item, root, attachToRoot, bindingComponent);
    }
    public static NofiticaitonListItemBinding bind(@NonNull View view) {
        // For a view already inflated from the notification item layout, for example one reused in
        // a list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NofiticaitonListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id restricts the base bind call to this item layout, and its result is cast
        // to this type.
        return (NofiticaitonListItemBinding)bind(bindingComponent, view, R.layout.nofiticaiton_list_item);
    }
}
