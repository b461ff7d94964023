/*
 * Adds and paints the gaps between the cells of a RecyclerView grid. getItemOffsets reserves the
 * space, giving each cell a share of the column gap on its left and right and a bottom gap. onDraw
 * then fills, for each attached child, the strip below it and the strip to its right with the one
 * paint. Both take the span count from the layout manager and ask isLastRow whether to leave out
 * the bottom gap. Instances come only through Builder, which turns resource ids into pixels and a
 * colour.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid divider: a gap of horizontalSpan between columns and verticalSpan between rows, painted in
 * one colour. The line under the last row is drawn only when showLastLine is set.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint;

    /**
     * Private, so Builder is the only way to create one; the spans are already in pixels here.
     */
    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed or not yet bound has no adapter position; it then keeps whatever
        // outRect already holds.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // The item count comes from state, so the last-row check uses the count of the current
        // layout pass.
        int itemCount = state.getItemCount();
        // The column comes from the position alone, which counts each item as one span wide.
        int column = position % spanCount;
        // Each column gives up the same share of the gaps, so all cells keep one width.
        outRect.left = column * horizontalSpan / spanCount;
        // Example with horizontalSpan 12 and spanCount 3: column 0 gets left 0, right 8; column 1
        // gets 4 and 4; column 2 gets 8 and 0. Each cell loses 8 px, and neighbours add up to 12
        // (8+4, 4+8).
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        if (showLastLine || !isLastRow(position, spanCount, itemCount)) {
            outRect.bottom = verticalSpan;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The edges are widened by the margins so the painted strips start where the cell's
            // margins end.
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // Gap below the cell, reaching across the column gap to its right.
            if (showLastLine || !isLastRow(position, spanCount, itemCount)) {
                c.drawRect(left, bottom, right + horizontalSpan, bottom + verticalSpan, paint);
            }
            // Gap to the right of the cell, except after the last column.
            if ((position + 1) % spanCount != 0) {
                // (position + 1) % spanCount is 0 only in the last column. With spanCount 3,
                // positions 2, 5 and 8 get no right strip. With one column no right strip is
                // drawn.
                c.drawRect(right, top, right + horizontalSpan, bottom, paint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager, or none, is treated as a single column.
        return 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // The last row holds the last ((itemCount - 1) % spanCount + 1) items. With 7 items in 3
        // columns that is 1, so the row starts at 6. With 6 items it is 3, so it starts at 3.
        int lastRowStart = itemCount - ((itemCount - 1) % spanCount + 1);
        return position >= lastRowStart;
    }

    /**
     * Spans and colour are given as resource ids and resolved against the builder's context.
     */
    public static class Builder {
        private final Context context;
        /**
         * Each value left unset stays 0: no gap, colour 0 (fully transparent), and no last line.
         */
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int dimenRes) {
            // The dimension is turned into whole pixels when the setter is called, not when the
            // decoration draws.
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int dimenRes) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            // The colour is read from the context at call time and stored as an ARGB int.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
