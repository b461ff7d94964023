package com.bratator.zkongesl.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bratator.zkongesl.R;

/**
 * EditText with a clear icon at its right end. The icon shows while the field has focus and holds
 * text; tapping it empties the field and tells the OnStatusChangedListener.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    /**
     * The right compound drawable from the layout, or the app's clear icon when none is set.
     */
    private Drawable mClearDrawable;
    /**
     * Whether the field counts as focused for the icon. Screens that set their own focus listener
     * keep it in step through setHasFoucs.
     */
    private boolean hasFoucs;
    private OnStatusChangedListener onStatusChangedListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of left, top, right and bottom is the right drawable.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.iv_clear_input);
        }
        // setCompoundDrawables does not size drawables itself, so the bounds are set once here and
        // reused each time the icon is shown.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Hidden at first; it appears once the field has focus and text.
        setClearIconVisible(false);
        addTextChangedListener(this);
    }

    /**
     * Sets the focus flag and shows or hides the icon to match.
     */
    public void setHasFoucs(boolean hasFoucs) {
        this.hasFoucs = hasFoucs;
        // Leaving the field hides the icon even when text remains.
        setClearIconVisible(hasFoucs && getText() != null && getText().length() > 0);
    }

    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.onStatusChangedListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Keeps the flag in step with real focus changes, for screens without their own focus
        // listener.
        setHasFoucs(focused);
    }

    /**
     * A touch released over the icon clears the text; the touch still reaches EditText afterwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is null while the icon is hidden, so a tap there only clears while
        // the icon is visible.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon sits inside the right padding. Width 480, padding 16 and a 48 px icon make
            // taps between x 416 and 464 clear the field.
            int iconRight = getWidth() - getPaddingRight();
            int iconLeft = iconRight - mClearDrawable.getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= iconRight) {
                // Also fires onTextChanged, which hides the icon while the field is focused.
                setText("");
                if (onStatusChangedListener != null) {
                    onStatusChangedListener.onStatusChanged();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        // Called from the super constructor's setText before init has run.
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables from the layout are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFoucs) {
            // Without focus the icon stays as it is, so text set in code on an unfocused field
            // shows no icon.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Told when the clear icon has emptied the field.
     */
    public interface OnStatusChangedListener {
        void onStatusChanged();
    }
}
