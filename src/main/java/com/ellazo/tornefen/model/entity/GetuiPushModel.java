/*
 * Describes one push message payload as Gson-mapped fields that are also Serializable, so a parsed
 * instance can be passed on whole. Each @SerializedName ties a field to its JSON key. Most keys
 * match the field name, while msg_type, notify_type, detail_title and detail_content use
 * underscores and reach their camelCase fields only through the annotation. Getters and setters do
 * no checking.
 */
package com.ellazo.tornefen.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 个推推送消息实体
 *
 */
public class GetuiPushModel implements Serializable {

    /**
     * An int field keeps 0 when its key is missing from the JSON, so a groupId or vipCaseId of 0
     * may mean the key was absent.
     */
    @SerializedName("groupId")
    private int groupId;
    /**
     * The annotation value, not the field name, must match the incoming key. Renaming the field is
     * harmless, but editing the string breaks mapping for that key and leaves the field null.
     */
    @SerializedName("msg_type")
    private String msgType;
    @SerializedName("notify_type")
    private String notifyType;
    @SerializedName("url")
    private String url;
    @SerializedName("detail_title")
    private String detailTitle;
    @SerializedName("detail_content")
    private String detailContent;
    @SerializedName("date")
    private String date;
    @SerializedName("fromArchiveId")
    private String fromArchiveId;
    @SerializedName("pushLogId")
    private String pushLogId;
    @SerializedName("recomInfoId")
    private String recomInfoId;
    @SerializedName("showDetail")
    private String showDetail;
    /**
     * caseType is a String, so checks must compare text such as "1" rather than the int 1; equals
     * between "1" and 1 never matches.
     */
    @SerializedName("caseType")
    private String caseType;   //caseType 0普通 1员工 2经纪人
    @SerializedName("headerUrl")
    private String headerUrl;

    @SerializedName("vipCaseId")
    private int vipCaseId;

    /**
     * intentionMoney stays text, so any arithmetic needs parsing by the caller and must handle
     * null when the key is absent.
     */
    @SerializedName("intentionMoney")
    private String intentionMoney;

    @SerializedName("entrustDetailUrl")
    private String entrustDetailUrl;



    public int getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(int vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromArchiveId() {
        return fromArchiveId;
    }

    public void setFromArchiveId(String fromArchiveId) {
        this.fromArchiveId = fromArchiveId;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(String showDetail) {
        this.showDetail = showDetail;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public String getEntrustDetailUrl() {
        return entrustDetailUrl;
    }

    public void setEntrustDetailUrl(String entrustDetailUrl) {
        this.entrustDetailUrl = entrustDetailUrl;
    }
}
