/*
 * Int codes for case types; source retention drops the annotation at compile time, and the
 * constants are inlined where used.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CaseType {

    /**
     * Customer and house are negative to keep them apart from the positive trade codes.
     */
    int CASE_TYPE_CUSTOMER = -1;
    int CASE_TYPE_HOUSE = -2;
    int CASE_TYPE_SALE = 1;//二手房出售
    int CASE_TYPE_LEASE = 2;//二手房出租
    int CASE_TYPE_BUY_LEASE = 4;//二手房求租
    int CASE_TYPE_BUY_SALE = 3;//二手房求购
    int CASE_TYPE_NEW_BUILD = 6;//新房出售
    /**
     * Each deal code is 100 plus its trade code: sale 1 gives 101, lease 2 gives 102.
     */
    int CASE_TYPE_SALE_DEAL = 101;//二手房出售成交
    int CASE_TYPE_RENT_DEAL = 102;//二手房出租成交
    int CASE_TYPE_SOSO_SHOP = 1002;//速搜

}
