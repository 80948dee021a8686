/*
 * Shows a centered wheel of durations in five-minute steps and returns the chosen minutes through
 * Callback. Every show call inflates a new dialog, converts the given time from milliseconds to
 * minutes and preselects the matching step.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZxscChooseDialog {

    public void init() {

    }

    public void show(Context context, Callback callback, int time) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_choose_zxsc, null);
        View confirm = v.findViewById(R.id.confirm);
        View cancel = v.findViewById(R.id.cancel);

        // Integer division truncates: 1,800,000 becomes 30, and 1,799,999 becomes 29, which
        // matches no step.
        time = time / 60 / 1000;

        // Only logs the screen density and height; nothing below reads these values.
        LogUtils.INSTANCE.d("dip === " + SystemUtils.INSTANCE.getDensity(context) +", height " + SystemUtils.INSTANCE.getScreenHeight(context));
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(v))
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
                    public void onDismiss(DialogPlus dialogPlus) {

                    }
                })
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialogPlus, Object item, View view, int position) {

                    }
                })
                .create();
        WheelPicker wheel1 = v.findViewById(R.id.wheel1);

        // Cancel closes the dialog without calling the callback.
        cancel.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        int i = 0;
        List list = new ArrayList<>();
        int pos = 0;
        // i from 2 to 35 gives 34 entries, 10 to 175 minutes in steps of 5, and the position is i
        // - 2, so 30 minutes (i = 6) selects position 4. A time outside that range or not a
        // multiple of 5 leaves position 0, which is 10 minutes.
        for (i=2; i < 36; i++){
            int minutes = i * 5;
            if (minutes == (time)) {
                pos = i - 2;
            }
            list.add(String.valueOf(i * 5));
        }

        // The selected string is parsed back to an int, so the callback gets minutes, and it runs
        // before the dialog is dismissed.
        confirm.setOnClickListener(v1 -> {
            callback.onResult(Integer.valueOf((String) list.get(wheel1.getCurrentItemPosition())));
            dialog.dismiss();
        });
        wheel1.setData(list);
        wheel1.setSelectedItemPosition(pos);
        wheel1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        dialog.show();
    }

    /**
     * Receives the chosen duration in whole minutes.
     */
    public interface Callback {
        void onResult(int time);
    }

}
