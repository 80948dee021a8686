/*
 * Shows a two-choice sex picker whose state lives in chooseSex and in the selected flags of the
 * two icons and their labels. show seeds chooseSex from the sex argument and highlights the
 * matching option. A tap on either icon switches both the highlight and chooseSex, and confirm
 * passes chooseSex to the callback. The back key dismisses without calling back.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.listener.InterClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class SexChooseDialog {

    /**
     * The click handlers use 0 for the man option and 1 for the woman option.
     */
    private int chooseSex = 0;

    public void init() {
    }

    public void show(Context context, Callback callback, int sex) {
        // chooseSex takes the argument unchanged. With sex = 2, the woman option is highlighted,
        // but confirm without a tap reports 2.
        this.chooseSex = sex;
        View contentHolder = LayoutInflater.from(context).inflate(R.layout.sex_choose, null);
        View confirm = contentHolder.findViewById(R.id.confirm);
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
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();
        ImageView manIcon = contentHolder.findViewById(R.id.man_icon);
        ImageView womanIcon = contentHolder.findViewById(R.id.woman_icon);
        TextView manText = contentHolder.findViewById(R.id.text_man);
        TextView womanText = contentHolder.findViewById(R.id.text_woman);
        TextView title = contentHolder.findViewById(R.id.title);

        // selection listeners

        manIcon.setOnClickListener(v -> {
            // The icon and its label are toggled together so both show the same state. The other
            // pair is cleared so that exactly one option is highlighted.
            manIcon.setSelected(true);
            womanIcon.setSelected(false);
            manText.setSelected(true);
            womanText.setSelected(false);
            chooseSex = 0;
        });

        womanIcon.setOnClickListener(v -> {
            manIcon.setSelected(false);
            womanIcon.setSelected(true);
            manText.setSelected(false);
            womanText.setSelected(true);
            chooseSex = 1;
        });

        // InterClickListener delivers the click through click(View). The callback always gets true
        // as its first argument, and it runs before the dialog is dismissed.
        confirm.setOnClickListener(new InterClickListener() {
            @Override
            public void click(View v) {
                callback.onResult(true, chooseSex);
                dialog.dismiss();
            }
        });

        // Any value other than 0 highlights the woman option.
        if (sex == 0) {
            manIcon.setSelected(true);
            womanIcon.setSelected(false);
            manText.setSelected(true);
            womanText.setSelected(false);
        } else {
            manIcon.setSelected(false);
            womanIcon.setSelected(true);
            manText.setSelected(false);
            womanText.setSelected(true);
        }
        // The dialog is shown only after the listeners and the initial highlight are set.
        dialog.show();
    }

    public interface Callback {
        void onResult(boolean value, int sex);
    }
}
