/*
 * Draws a dashed vertical line down the middle of the view and rebuilds the path on each draw from
 * the current size. The stroke width is set to the view's width, so the dashes fill it from edge
 * to edge.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖直虚线，线宽为 view 的宽度
 */
public class VerticalDashView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xffc8c8c8);
        // Dash and gap are each 3dp, e.g. 9px each at density 3.
        mPaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        // invalidate schedules onDraw, so the new color shows on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        // The stroke is centered on x = width / 2, so a stroke as wide as the view covers it from
        // left to right.
        mPaint.setStrokeWidth(getWidth());
        mPath.reset();
        mPath.moveTo(x, 0);
        mPath.lineTo(x, getHeight());
        canvas.drawPath(mPath, mPaint);
    }
}
