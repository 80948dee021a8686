/*
 * Lets the user pick a time with two wheels, hours 00–23 and minutes 00–59, each preset from the
 * values passed in. Confirm returns the chosen hour and minute as ints and then dismisses. Cancel
 * or back dismiss without a callback.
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

public class TimeChooseDialog {

    public interface Callback{
        void onResult(int hour, int minute);
    }

    public void init(){

    }


    /**
     * curHour and curMinute only preselect the wheels. Values outside 0–23 or 0–59 fall back to
     * position 0.
     */
    public void show(Context context, Callback callback, int curHour, int curMinute){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_sjxz, null);

        View confirm = view.findViewById(R.id.confirm);
        View cancel = view.findViewById(R.id.cancel);

        // Logs screen density and height for layout checks.
        LogUtils.INSTANCE.d("dip === " + SystemUtils.INSTANCE.getDensity(context) + ", height "+SystemUtils.INSTANCE.getScreenHeight(context));

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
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

        WheelPicker wheelPicker_h = view.findViewById(R.id.wheel1);
        WheelPicker wheelPicker_m = view.findViewById(R.id.wheel2);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //小时
        int hourIdx = 0;
        List<String> hours = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            // The index equals the hour, so curHour 7 selects position 7, and curHour 25 leaves it
            // at 0.
            if (i == curHour) {
                hourIdx = i;
            }
            // Zero-padded labels such as "07". Confirm parses them back to plain ints.
            hours.add(String.format("%02d",i));
        }
        wheelPicker_h.setData(hours);
        wheelPicker_h.setSelectedItemPosition(hourIdx);
        wheelPicker_h.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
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

        //分钟
        int minuteIdx = 0;
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i == curMinute) {
                minuteIdx = i;
            }
            minutes.add(String.format("%02d",i));
        }
        wheelPicker_m.setData(minutes);
        wheelPicker_m.setSelectedItemPosition(hourIdx);

        // The final minute selection, from curMinute.
        wheelPicker_m.setSelectedItemPosition(minuteIdx);
        wheelPicker_m.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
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

        // Reads the wheel positions at tap time. Because each list runs in order from 0, the
        // parsed value equals its position.
        confirm.setOnClickListener(v -> {
            callback.onResult(Integer.parseInt(hours.get(wheelPicker_h.getCurrentItemPosition())),
                    Integer.parseInt(minutes.get(wheelPicker_m.getCurrentItemPosition())));
            dialog.dismiss();
        });
    }
}
