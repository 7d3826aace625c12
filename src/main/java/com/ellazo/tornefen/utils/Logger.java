/*
 * Writes a debug log line; String.valueOf turns a null message into the text "null".
 */
package com.ellazo.tornefen.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    public static void LOGD(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
