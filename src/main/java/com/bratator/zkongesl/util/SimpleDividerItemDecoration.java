/*
 * Draws a horizontal divider drawable below the visible RecyclerView rows and reserves space for
 * it. getItemOffsets adds mDividerHeight at the bottom of every item. onDrawOver paints the
 * drawable after the rows, between the parent's left and right padding, optionally narrowed by
 * inset.
 */
package com.bratator.zkongesl.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratator.zkongesl.R;

/**
 * @description：RecyclerView 分割线 可调整厚度、颜色等
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mDividerHeight;//分割线高度
    /**
     * Pixels trimmed from both ends of each divider. Only the second constructor sets it.
     */
    private int inset = 0;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {

        mDivider = ContextCompat.getDrawable(context, R.drawable.line_store_divider);
        mDividerHeight = dividerHeight;
    }

    public SimpleDividerItemDecoration(Context context, int inset, int dividerHeight) {
        this.inset = inset;
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        mDividerHeight = dividerHeight;
    }

    /**
     * A null drawable falls back to the default divider resource.
     */
    public SimpleDividerItemDecoration(Context context, Drawable dividerDrawable, int dividerHeight) {
        if (null == dividerDrawable) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        } else {
            mDivider = dividerDrawable;
        }

        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This replaces whatever super set, so every item, including the last, gets exactly
        // mDividerHeight of bottom space.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();//屏幕中可见子view的数量
        // The last visible child gets no divider, although its bottom offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            // The drawn height comes from the drawable itself, not from mDividerHeight.
            int bottom = top + mDivider.getIntrinsicHeight();
            if (inset > 0) {
                // Example: a width of 400, paddings of 16 and an inset of 20 give a divider from x
                // = 36 to x = 364.
                mDivider.setBounds(left + inset, top, right - inset, bottom);
            } else {
                mDivider.setBounds(left, top, right, bottom);
            }


            mDivider.draw(c);
        }
    }

}
