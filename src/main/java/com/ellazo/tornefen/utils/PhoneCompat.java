/*
 * Device helpers: pixel sizes from the context's display metrics, status bar height from the
 * platform dimen resource, receiver registration across Android versions, keyboard and system bar
 * control, and a click throttle. lastClickTime is the only state, and every caller of
 * isFastDoubleClick shares it.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 手机屏幕、状态栏、键盘等兼容处理
 */
public class PhoneCompat {

    private static long lastClickTime;

    public static int dp2px(Context context, float dp) {
        // Rounds to nearest: 3dp at density 1.5 is 4.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 只收本应用发出的广播（Android 13 起须注明不导出）
     */
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flags overload with RECEIVER_NOT_EXPORTED is called only from API 33.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource has id 0, so the height falls back to 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 距上次点击不到 interval 毫秒时返回 true（不记录这次点击）
     */
    public static boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged. With a 500 ms interval, taps 300 ms and
        // 600 ms after an accepted one are rejected and then accepted.
        if (time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The existing flags are kept by OR-ing; IMMERSIVE_STICKY lets a swipe show the bar
        // briefly without clearing the hide flag.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * dark 为 true 时状态栏文字和图标为深色
     */
    public static void setStatusBarFontIconDark(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // Only the LIGHT_STATUS_BAR bit is set or cleared, and the other visibility flags stay as
        // they were.
        visibility = dark ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(visibility);
    }
}
