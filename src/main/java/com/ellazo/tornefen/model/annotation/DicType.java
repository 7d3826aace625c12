/*
 * String keys naming dictionaries; each value equals its field name, checked only in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DicType {
    //字典，用于帮助消息选择房源
    String HOUSE_DIRECT = "HOUSE_DIRECT";
    String PRICE_UNIT = "PRICE_UNIT";
}
