/*
 * Concrete binding for activity_plan: the public constructor locates every id'd view in one
 * mapBindings pass and hands them to the parent constructor. The remaining methods run the rebind
 * cycle around a single dirty-flag field: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears them. The flag
 * field is read and written only inside synchronized(this) blocks. The layout declares no binding
 * expressions, so a rebind changes no view.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;

public class ActivityPlanBindingImpl extends ActivityPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root LinearLayout, so the ten id'd views take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.plan_list, 2);
        sViewsWithIds.put(R.id.statics_bg, 3);
        sViewsWithIds.put(R.id.calendar_layout, 4);
        sViewsWithIds.put(R.id.calendar_left, 5);
        sViewsWithIds.put(R.id.calendar_text, 6);
        sViewsWithIds.put(R.id.calendar_right, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.today, 9);
        sViewsWithIds.put(R.id.add_plan, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten slots from sViewsWithIds; adding
        // an id'd view needs both a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false. Arguments
        // follow the parent's field order, not slot order: add_plan sits in slot 10 yet is passed
        // first.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[10]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[5]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout file, and setRootTag then stores
        // this binding on the root so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that one first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since this layout has no variables that would need flags
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind was requested and executeBindings has not yet
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Clearing under the same lock makes hasPendingBindings return false afterwards; no
            // views are touched.
            mDirtyFlags = 0;
        }
    }
}
