/*
 * Concrete binding for the choose-target screen: mapBindings fills a seven-slot array from the ids
 * below, and the private constructor casts each slot into the field declared by
 * ChooseTargetActivityBinding. No variables exist, so setVariable stores nothing and
 * executeBindings only clears mDirtyFlags.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.R;

public class ChooseTargetActivityBindingImpl extends ChooseTargetActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here are the bindings[] indices used below; slot 0 is the root
        // LinearLayout, which has no id entry.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.add_new_layout, 2);
        sViewsWithIds.put(R.id.usage_container_layer, 3);
        sViewsWithIds.put(R.id.manager, 4);
        sViewsWithIds.put(R.id.usage_container, 5);
        sViewsWithIds.put(R.id.system_container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChooseTargetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseTargetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example back comes from slot 1 and addNewLayout from slot 2, as put above. Slots 5
        // and 6 are both LinearLayout, so swapping them would not fail a cast but would wire
        // usageContainer and systemContainer to each other's views.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.alpha.AlphaFrameLayout) bindings[2]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.custom.SizeAndClickTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; it stays set until executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
