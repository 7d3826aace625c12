/*
 * Five-star rating view: a touch or drag sets the rating from the finger's x position, onDraw
 * fills stars up to that count, and getStarCount exposes the value.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分，点击第 n 颗星即评 n 星；未评分时 getStarCount() 为 -1
 */
public class RatingBarView extends View {

    private static final int STAR_NUM = 5;
    private static final int COLOR_ON = 0xffffb400;
    private static final int COLOR_OFF = 0xffe0e0e0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * 24 dp stars with 8 dp gaps, converted to pixels with the screen density in the constructor.
     */
    private final float mStarSize;
    private final float mStarSpacing;
    /**
     * -1 means not rated yet; onDraw then paints every star in the off colour.
     */
    private int mStarCount = -1;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 24 * density;
        mStarSpacing = 8 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public int getStarCount() {
        return mStarCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural size is five stars plus four gaps plus padding. At density 2 this is 5 × 48 + 4
        // × 16 = 304 px wide and 48 px tall, before padding.
        int width = (int) (STAR_NUM * mStarSize + (STAR_NUM - 1) * mStarSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY or AT_MOST spec from the parent override the natural size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // Each star and the gap after it form one cell. At density 2 a cell is 64 px, so x =
            // 70 gives 70 / 64 = 1, plus 1, which is 2 stars. A touch in the gap after star 1 (x
            // from 48 to 63) still gives 1.
            int count = (int) (x / (mStarSize + mStarSpacing)) + 1;
            // Clamps touches in the left padding to 1 and touches past the last star to 5, so a
            // touch always rates at least 1.
            count = Math.max(1, Math.min(STAR_NUM, count));
            if (count != mStarCount) {
                mStarCount = count;
                invalidate();
            }
            // Returning true for DOWN is needed to keep receiving MOVE and UP events for the same
            // gesture.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // UP triggers performClick so click listeners and accessibility see the rating as a
            // click.
            performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_NUM; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            // Stars with index below mStarCount are lit; for a count of 3, stars 0, 1 and 2 are
            // lit.
            mPaint.setColor(i < mStarCount ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(star(left + mStarSize / 2, getPaddingTop() + mStarSize / 2, mStarSize / 2), mPaint);
        }
    }

    /**
     * Ten points alternate between the outer radius and 0.4 of it, spaced 36° apart. The path
     * starts at -90°, so the first tip points straight up.
     */
    private Path star(float cx, float cy, float radius) {
        // One path object is reset and reused for each star, which avoids allocating inside
        // onDraw.
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
        return mStarPath;
    }
}
