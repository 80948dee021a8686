/*
 * Concrete binding for main_map_fragment. A static table maps ten view ids to array slots, and the
 * constructor uses it through mapBindings to fill an eleven-slot array, then casts each slot into
 * the matching base-class field. Dirty flags are read and written under synchronized(this):
 * invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them without
 * touching views. setVariable routes BR.vm to setVm.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

/**
 * Binding for main_map_fragment. The root LoadingView is bindings[0]. It stores vm but updates no views when binding runs.
 */
public class MainMapFragmentBindingImpl extends MainMapFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ten ids take slots 1 to 10. For example,
        // R.id.shop maps to 8, and bindings[8] is passed as the shop argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.top_menu, 3);
        sViewsWithIds.put(R.id.info_icon, 4);
        sViewsWithIds.put(R.id.title_img, 5);
        sViewsWithIds.put(R.id.vip_logo, 6);
        sViewsWithIds.put(R.id.top_menu2, 7);
        sViewsWithIds.put(R.id.shop, 8);
        sViewsWithIds.put(R.id.favor_layout, 9);
        sViewsWithIds.put(R.id.right_side_bar, 10);
    }

    public MainMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root slot. Adding an id to the table needs this count
        // raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with both the id table and the base constructor's alphabetical
        // parameter order. For example, favorLayout is first and reads bindings[9], the slot of
        // R.id.favor_layout.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.alpha.AlphaLinearLayout) bindings[9]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[4]
            , (com.syvavel.zxzxs.view.loading.LoadingView) bindings[0]
            , (com.syvavel.zxzxs.view.custom.MapLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (com.syvavel.zxzxs.view.alpha.AlphaTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the loading view, so its layout tag is cleared here before setRootTag
        // records this binding on it.
        this.loaddingView.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reports pending bindings until executeBindings runs.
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
        // Only BR.vm is accepted. Other ids return false, and an object that is not a
        // MainMapViewModel throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.MainMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.MainMapViewModel Vm) {
        // Does not mark flags or request a rebind, so hasPendingBindings is unchanged by this
        // call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
