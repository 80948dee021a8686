/*
 * Shows a dialog with the elapsed study duration as hours and minutes. Back or confirm closes it,
 * and only confirm calls the caller's callback. Outside taps do not close it, because it is not
 * cancelable.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.utils.DateUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class StudyingFinishDialog {

    public interface Callback{
        void onResult();
    }

    public void init(){

    }


    /**
     * Builds a new dialog on every call. The studying object is only read.
     */
    public void show(Context context, Studying studying, Callback callback){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_studying_finish, null);

        TextView confirm = view.findViewById(R.id.confirm);
        TextView hour = view.findViewById(R.id.left_hour);
        TextView minute = view.findViewById(R.id.left_minute);

        // Elapsed time is the remaining budget minus what is left. For example, 5400000 minus
        // 1800000 gives 3600000, which DateUtil splits into hour and minute strings.
        long duration = (studying.getRemain() - studying.getLeft());

        hour.setText(String.valueOf(DateUtil.toHourStr(duration)));
        minute.setText(String.valueOf(DateUtil.toMinuteStr(duration)));

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        // Back closes the dialog without calling the callback.
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();


        // Dismisses first, then notifies the caller.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult();
        });



        dialog.show();
    }
}
