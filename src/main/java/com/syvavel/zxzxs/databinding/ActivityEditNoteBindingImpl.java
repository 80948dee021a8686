/*
 * Fills the parent binding's seven view fields from an inflated LinearLayout tree and tracks a
 * single dirty bit. The constructor asks mapBindings for eight slots, passes slots 1 to 7 to the
 * parent in its parameter order, keeps slot 0 as the root, then calls invalidateAll. There are no
 * variables or observed fields, so executeBindings only resets the flag.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

public class ActivityEditNoteBindingImpl extends ActivityEditNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the views' order in this map, starting at 1 because slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.add_new_item, 2);
        sViewsWithIds.put(R.id.clearAll, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.total, 6);
        sViewsWithIds.put(R.id.save, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list: content sits in slot 5 but is
        // the fourth argument, and save in slot 7 is the sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.syvavel.zxzxs.view.custom.LineEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.syvavel.zxzxs.view.custom.FontTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings report true until executeBindings
                // clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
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
