/*
 * Implements the note list item binding. It locates the update-time and content views, uses the
 * root view itself as the root field, and passes all three to the parent. No variables exist, so
 * setVariable stores nothing. The dirty flag only records whether a binding pass is still pending,
 * and it is read and written under the instance lock.
 */
package com.syvavel.zxzxs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.custom.SizeTextView;

public class NoteListItemBindingImpl extends NoteListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // update_time takes slot 1 and content takes slot 2, with the root in slot 0, giving the 3
    // slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_time, 1);
    sViewsWithIds.put(R.id.content, 2);
  }

  // dirty flag
  private long mDirtyFlags;

  public NoteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NoteListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // content (slot 2), root (0) and updateTime (1) go to the parent in its parameter order.
    super(bindingComponent, root, 0, (SizeTextView) bindings[2],
        (AlphaLinearLayout) bindings[0], (TextView) bindings[1]);
    // This all-ones value is replaced straight away by invalidateAll below.
    this.mDirtyFlags = -1L;
    // this.root is the parent's AlphaLinearLayout field, while the bare root on the next line is
    // the constructor parameter. Both refer to the view in slot 0.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty with 0x1 before a rebind is scheduled.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value and keeps neither, so every call returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing under the lock clears the pending state reported by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
