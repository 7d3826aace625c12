/*
 * Shows a short toast through the application context, and skips a null context or null or empty
 * text.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司
 */
public class ToastUtils {

    /**
     * 空内容不提示
     */
    public static void showToast(Context context, CharSequence message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
