/*
 * Starts an Alipay SDK payment for a signed order string on a background thread, then hands the
 * SDK's result map back through a Handler. The handler parses that map and, when the status is
 * 9000, asks AlipayManager to confirm the payment with the server. The shared instance keeps the
 * Activity it was first created with, and that Activity is used to launch the SDK, confirm the
 * payment and show toasts.
 */
package com.syvavel.zxzxs.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.privetra.microtalk.utils.LogUtils;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Alipay {

    /**
     * Message codes that tell handleMessage whether msg.obj holds a payment result map or an
     * authorization result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private Activity mContext;
    private static Alipay mInstance;

    /**
     * Lazily creates one instance; later calls return that instance and ignore their context
     * argument.
     */
    public static Alipay getInstance(Activity context) {
        if(mInstance == null) {
            mInstance = new Alipay(context);
        }
        return mInstance;
    }

    public Alipay(Activity context) {
        this.mContext = context;
    }

    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the user leaves the Alipay screens, which is why it
                // runs on the separate thread started below rather than the caller's thread.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor, so it delivers messages on the looper of the thread
     * that constructs this Alipay object.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtils.INSTANCE.d("paymentAlipay result = " + JSON.toJSONString(payResult));
                    // TextUtils.equals accepts a null status and treats it as not equal, so a
                    // missing status never triggers confirmation.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AlipayManager.confrimPay(mContext);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
