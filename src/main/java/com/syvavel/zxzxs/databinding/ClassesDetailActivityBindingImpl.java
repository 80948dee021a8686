/*
 * Concrete binding for the class detail screen: mapBindings fills a seven-slot array, with the
 * LoadingView as the top view in slot 0 and the ids below in slots 1 to 6. The private constructor
 * casts each slot into its field. setVariable accepts only BR.vm and routes it to setVm, and
 * neither setVm nor executeBindings pushes any view model value onto the views.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class ClassesDetailActivityBindingImpl extends ClassesDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root id names an inner LinearLayout at slot 1, not the top view, which sits in slot
        // 0 with no id entry.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.class_thumb, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.favor, 5);
        sViewsWithIds.put(R.id.rand, 6);
    }

    public ClassesDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the top view plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClassesDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[3]
            , (com.syvavel.zxzxs.view.custom.StudyThumbView) bindings[2]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[5]
            , (com.syvavel.zxzxs.view.loading.LoadingView) bindings[0]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[4]
            );
        // loaddingView is the slot-0 top view, so its tag is the one cleared before setRootTag
        // stores this binding.
        this.loaddingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; setVm raises no bit, so a new view model does not
                // schedule a rebind.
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
        // For example setVariable(BR.vm, model) stores model and returns true; any other id
        // returns false, and a value of another type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.ClassesDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.ClassesDetailActivityViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
