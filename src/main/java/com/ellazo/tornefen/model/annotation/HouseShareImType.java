/*
 * Int codes for sharing a house (8) or a customer (9) in chat, checked only in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function：分享房源类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseShareImType {
    int GET_HOUSE = 8;
    int GET_CUST = 9;
}
