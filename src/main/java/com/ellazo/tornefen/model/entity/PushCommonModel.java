/*
 * Models a push message as an integer business type, a nested bean of display fields (content,
 * title, silent flag, route URL) and a free-form map of custom data. The class has only plain
 * getters and setters and validates nothing, so unset references stay null and bizType stays 0.
 */
package com.ellazo.tornefen.model.entity;

import java.util.Map;

public class PushCommonModel {
    /**
     * Defaults to 0 when never set, and nothing in this class gives any value a meaning.
     */
    private int bizType;
    private AndDataBean andData;
    private Map<String, Object> bizData;//自定义数据

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public AndDataBean getAndData() {
        return andData;
    }

    public void setAndData(AndDataBean andData) {
        this.andData = andData;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes this model.
     */
    public Map<String, Object> getBizData() {
        return bizData;
    }

    public void setBizData(Map<String, Object> bizData) {
        this.bizData = bizData;
    }

    /**
     * The slient flag is kept as a String, not a boolean, so callers compare text instead of
     * testing a flag.
     */
    public static class AndDataBean {
        /**
         * 推送消息体
         */
        private String pushContent;
        /**
         * 推送标题
         */
        private String title;
        /**
         * 是否静默消息
         */
        private String slient;
        /**
         * 跳转地址
         */
        private String routeUrl;

        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSlient() {
            return slient;
        }

        public void setSlient(String slient) {
            this.slient = slient;
        }

        public String getRouteUrl() {
            return routeUrl;
        }

        public void setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
        }
    }
}
