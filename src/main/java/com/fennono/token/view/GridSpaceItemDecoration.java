/*
 * Spaces the items of a grid of spanCount columns, two by default. horizontalSpacing is split
 * between neighboring columns, and verticalSpacing is added above every row except the first.
 */
package com.fennono.token.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount = 2;
    public int verticalSpacing;
    public int horizontalSpacing;

    public GridSpaceItemDecoration(int verticalSpacing,int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With horizontalSpacing 30 and two columns, column 0 gets left 0 and right 15, and column
        // 1 gets left 15 and right 0. That leaves 30 between the columns and nothing on the outer
        // edges.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // The first spanCount positions form the first row, so they get no top space.
        if ( position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
