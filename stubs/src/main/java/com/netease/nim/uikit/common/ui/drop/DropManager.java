// Stand-in for the NIM UIKit's DropManager: the drag-to-clear of unread badges. The stand-in's
// recent contact rows show a plain badge that cannot be dragged, so no drag ever runs: lists stay
// touchable and the registered listeners are not called.
package com.netease.nim.uikit.common.ui.drop;

import java.util.ArrayList;
import java.util.List;

public class DropManager {
    private static final DropManager instance = new DropManager();

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private final List<DropCover.IDropCompletedListener> completedListeners = new ArrayList<>();
    private IDropListener dropListener;

    public static DropManager getInstance() {
        return instance;
    }

    public boolean isTouchable() {
        return true;
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public synchronized void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (!completedListeners.contains(listener)) {
            completedListeners.add(listener);
        }
    }

    public synchronized void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }
}
