// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: a player's new state and what caused it (0: a call of the app).
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.playerkit.sdk.constant.PlayerState;

public class StateInfo {

    private final PlayerState mState;
    private final int mCauseCode;

    public StateInfo(PlayerState state, int causeCode) {
        mState = state;
        mCauseCode = causeCode;
    }

    public PlayerState getState() {
        return mState;
    }

    public int getCauseCode() {
        return mCauseCode;
    }
}
