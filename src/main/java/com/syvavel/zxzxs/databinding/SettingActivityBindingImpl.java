/*
 * Concrete binding for setting_activity: it locates each id'd view once, stores it in the parent's
 * fields, and then does no view work on rebind, because executeBindings evaluates nothing. The
 * static id-to-slot table feeds mapBindings, which returns a 20-slot array. The private
 * constructor casts each slot into the parent constructor and keeps slot 0, the root LinearLayout.
 * A single dirty-flag word tracks pending work under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class SettingActivityBindingImpl extends SettingActivityBinding  {

    /**
     * Stays null because there are no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; ids start at slot 1 because the root
     * takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.back maps to slot 1, so bindings[1] is cast to ElasticImageView and
        // becomes the parent's back field. The slot numbers here must agree with the indices used
        // in the private constructor.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.modify_info, 3);
        sViewsWithIds.put(R.id.sex_icon, 4);
        sViewsWithIds.put(R.id.nickname_layout, 5);
        sViewsWithIds.put(R.id.nick_name, 6);
        sViewsWithIds.put(R.id.show_id, 7);
        sViewsWithIds.put(R.id.favor_layout, 8);
        sViewsWithIds.put(R.id.share_layout, 9);
        sViewsWithIds.put(R.id.music_layout, 10);
        sViewsWithIds.put(R.id.yinxiao_switch, 11);
        sViewsWithIds.put(R.id.pingjia_layout, 12);
        sViewsWithIds.put(R.id.user_protocol, 13);
        sViewsWithIds.put(R.id.privacy_layout, 14);
        sViewsWithIds.put(R.id.version_layout, 15);
        sViewsWithIds.put(R.id.verison_name, 16);
        sViewsWithIds.put(R.id.contact_layout, 17);
        sViewsWithIds.put(R.id.contact_content, 18);
        sViewsWithIds.put(R.id.beian, 19);
    }
    /**
     * The root view from slot 0 has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[17]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[12]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field initializer set just after the super call;
                // any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Only BR.vm is accepted; any other id returns false and leaves mVm as it was.
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.SettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.SettingActivityViewModel Vm) {
        // Stores the model without requesting a rebind; executeBindings reads nothing, so no view
        // changes as a result.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero under the lock makes hasPendingBindings return false
            // from then on.
            mDirtyFlags = 0;
        }
        // Skip executeBindings for this component.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
