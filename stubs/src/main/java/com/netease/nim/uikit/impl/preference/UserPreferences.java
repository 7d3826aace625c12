// Stand-in for the NIM UIKit's UserPreferences: the status bar notification settings the app last
// stored, kept for the process (null until stored).
package com.netease.nim.uikit.impl.preference;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class UserPreferences {
    private static StatusBarNotificationConfig statusConfig;

    public static synchronized StatusBarNotificationConfig getStatusConfig() {
        return statusConfig;
    }

    public static synchronized void setStatusConfig(StatusBarNotificationConfig config) {
        statusConfig = config;
    }
}
