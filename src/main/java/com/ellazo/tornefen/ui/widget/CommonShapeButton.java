/*
 * Builds a pressed/normal background from XML attributes. It does so only when a fill or stroke
 * colour is set, so buttons without these attributes keep their theme background.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ellazo.tornefen.R;

/**
 * 用属性设置形状背景的按钮：填充色、按下时的填充色、描边、圆角（见 R.styleable.CommonShapeButton）
 */
public class CommonShapeButton extends AppCompatButton {

    /**
     * Without attributes, init is not called and the default button background stays.
     */
    public CommonShapeButton(Context context) {
        super(context);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 没有设置填充色和描边色时保留原来的背景
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonShapeButton);
        // hasValue is checked rather than the colour read directly, because a missing colour and
        // an explicit transparent 0 read the same.
        if (typedArray.hasValue(R.styleable.CommonShapeButton_csb_fillColor)
                || typedArray.hasValue(R.styleable.CommonShapeButton_csb_strokeColor)) {
            int fillColor = typedArray.getColor(R.styleable.CommonShapeButton_csb_fillColor, 0);
            // If no pressed colour is given, it falls back to the fill colour, so the button shows
            // no visible change when pressed.
            int pressedColor = typedArray.getColor(R.styleable.CommonShapeButton_csb_pressedColor, fillColor);
            // A missing stroke colour or width reads as 0, meaning a transparent colour or no
            // stroke.
            int strokeColor = typedArray.getColor(R.styleable.CommonShapeButton_csb_strokeColor, 0);
            int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CommonShapeButton_csb_strokeWidth, 0);
            float cornerRadius = typedArray.getDimension(R.styleable.CommonShapeButton_csb_cornerRadius, 0);
            StateListDrawable background = new StateListDrawable();
            // The pressed state must be added first: StateListDrawable uses the first matching
            // entry, and the empty state set that follows matches every state. If the empty set
            // came first, it would hide the pressed shape.
            background.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor, strokeColor, strokeWidth, cornerRadius));
            background.addState(new int[]{}, shape(fillColor, strokeColor, strokeWidth, cornerRadius));
            setBackground(background);
        }
        // Releases the TypedArray on both branches, so it must be called after all reads.
        typedArray.recycle();
    }

    /**
     * Builds a new drawable for each state, so the pressed and normal shapes never share a mutable
     * instance.
     */
    private static GradientDrawable shape(int fillColor, int strokeColor, int strokeWidth, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(cornerRadius);
        // Without a positive width, no stroke is set. For example, a stroke colour with no
        // csb_strokeWidth draws no outline.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
