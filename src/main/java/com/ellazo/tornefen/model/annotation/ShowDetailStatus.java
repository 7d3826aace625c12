/*
 * String flag for the detailed address, "1" to show it and "0" to hide it, compared as text.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:显示详细地址标志位
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ShowDetailStatus {

    String SHOWDETAIL = "1";//显示
    String NOT_SHOWDETAIL = "0";//不显示
}
