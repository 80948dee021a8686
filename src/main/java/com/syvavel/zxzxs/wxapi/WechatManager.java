/*
 * Keeps the shared WeChat SDK state as statics and drives login, sharing and payment through it.
 * init creates and registers mApi once; login and handleIntent do nothing while it is null, and
 * the entry activities rely on handleIntent for their onResp callbacks. pay fetches a prepay order
 * from the server on a background thread, saves its outTradeNo and hands a WxPayReqParam to
 * WXPay.doPay on mHandler. When the pay callback reports success, confrimPay posts that outTradeNo
 * back to the server and fires PaySuccessEvent on state 0. Required order: init first, pay before
 * confrimPay, initShareMenu before showMenuPopup.
 */
package com.syvavel.zxzxs.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.event.PaySuccessEvent;
import com.syvavel.zxzxs.exception.ExceptionUtils;
import com.syvavel.zxzxs.http.HttpRequester;
import com.syvavel.zxzxs.http.HttpRespons;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.utils.ToastUtils;
import com.syvavel.zxzxs.view.dialog.ProgressDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WechatManager {

    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String MCH_ID = "YOUR_MCH_ID";
    public static final String API_KEY = "YOUR_API_KEY";

    public static IWXAPI mApi;
    /**
     * Handler() binds to the looper of the thread that initialises this class; pay and confrimPay
     * post through it to leave their worker threads.
     */
    public static Handler mHandler = new Handler();
    private static Activity mContext;

    /**
     * Only the first call has any effect. Later calls with another activity keep the first
     * context, and the toasts of pay and confrimPay still use it.
     */
    public static void init(Activity context) {
        if (mApi == null) {
            mContext = context;
            mApi = WXAPIFactory.createWXAPI(context, WX_APPID, true);
            // Registers the app ID with the WeChat client once, before any sendReq or handleIntent
            // goes through mApi.
            mApi.registerApp(WX_APPID);
        }
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        // With no API yet the intent is dropped, so the calling entry activity gets no onResp and
        // WXEntryActivity does not finish itself.
        if (mApi != null) {
            mApi.handleIntent(intent, eventHandler);
        }
    }

    static ProgressDialog mDialog;
    static ProgressDialog progressDialog;

    /**
     * Order number of the latest pay request, read later by confrimPay; a second pay before
     * confirmation replaces it.
     */
    private static String mOutTradeNo;


    /**
     * Sent as the auth request's state; WeChat returns the same value in the response's state
     * field.
     */
    public static final String OP_LOGIN = "uasodhfknw";
    /**
     * login sets isLoginStart and clears isLoginSuccess; resetLoginState clears both.
     */
    public static boolean isLoginStart;
    public static boolean isLoginSuccess;
    public static void resetLoginState() {
        isLoginStart = false;
        isLoginSuccess = false;
    }

    /**
     * 客户端主动拉取微信登录
     */
    public static void login(Context context) {
        // Returns silently before init, leaving both flags untouched.
        if (mApi == null) return;

        isLoginStart = true;
        isLoginSuccess = false;
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the scope that lets the returned code be used to read the user's
        // profile.
        req.scope = "snsapi_userinfo";

        req.state = OP_LOGIN;
        mApi.sendReq(req);
    }

    public static void systemShare(Context context) {
        final SystemUtils utils = SystemUtils.INSTANCE;
        final String text = utils.getAppName(context);
        // The time in milliseconds makes each link differ, e.g. 12345 gives
        // index_zxzxs.html?var2=12345; this page sits at the share base itself, while the WeChat
        // shares use the h5/ folder.
        String url = Config.PATH.INSTANCE.getSHARE_URL() + "index_zxzxs.html?var2="+System.currentTimeMillis();
        utils.share(context, text, url);
    }

    /**
     * 分享到朋友圈
     */
    public static void shareToTimeline(Context context, String text) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = Config.PATH.INSTANCE.getSHARE_URL() + "h5/index_zxzxs.html?var2="+System.currentTimeMillis();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = SystemUtils.INSTANCE.getAppName(context);
        msg.description = "快来和小伙伴们一起自习吧";

        Bitmap thumbImg = SystemUtils.INSTANCE.getBitmapFromAssets(context, "icon.png");
        byte[] thumbData = SystemUtils.INSTANCE.bitmap2Bytes(thumbImg, 30);
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time as the transaction id; the SDK echoes it back in the response's transaction
        // field.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Timeline posts to Moments; shareToFriends differs in using WXSceneSession and the text
        // argument as description.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        mApi.sendReq(req);
    }

    /**
     * 分享到朋友
     */
    public static void shareToFriends(Context context, String text) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = Config.PATH.INSTANCE.getSHARE_URL() + "h5/index_zxzxs.html?var2="+System.currentTimeMillis();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = SystemUtils.INSTANCE.getAppName(context);
        msg.description = text;
        Bitmap thumbImg = SystemUtils.INSTANCE.getBitmapFromAssets(context, "icon.png");
        byte[] thumbData = SystemUtils.INSTANCE.bitmap2Bytes(thumbImg, 30);
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        mApi.sendReq(req);
    }

    private static PopupWindow mMenuPop;
    public static void initShareMenu(Activity mContext, String text) {
        // mMenuPop is assigned only once and never cleared, so after the first build every later
        // call just dismisses the popup, and its listeners keep the activity passed the first
        // time.
        if (mMenuPop != null) {
            mMenuPop.dismiss();
            return;
        }

        View contentView = View.inflate(mContext, R.layout.share_layout, null);
        // Focus lets the content view receive the BACK key through the key listener below.
        contentView.setFocusable(true); // 这个很重要
        contentView.setFocusableInTouchMode(true);

        View shareToFriend = contentView.findViewById(R.id.share_wx_friends);
        View shareToTimeline = contentView.findViewById(R.id.share_wx_timeline);
        View shareElse = contentView.findViewById(R.id.share_else);

        String textStr = "快来和小伙伴们一起自习吧";
        shareToFriend.setOnClickListener(v -> {
            mMenuPop.dismiss();
            shareToFriends(mContext, textStr);
        });
        shareToTimeline.setOnClickListener(v -> {
            mMenuPop.dismiss();
            shareToTimeline(mContext, textStr);
        });
        shareElse.setOnClickListener(v -> {
            mMenuPop.dismiss();
            systemShare(mContext);
        });

        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mMenuPop.dismiss();
                return true;
            }
            return false;
        });

        // Touches that no share button consumes fall through to this listener, which closes a
        // showing popup and consumes the event.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mMenuPop != null && mMenuPop.isShowing()) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Full screen width and wrapped height; the last argument makes the popup focusable so it
        // takes key input.
        mMenuPop = new PopupWindow(contentView, SystemUtils.INSTANCE.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMenuPop.setAnimationStyle(R.style.popwin_anim_style_bottom);
    }

    public static void showMenuPopup(Activity mContext, View anchorView) {
        // Needs initShareMenu to have run, since mMenuPop is only created there.
        mMenuPop.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public static void pay(Activity context, String uid, int prodId, String prodName, int prodCount, String invoiceId) {

        // Saved for confrimPay, which builds its progress dialog on this activity.
        WechatManager.mPayActivity = context;

        // The HTTP call runs off the calling thread; toasts and the SDK call go back through
        // mHandler.
        new Thread(() -> {
            LogUtils.INSTANCE.d("wxPay uid = " + uid);
            HttpRequester sender = new HttpRequester();
            HashMap<String, String> map = new HashMap<>();

            try {
                String url = Config.NETWORK.INSTANCE.getGET_ORDER_WX_PARAMS();
                map.put("user_id", uid);
                // Field mapping: invoiceId goes as app_id, prodCount as mount and prodId as
                // goods_type, numbers as decimal strings, e.g. prodCount 3 becomes "3".
                map.put("app_id", invoiceId);
                map.put("mount", prodCount + "");
                map.put("goods_name", prodName);
                map.put("goods_type", prodId+"");

                LogUtils.INSTANCE.d("paymentWechat url = " + url);
                String content = sender.sendPost(url, map, null).content;
                LogUtils.INSTANCE.d("paymentWechat content = " + content);
                JSONObject json = new JSONObject(content);
                String state = json.getString("state");//0成功
                // state is compared as text, so "0" is success; otherwise the server's msg is
                // toasted on the activity from init, not on context, and no payment starts.
                if (!state.equalsIgnoreCase("0")) {
                    String msg = json.getString("msg");
                    mHandler.post(() -> ToastUtils.showToast(mContext, msg));
                    return;
                }
                String prepay_id = json.getString("prepay_id");
                String outTradeNo = json.getString("outTradeNo");
                // Stored before the pay sheet opens so the success callback can confirm this
                // order.
                mOutTradeNo = outTradeNo;
                LogUtils.INSTANCE.d("paymentWechat prepay_id = " + prepay_id + ",outTradeNo = " + outTradeNo );
                mHandler.post(() -> {
                    // 产生一个预支付订单
                    WxPayReqParam req = new WxPayReqParam();
                    req.setAppid(WX_APPID);
                    req.setExt("");
                    req.setAppName(context.getString(R.string.app_name));
                    req.setMount(prodCount);
                    // Sign=WXPay is the fixed package value the WeChat pay request expects.
                    req.setPackage1("Sign=WXPay");
                    req.setPrepayid(prepay_id);
                    req.setPartnerid(MCH_ID);

                    WXPay.getInstance().doPay(context, req);
                });
            } catch (Exception e) {
                // Network errors and missing JSON keys end here and are only logged, so the user
                // sees no message.
                Log.i("", "paymentWechat exception = " + ExceptionUtils.getStackTraceAsString(e));
                e.printStackTrace();
            }
        }).start();
    }

    private static Activity mPayActivity;
    public static void confrimPay() {
        LogUtils.INSTANCE.d("paymentWechat confrimPay outTradeNo = " + mOutTradeNo);
        // Waits 300 ms, then shows the progress dialog on mHandler's thread before the check
        // starts.
        mHandler.postDelayed(() -> {
            try {
                mDialog = ProgressDialog.Companion.createDialog(mPayActivity);
                mDialog.setText("同步支付结果");
                mDialog.show();
            } catch (Exception e) {
                // A dialog that cannot be created leaves mDialog null, and each later dismiss
                // checks for that.
                mDialog = null;
            }
            //调用接口
            new Thread(() -> {
                HttpRequester sender = new HttpRequester();
                HashMap<String, String> map = new HashMap<>();
                try {
                    // Confirms the order saved by the last successful pay; if none was saved the
                    // value is null.
                    map.put("outTradeNo", mOutTradeNo);
                    String url = Config.NETWORK.INSTANCE.getCONFRIM_PAY_RESULT();
                    HttpRespons respons = sender.sendPost(url, map, null);
                    LogUtils.INSTANCE.d("paymentWechat confrimPay = " + respons.content);
                    String content = respons.content;
                    JSONObject json = new JSONObject(content);
                    // Unlike pay, state is read as a number here, so a non-numeric value throws
                    // and lands in the catch.
                    int result = json.getInt("state");
                    if (result == 0) {//成功
                        mHandler.post(() -> {
                            // Only state 0 posts PaySuccessEvent; the dialog is closed by the
                            // finally block.
                            EventBus.getDefault().post(new PaySuccessEvent());
                            ToastUtils.showToast(mContext, "支付成功");
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    LogUtils.INSTANCE.d("wxPay confrimPay exception = " + e.getMessage() + "  " + e.getCause());
                    e.printStackTrace();
                } finally {
                    // Runs after success, failure or exception alike, so the dialog is closed
                    // whatever the check returns.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                        }
                    });
                }
            }).start();
        }, 300);
    }
}
