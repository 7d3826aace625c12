/*
 * Caps its measured height at a styled maximum by rewriting the height spec before the normal
 * LinearLayout measure pass. Attributes read in init set the cap and whether it is on, and
 * setEnableMaxHeight changes the latter at runtime.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ellazo.tornefen.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 限制最大高度的{@link LinearLayout}
 */
public class MaxHeightLinearLayout extends LinearLayout {

    /**
     * 最大高度
     */
    private int maxHeight;

    /**
     * 是否开启最大高度逻辑
     */
    private boolean enableMaxHeight;

    public MaxHeightLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Takes effect at the next measure pass; it does not request one itself.
     */
    public void setEnableMaxHeight(boolean enableMaxHeight) {
        this.enableMaxHeight = enableMaxHeight;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        // Defaults to 50dp converted to pixels when the attribute is absent.
        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.MaxHeightLinearLayout_maxLayoutHeight, DensityUtil.dp2px(50));
        // The cap is on unless the attribute turns it off.
        enableMaxHeight = typedArray.getBoolean(R.styleable.MaxHeightLinearLayout_enableMaxHeight, true);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (enableMaxHeight) {
            // Replaces the parent's spec outright. With a cap of 300px, content needing 500px
            // measures 300px and content needing 200px measures 200px, even when the parent
            // offered an exact 400px.
            int height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
