// Stand-in for the NetEase NIM SDK's MixPushService (vendor and FCM push). No push service runs
// here, so no intent comes from FCM and none carries an FCM payload.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public class MixPushService {

    public boolean isFCMIntent(Intent intent) {
        return false;
    }

    public String parseFCMPayload(Intent intent) {
        return null;
    }
}
