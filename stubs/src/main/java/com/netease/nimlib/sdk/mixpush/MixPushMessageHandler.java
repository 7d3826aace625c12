// Stand-in for the NetEase NIM SDK's mix-push click handler: the app's code that a tapped vendor
// push notification (its payload: the session and extension the sender put in the push) is handed to.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    /** True when the app handled the click itself. */
    boolean onNotificationClicked(Context context, Map<String, String> payload);
}
