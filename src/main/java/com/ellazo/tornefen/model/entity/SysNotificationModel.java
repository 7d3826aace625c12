/*
 * Wraps a list of system notification attachments for Gson, which fills it from either a list key
 * or a msgList key in the JSON.
 */
package com.ellazo.tornefen.model.entity;

import com.google.gson.annotations.SerializedName;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息列表
 */
public class SysNotificationModel implements Serializable {
    /**
     * Stays null when neither key is present.
     */
    @SerializedName(value = "list", alternate = "msgList")
    List<SysNotificAttachment> list;

    public List<SysNotificAttachment> getList() {
        return list;
    }

    public void setList(List<SysNotificAttachment> list) {
        this.list = list;
    }


}
