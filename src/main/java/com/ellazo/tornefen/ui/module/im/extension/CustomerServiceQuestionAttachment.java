/*
 * Holds one string under an inner "data" key, so the wire form nests it as "data":{"data":…}. The
 * type comes from the constructor, and CustomAttachParser passes customer_service.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 商城客服问答
 */

public class CustomerServiceQuestionAttachment extends CustomAttachment {

    private final String DATA = "data";

    private String data;

    public CustomerServiceQuestionAttachment(int type) {
        super(type);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    protected void parseData(JSONObject data) {
        setData(data.getString(DATA));
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(DATA, data);
        return object;
    }
}
