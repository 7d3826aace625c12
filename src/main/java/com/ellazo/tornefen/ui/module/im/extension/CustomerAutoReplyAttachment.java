/*
 * Carries one string under its own "data" key, nested inside the outer "data", so packing "hi"
 * gives {"type":…,"data":{"data":"hi"}}. The constructor fixes the type to
 * CUSTOMER_SERVICE_AUTO_REPL, and a missing inner key leaves data null.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class CustomerAutoReplyAttachment extends CustomAttachment {

    private final String DATA = "data";
    private String data;

    public CustomerAutoReplyAttachment() {
        super(CustomAttachmentType.CUSTOMER_SERVICE_AUTO_REPL);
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
