/*
 * Holds one flag, false by default, read through isAuthorization.
 */
package com.ellazo.tornefen.ui.module.im.model;

/**
 * 是否已授权微信通知
 */
public class WechatBinding {

    private boolean authorization;

    public boolean isAuthorization() {
        return authorization;
    }
}
