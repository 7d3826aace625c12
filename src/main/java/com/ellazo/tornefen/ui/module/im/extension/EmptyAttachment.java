/*
 * Placeholder attachment holding one string under "CONTENT" with a type chosen by the caller.
 * CustomAttachParser creates it with type EmptyTips for EVALUATE_C_TO_B messages, so those
 * re-serialize under EmptyTips, and a missing key leaves content null.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 占位
 */

public class EmptyAttachment extends CustomAttachment {

    private final String CONTENT = "CONTENT";
    private String content;

    public EmptyAttachment(int type) {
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
