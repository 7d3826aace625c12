/*
 * Holds a title and an integer call type for a custom attachment whose type code the caller
 * chooses; parseData and packData read and write both under the TITLE and AVCHAT_TYPE keys.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 来电提醒消息
 */

public class LocationPhoneComingAttachment extends CustomAttachment {
    /**
     * Kept as the int written under AVCHAT_TYPE, which packData sends as a JSON number.
     */
    private int avchatType;
    public static final String TITLE = "TITLE";
    public static final String AVCHAT_TYPE = "AVCHAT_TYPE";

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAvchatType() {
        return avchatType;
    }

    public void setAvchatType(int avchatType) {
        this.avchatType = avchatType;
    }

    public LocationPhoneComingAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        setTitle(data.getString(TITLE));
        setAvchatType(data.getInteger(AVCHAT_TYPE));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, getTitle());
        data.put(AVCHAT_TYPE, getAvchatType());
        return data;
    }
}
