/*
 * Pay-result entry activity: onCreate and onNewIntent pass the intent to
 * WechatManager.handleIntent, which delivers the result to onResp. An errCode of 0 starts
 * WechatManager.confrimPay, which asks the server for the final order state; any other code is
 * only logged.
 */
package com.syvavel.zxzxs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "CoolPay";
    private IWXAPI api;
    private Button mBtn;
    private String mResult;
    private TextView mText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WechatManager.handleIntent(getIntent(), this);
        // Closes right after dispatch; confrimPay's progress dialog is built on the activity saved
        // by WechatManager.pay, not on this one.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this newer one.
        setIntent(intent);
        WechatManager.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "wxPay : type = " + resp.errCode + " , errorCode = " + resp.errCode + ", errorStr" + resp.errStr);

        if (resp.errCode == 0) {
            Log.i(TAG, "wxPay 客户端返回: 成功");
            WechatManager.confrimPay();
        } else {
            Log.i(TAG, "wxPay 客户端返回失败" + resp.errStr + "   " + resp.errCode);
        }
    }
}
