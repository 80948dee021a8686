/*
 * Concrete binding for main_activity. The public constructor has mapBindings gather the views into
 * an array, turns slot 0 (the root) into container, tags the root and marks everything dirty. A
 * single dirty-flag field is guarded by synchronized(this): invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. setVariable routes the BR.vm
 * id to setVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;

/**
 * Binding for main_activity. The root is the container itself. It stores vm but updates no views when binding runs.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with a null id table records only the root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that the layout put on the root, so it is not read again as binding
        // markup. setRootTag then stores this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules a rebind that may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings answer true until executeBindings
                // resets it to 0.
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
        // Any other id answers false and stores nothing. A value of the wrong type for BR.vm
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.MainActivityViewModel Vm) {
        // Sets neither dirty flags nor a rebind, so hasPendingBindings is unaffected by this call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is read or written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
