/*
 * Exposes the add area, note area and title views of the note thumbnail layout, with no data
 * variable. Static methods inflate R.layout.note_thumb_view or bind a view already inflated from
 * it. Each inflate overload funnels into inflateInternal with that layout id, and those without a
 * component supply DataBindingUtil's default.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

public abstract class NoteThumbViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView title;

  /**
   * Views come from the subclass after it scans the tree. The field count is passed through
   * unchanged.
   */
  protected NoteThumbViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addLayout, LinearLayout noteLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.noteLayout = noteLayout;
    this.title = title;
  }

  public static NoteThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoteThumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the result is detached.
    return ViewDataBinding.<NoteThumbViewBinding>inflateInternal(inflater, R.layout.note_thumb_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NoteThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<NoteThumbViewBinding>inflateInternal(inflater, R.layout.note_thumb_view, root, attachToRoot, bindingComponent);
  }

  public static NoteThumbViewBinding bind(@NonNull View view) {
    // For a view already inflated from the note thumbnail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteThumbViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds through the base class with this layout's id and casts the result.
    return (NoteThumbViewBinding)bind(bindingComponent, view, R.layout.note_thumb_view);
  }
}
