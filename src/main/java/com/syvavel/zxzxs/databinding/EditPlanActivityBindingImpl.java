/*
 * Connects an inflated view tree to the view fields of EditPlanActivityBinding. The static id
 * table gives each view a slot, and mapBindings fills a 21-slot array from the tree. The private
 * constructor then casts those slots into the superclass fields and marks the binding dirty. The
 * class holds no variables and no bound expressions, so a rebind only resets mDirtyFlags and
 * nothing here writes to the views.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

public class EditPlanActivityBindingImpl extends EditPlanActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the top-level LinearLayout, so ids take slots 1 to 20. Each number
        // must match the index its bindings[] cast reads: add_btn is put with 16 and read back as
        // bindings[16].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.choose_icon_layout, 4);
        sViewsWithIds.put(R.id.choosen_icon, 5);
        sViewsWithIds.put(R.id.ksrq_layout, 6);
        sViewsWithIds.put(R.id.ksrq, 7);
        sViewsWithIds.put(R.id.jsrq_layout, 8);
        sViewsWithIds.put(R.id.jsrq, 9);
        sViewsWithIds.put(R.id.cfms_layout, 10);
        sViewsWithIds.put(R.id.repeat_text, 11);
        sViewsWithIds.put(R.id.tixing_switch, 12);
        sViewsWithIds.put(R.id.txsj_layout, 13);
        sViewsWithIds.put(R.id.txsj_text, 14);
        sViewsWithIds.put(R.id.tixing_dash, 15);
        sViewsWithIds.put(R.id.add_btn, 16);
        sViewsWithIds.put(R.id.pmkzms_layout, 17);
        sViewsWithIds.put(R.id.pmkzms, 18);
        sViewsWithIds.put(R.id.htms_layout, 19);
        sViewsWithIds.put(R.id.qhhtms, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditPlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 plus the 20 ids in sViewsWithIds, so it must grow
        // together with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditPlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so addBtn
        // comes first from slot 16 and back second from slot 1. The 0 is the count of observed
        // local fields, and none are observed here.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[16]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[10]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view.
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means everything must be rebound, as the flag mapping
                // below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings keeps this check
            // consistent when those run on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted while nothing is stored, because this layout
        // declares no variables.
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
            // With no bound expressions, executing bindings only clears the dirty flags, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
