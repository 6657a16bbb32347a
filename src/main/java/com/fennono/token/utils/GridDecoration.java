/*
 * Sets item offsets for a grid fixed at two columns, giving outer edges edgeSpacing and gaps
 * between items spacing split across neighbours. Each item's row and column are derived from its
 * adapter position and the adapter's item count.
 */
package com.fennono.token.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {
    /**
     * 屏幕边界的分割间隔
     */
    public final int edgeSpacing;
    /**
     * 元素间隔
     */
    public final int spacing;
    /**
     * 一行几列
     */
    public final int spanCount;

    public GridDecoration(int edgeSpacing, int spacing) {
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
        this.spanCount = 2;
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any exception is caught and ignored, leaving whatever offsets were already set.
        try {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            final int childCount = (adapter == null ? 0 : adapter.getItemCount());
            final boolean isFirstColumn = pos % spanCount == 0;     // 第一列
            final boolean isLastColumn = (pos + 1) % spanCount == 0;  // 最后一列
            final boolean isFirstRow = pos < spanCount;             // 第一行
            // With 5 items the bound is 5 - 2 - 1 = 2, so positions 3 and 4 form the last row, and
            // position 4 is also in the first column.
            final boolean isLastRow = pos > childCount - spanCount - 1;   // 最后一行

            // Inner sides get half the spacing each, so two neighbours together leave the full
            // gap, e.g. a spacing of 10 gives 5 + 5.
            outRect.left = isFirstColumn ? edgeSpacing : (spacing / 2);
            outRect.right = isLastColumn ? edgeSpacing : (spacing / 2);
            outRect.top = isFirstRow ? edgeSpacing : (spacing / 2);
            outRect.bottom = isLastRow ? edgeSpacing : (spacing / 2);
        } catch (Exception ignore) {
        }

    }
}
