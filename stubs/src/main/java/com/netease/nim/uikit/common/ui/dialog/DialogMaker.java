// Stand-in for the NIM UIKit's DialogMaker: the UIKit's loading dialog. Nothing in the app shows
// one, so there is no message to update.
package com.netease.nim.uikit.common.ui.dialog;

public class DialogMaker {

    public static void updateLoadingMessage(String message) {
    }
}
