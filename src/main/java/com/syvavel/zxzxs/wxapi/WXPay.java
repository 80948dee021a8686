/*
 * Fills a WeChat PayReq from a WxPayReqParam, adds a fresh nonce and timestamp, signs the request
 * and hands it to the WeChat SDK. doPay calls the private sign only after every signed field is
 * set. A single lazily created instance is shared.
 */
package com.syvavel.zxzxs.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

/**
 * Starts a WeChat app payment for a prepay order. The result comes back to WXPayEntryActivity.
 */
public class WXPay {

    private static WXPay mInstance;

    /**
     * The instance is created on first call; later calls return that same object.
     */
    public static WXPay getInstance() {
        if (mInstance == null) {
            mInstance = new WXPay();
        }
        return mInstance;
    }

    public void doPay(Activity activity, WxPayReqParam param) {
        // The API is bound to the order's app id and registered before sendReq, in that order.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, param.getAppid(), true);
        api.registerApp(param.getAppid());

        PayReq req = new PayReq();
        req.appId = param.getAppid();
        req.partnerId = param.getPartnerid();
        req.prepayId = param.getPrepayid();
        req.packageValue = param.getPackage1();
        // A random UUID's 36 characters lose their 4 hyphens, leaving 32 hex characters.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // The timestamp is in seconds: 12345678 ms becomes "12345".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = param.getExt();
        // The signature is computed last because it covers nonceStr and timeStamp set just above;
        // extData is not part of it.
        req.sign = sign(req);
        api.sendReq(req);
    }

    /**
     * WeChat's app-pay signature: MD5 over the fields in name order plus the merchant key, in
     * upper case.
     */
    private static String sign(PayReq req) {
        String text = "appid=" + req.appId
                + "&noncestr=" + req.nonceStr
                + "&package=" + req.packageValue
                + "&partnerid=" + req.partnerId
                + "&prepayid=" + req.prepayId
                + "&timestamp=" + req.timeStamp
                + "&key=" + WechatManager.API_KEY;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %032x pads back to 32 digits: a digest of
            // 0x0a followed by 15 bytes would otherwise print only 31.
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
