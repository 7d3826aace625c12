// Stand-in for the NetEase NIM SDK's SettingsService: push settings. The stand-in pushes nothing, so
// a setting is accepted and has no effect.
package com.netease.nimlib.sdk.settings;

import com.netease.nimlib.sdk.InvocationFuture;

public class SettingsService {

    /** Whether to push to the phone while a desktop client is online. */
    public InvocationFuture<Void> updateMultiportPushConfig(boolean enable) {
        return InvocationFuture.of(null);
    }
}
