/*
 * Chinese labels for house use types; each trailing comment gives its numeric code, from 1 for
 * residence to 7 for factory.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 房源用途类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseUseType {

    /**
     * Fields are in name order, not code order: garage is code 3 but listed first.
     */
    String GARAGE = "车库";//3
    String HOUSE = "住宅";//1
    String OFFICEBUILDING = "写字楼";//2
    String SHOP = "商铺";//4
    String VILLA = "别墅";//6
    String WAREHOUSE = "仓库";//5
    String WORKSHOP = "厂房";//7
}
