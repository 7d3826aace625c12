// Stand-in for the NIM UIKit's OnlineStateChangeObservable: the listeners for contacts' online state.
// The online state feature is off (NimUIKitImpl.enableOnlineState), so none is ever told anything.
package com.netease.nim.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OnlineStateChangeObservable {

    public interface OnlineStateChangeListener {
        void onlineStateChange(Set<String> accounts);
    }

    private final List<OnlineStateChangeListener> listeners = new ArrayList<>();

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeListener listener, boolean register) {
        listeners.remove(listener);
        if (register && listener != null) {
            listeners.add(listener);
        }
    }
}
