// Stand-in for the NetEase NIM SDK's StatusBarNotificationConfig: how incoming messages notify
// (sound, vibration).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
}
