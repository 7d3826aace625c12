package com.ellazo.tornefen.model.annotation;

/**
 * description: 微信公众号场景类别
 */

public @interface WxGzhSceneType {

    String IM_BROKER = "4"; //im广告匹配链接
    String LIVE_ROOM= "5"; //直播链接
}
