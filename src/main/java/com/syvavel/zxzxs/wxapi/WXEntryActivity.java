/*
 * Receives WeChat SDK callbacks for login, pay and share. onCreate passes the launching intent to
 * WechatManager.handleIntent, which hands it on to onResp only after WechatManager.init has
 * created the API. A successful auth response posts a WechatLoginEvent over EventBus carrying the
 * auth code. A pay response starts WechatManager.confrimPay, and a share response is only logged;
 * every response then closes the activity.
 */
package com.syvavel.zxzxs.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.event.WechatLoginEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信相关回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WechatManager.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		LogUtils.INSTANCE.d("paymentWechat onResp :  errStr :  " + baseResp.errStr + ", errCode = " + baseResp.errCode);
		// Any nonzero code, such as a cancel or a denial, is only logged, so no login event is
		// posted for it.
		if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
			LogUtils.INSTANCE.d("微信错误 => " + baseResp.errStr + " ,code = " + baseResp.errCode);
		} else {
			if (baseResp instanceof SendAuth.Resp) {
				SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
				String code = sendAuthResp.code;
				LogUtils.INSTANCE.d("微信登录成功 => " + baseResp.errStr + " code = " + code);
				EventBus.getDefault().post(new WechatLoginEvent(code));
				finish();
			} else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				WechatManager.confrimPay();
			} else if (baseResp instanceof SendMessageToWX.Resp) {
				LogUtils.INSTANCE.d("分享成功");
			}
		}
		finish();
	}
}
