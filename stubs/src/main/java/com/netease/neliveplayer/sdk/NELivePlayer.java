// Stand-in for the NetEase live player SDK (com.netease.neliveplayer), which no registry serves:
// the player's listener types.
package com.netease.neliveplayer.sdk;

public interface NELivePlayer {

    interface OnCurrentRealTimeListener {
        /** The stream's real-time timestamp, in ms. */
        void onCurrentRealTime(long realTime);
    }
}
