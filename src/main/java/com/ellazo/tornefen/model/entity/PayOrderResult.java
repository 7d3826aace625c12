package com.ellazo.tornefen.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果（调起微信支付的参数）
 */
public class PayOrderResult {
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String payPackage;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPayPackage() {
        return payPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
