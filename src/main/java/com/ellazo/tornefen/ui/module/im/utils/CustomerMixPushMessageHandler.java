/*
 * Handles a tap on a vendor push notification by storing the payload map in NotificationClickUtils
 * and then starting ImNotificationClickActivity. The NotificationClickUtils field is filled by
 * field injection after construction, so it must be set before onNotificationClicked runs.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import android.content.Context;
import android.content.Intent;

import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

import javax.inject.Inject;

/**
 * 厂商推送点击：保存推送内容（会话id、会话类型、扩展字段），打开消息页；
 * Flutter 页面随后调用 msgJump，由 NotificationClickUtils 打开对应会话或跳转链接
 */
public class CustomerMixPushMessageHandler implements MixPushMessageHandler {

    @Inject
    NotificationClickUtils mNotificationClickUtils;

    @Inject
    public CustomerMixPushMessageHandler() {
    }

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        mNotificationClickUtils.setRemotePushMap(payload);
        Intent intent = new Intent(context, ImNotificationClickActivity.class);
        // NEW_TASK is required because the given context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Returning true reports the click as handled by this handler.
        return true;
    }
}
