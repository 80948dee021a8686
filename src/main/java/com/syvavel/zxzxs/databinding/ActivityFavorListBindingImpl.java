/*
 * Fills the parent's five view fields from an inflated tree whose root is a LoadingView and tracks
 * one dirty bit. The constructor fills a five-slot array, passes the root from slot 0 as the
 * parent's loaddingView argument and slots 1 to 4 as the rest, then schedules a first rebind. With
 * no variables or observed fields, executeBindings just clears the flag.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

public class ActivityFavorListBindingImpl extends ActivityFavorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.statics_bg, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.listview, 4);
    }

    public ActivityFavorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LoadingView root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFavorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.custom.ContentLayout) bindings[3]
            , (com.syvavel.zxzxs.view.elastic.ReboudRecycleView) bindings[4]
            , (com.syvavel.zxzxs.view.loading.LoadingView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is reached through the parent's loaddingView field, since this class keeps no
        // separate root field.
        this.loaddingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
