/*
 * Holds one message record as parsed from JSON by Gson, with every value kept as a String exactly
 * as received. Most fields carry a SerializedName that fixes their JSON key, so renaming a Java
 * field does not change the wire format. The two plan-time fields have no annotation and fall back
 * to Gson's field-name mapping. Accessors are plain get/set pairs except the timeout one, which
 * turns its stored string into a boolean.
 */
package com.ellazo.tornefen.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Default Java serialization covers the whole object because every field is a String; adding a
 * field of a non-serializable type would make serialization throw.
 */
public class SystemMassageModel implements Serializable {
    @SerializedName("customerSource")
    private String customerSource;

    @SerializedName("cityId")
    private String cityId;// 城市id

    @SerializedName("platformId")
    private String platformId;// 平台id

    @SerializedName("compId")
    private String compId;// 公司id

    @SerializedName("context")
    private String context;// 推送数据详情

    /**
     * Keys are matched exactly as written, so "plateformType" and "platformId" are two distinct
     * JSON keys filling two distinct fields.
     */
    @SerializedName("plateformType")
    private String plateformType;// 平台类型

    @SerializedName("wfId")
    private String wfId;// 文档id

    @SerializedName("wxId")
    private String wxId;// 标注id（1 h5微信，2 h5好房，3 微信小程序')

    @SerializedName("wfType")
    private String wfType;// 类型

    @SerializedName("sendSuccFlag")
    private String sendSuccFlag;// 代表推送成功，hsp字段

    @SerializedName("caseType")
    private String caseType;// 案件类型

    /**
     * Kept as a raw string with no accessor that interprets it, unlike isTimeout, so callers
     * decide what each value means.
     */
    @SerializedName("readFlag")
    private String readFlag;

    @SerializedName("contextHtml")
    private String contextHtml;

    @SerializedName("pushLogId")
    private String pushLogId;

    @SerializedName("archiveId")
    private String archiveId;

    /**
     * Read back only through getIsTimeout, which collapses every value other than "1" to false.
     */
    @SerializedName("isTimeout")
    private String isTimeout;

    @SerializedName("title")
    private String title;
    @SerializedName("remark")
    private String remark;
    /**
     * Stored unparsed and no format is checked here, so any string, including an empty one, passes
     * straight through to callers.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("sourceType")
    private String sourceType;

    @SerializedName("url")
    private String url;
    @SerializedName("showDetail")
    private String showDetail;
    @SerializedName("kwd1")
    private String kwd1;
    @SerializedName("kwd2")
    private String kwd2;
    @SerializedName("kwd3")
    private String kwd3;
    @SerializedName("kwd4")
    private String kwd4;
    @SerializedName("atId")
    private String atId;

    /**
     * These have no SerializedName, so under Gson's default naming they fill from keys spelled
     * exactly "planStartTime" and "planEndTime"; like createTime they stay unparsed strings.
     */
    private String planStartTime;
    private String planEndTime;

    /**
     * Returns true only when the stored string equals "1" exactly; null, "0", " 1" or "true" all
     * give false. The constant comes first in equals, so a null field yields false instead of
     * throwing.
     */
    public boolean getIsTimeout() {
        return "1".equals(isTimeout);
    }

    /**
     * Takes the raw string rather than a boolean, so the getter and setter types differ; a caller
     * holding a boolean must pass "1" to make getIsTimeout return true.
     */
    public void setIsTimeout(String isTimeout) {
        this.isTimeout = isTimeout;
    }

    public String getContextHtml() {
        return contextHtml;
    }

    public void setContextHtml(String contextHtml) {
        this.contextHtml = contextHtml;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSendSuccFlag() {
        return sendSuccFlag;
    }

    public void setSendSuccFlag(String sendSuccFlag) {
        this.sendSuccFlag = sendSuccFlag;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getWfType() {
        return wfType;
    }

    public void setWfType(String wfType) {
        this.wfType = wfType;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKwd1() {
        return kwd1;
    }

    public void setKwd1(String kwd1) {
        this.kwd1 = kwd1;
    }

    public String getKwd3() {
        return kwd3;
    }

    public void setKwd3(String kwd3) {
        this.kwd3 = kwd3;
    }

    public String getKwd2() {
        return kwd2;
    }

    public void setKwd2(String kwd2) {
        this.kwd2 = kwd2;
    }

    public String getKwd4() {
        return kwd4;
    }

    public void setKwd4(String kwd4) {
        this.kwd4 = kwd4;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(String showDetail) {
        this.showDetail = showDetail;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }
}
