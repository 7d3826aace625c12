/*
 * Carries a fitment application as five strings (city name, room, area, style text and mobile
 * number), each stored under its own KEY_ name in the payload. parseData and packData use the same
 * five keys, so a packed object reads back unchanged.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 装修申请自定义消息
 */

public class FitmentApplyInfoAttachment extends CustomAttachment {
    /**
     * These key strings are the wire format; renaming one breaks the reading of payloads written
     * under the old name.
     */
    private final String KEY_CITY_NAME = "KEY_CITY_NAME";
    private final String KEY_ROOM = "KEY_ROOM";
    private final String KEY_AREA = "KEY_AREA";
    private final String KEY_TRIM_STYLE_TEXT = "KEY_TRIM_STYLE_TEXT";
    private final String KEY_USER_MOBILE = "KEY_USER_MOBILE";

    private String cityName;
    private String room;
    private String area;
    private String fitmentStyle;
    private String phone;

    public FitmentApplyInfoAttachment() {
        super(CustomAttachmentType.FITMENT_APPLY_INFO);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFitmentStyle() {
        return fitmentStyle;
    }

    public void setFitmentStyle(String fitmentStyle) {
        this.fitmentStyle = fitmentStyle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Any key absent from the payload leaves its field null, since getString returns null for
     * missing keys.
     */
    @Override
    protected void parseData(JSONObject data) {
        setCityName(data.getString(KEY_CITY_NAME));
        setRoom(data.getString(KEY_ROOM));
        setArea(data.getString(KEY_AREA));
        setFitmentStyle(data.getString(KEY_TRIM_STYLE_TEXT));
        setPhone(data.getString(KEY_USER_MOBILE));
    }

    @Override
    protected JSONObject packData() {
        // Field and key names differ for two entries: fitmentStyle goes under KEY_TRIM_STYLE_TEXT
        // and phone under KEY_USER_MOBILE.
        JSONObject object = new JSONObject();
        object.put(KEY_CITY_NAME, cityName);
        object.put(KEY_ROOM, room);
        object.put(KEY_AREA, area);
        object.put(KEY_TRIM_STYLE_TEXT, fitmentStyle);
        object.put(KEY_USER_MOBILE, phone);
        return object;
    }
}
