/*
 * Holds the logged-in IM account in one static field shared across the app, and returns the
 * application instance wherever a Context is needed.
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.content.Context;

import com.ellazo.tornefen.App;

/**
 * 云信登录帐号缓存
 */
public class IMCache {

    private static String account;

    /**
     * 云信登录成功后的帐号，未登录时为null
     */
    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        IMCache.account = account;
    }

    public static Context getContext() {
        return App.getInstance();
    }
}
