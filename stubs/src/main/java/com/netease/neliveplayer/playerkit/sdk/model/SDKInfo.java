// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: what PlayerManager reports about the player SDK.
package com.netease.neliveplayer.playerkit.sdk.model;

public class SDKInfo {

    public String version;
    public String deviceId;
}
