// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: how video fills the render view.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    NONE,
    FULL
}
