/*
 * Shows a centered DialogPlus with a name field and confirm/cancel buttons, and hands the entered
 * name to the caller's Callback. Each show call inflates a fresh layout and builds a new dialog,
 * so nothing carries over between calls. The back key and cancel both close it without calling
 * back.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.utils.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

public class AddNoteDialog {

    /**
     * Has no body; show builds everything it needs on each call.
     */
    public void init() {

    }


    public void show(Context context, final Callback callback){
        View contentHolder = LayoutInflater.from(context).inflate(R.layout.dialog_add_note, null);
        TextView confirm = contentHolder.findViewById(R.id.confirm);
        TextView cancel = contentHolder.findViewById(R.id.cancel);
        TextView noteName = contentHolder.findViewById(R.id.note_name);

        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(contentHolder))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();

        // The dialog is dismissed before the check, so an empty name closes it and only shows a
        // toast; callback.onResult is not called in that case.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // TextUtils.isEmpty only treats a zero-length string as empty here, so a name made of
            // spaces passes and reaches the callback.
            if(TextUtils.isEmpty(noteName.getText().toString())){
                ToastUtils.showToast(context, "名称不能为空");
                return;
            }
            callback.onResult(noteName.getText().toString());
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Receives the raw text from the name field, which is never empty at this point.
     */
    public interface Callback{
        void onResult(String value);
    }

}
