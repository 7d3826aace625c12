/*
 * Chat room like notice of type CHAT_ROOM_LIKE carrying only the sender name, read from and
 * written to the fromName key.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class ChatRoomLikeAttacahment extends CustomAttachment {

    private String fromName;

    public ChatRoomLikeAttacahment() {
        super(CustomAttachmentType.CHAT_ROOM_LIKE);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // The key is a literal here and in packData, so both must change together.
        fromName = jsonObject.getString("fromName");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromName", fromName);
        return jsonObject;
    }
}
