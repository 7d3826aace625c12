package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Like message in the chat room, type 204. Its only payload is the sender name under "fromName".
 */
public class ChatRoomLikeAttacahment extends CustomAttachment {

    private String fromName;

    public ChatRoomLikeAttacahment() {
        super(204);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        fromName = jsonObject.getString("fromName");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromName", fromName);
        return jsonObject;
    }
}
