/*
 * Shows a centered purchase dialog with a WeChat button and an Alipay button, each closing the
 * dialog and starting a payment for the stored user id. Every show call inflates a new dialog, so
 * no state is kept between calls.
 */
package com.syvavel.zxzxs.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.alipay.AlipayManager;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.wxapi.WechatManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class VipBuyDialog {

    public void init() {

    }

    public void show(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_vip_buy, null);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(v))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBackPressListener(dialogPlus -> dialogPlus.dismiss())
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener((dialogPlus, item, view, position) -> {

                })
                .create();
        View wechat = v.findViewById(R.id.wechat);
        View alipay = v.findViewById(R.id.alipay);

        // The dialog is dismissed before the payment starts, and both buttons pass the same
        // arguments to their pay method. The context is cast to Activity, so show must be given an
        // Activity or a click throws ClassCastException.
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The user id is looked up from DbManager when the button is clicked, not when the
                // dialog is shown.
                WechatManager.pay((Activity) context, DbManager.Companion.getInstance().dbUserId(), 1, "vip", 1800, "22");
            }
        });
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AlipayManager.pay((Activity) context, DbManager.Companion.getInstance().dbUserId(), 1, "vip", 1800, "22");
            }
        });
        dialog.show();
    }

    public interface Callback {
        void onResult(int time);
    }

}
