/*
 * Holds display data for a live entry. From that data it derives a route with the liveVideoId
 * appended, and it also provides checks for whether the entry is open and whether it is effective.
 */
package com.ellazo.tornefen.model.entity;

import android.text.TextUtils;

public class LiveBroadcastDynamicInfo {

    private String androidRouteUrl;
    private String buildName;
    private String isOpen;
    private String liveVideoId;
    private String picUrl;

    public String getAndroidRouteUrl() {
        String routeUrl = androidRouteUrl;
        if (routeUrl == null) {
            return null;
        }
        if (!routeUrl.contains("?")) {
            routeUrl += "?liveVideoId=" + liveVideoId;
        } else {
            routeUrl += "&liveVideoId=" + liveVideoId;
        }

        return routeUrl;
    }

    public void setAndroidRouteUrl(String androidRouteUrl) {
        this.androidRouteUrl = androidRouteUrl;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * True only for "1"; null, "0" and "true" all give false.
     */
    public boolean isOpen(){
        return "1".equalsIgnoreCase(isOpen);
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Requires both isOpen() and a non-empty picUrl; a null or empty picUrl makes the entry
     * ineffective even when it is open.
     */
    public boolean isEffective() {
        return isOpen() && !TextUtils.isEmpty(picUrl);
    }
}
