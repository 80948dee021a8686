/*
 * Wires a LinearLayout root and seven id-tagged child views into the parent binding's fields and
 * tracks whether a rebind is pending. The constructor maps the view tree into an eight-slot array,
 * hands slots 1 to 7 to the parent, keeps slot 0 as the root, then calls invalidateAll to schedule
 * a first pass. executeBindings only clears the dirty flag, because no variables or observed
 * fields exist here.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

public class ActivityChoosePmkzmsBindingImpl extends ActivityChoosePmkzmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the array slot that mapBindings fills with that view; slot 0 is reserved
        // for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.hyms_layout, 2);
        sViewsWithIds.put(R.id.hyms_icon, 3);
        sViewsWithIds.put(R.id.clms_layout, 4);
        sViewsWithIds.put(R.id.clms_icon, 5);
        sViewsWithIds.put(R.id.jnms_layout, 6);
        sViewsWithIds.put(R.id.jnms_icon, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChoosePmkzmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePmkzmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; slots are not passed in id order, so each
        // cast must match the parent constructor's parameter at that position, for example
        // bindings[5] goes second.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
