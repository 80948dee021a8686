/*
 * Maps the activity_note_item_list tree into the parent's addNewItem, contentLayout, listview and
 * noteName fields and keeps one dirty flag. After the casts, the root's tag is cleared, the
 * binding is attached to the root, and invalidateAll schedules a pass. executeBindings then just
 * resets the flag to zero.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.R;

/**
 * Binding for activity_note_item_list. The layout declares no variables, so this only wires up views.
 */
public class ActivityNoteItemListBindingImpl extends ActivityNoteItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // note_name takes slot 1 even though it is passed last, because the parent expects
        // noteName as its final argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_name, 1);
        sViewsWithIds.put(R.id.add_new_item, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.listview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoteItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 and ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoteItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[2]
            , (com.syvavel.zxzxs.view.custom.ContentLayout) bindings[3]
            , (com.syvavel.zxzxs.view.elastic.ReboudRecycleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id as set even though nothing is stored, because no variable exists to
        // receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
