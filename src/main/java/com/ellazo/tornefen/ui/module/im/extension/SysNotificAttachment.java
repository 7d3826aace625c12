/*
 * Holds a system notification for the SYSTEM_NOTIFICATION type, whose payload maps one to one onto
 * its public String fields. parseData lets fastjson bind the payload into a temporary instance and
 * copies each field across. packData serializes the whole object back to a JSONObject, so a
 * field's name is its JSON key in both directions. getRecentText returns context, or
 * NIMSessionParser.RECENT_DEFAULT when context is empty.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;
import com.ellazo.tornefen.flutter.im.NIMSessionParser;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 系统消息
 */

public class SysNotificAttachment extends CustomAttachment {
    @SerializedName("wfId")
    public String wfId;
    @SerializedName("wxId")
    public String wxId;
    @SerializedName("wfType")
    public String wfType;
    @SerializedName("title")
    public String title;
    @SerializedName("kwd1")
    public String kwd1;
    @SerializedName("kwd2")
    public String kwd2;
    @SerializedName("kwd3")
    public String kwd3;
    @SerializedName("kwd4")
    public String kwd4;
    @SerializedName("url")
    public String url;
    @SerializedName("remark")
    public String remark;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("archiveId")
    public String archiveId;
    @SerializedName("showDetail")
    public String showDetail;
    @SerializedName("sendSuccFlag")
    public String sendSuccFlag;
    @SerializedName("pushLogId")
    public String pushLogId;
    @SerializedName("caseType")
    public String caseType;
    @SerializedName("context")
    public String context;
    @SerializedName("contextHtml")
    public String contextHtml;
    @SerializedName("readFlag")
    public String readFlag;
    @SerializedName("isTimeout")
    public String isTimeout;
    @SerializedName("plateformType")
    public String plateformType;
    @SerializedName("atId")
    public String atId;
    @SerializedName("customerSource")
    public String customerSource;
    @SerializedName("cityId")
    public String cityId;
    @SerializedName("platformId")
    public String platformId;
    @SerializedName("compId")
    public String compId;
    public String planStartTime;
    public String planEndTime;

    public SysNotificAttachment() {
        super(CustomAttachmentType.SYSTEM_NOTIFICATION);
    }

    /**
     * Each field needs its own copy line here: a field added to the class but not copied is
     * dropped on parse, even though packData still writes it.
     */
    @Override
    public void parseData(JSONObject data) {
        SysNotificAttachment notificAttachment = data.toJavaObject(SysNotificAttachment.class);
        this.wfId = notificAttachment.wfId;
        this.wxId = notificAttachment.wxId;
        this.wfType = notificAttachment.wfType;
        this.title = notificAttachment.title;
        this.kwd1 = notificAttachment.kwd1;
        this.kwd2 = notificAttachment.kwd2;
        this.kwd3 = notificAttachment.kwd3;
        this.kwd4 = notificAttachment.kwd4;
        this.url = notificAttachment.url;
        this.remark = notificAttachment.remark;
        this.createTime = notificAttachment.createTime;
        this.sourceType = notificAttachment.sourceType;
        this.archiveId = notificAttachment.archiveId;
        this.showDetail = notificAttachment.showDetail;
        this.sendSuccFlag = notificAttachment.sendSuccFlag;
        this.pushLogId = notificAttachment.pushLogId;
        this.caseType = notificAttachment.caseType;
        this.context = notificAttachment.context;
        this.contextHtml = notificAttachment.contextHtml;
        this.readFlag = notificAttachment.readFlag;
        this.isTimeout = notificAttachment.isTimeout;
        this.plateformType = notificAttachment.plateformType;
        this.atId = notificAttachment.atId;
        this.customerSource=notificAttachment.customerSource;
        this.cityId=notificAttachment.cityId;
        this.platformId=notificAttachment.platformId;
        this.compId=notificAttachment.compId;
        this.planStartTime=notificAttachment.planStartTime;
        this.planEndTime=notificAttachment.planEndTime;


    }

    @Override
    public JSONObject packData() {
        // Round-trips through a JSON string so the result is a JSONObject holding the public
        // fields under their names, which parseData reads back.
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }

    public String getRecentText() {
        // Null and empty context both count as missing, e.g. context "" returns RECENT_DEFAULT
        // while "Meeting moved" is returned unchanged.
        return TextUtils.isEmpty(this.context) ? NIMSessionParser.RECENT_DEFAULT : this.context;
    }
}
