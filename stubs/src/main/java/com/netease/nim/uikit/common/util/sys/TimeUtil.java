// Stand-in for the NIM UIKit's TimeUtil: a duration in seconds as "mm:ss", or "HH:mm:ss" from an hour on.
package com.netease.nim.uikit.common.util.sys;

import java.util.Locale;

public class TimeUtil {

    public static String secToTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
