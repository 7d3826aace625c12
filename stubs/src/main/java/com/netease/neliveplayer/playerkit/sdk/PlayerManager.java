// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: builds players (see LivePlayer: they keep their state and decode no video).
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;
import android.provider.Settings;

import com.netease.neliveplayer.playerkit.sdk.model.SDKInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public class PlayerManager {

    public static void init(Context context, SDKOptions options) {
    }

    public static SDKInfo getSDKInfo(Context context) {
        SDKInfo info = new SDKInfo();
        info.version = "stand-in";
        info.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return info;
    }

    public static LivePlayer buildLivePlayer(Context context, String path, VideoOptions options) {
        return new LivePlayer(path);
    }
}
