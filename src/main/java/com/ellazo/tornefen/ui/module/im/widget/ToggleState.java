/*
 * Declares the three toggle states in the order DISABLE, OFF, ON, so ordinal() returns 0, 1 and 2.
 */
package com.ellazo.tornefen.ui.module.im.widget;

/**
 * Toggle状态
 */

public enum ToggleState {
    DISABLE, OFF, ON;
}
