/*
 * Holds a city id, a WeChat-style id and two mobile numbers as plain strings behind getters and
 * setters. Nothing is validated, and every field starts as null.
 */
package com.ellazo.tornefen.model.body;

public class GetAXBRequestBody {

    private String cityId;
    private String cUserMobile;
    private String wxId;

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    /**
     * The getter and setter names keep the field's lowercase second letter as it stands.
     */
    public String getcUserMobile() {
        return cUserMobile;
    }

    public void setcUserMobile(String cUserMobile) {
        this.cUserMobile = cUserMobile;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getbUserMobile() {
        return bUserMobile;
    }

    public void setbUserMobile(String bUserMobile) {
        this.bUserMobile = bUserMobile;
    }

    /**
     * Declared after the accessors; field position has no effect on how the accessors behave.
     */
    private String bUserMobile;
}
