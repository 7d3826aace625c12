/*
 * Has only a getter, so sign stays null unless the field is filled directly.
 */
package com.ellazo.tornefen.model.entity;

/**
 * 支付宝授权登录的签名串
 */
public class AliSignModel {
    private String sign;

    public String getSign() {
        return sign;
    }
}
