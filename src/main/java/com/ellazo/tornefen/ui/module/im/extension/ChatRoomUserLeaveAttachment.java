/*
 * Mirrors the join notice with type CHAT_ROOM_USER_LEAVE, keeping the value of the uid key in the
 * account field and writing it back under the same key.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 用户离开房间的自定义消息
 */

public class ChatRoomUserLeaveAttachment extends CustomAttachment {

    private final String KEY_UID = "uid";

    private String account;

    public ChatRoomUserLeaveAttachment() {
        super(CustomAttachmentType.CHAT_ROOM_USER_LEAVE);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // A missing uid key sets account to null, overwriting any earlier value, and packData then
        // puts that null under uid.
        account = jsonObject.getString(KEY_UID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_UID, account);
        return jsonObject;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
