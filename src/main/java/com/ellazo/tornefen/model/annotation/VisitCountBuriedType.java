/*
 * String codes "1" to "7" for visit-count tracking events, from chat to phone binding, compared as
 * text.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:访问统计埋点类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VisitCountBuriedType {

    String IM = "1";
    String ENTRUST = "2";
    String HOUSE_DETAIL = "3";
    String AXB_CALL = "4";
    String ACTIVITY_BANNER = "5";
    String NOTIFICTION_SWITCH = "6";
    String BINDING_PHONE = "7";
}
