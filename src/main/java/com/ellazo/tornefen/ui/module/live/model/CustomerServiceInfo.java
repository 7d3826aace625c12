/*
 * Read-only holder for the live room's service contact, with getters only for the archive id and
 * the system-customer flag.
 */
package com.ellazo.tornefen.ui.module.live.model;

/**
 * 城市直播的客服信息（liveKfType）
 */
public class CustomerServiceInfo {
    /**
     * 客服档案id，0 表示没有客服
     */
    private int archiveId;
    /**
     * 是否系统客服：是则在 App 内聊天，否则跳转微信
     */
    private boolean systemCustomer;

    public int getArchiveId() {
        return archiveId;
    }

    public boolean isSystemCustomer() {
        return systemCustomer;
    }
}
