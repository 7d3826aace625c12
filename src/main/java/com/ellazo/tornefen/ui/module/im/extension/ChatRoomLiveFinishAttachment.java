package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Live finished signal, type 206. No fields are read from incoming data.
 */
public class ChatRoomLiveFinishAttachment extends CustomAttachment {


    public ChatRoomLiveFinishAttachment() {
        super(206);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
