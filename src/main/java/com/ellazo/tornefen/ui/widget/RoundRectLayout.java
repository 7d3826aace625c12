/*
 * Clips a FrameLayout's children to a rounded rectangle. The constructor reads the corner radius
 * from XML once, installs an outline provider that uses it, and turns on outline clipping so that
 * drawing is cut to that shape.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.ellazo.tornefen.R;

/**
 * 把内容裁成圆角矩形的 FrameLayout，半径由 rrl_radius 设置（默认 10dp）
 */
public class RoundRectLayout extends FrameLayout {

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout);
        // The fallback is 10dp converted to pixels, e.g. 30px at density 3; a radius given in XML
        // already comes back in pixels.
        final float radius = typedArray.getDimension(R.styleable.RoundRectLayout_rrl_radius,
                10 * getResources().getDisplayMetrics().density);
        typedArray.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline spans the view's current width and height each time it is requested,
                // so the corners follow size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow, and children would still draw past
        // the rounded corners.
        setClipToOutline(true);
    }
}
