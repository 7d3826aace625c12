/*
 * Int sharing levels for a customer, 0 for broker scope and 1 for work group scope, checked only
 * in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function：分享客户级别
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustomerShareType {

    int broker = 0;//经纪人权限(好方CRM内的客户分享)
    int workCircle = 1;//工作群权限(帆帆客户分享)
}
