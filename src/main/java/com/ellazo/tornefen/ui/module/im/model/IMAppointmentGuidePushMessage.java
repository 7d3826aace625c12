/*
 * Push payload with read-only fields and two checks. isEffective needs a non-empty fromArchiveId,
 * and couldShowDialog needs showDialog to be exactly "1".
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.text.TextUtils;

/**
 * 约看推送消息（sys_appointment_push）
 */
public class IMAppointmentGuidePushMessage {

    private String wxId;
    private String fromArchiveId;
    private String detail_title;
    private String detail_content;
    /**
     * "1"：聊天和约看网页以外的页面弹框提示
     */
    private String showDialog;

    public String getWxId() {
        return wxId;
    }

    public String getFromArchiveId() {
        return fromArchiveId;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public String getDetail_content() {
        return detail_content;
    }

    /**
     * 没有经纪人帐号的推送无效
     */
    public boolean isEffective() {
        return !TextUtils.isEmpty(fromArchiveId);
    }

    /**
     * Any other value, including null, gives false.
     */
    public boolean couldShowDialog() {
        return "1".equals(showDialog);
    }
}
