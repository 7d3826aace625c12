/*
 * Base for live-room activities. It adds a typed findViewById wrapper and a keyboard helper that
 * takes focus at once but asks for the soft keyboard only after 200 ms.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.frame.FrameActivity;

/**
 * 直播间界面基类：查找控件、延时弹出键盘
 */
public abstract class TActivity<VB extends ViewBinding> extends FrameActivity<VB> {

    private static final long SHOW_KEYBOARD_DELAY = 200;

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    /**
     * 控件获取焦点，稍后弹出软键盘（等输入栏显示出来）
     */
    protected void showKeyboardDelayed(View focus) {
        focus.requestFocus();
        focus.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null for this service; in that case the keyboard is
            // simply not shown.
            if (imm != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        }, SHOW_KEYBOARD_DELAY);
    }
}
