/*
 * Implements the note thumbnail binding. It finds the note layout, title and add layout in one
 * pass over the inflated tree, keeps the root as an AlphaFrameLayout and gives the three views to
 * the parent. Without variables, its state is a dirty flag guarded by the instance lock. The flag
 * is set on construction and by invalidateAll, and executeBindings clears it.
 */
package com.syvavel.zxzxs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaFrameLayout;

public class NoteThumbViewBindingImpl extends NoteThumbViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so note_layout, title and add_layout take slots 1 to 3 and mapBindings
    // returns 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.note_layout, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.add_layout, 3);
  }

  // views
  @NonNull
  private final AlphaFrameLayout rootView;

  // dirty flag
  private long mDirtyFlags;

  public NoteThumbViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single walk of root, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NoteThumbViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // addLayout (slot 3), noteLayout (1) and title (2) are passed in the parent's parameter order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3],
        (LinearLayout) bindings[1], (TextView) bindings[2]);
    // The all-ones value does not last, because invalidateAll replaces it a few lines later.
    this.mDirtyFlags = -1L;
    // The root is cast to AlphaFrameLayout, so this binding fails at the cast if the layout's root
    // is another view type.
    this.rootView = (AlphaFrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x1 and then schedules the binding pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id is accepted, nothing is stored and the result is true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flags is the entire pass, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
