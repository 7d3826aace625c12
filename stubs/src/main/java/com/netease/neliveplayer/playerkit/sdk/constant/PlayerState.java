// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: the states of a player.
package com.netease.neliveplayer.playerkit.sdk.constant;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOPPED
}
