/*
 * Concrete binding for statics_fragment. A static table maps twenty-four ids to slots 1 to 24, and
 * mapBindings fills a twenty-five-slot array whose slot 0 is the LinearLayout root. The
 * constructor casts each slot to its base-class field type, including the three chart views, the
 * loading view and the rebound scroll view. The only state is the dirty flags, guarded by
 * synchronized(this): invalidateAll sets them, hasPendingBindings reads them and executeBindings
 * clears them.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.R;

/**
 * Binding for statics_fragment. The layout declares no variables, so this only wires up views.
 */
public class StaticsFragmentBindingImpl extends StaticsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run in the order the ids are added, from 1 up to 24. For example,
        // R.id.bar_chat takes 16 and R.id.pie_chart takes 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.loadding_view, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.test_data, 5);
        sViewsWithIds.put(R.id.line_bar_top_text, 6);
        sViewsWithIds.put(R.id.line_bar_top_text2, 7);
        sViewsWithIds.put(R.id.line_bar_top_text3, 8);
        sViewsWithIds.put(R.id.line_chat, 9);
        sViewsWithIds.put(R.id.line_chart_emoji, 10);
        sViewsWithIds.put(R.id.line_pingjia, 11);
        sViewsWithIds.put(R.id.zhu_bar_top_text, 12);
        sViewsWithIds.put(R.id.zhu_bar_top_text2, 13);
        sViewsWithIds.put(R.id.zhu_bar_top_text3, 14);
        sViewsWithIds.put(R.id.zhu_bar_top_text4, 15);
        sViewsWithIds.put(R.id.bar_chat, 16);
        sViewsWithIds.put(R.id.bar_chat_emoji, 17);
        sViewsWithIds.put(R.id.bar_pingjia, 18);
        sViewsWithIds.put(R.id.pie_bar_top_text, 19);
        sViewsWithIds.put(R.id.pie_bar_top_text2, 20);
        sViewsWithIds.put(R.id.pie_bar_top_text3, 21);
        sViewsWithIds.put(R.id.pie_chart, 22);
        sViewsWithIds.put(R.id.pie_chart_emoji, 23);
        sViewsWithIds.put(R.id.pie_pingjia, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StaticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the twenty-four mapped ids plus the root slot. A new id needs both a table entry
        // and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StaticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order. The
        // first, bindings[16], is the BarChart under R.id.bar_chat, and the last, bindings[15], is
        // R.id.zhu_bar_top_text4. Many neighbours share the TextView type, so a slot mix-up still
        // compiles.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.syvavel.zxzxs.view.loading.LoadingView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.github.mikephil.charting.charts.PieChart) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.syvavel.zxzxs.view.elastic.ReboundScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root is not a public field. It is held only so its layout tag can be cleared before
        // setRootTag records this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the pending value is 0x1L. Any nonzero value makes hasPendingBindings
                // answer true.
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
        // Returns true for every id without storing anything, because no branch checks variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; the charts and text views are filled only by code outside
            // this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
