/*
 * Custom attachment carrying one text under the "CONTENT" key. The type id comes from the caller,
 * so one class can serve any type id.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 开启系统通知的提示，type 1000
 */
public class NotificationTipsAttachment extends CustomAttachment {
    private final String CONTENT = "CONTENT";
    private String content;

    public NotificationTipsAttachment(int type) {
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
        // Goes through setContent, so parsing and manual setting store the text the same way.
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }
}
