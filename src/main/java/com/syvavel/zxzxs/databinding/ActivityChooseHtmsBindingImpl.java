/*
 * Implements the choose-htms binding for a layout that has no variables or expressions. The
 * constructor maps the inflated tree into an array of views, hands five of them to the base class
 * and marks the binding dirty. The framework then runs executeBindings once, and it only clears
 * the flag because there is nothing to compute.
 */
package com.syvavel.zxzxs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

public class ActivityChooseHtmsBindingImpl extends ActivityChooseHtmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the root, so
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ks_layout, 2);
        sViewsWithIds.put(R.id.ksms_icon, 3);
        sViewsWithIds.put(R.id.ygms_layout, 4);
        sViewsWithIds.put(R.id.ygms_icon, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChooseHtmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseHtmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the parameter order: ygmsIcon is slot 5 but the fourth
        // argument, and ygmsLayout is slot 4 but the fifth.
        super(bindingComponent, root, 0
            , (ElasticImageView) bindings[1]
            , (AlphaLinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (AlphaLinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used to locate the root during mapping is cleared, and then setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and requesting a rebind schedules a single
                // executeBindings pass.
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
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding pass does, and hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
