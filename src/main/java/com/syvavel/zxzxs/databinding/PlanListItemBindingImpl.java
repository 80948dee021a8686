/*
 * Implements the plan list item binding. One walk of the inflated tree finds the icon, title and
 * time views, which go to the parent's fields. A Plan set through setVariable or setData is kept
 * in mData. A lock-guarded dirty flag, set at construction and by invalidateAll and cleared by
 * executeBindings, is what hasPendingBindings reports.
 */
package com.syvavel.zxzxs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class PlanListItemBindingImpl extends PlanListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With the root at slot 0, icon, title and time use slots 1 to 3, hence the 4 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public PlanListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once. sIncludes is null since nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // icon (slot 1), time (3) and title (2) are passed in the parent's parameter order, with
        // zero observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, and then setRootTag associates this binding with the root.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.data, plan) stores the plan and returns true. An unknown id
        // returns false and changes nothing. A non-Plan value under BR.data throws at the cast.
        boolean variableSet = true;
        // variable id 1 is the data variable
        if (BR.data == variableId) {
            setData((com.syvavel.zxzxs.model.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.syvavel.zxzxs.model.Plan Data) {
        // Stores only the reference. No dirty bit is set here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
