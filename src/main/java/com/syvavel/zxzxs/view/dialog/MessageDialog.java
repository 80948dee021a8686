/*
 * Shows a centered message dialog with confirm and cancel buttons and reports which one was
 * pressed as a boolean. Every overload inflates a fresh dialog_message layout and builds its own
 * DialogPlus, so calls share no state. The title and button labels are replaced only when
 * non-empty; otherwise the layout's own text stays. The back key dismisses without calling the
 * callback, so a caller gets a result only from a button.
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
import com.itheima.wheelpicker.WheelPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class MessageDialog {

    public void init() {

    }


    /**
     * Takes the message as a CharSequence, so styled text can be shown. Only the confirm label can
     * be changed here; the cancel label always comes from the layout.
     */
    public void show(Context context, String title, CharSequence message, String confirmText, Callback callback){
        View contentHolder = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView confirm = contentHolder.findViewById(R.id.confirm);
        TextView cance = contentHolder.findViewById(R.id.cancel);
        TextView title_v = contentHolder.findViewById(R.id.title);
        TextView message_v = contentHolder.findViewById(R.id.message);
        message_v.setText(message);

        // A null or empty title keeps the layout's default title.
        if (!TextUtils.isEmpty(title))
            title_v.setText(title);

        if(!TextUtils.isEmpty(confirmText))
            confirm.setText(confirmText);


        // show is called last, after both button listeners are attached, so no click can arrive
        // before a callback is in place.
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
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();
        WheelPicker wheel1 = contentHolder.findViewById(R.id.wheel1);

        // Dismisses first, then reports true, while cancel reports false. Both buttons call the
        // callback without a null check, so it must be non-null.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(true);
        });

        cance.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(false);
        });

        dialog.show();
    }

    /**
     * Passing null for both labels keeps the layout's default cancel and confirm text.
     */
    public void show(Context context, String title, String message, Callback callback){
        show(context, title, message, null, null, callback);
    }

    /**
     * Follows the same flow as the CharSequence overload, but takes a plain String message and
     * lets the cancel label be set as well.
     */
    public void show(Context context, String title, String message, String cancelText, String confirmText, Callback callback){
        View contentHolder = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView confirm = contentHolder.findViewById(R.id.confirm);
        TextView cance = contentHolder.findViewById(R.id.cancel);
        TextView title_v = contentHolder.findViewById(R.id.title);
        TextView message_v = contentHolder.findViewById(R.id.message);
        message_v.setText(message);

        if (!TextUtils.isEmpty(title))
            title_v.setText(title);

        if(!TextUtils.isEmpty(confirmText))
            confirm.setText(confirmText);

        // A null or empty cancelText leaves the layout's cancel label unchanged.
        if(!TextUtils.isEmpty(cancelText))
            cance.setText(cancelText);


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
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();
        WheelPicker wheel1 = contentHolder.findViewById(R.id.wheel1);

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(true);
        });

        cance.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(false);
        });

        dialog.show();
    }


    public interface Callback{
        void onResult(boolean confirm);
    }

}
