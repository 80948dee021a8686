/*
 * Maps the fragment_info tree into the parent's 30 constructor arguments and keeps an
 * InfoViewModel handed in through setVariable or setVm. The public constructor requests 30 slots
 * from mapBindings, the root plus the 29 ids listed, and the private one casts each slot into the
 * parent constructor. After the root's tag is cleared and the binding is attached, invalidateAll
 * leaves a pass pending that executeBindings ends by zeroing the dirty flag.
 */
package com.syvavel.zxzxs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavel.zxzxs.BR;
import com.syvavel.zxzxs.R;

/**
 * Binding for fragment_info. The root LoadingView is bindings[0]. It stores vm but updates no views when binding runs.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 29 in this order, for example R.id.banben is slot 28 and
        // R.id.zhengce slot 25; these numbers must match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_layout, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.duanwei_icon, 6);
        sViewsWithIds.put(R.id.duanwei_name, 7);
        sViewsWithIds.put(R.id.canjiapaiwei, 8);
        sViewsWithIds.put(R.id.saijixinxi, 9);
        sViewsWithIds.put(R.id.meni_layout, 10);
        sViewsWithIds.put(R.id.qianbao, 11);
        sViewsWithIds.put(R.id.dati, 12);
        sViewsWithIds.put(R.id.zhangdan, 13);
        sViewsWithIds.put(R.id.msg, 14);
        sViewsWithIds.put(R.id.unread_msg, 15);
        sViewsWithIds.put(R.id.yaoqingma, 16);
        sViewsWithIds.put(R.id.bangding_state, 17);
        sViewsWithIds.put(R.id.code_login, 18);
        sViewsWithIds.put(R.id.fenxiang, 19);
        sViewsWithIds.put(R.id.pingjia, 20);
        sViewsWithIds.put(R.id.wenti, 21);
        sViewsWithIds.put(R.id.fankui, 22);
        sViewsWithIds.put(R.id.fangshi, 23);
        sViewsWithIds.put(R.id.xieyi, 24);
        sViewsWithIds.put(R.id.zhengce, 25);
        sViewsWithIds.put(R.id.yinxiao, 26);
        sViewsWithIds.put(R.id.yinxiao_btn, 27);
        sViewsWithIds.put(R.id.banben, 28);
        sViewsWithIds.put(R.id.banbenm, 29);
    }

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots hold the root at 0 and the 29 ids above, and each id's number indexes this
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so slots appear out of sequence:
        // bindings[28] is first, bindings[0] (the root) is fifteenth, and the SwitchButton at slot
        // 27 is twenty-eighth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syvavel.zxzxs.view.loading.LoadingView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (com.suke.widget.SwitchButton) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            );
        // The root is reached through the parent's loadingView field, since no separate root field
        // is kept here.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending pass; the shown code only compares the flag with zero.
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
        // Only BR.vm is accepted, and the value is cast to InfoViewModel, so a non-null value of
        // another type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.syvavel.zxzxs.viewmodel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syvavel.zxzxs.viewmodel.InfoViewModel Vm) {
        // Stores the model without setting a dirty bit or calling requestRebind, so no pass
        // follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
