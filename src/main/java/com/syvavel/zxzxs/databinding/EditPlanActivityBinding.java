/*
 * Declares typed handles for the plan-editing screen's views and static factories for the
 * edit_plan_activity layout. It holds no layout variables, so callers read and write the screen
 * only through these fields, many of them an AlphaLinearLayout paired by name with a TextView,
 * such as jsrqLayout with jsrq. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, which passes the
 * layout id to ViewDataBinding.
 */
package com.syvavel.zxzxs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout;
import com.syvavel.zxzxs.view.custom.FontYSTextView;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.suke.widget.SwitchButton;

public abstract class EditPlanActivityBinding extends ViewDataBinding {
    @NonNull
    public final FontYSTextView addBtn;
    @NonNull
    public final ElasticImageView back;
    @NonNull
    public final AlphaLinearLayout cfmsLayout;
    @NonNull
    public final AlphaLinearLayout chooseIconLayout;
    @NonNull
    public final ImageView choosenIcon;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final AlphaLinearLayout htmsLayout;
    @NonNull
    public final TextView jsrq;
    @NonNull
    public final AlphaLinearLayout jsrqLayout;
    @NonNull
    public final TextView ksrq;
    @NonNull
    public final AlphaLinearLayout ksrqLayout;
    @NonNull
    public final TextView pmkzms;
    @NonNull
    public final AlphaLinearLayout pmkzmsLayout;
    /**
     * qhhtms has no matching Layout field, and htmsLayout and cfmsLayout have no matching
     * TextView, unlike the jsrq, ksrq and pmkzms pairs.
     */
    @NonNull
    public final TextView qhhtms;
    @NonNull
    public final TextView repeatText;
    /**
     * title is the only EditText here, the one field that takes typed input.
     */
    @NonNull
    public final EditText title;
    /**
     * A plain View, so only generic View calls such as visibility or background apply to it.
     */
    @NonNull
    public final View tixingDash;
    /**
     * SwitchButton comes from the com.suke.widget library, not the platform, so its state and
     * listener calls follow that library.
     */
    @NonNull
    public final SwitchButton tixingSwitch;
    @NonNull
    public final AlphaLinearLayout txsjLayout;
    @NonNull
    public final TextView txsjText;

    /**
     * Twenty views arrive in alphabetical field order; a subclass must cast each bindings[] slot
     * to the exact type listed here.
     */
    protected EditPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FontYSTextView addBtn, ElasticImageView back, AlphaLinearLayout cfmsLayout, AlphaLinearLayout chooseIconLayout, ImageView choosenIcon, ImageView delete, AlphaLinearLayout htmsLayout, TextView jsrq, AlphaLinearLayout jsrqLayout, TextView ksrq, AlphaLinearLayout ksrqLayout, TextView pmkzms, AlphaLinearLayout pmkzmsLayout, TextView qhhtms, TextView repeatText, EditText title, View tixingDash, SwitchButton tixingSwitch, AlphaLinearLayout txsjLayout, TextView txsjText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.back = back;
        this.cfmsLayout = cfmsLayout;
        this.chooseIconLayout = chooseIconLayout;
        this.choosenIcon = choosenIcon;
        this.delete = delete;
        this.htmsLayout = htmsLayout;
        this.jsrq = jsrq;
        this.jsrqLayout = jsrqLayout;
        this.ksrq = ksrq;
        this.ksrqLayout = ksrqLayout;
        this.pmkzms = pmkzms;
        this.pmkzmsLayout = pmkzmsLayout;
        this.qhhtms = qhhtms;
        this.repeatText = repeatText;
        this.title = title;
        this.tixingDash = tixingDash;
        this.tixingSwitch = tixingSwitch;
        this.txsjLayout = txsjLayout;
        this.txsjText = txsjText;
    }

    @NonNull
    public static EditPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the screen is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parentless overload below, and both pass
        // R.layout.edit_plan_activity, so changing the layout id means changing both.
        return ViewDataBinding.<EditPlanActivityBinding>inflateInternal(inflater, R.layout.edit_plan_activity, root, attachToRoot, component);
    }
    @NonNull
    public static EditPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditPlanActivityBinding>inflateInternal(inflater, R.layout.edit_plan_activity, null, false, component);
    }
    @NonNull
    public static EditPlanActivityBinding bind(@NonNull View view) {
        // Fetches the binding for a view already inflated from edit_plan_activity instead of
        // inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditPlanActivityBinding) ViewDataBinding.<EditPlanActivityBinding>bind(component, view, R.layout.edit_plan_activity);
    }
}
