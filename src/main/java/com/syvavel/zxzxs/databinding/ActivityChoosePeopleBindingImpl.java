/*
 * Implements the choose-people binding. The constructor maps four views into an array whose slot
 * 0, the root, is the LoadingView itself, so no separate root field is kept. setVariable routes
 * the vm id to setVm and rejects any other id. The dirty flags schedule one executeBindings pass,
 * which only clears them.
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

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.loading.LoadingView;
import com.syvavel.zxzxs.viewmodel.StudyingChoosePeopleViewModel;

public class ActivityChoosePeopleBindingImpl extends ActivityChoosePeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these three ids take slots 1 to 3, so mapBindings requests 4.
        sViewsWithIds.put(R.id.people, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.back, 3);
    }

    public ActivityChoosePeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loadingView argument is bindings[0], meaning the LoadingView is the layout's root
        // view.
        super(bindingComponent, root, 0
            , (ElasticImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LoadingView) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the mapping tag on the root LoadingView before setRootTag links this binding to
        // it.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) only, leaving the vm bit 0x1 clear.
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
        // 2 is the variable id of vm
        if (BR.vm == variableId) {
            setVm((StudyingChoosePeopleViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StudyingChoosePeopleViewModel Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is updated from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
