/*
 * String type codes "1" to "9" for WeChat mini program shares; with no retention given, the
 * annotation stays in class files but is not readable at runtime.
 */
package com.ellazo.tornefen.model.annotation;

/**
 * description: 微信小程序分享的tupe的类别
 */

public @interface WxMiniShareType {
      String GOODS_TORNEFEN= "1";

     String GOODS_SECKILL= "2";

     String LIVE_ROOM="3";

     String NO_SECKILL_RIGHT="4";

     String GIFT_PACK_NEWER="5";

     String HOUSE_SECKILL="6";

     String DAILY_SECKILL="7";

     String COMMISSION_REBATE="8";

     String WX_SUB_WATCHOUT="9";

}
