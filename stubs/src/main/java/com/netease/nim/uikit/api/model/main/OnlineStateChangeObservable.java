// Stand-in for the NIM UIKit's OnlineStateChangeObservable: the listeners for contacts' online state.
// The online state feature is off (NimUIKitImpl.enableOnlineState), so none is ever told anything
// and none is kept.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public class OnlineStateChangeObservable {

    public interface OnlineStateChangeListener {
        void onlineStateChange(Set<String> accounts);
    }

    public void registerOnlineStateChangeListeners(OnlineStateChangeListener listener, boolean register) {
        // online state is off: nothing to tell
    }
}
