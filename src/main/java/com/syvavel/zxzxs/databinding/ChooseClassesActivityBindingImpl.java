/*
 * Connects the class-choice screen's views to ChooseClassesActivityBinding. The static table gives
 * 18 view ids slots 1 to 18, mapBindings fills a 19-slot array, and the private constructor passes
 * every slot to the superclass, including slot 0 as the root field. setVariable routes BR.vm to
 * setVm, which only stores the view model. invalidateAll and executeBindings set and clear
 * mDirtyFlags under a lock on this, with no view updates between them.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class ChooseClassesActivityBindingImpl extends ChooseClassesActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The entries below fill slots 1 to 18. Slot 0 is taken by the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onefloors, 1);
        sViewsWithIds.put(R.id.one_floors_bg, 2);
        sViewsWithIds.put(R.id.one_floors_tag, 3);
        sViewsWithIds.put(R.id.one_floors_text, 4);
        sViewsWithIds.put(R.id.two_floors, 5);
        sViewsWithIds.put(R.id.two_floors_bg, 6);
        sViewsWithIds.put(R.id.two_floors_tag, 7);
        sViewsWithIds.put(R.id.two_floors_text, 8);
        sViewsWithIds.put(R.id.three_floors, 9);
        sViewsWithIds.put(R.id.three_floors_bg, 10);
        sViewsWithIds.put(R.id.three_floors_tag, 11);
        sViewsWithIds.put(R.id.three_floors_text, 12);
        sViewsWithIds.put(R.id.loadding_view, 13);
        sViewsWithIds.put(R.id.page_view, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.favor, 17);
        sViewsWithIds.put(R.id.rand, 18);
    }

    public ChooseClassesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are requested: the root plus 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChooseClassesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0 goes to the public root field instead of a private one. The other slots
        // follow the superclass's parameter order, so for example slot 15 (back) comes first and
        // slot 17 (favor) second.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[15]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[17]
            , (com.syvavel.zxzxs.view.loading.TransLoadingView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[8]
            );
        // this.root is the LinearLayout field, while the unqualified root in the next call is the
        // View parameter. The field's tag is cleared before setRootTag ties the binding to the
        // root.
        this.root.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 marks a pending rebind, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock as the writers of mDirtyFlags.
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
            setVm((com.syvavel.zxzxs.viewmodel.ChooseClassesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.ChooseClassesActivityViewModel Vm) {
        // This stores the view model without setting a dirty bit or requesting a rebind.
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
            // Only the flags are cleared, since no view takes a value from an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
