package com.bratator.zkongesl.view;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops with the target row at the top of the list rather than just inside
 * the nearest edge.
 */
public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Aligns the target's top with the list's top, even when the row is already visible.
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // For horizontal lists, the target's left edge goes to the list's start.
        return SNAP_TO_START;
    }
}
