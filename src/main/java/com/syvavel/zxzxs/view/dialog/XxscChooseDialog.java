/*
 * Shows a centered single-wheel picker of whole minutes derived from a Target and returns the
 * chosen number through Callback. Every show call inflates a new dialog. The wheel offers zero up
 * to half of the target's remaining minutes and starts on the target's current rest value.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.Target;
import com.itheima.wheelpicker.WheelPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class XxscChooseDialog {

    public void init() {

    }

    public void show(Context context, Callback callback, Target target) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_choose_xxsc, null);
        View confirm = v.findViewById(R.id.confirm);
        View cancel = v.findViewById(R.id.cancel);

        // getRemain and getRest are divided by 60 and then 1000, treating them as milliseconds and
        // truncating to whole minutes; 3,600,000 becomes 60 and 659,999 becomes 10.
        int remain = target.getRemain() / 60 / 1000;
        int rest = target.getRest() / 60 / 1000;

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
                .setOnItemClickListener((dialogPlus, item, view, position) -> {

                })
                .create();
        WheelPicker wheel1 = v.findViewById(R.id.wheel1);
        cancel.setOnClickListener(view -> dialog.dismiss());
        // The list runs from 0 to range inclusive, so remain 60 gives range 30 and 31 entries. A
        // rest of 10 selects position 10, and a rest above range leaves position 0.
        int range = remain / 2;
        List list = new ArrayList<>();
        int i = 0;
        int pos = 0;
        for (i = 0; i <= range; i++) {
            if (i == rest) {
                pos = i;
            }
            list.add(String.valueOf(i));
        }

        // Confirm parses the selected string back to an int, so the callback receives minutes, not
        // milliseconds, before the dialog closes.
        confirm.setOnClickListener(view -> {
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

    public interface Callback {
        void onResult(int time);
    }

}
