// Stand-in for the NetEase NIM SDK's NIMPushClient: holds the app's mix-push click handler. No vendor
// push service runs here; notificationClicked plays its part when a tapped notification arrives.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public class NIMPushClient {
    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }

    /** A vendor push notification was tapped; false when no handler took it. */
    public static boolean notificationClicked(Context context, Map<String, String> payload) {
        return handler != null && handler.onNotificationClicked(context, payload);
    }
}
