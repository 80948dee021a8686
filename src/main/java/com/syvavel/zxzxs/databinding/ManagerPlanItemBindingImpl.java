/*
 * Concrete binding for manager_plan_item. A static table maps five ids to slots 1 to 5, and the
 * constructor uses it through mapBindings to build a six-slot array. Slots 1 to 5 go to the base
 * fields, and slot 0, the AlphaLinearLayout root, is kept privately as mboundView0. Dirty flags
 * are guarded by synchronized(this): invalidateAll sets them, and executeBindings clears them
 * without touching views. setVariable routes BR.data to setData.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

/**
 * Binding for manager_plan_item. It stores data but updates no views when binding runs.
 */
public class ManagerPlanItemBindingImpl extends ManagerPlanItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.delete maps to slot 5, which the constructor casts to ElasticImageView
        // for the delete field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.alarm, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    private final com.syvavel.zxzxs.view.alpha.AlphaLinearLayout mboundView0;

    public ManagerPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManagerPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order: alarm reads bindings[4]
        // (R.id.alarm), and title reads bindings[2] (R.id.title).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not one of the public fields, so it is held here only to clear its layout
        // tag before setRootTag records this binding.
        this.mboundView0 = (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is handled. Any other id returns false, and a value that is not a Plan
        // throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.syvavel.zxzxs.model.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.syvavel.zxzxs.model.Plan Data) {
        // Storing the Plan neither sets dirty flags nor requests a rebind, so the title, time and
        // icon views keep whatever callers set on them directly.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
