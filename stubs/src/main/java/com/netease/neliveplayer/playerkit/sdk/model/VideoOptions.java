// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: options of a player. Nothing is decoded here, so they are not read.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {

    public boolean isPlayLongTimeBackground;
    public boolean hardwareDecode;
}
