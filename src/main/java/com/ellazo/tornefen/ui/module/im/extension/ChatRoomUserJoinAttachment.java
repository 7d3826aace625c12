/*
 * User-join notice of type CHAT_ROOM_USER_JOIN whose payload is one key, uid, mapped to and from
 * the account field.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class ChatRoomUserJoinAttachment extends CustomAttachment {

    private final String KEY_UID = "uid";

    private String account;

    public ChatRoomUserJoinAttachment() {
        super(CustomAttachmentType.CHAT_ROOM_USER_JOIN);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // The field is named account but the wire key is uid, and a missing key leaves account
        // null.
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
