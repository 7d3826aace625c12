// Stand-in for the NIM UIKit's UIKitOptions: the UIKit features the app reads (@-mentions in teams,
// read receipts in one-to-one chats).
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public boolean aitEnable = true;
    public boolean shouldHandleReceipt = true;
}
