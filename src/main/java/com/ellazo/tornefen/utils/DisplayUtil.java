/*
 * Converts dp to pixels with the given context's density by delegating to PhoneCompat.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return PhoneCompat.dp2px(context, dp);
    }
}
