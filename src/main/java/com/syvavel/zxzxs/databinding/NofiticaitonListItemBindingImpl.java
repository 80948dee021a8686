/*
 * Implements the notification list item binding. It finds the title, unread marker, content and
 * creation-time views in one pass over the inflated tree and hands them to the abstract parent. It
 * stores a Notification passed through setVariable or setData. A dirty flag, guarded by the
 * instance lock, tracks whether a binding pass is still pending. Construction ends by marking
 * everything dirty and requesting a rebind, and executeBindings later clears the flag.
 */
package com.syvavel.zxzxs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

public class NofiticaitonListItemBindingImpl extends NofiticaitonListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the four ids take slots 1 to 4 and the bindings array has
        // 5 entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.is_un_read, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.create_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public NofiticaitonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because nothing is included. The array comes back ordered by the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NofiticaitonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes content (slot 3), createTime (4), isUnRead (2) and title (1) in the parent's
        // parameter order, with zero observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flag value for 0x2 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: BR.data with a Notification stores it and returns true. Any other id returns
        // false. A wrong type under BR.data fails at the cast.
        boolean variableSet = true;
        // variable id 1 is the data variable
        if (BR.data == variableId) {
            setData((com.syvavel.zxzxs.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.syvavel.zxzxs.model.Notification Data) {
        // Keeps the reference only. No flag changes here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
