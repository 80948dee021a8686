/*
 * Concrete binding for activity_shop: the public constructor maps the root and sixteen id'd views
 * in one mapBindings pass and passes them to the parent, with the root becoming the loadingView
 * field. setVariable accepts only the vm id and stores the model through setVm. The dirty-flag
 * field is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * always under synchronized(this). No expression reads the model, so a rebind updates nothing on
 * screen.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class ActivityShopBindingImpl extends ActivityShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the lookup array; slot 0 is left for the root, so ids take slots 1 to
        // 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.onefloors, 3);
        sViewsWithIds.put(R.id.one_floors_bg, 4);
        sViewsWithIds.put(R.id.one_floors_tag, 5);
        sViewsWithIds.put(R.id.one_floors_text, 6);
        sViewsWithIds.put(R.id.two_floors, 7);
        sViewsWithIds.put(R.id.two_floors_bg, 8);
        sViewsWithIds.put(R.id.two_floors_tag, 9);
        sViewsWithIds.put(R.id.two_floors_text, 10);
        sViewsWithIds.put(R.id.three_floors, 11);
        sViewsWithIds.put(R.id.three_floors_bg, 12);
        sViewsWithIds.put(R.id.three_floors_tag, 13);
        sViewsWithIds.put(R.id.three_floors_text, 14);
        sViewsWithIds.put(R.id.listview, 15);
        sViewsWithIds.put(R.id.buy, 16);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus sixteen mapped ids; a new id'd view needs both a map
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, buy (slot 16) is
        // third, listview (slot 15) fourth, and the root in slot 0 is passed fifth as loadingView.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[2]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.syvavel.zxzxs.view.loading.LoadingView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[10]
            );
        // Unlike layouts with a separate root field, the root here is loadingView itself, so its
        // layout tag is cleared through that field before setRootTag stores this binding on the
        // root.
        this.loadingView.setTag(null);
        setRootTag(root);
        // Schedules one pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setVm leaves this field alone, so only invalidateAll marks the binding dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means a requested rebind has not yet been run.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.ShopViewModel) variable);
        }
        else {
            // Any id other than vm is rejected with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.ShopViewModel Vm) {
        // Stores the reference without notifying or dirtying the binding, so the views do not
        // refresh when the model changes.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
