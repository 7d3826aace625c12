/*
 * Read-only payment order: every field has a getter but no setter, so values arrive only when the
 * fields are filled directly. All fields, timeStamp included, are Strings and are handed on
 * unparsed.
 */
package com.ellazo.tornefen.model.entity;

/**
 * 车订金支付订单：支付宝用 paramSign 与 tradeNo，微信用其余字段
 */
public class CarDepositPayOrder {
    private String tradeNo;
    private String paramSign;
    private String partnerId;
    private String prepayId;
    private String paypackage;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getParamSign() {
        return paramSign;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPaypackage() {
        return paypackage;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
