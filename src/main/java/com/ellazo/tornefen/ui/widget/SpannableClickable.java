/*
 * Abstract clickable span: subclasses supply onClick, while this class draws the text in the color
 * passed at construction and without an underline.
 */
package com.ellazo.tornefen.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 指定颜色、不带下划线的可点击文字
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int mTextColor;

    public SpannableClickable(int textColor) {
        mTextColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call runs first, so the link color and underline it sets are overwritten
        // by the two lines below.
        super.updateDrawState(ds);
        ds.setColor(mTextColor);
        ds.setUnderlineText(false);
    }
}
