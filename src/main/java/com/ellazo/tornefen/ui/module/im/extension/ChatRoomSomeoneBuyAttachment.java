/*
 * Purchase notice of type CHAT_ROOM_SOMEONE_BUY with no fields. parseData ignores its input and
 * packData returns a new empty JSON object each time.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class ChatRoomSomeoneBuyAttachment extends CustomAttachment{

    public ChatRoomSomeoneBuyAttachment() {
        super(CustomAttachmentType.CHAT_ROOM_SOMEONE_BUY);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
