/*
 * String pay method codes, "1" for WeChat and "2" for Alipay, checked only in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:付款方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayMethod {

    String WEIXIN = "1";
    String AILPAY = "2";
}
