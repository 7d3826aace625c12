// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: what a prepared stream holds (nothing is decoded here).
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
}
