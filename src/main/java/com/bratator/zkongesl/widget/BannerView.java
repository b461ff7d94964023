package com.bratator.zkongesl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Carousel: shows its child views one at a time, sliding to the next every few seconds while it is
 * attached to a window.
 */
public class BannerView extends ViewFlipper {

    /**
     * Each child stays 3 seconds.
     */
    private static final int FLIP_INTERVAL_MS = 3000;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setFlipInterval(FLIP_INTERVAL_MS);
        // The next child slides in from the left while the current one leaves to the right.
        setInAnimation(context, android.R.anim.slide_in_left);
        setOutAnimation(context, android.R.anim.slide_out_right);
        // ViewFlipper only flips while running; with one child or none there is nothing to show.
        setAutoStart(true);
    }
}
