/*
 * Connects the studying screen's 13 identified views and its root FrameLayout to
 * ActivityStudyingBinding. The static table assigns slots 1 to 13, mapBindings fills a 14-slot
 * array, and the private constructor passes the slots on in the superclass's parameter order.
 * setVariable routes the BR.vm id to setVm, which only stores the view model. invalidateAll sets
 * the dirty flags and executeBindings clears them, both under a lock on this, and no view is
 * updated in between.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class ActivityStudyingBindingImpl extends ActivityStudyingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root, and the 13 entries below fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jsfs, 1);
        sViewsWithIds.put(R.id.left_hour, 2);
        sViewsWithIds.put(R.id.left_minute, 3);
        sViewsWithIds.put(R.id.people, 4);
        sViewsWithIds.put(R.id.target_icon, 5);
        sViewsWithIds.put(R.id.target_name, 6);
        sViewsWithIds.put(R.id.time_ext, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.finish, 9);
        sViewsWithIds.put(R.id.rest, 10);
        sViewsWithIds.put(R.id.main_map_right_side_menu, 11);
        // id of the view bound as noteLayout
        sViewsWithIds.put(2131296679, 12);
        sViewsWithIds.put(R.id.music_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStudyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are requested: one for the root plus 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStudyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of this list decides field assignment. For example, slot 13 becomes
        // musicLayout, the seventh view argument, and slot 12 becomes noteLayout right after it,
        // even though the table lists them the other way round.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[8]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.syvavel.zxzxs.view.custom.SizeTextView) bindings[2]
            , (com.syvavel.zxzxs.view.custom.SizeTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[13]
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syvavel.zxzxs.view.custom.SizeTextView) bindings[7]
            );
        // The root FrameLayout sits in slot 0 and has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses the bit 0x2. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // variable id of vm
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.StudyingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.StudyingActivityViewModel Vm) {
        // This only stores the value. It sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole bind step, since no view takes a value from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
