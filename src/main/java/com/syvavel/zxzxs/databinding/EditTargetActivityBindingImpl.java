/*
 * Fills EditTargetActivityBinding's view fields from an inflated tree and stores the vm variable.
 * mapBindings walks the tree into a 16-slot array using the id table. The constructor casts those
 * slots into the superclass fields and marks the binding dirty. setVariable routes BR.vm to setVm,
 * but no expression reads vm, so a rebind only clears mDirtyFlags.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class EditTargetActivityBindingImpl extends EditTargetActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the top-level LinearLayout; ids 1 to 15 must match the bindings[] indexes cast
        // in the constructor, e.g. start_btn is 15 and startBtn is read from bindings[15].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.choose_icon_layout, 3);
        sViewsWithIds.put(R.id.choosen_icon, 4);
        sViewsWithIds.put(R.id.jsfs_layout, 5);
        sViewsWithIds.put(R.id.jsfs, 6);
        sViewsWithIds.put(R.id.zxsc_layout, 7);
        sViewsWithIds.put(R.id.remain, 8);
        sViewsWithIds.put(R.id.xxsc_layout, 9);
        sViewsWithIds.put(R.id.rest, 10);
        sViewsWithIds.put(R.id.pmkzms_layout, 11);
        sViewsWithIds.put(R.id.pmkzms, 12);
        sViewsWithIds.put(R.id.htms_layout, 13);
        sViewsWithIds.put(R.id.qhhtms, 14);
        sViewsWithIds.put(R.id.start_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditTargetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditTargetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: back from slot 1, then
        // chooseIconLayout from 3, choosenIcon from 4, htmsLayout from 13, and so on
        // alphabetically. A view of the wrong type in a slot fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[9]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll runs last so the
        // first rebind sees fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all entry in the mapping below; flag 0 for vm is never
                // set by this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.EditTargetViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables by id can tell this layout
            // did not take them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.EditTargetViewModel Vm) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called, so no
        // view changes here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flag bits; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
