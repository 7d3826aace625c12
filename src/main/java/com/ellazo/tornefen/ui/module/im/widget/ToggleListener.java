/*
 * Callback with one method for each toggle outcome (on, off or disabled), each passed the View
 * involved.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.view.View;

/**
 * 点击事件回调
 */
public interface ToggleListener {
    void toggleOn(View v);

    void toggleOff(View v);

    void toggleDisable(View v);
}
