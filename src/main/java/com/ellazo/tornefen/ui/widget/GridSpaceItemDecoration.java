/*
 * Sets grid item offsets so that every column ends up the same width. No gap is left at the outer
 * edges, and the row gap starts from the second row.
 */
package com.ellazo.tornefen.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的行间距与列间距（两边不留白，列宽均分）
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1) and gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // Each column gets the same total of left plus right. With 3 columns and spacing 30:
        // column 0 gets 0 and 20, column 1 gets 10 and 10, column 2 gets 20 and 0. Each column
        // totals 20, and every pair of neighbours is 30 apart.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        // The first mSpanCount items form the top row, so they get no top space.
        outRect.top = position >= mSpanCount ? mRowSpacing : 0;
    }
}
