/*
 * Shared base for card-style attachments: subclasses pass their type code through the
 * package-private constructor and inherit its parseData and packData.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息父类
 */

public class MsgImgUrlBase extends CustomAttachment {

    private final String msgImgUrl = "msgImgUrl";

    MsgImgUrlBase(int wfType) {
        super(wfType);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
