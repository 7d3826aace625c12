package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Type 1003. It carries no fields, and packData sends an empty object.
 */
public class ChatRoomSomeoneBuyAttachment extends CustomAttachment{

    public ChatRoomSomeoneBuyAttachment() {
        super(1003);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    protected JSONObject packData() {
        JSONObject dataObject = new JSONObject();
        return dataObject;
    }
}
