/*
 * Runs a checkout in two server round trips. pay posts the buyer and goods to the backend, which
 * returns a trade number and a signed order string that Alipay.payV2 submits. After a 9000 SDK
 * result, confrimPay posts that trade number back, and a confirmed state posts a PaySuccessEvent
 * on the EventBus. The trade number waits in a static field between the calls, so pay must finish
 * first and each new pay replaces it. Network calls run on new threads, while dialogs, toasts and
 * the SDK launch go through the shared Handler.
 */
package com.syvavel.zxzxs.alipay;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.event.PaySuccessEvent;
import com.syvavel.zxzxs.exception.ExceptionUtils;
import com.syvavel.zxzxs.http.HttpRequester;
import com.syvavel.zxzxs.http.HttpRespons;
import com.syvavel.zxzxs.utils.ToastUtils;
import com.syvavel.zxzxs.view.dialog.ProgressDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AlipayManager {


    /**
     * Trade number from the latest order request; confrimPay sends it as the outTradeNo parameter.
     */
    static String mOutTradeNo;
    static ProgressDialog mDialog;
    /**
     * Created at class load with the no-argument constructor, so it posts to the looper of the
     * thread that first touches this class.
     */
    public static Handler mHandler = new Handler();

    public static void pay(final Activity mActivity, final String userId, final int vipLevel, final String goodsName, final int mount, final String appId) {
        new Thread(() -> {
            HttpRequester requeter = new HttpRequester();
            HttpRespons respons;
            HashMap<String, String> postParams = new HashMap<String, String>();
            try {
                String url = Config.NETWORK.INSTANCE.getGET_ORDER_ALIPAY_PARAMS();
                postParams.put("user_id", userId);
                postParams.put("app_id", appId);
                postParams.put("mount", String.valueOf(mount));
                postParams.put("goods_type", String.valueOf(vipLevel));
                postParams.put("goods_name", goodsName);
                respons = requeter.sendPost(url, postParams, null);
                String content = respons.content;

                LogUtils.INSTANCE.d("alipay vip params = " + content);
                JSONObject object = new JSONObject(content);
                // The backend reports success as the string "0"; any other state shows the
                // server's msg as a toast, posted to the handler thread.
                if (!object.getString("state").equalsIgnoreCase("0")) {
                    final String msg = object.getString("msg");
                    mHandler.post(() -> ToastUtils.showToast(mActivity,msg));
                }
                mOutTradeNo = object.getString("outTradeNo");
                final String orderInfo = object.getString("orderInfo");

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Called on the handler thread; payV2 then starts its own thread for the
                        // blocking SDK call.
                        Alipay.getInstance(mActivity).payV2(orderInfo);
                    }
                });
            } catch (Exception e) {
                Log.i("", "alipay alipay vip getOrderParam3 = " + e.getMessage() + "  " + e.getCause());
                e.printStackTrace();
            }
        }).start();
    }


    public static void confrimPay(final Activity mActivity) {
        // The 300 ms delay holds back both the progress dialog and the confirmation request.
        mHandler.postDelayed(() -> {
            try {
                mDialog = ProgressDialog.Companion.createDialog(mActivity);
                mDialog.setText("同步支付结果");
                mDialog.show();
            } catch (Exception e) {
                // Every dismiss checks for null, so confirmation still runs when the dialog could
                // not be created or shown.
                mDialog = null;
            }
            new Thread(() -> {
                HttpRequester requeter = new HttpRequester();
                HttpRespons respons;
                HashMap<String, String> postParams = new HashMap<String, String>();
                try {
                    String url = Config.NETWORK.INSTANCE.getCONFRIM_PAY_RESULT();
                    postParams.put("outTradeNo", mOutTradeNo);
                    LogUtils.INSTANCE.d("paymentAlipay confirm outTradeNo = " + mOutTradeNo);
                    respons = requeter.sendPost(url, postParams, null);
                    String content = respons.content;
                    LogUtils.INSTANCE.d("paymentAlipay confrimPay = " + content);
                    JSONObject object = new JSONObject(content);
                    int state = object.getInt("state");
                    // Here state is read as an integer, and 0 means the server confirmed the
                    // payment.
                    if (state == 0) {
                        LogUtils.INSTANCE.d("paymentAlipay send PaySuccessEvent ");
                        EventBus.getDefault().post(new PaySuccessEvent());

                    } else {
                        mHandler.post(() -> {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }

                        });
                    }

                } catch (Exception e) {
                    Log.i("", "paymentAlipay confrimPay exception : " + ExceptionUtils.getStackTraceAsString(e));
                } finally {
                    // Runs after every outcome, including parse or network exceptions, so the
                    // dialog is dismissed here even when the branch above already dismissed it.
                    mHandler.post(() -> {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    });
                }
            }).start();
        }, 300);
    }
}
