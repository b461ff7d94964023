package com.bratator.zkongesl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.ui.Application;

/**
 * Placeholder that stands in for the views bound to it: a spinner while loading, an image and text
 * when there is no data or no network, and out of the way once data is shown.
 */
public class EmptyView extends LinearLayout implements PlaceHolderView {

    private final ImageView mEmptyImg;
    private final TextView mStatusText;
    private final ProgressBar mLoading;
    /**
     * The views this placeholder replaces; they are hidden whenever it shows.
     */
    private View[] mBindViews;
    private int mEmptyTextRes;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // The children stack vertically in this order: spinner, image, text.
        mLoading = new ProgressBar(context);
        // Stays hidden until triggerLoading.
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mEmptyImg = new ImageView(context);
        addView(mEmptyImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mStatusText = new TextView(context);
        mStatusText.setGravity(Gravity.CENTER);
        mStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 10 dp gap between the image and the text, in pixels.
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        addView(mStatusText, textParams);
    }

    /**
     * Binds the views that are shown when data is present and hidden otherwise.
     */
    public void bind(View... views) {
        // Replaces any views bound before. Until something is bound, only the placeholder itself
        // shows or hides.
        this.mBindViews = views;
    }

    public void setEmptyImg(int imgRes) {
        mEmptyImg.setImageResource(imgRes);
    }

    @Override
    public void setEmptyText(int id) {
        // Only the resource id is kept; the string is looked up each time triggerEmpty runs.
        mEmptyTextRes = id;
    }

    @Override
    public void triggerNetError() {
        // Uses the same image as the empty page; only the text differs.
        showStatus(Application.getStringText(R.string.network_unavailable));
    }

    @Override
    public void triggerEmpty() {
        // 0 means no text was set, so the empty page shows its image with a blank line.
        showStatus(mEmptyTextRes != 0 ? Application.getStringText(mEmptyTextRes) : "");
    }

    @Override
    public void triggerLoading() {
        // The image and text are hidden so the spinner is shown alone.
        mLoading.setVisibility(VISIBLE);
        mEmptyImg.setVisibility(GONE);
        mStatusText.setVisibility(GONE);
        setVisibility(VISIBLE);
        changeBindViewVisibility(GONE);
    }

    @Override
    public void triggerOk() {
        // The inner views keep their state; the next trigger sets them again.
        setVisibility(GONE);
        changeBindViewVisibility(VISIBLE);
    }

    /**
     * netState is the network state as WiFiUtil.NetworkDetector reports it: 0 means no network and
     * shows the network page, anything else shows the empty page.
     */
    @Override
    public void triggerError(int netState) {
        // 0 matches WiFiUtil's "no network" value.
        if (netState == 0) {
            triggerNetError();
        } else {
            triggerEmpty();
        }
    }

    @Override
    public void triggerOkOrEmpty(boolean show) {
        // true means there is data to show.
        if (show) {
            triggerOk();
        } else {
            triggerEmpty();
        }
    }

    private void showStatus(String text) {
        mLoading.setVisibility(GONE);
        mEmptyImg.setVisibility(VISIBLE);
        mStatusText.setVisibility(VISIBLE);
        mStatusText.setText(text);
        // As in triggerLoading, the placeholder and the bound views are never visible together.
        setVisibility(VISIBLE);
        changeBindViewVisibility(GONE);
    }

    private void changeBindViewVisibility(int visible) {
        // Nothing bound: only the placeholder itself changes.
        if (mBindViews == null) {
            return;
        }
        for (View view : mBindViews) {
            view.setVisibility(visible);
        }
    }
}
