/*
 * Int codes for the source of a shared web view, checked only in source.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 分享webView的 form类别
 */

@Retention(RetentionPolicy.SOURCE)
public @interface WebViewFromType {

    int COMMON = 1; //  普通文字分享

    int HOME_MERGE = 2;     //合并页面

    int HOME_PHOTO =3;  //评价页面分享

    int FROM_HOUSE_POSTER = 4;    //房源分享海报

    int FROM_SHARE_TRUE_HOUSE_LIST = 5;        //真房源列表分享

    /**
     * Codes jump from 5 to 10, so 6 to 9 are not assigned here.
     */
    int FROM_HOUSE_BOOK = 10;

    int FROM_LONG_PHOTO = 11;

    int FROM_SMALL_STORE_LONG_PHOTO = 12;

    int FROM_DIALOG_STORE_HOUSE_BOOK = 13;

    int FROM_HOUSE_DIALOG_POSTER= 14;

}
