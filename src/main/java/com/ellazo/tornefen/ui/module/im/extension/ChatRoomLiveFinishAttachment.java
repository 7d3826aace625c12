/*
 * Marks the end of a live session with type CHAT_ROOM_LIVE_FINISH and no payload. parseData
 * ignores its input and packData returns null.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class ChatRoomLiveFinishAttachment extends CustomAttachment {


    public ChatRoomLiveFinishAttachment() {
        super(CustomAttachmentType.CHAT_ROOM_LIVE_FINISH);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
