// Stand-in for the NIM UIKit's DropCover: the cover an unread badge is dragged over to clear it;
// only its completion listener type is used here.
package com.netease.nim.uikit.common.ui.drop;

public class DropCover {

    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }
}
