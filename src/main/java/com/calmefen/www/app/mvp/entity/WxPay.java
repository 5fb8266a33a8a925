/*
 * Holds appid, mch_id, prepay_id, nonce_str, timestamp, package and sign as read-only Strings.
 */
package com.calmefen.www.app.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat pay order parameters, as the server signs them.
 */
public class WxPay implements Serializable {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    /**
     * package is a Java keyword and cannot name a field, so this annotation makes Gson map the
     * JSON key "package" onto packageX. Without the annotation, the field stays null.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
