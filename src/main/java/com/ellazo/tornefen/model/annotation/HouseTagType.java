/*
 * Constants for house tags: tagType codes 5 to 10, tag ids 0 to 4, and Chinese display labels.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:房源tagType类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseTagType {
    int HOUSE_BASE_TAG = 5;//房源基础tag

    /**
     * Names carry the hex colour, for example 10cbc5 for blue; the codes run 7, 9, 10, 8, not in
     * name order.
     */
    int HOUSE_COLOR_10cbc5_TAG = 7;//蓝色
    int HOUSE_COLOR_43c3a9_TAG = 9;//绿色
    int HOUSE_COLOR_feaa3e_TAG = 10;//橙色
    int HOUSE_COLOR_fa5741_TAG = 8;//红色

    /**
     * Display label paired with HAVE_THE_KEY_ID below: one is the shown text, the other the
     * numeric id.
     */
    String HAVE_THE_KEY_CN = "有钥匙";

    int HAVE_THE_KEY_ID = 2;

    int HOUSE_TAG_ID = 4;

    int COOPERATION_TAG_ID = 0;


    /**
     * 上下架标签
     */
    int HOUSE_STATUS_TAG_ID = 1;

    int UU_TAG_ID = 3;

    String UU_TAG_CN = "优优";

    String PLATE_TYPE_PUBLIC = "淘宝池";

    String PLATE_TYPE_SHARE = "公盘";

    int HOUSE_TBC_TAG = 6;
}
