/*
 * Holds the content, root and update-time views of a note list item, without any data variable.
 * Static inflate and bind methods create or attach the binding for R.layout.note_list_item. Each
 * inflate path reaches inflateInternal with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.custom.SizeTextView;

public abstract class NoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final SizeTextView content;

  /**
   * The layout's root view, kept as a field so the implementation can reach it directly.
   */
  @NonNull
  public final AlphaLinearLayout root;

  @NonNull
  public final TextView updateTime;

  /**
   * Subclasses hand over views already found in the tree. The field count goes straight to
   * ViewDataBinding.
   */
  protected NoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SizeTextView content, AlphaLinearLayout root, TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.root = root;
    this.updateTime = updateTime;
  }

  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the item is returned unattached.
    return ViewDataBinding.<NoteListItemBinding>inflateInternal(inflater, R.layout.note_list_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<NoteListItemBinding>inflateInternal(inflater, R.layout.note_list_item, root, attachToRoot, bindingComponent);
  }

  public static NoteListItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the note list item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id ties the lookup to this layout, and the result is cast.
    return (NoteListItemBinding)bind(bindingComponent, view, R.layout.note_list_item);
  }
}
