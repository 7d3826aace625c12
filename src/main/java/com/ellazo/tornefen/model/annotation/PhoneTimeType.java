package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述：电话计时类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PhoneTimeType {

    /** 拨打开始电话 */
    String START_PHONE = "START_PHONE";

    /** 拨打结束电话 */
    String END_PHONE = "END_PHONE";

    /** 拨打网络电话 */
    String PHONE_NET = "1";

    /** 拨打稳定网络电话 */
    String PHONE_NORMAL = "2";

    /** 拨打稳定网络电话 */
    String PHONE_NORMAL_400 = "4";
}
