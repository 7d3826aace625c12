package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class SheildAttachment extends CustomAttachment {
    private String content;
    private final String CONTENT = "CONTENT";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The type is supplied by the caller.
     */
    public SheildAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing CONTENT key leaves content null. A non-string value is kept as its
        // text form.
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }
}
