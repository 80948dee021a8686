package com.syvavel.zxzxs.wxapi;

/**
 * What WechatManager hands to WXPay for one WeChat app payment.
 */
public class WxPayReqParam {

    private String appid;
    private String ext;
    private String package1;
    private String prepayid;
    private String partnerid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    // WXPay sends neither the app's name nor the amount: WeChat reads both from the prepay order.
    public void setAppName(String appName) {
    }

    public void setMount(int mount) {
    }

    public String getPackage1() {
        return package1;
    }

    public void setPackage1(String package1) {
        this.package1 = package1;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }
}
