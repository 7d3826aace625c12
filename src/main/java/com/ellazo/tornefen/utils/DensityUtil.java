/*
 * Size helpers. dip2px scales by the system display density without needing a Context, and the
 * screen size methods hand off to PhoneCompat.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算，按系统屏幕密度
 */
public class DensityUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dip2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return PhoneCompat.getPhoneWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return PhoneCompat.getPhoneHeight(context);
    }
}
