/*
 * Binds a list-item layout with icon, title, time and delete views. The constructor walks the
 * inflated tree once, passes the found views to the superclass fields, and marks the binding dirty
 * so a rebind is requested. A Target can be stored through setVariable or setData. The dirty flag
 * is read and written under the instance lock: hasPendingBindings reports it and executeBindings
 * clears it.
 */
package com.syvavel.zxzxs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class ManagerTargetItemBindingImpl extends ManagerTargetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root takes slot 0, so icon,
        // title, time and delete fill slots 1 to 4, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    // views
    @NonNull
    private final com.syvavel.zxzxs.view.alpha.AlphaLinearLayout rootView;

    public ManagerTargetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns an array indexed by sViewsWithIds, with the root
        // itself at index 0. sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ManagerTargetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The views go to the superclass as delete (slot 4), icon (1),
        // time (3), title (2), so a change to the id table must be matched by these indexes.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag ties this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules a binding
        // pass.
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
            // Any nonzero bit, such as the 0x2 left by invalidateAll, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.data, target) stores the target and returns true. Any other id
        // returns false and leaves mData as it was. A non-Target value under BR.data throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 1 is the data variable
        if (BR.data == variableId) {
            setData((com.syvavel.zxzxs.model.Target) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.syvavel.zxzxs.model.Target Data) {
        // Only keeps the reference. This method sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of zeroing the flags under the lock, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
