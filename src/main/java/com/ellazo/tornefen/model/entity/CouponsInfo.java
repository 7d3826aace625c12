/*
 * Read-only coupon record; money and date are kept as raw Strings, so any number or date parsing
 * happens in callers.
 */
package com.ellazo.tornefen.model.entity;

/**
 * 推送的代金券信息
 */
public class CouponsInfo {
    private String money;
    private String type;
    private String subType;
    private String date;
    private String androidRouter;

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getDate() {
        return date;
    }

    public String getAndroidRouter() {
        return androidRouter;
    }
}
