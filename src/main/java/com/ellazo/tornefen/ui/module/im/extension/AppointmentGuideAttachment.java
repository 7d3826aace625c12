package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Type 150 carries no payload. Incoming data is ignored and an empty object is sent.
 */
public class AppointmentGuideAttachment extends CustomAttachment {

    public static final String KEY_DATA = "KEY_DATA";

    public AppointmentGuideAttachment() {
        super(150);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
