/*
 * Carries one string under the key "CONTENT": parseData reads it into content and packData writes
 * it back, with the type set by the constructor. CustomAttachParser.parse has no branch that
 * creates this class.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class CustomNotifactionAttachment extends CustomAttachment {

    private final String CONTENT = "CONTENT";

    private String content;

    public CustomNotifactionAttachment(int type) {
        super(type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(CONTENT, content);
        return object;
    }
}
