/*
 * Reserves a fixed gap after each item of a RecyclerView that uses a LinearLayoutManager, and
 * fills that gap with a solid color. getItemOffsets reserves the gap: to the right of items in
 * horizontal layouts and below them in vertical ones. onDraw then paints a strip of the same
 * length into that space, so the offset and the drawn divider have to stay the same size. Only the
 * layout manager's current orientation is handled on each pass.
 */
package com.ellazo.tornefen.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 默认的列表布局分割线实现类
 * 一次性只能画一个方向的了，要改的话，请自行更改下代码
 */
public class DefaultLinearDecoration extends RecyclerView.ItemDecoration {
    //color
    private int mColor;
    //分割线的宽或者高
    private int dividerLength;

    /**
     * Reused scratch rectangle that each child's decorated bounds are written into, so drawing
     * allocates no new Rect per child.
     */
    private Rect mBounds = new Rect();
    private ColorDrawable mColorDrawable;

    /**
     * With color 0, onDraw returns at once, so items are only spaced apart and nothing is painted.
     */
    public DefaultLinearDecoration(int dividerLength) {
        this(dividerLength, 0);
    }

    public DefaultLinearDecoration(int dividerLength, int color) {
        mColor = color;
        mColorDrawable = new ColorDrawable(color);
        this.dividerLength = dividerLength;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout manager is cast without a check, so any manager that is not a
        // LinearLayoutManager fails here. The gap is added to every item, including the last one.
        if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.right = dividerLength;
        } else {
            outRect.bottom = dividerLength;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // A color of 0 means nothing is painted, but the offsets from getItemOffsets still apply.
        if (mColor == 0) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //当前第一个view 和 总view的个数
        int firstVisibleViewPos = layoutManager.findFirstVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        // Paired with restore at the end, so the clipRect below stays inside this pass and does
        // not affect later drawing on the canvas.
        c.save();
        //得到view的方向
        int orientation = layoutManager.getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
            int left;
            int right;
            // When the list clips to its padding, dividers span only the content area and the
            // canvas is clipped to it. Otherwise they run across the full width of the view.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }
            //竖直分割线
            for (int i = 0; i < childCount; i++) {
                View parentView = parent.getChildAt(i);
                drawVerticalDivider(c, parent, parentView, left, right);
            }
        } else {
            int top;
            int bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }
            //横屏分割线
            for (int i = 0; i < childCount; i++) {
                View parentView = parent.getChildAt(i);
                drawHorizontalDivider(c, parent, parentView, top, bottom);
            }
        }
        c.restore();
    }

    private void drawHorizontalDivider(Canvas c, RecyclerView parent, View parentView, int top, int bottom) {
        parent.getLayoutManager().getDecoratedBoundsWithMargins(parentView, mBounds);
        // The divider fills the last dividerLength pixels of the decorated bounds, which is
        // exactly the offset added in getItemOffsets. For example, right 300 with length 2 paints
        // from 298 to 300. Translation is added so the divider moves with an animating item.
        final int right = mBounds.right + Math.round(parentView.getTranslationX());
        final int left = right - dividerLength;
        mColorDrawable.setBounds(left, top, right, bottom);
        mColorDrawable.draw(c);
    }

    private void drawVerticalDivider(Canvas c, RecyclerView parent, View parentView, int left, int right) {
        // For example, a decorated bottom of 500 with dividerLength 1 paints the strip from 499 to
        // 500, shifted by the child's current translationY.
        parent.getDecoratedBoundsWithMargins(parentView, mBounds);
        final int bottom = mBounds.bottom + Math.round(parentView.getTranslationY());
        final int top = bottom - dividerLength;
        mColorDrawable.setBounds(left, top, right, bottom);
        mColorDrawable.draw(c);
    }
}
