/*
 * Places and sizes a dialog's window. Each public method passes one gravity and a width and height
 * pair to setWindow, which also clears the window background. A dialog without a window is left
 * unchanged.
 */
package com.ellazo.tornefen.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框窗口的位置与大小
 */
public class DialogCompat {

    /**
     * 居中，宽度铺满，透明背景
     */
    public static void makeDialogWindow(Dialog dialog) {
        setWindow(dialog, Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 贴底部，宽度铺满
     */
    public static void makeDialogWindowBottom(Dialog dialog) {
        setWindow(dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 铺满全屏
     */
    public static void makeDialogFullScreenWindow(Dialog dialog) {
        setWindow(dialog, Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 居中，按内容大小
     */
    public static void makeDialogNormal(Dialog dialog) {
        setWindow(dialog, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private static void setWindow(Dialog dialog, int gravity, int width, int height) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The transparent background replaces the window's default one, so the content layout's
        // own background and shape show. Every mode gets it, including bottom and full screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Each side is either MATCH_PARENT or WRAP_CONTENT, as chosen by the calling method.
        window.setLayout(width, height);
    }
}
