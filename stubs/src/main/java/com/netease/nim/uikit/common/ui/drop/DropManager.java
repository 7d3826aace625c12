// Stand-in for the NIM UIKit's DropManager: the drag-to-clear of unread badges. The stand-in's
// recent contact rows show a plain badge that cannot be dragged, so no drag ever runs: lists stay
// touchable, and the listeners the app sets are not kept, as none would ever be called.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
    private static final DropManager instance = new DropManager();

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    public static DropManager getInstance() {
        return instance;
    }

    public boolean isTouchable() {
        return true;
    }

    public void setDropListener(IDropListener listener) {
        // no drag begins or ends
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        // no drag completes
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        // none is kept
    }
}
