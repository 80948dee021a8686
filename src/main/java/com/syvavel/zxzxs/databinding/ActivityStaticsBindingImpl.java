/*
 * Binds the views of the statistics screen layout for the data binding library. A static table
 * gives each view id a slot, mapBindings fills a 30-element array from the inflated root, and the
 * private constructor hands those slots to the superclass constructor in its parameter order.
 * Nothing is bound to an expression, so invalidateAll, hasPendingBindings and executeBindings only
 * record and clear a pending rebind. Every read and write of mDirtyFlags locks on this.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.R;

public class ActivityStaticsBindingImpl extends ActivityStaticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here run from 1 to 29 and slot 0 is left for the root view, which is why
        // mapBindings below is asked for 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.statics_bg, 2);
        sViewsWithIds.put(R.id.floor_layout, 3);
        sViewsWithIds.put(R.id.onefloors, 4);
        sViewsWithIds.put(R.id.one_floors_bg, 5);
        sViewsWithIds.put(R.id.one_floors_tag, 6);
        sViewsWithIds.put(R.id.one_floors_text, 7);
        sViewsWithIds.put(R.id.two_floors, 8);
        sViewsWithIds.put(R.id.two_floors_bg, 9);
        sViewsWithIds.put(R.id.two_floors_tag, 10);
        sViewsWithIds.put(R.id.two_floors_text, 11);
        sViewsWithIds.put(R.id.test_data, 12);
        sViewsWithIds.put(R.id.listview, 13);
        sViewsWithIds.put(R.id.chart_page, 14);
        sViewsWithIds.put(R.id.year, 15);
        sViewsWithIds.put(R.id.month, 16);
        sViewsWithIds.put(R.id.week, 17);
        sViewsWithIds.put(R.id.day, 18);
        sViewsWithIds.put(R.id.calendar_left, 19);
        sViewsWithIds.put(R.id.calendar_text, 20);
        sViewsWithIds.put(R.id.calendar_right, 21);
        sViewsWithIds.put(R.id.line_chart_icon, 22);
        sViewsWithIds.put(R.id.line_chart_point, 23);
        sViewsWithIds.put(R.id.pie_chart_icon, 24);
        sViewsWithIds.put(R.id.pie_chart_point, 25);
        sViewsWithIds.put(R.id.content_layout, 26);
        sViewsWithIds.put(R.id.line_chat, 27);
        sViewsWithIds.put(R.id.pie_chart, 28);
        sViewsWithIds.put(R.id.total, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStaticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by the slots in
        // the table, which goes straight into the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityStaticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that argument position, so the
        // order of this list decides which field receives which view. For example, slot 1
        // (R.id.back) is the first view argument and slot 19 the second. The 0 is the count of
        // observed local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[1]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[19]
            , (com.syvavel.zxzxs.view.elastic.ElasticImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syvavel.zxzxs.view.custom.ContentLayout) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (com.syvavel.zxzxs.view.elastic.ReboudRecycleView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.syvavel.zxzxs.view.custom.FontYSTextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table and is kept in a
        // field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The inflated root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the all-ones starting value with the single bit 0x1, so hasPendingBindings
        // reports true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. The check takes the same lock as invalidateAll and
        // executeBindings, so it never sees a half-written value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags, because no view takes a value from an expression. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
