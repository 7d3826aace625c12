/*
 * String codes for where a visit to a broker's shared shop came from; runtime retention keeps the
 * annotation readable by reflection.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:经纪人小店分享来访
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BehaviorShareVisitingType {
    /**
     * Values group by leading digits (1101 to 1103, 1201 to 1203, 1301); they are strings, so
     * compare them with equals.
     */
    String FROM_SMALL_STORE = "1101";//小店
    String FROM_MY_CARD = "1102";//名片页
    String FROM_PERSONAL_POSTER = "1103";//个人海报
    String FROM_HOUSE = "1201";//房源二维码
    String FROM_HOUSE_LINK = "1202";//房源链接
    String FROM_HOUSE_POSTER_TUOKE = "1301";//推广海报拓客
    String FROM_CLICK_NET_TUIGUANG="1203";//点击网络推广

}
