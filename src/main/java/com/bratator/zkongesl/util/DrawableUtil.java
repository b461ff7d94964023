/*
 * Turns a tap on the right compound drawable of an EditText into a callback. The constructor
 * installs the touch listener. Each ACTION_UP checks whether it landed within the drawable's width
 * of the right edge.
 */
package com.bratator.zkongesl.util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 编辑框右边的图片点击监听
 */
public class DrawableUtil {

    private final int LEFT = 0;

    private final EditText mEditText;
    private final OnDrawableListener listener;

    public DrawableUtil(final EditText mEditText, OnDrawableListener listener) {
        this.mEditText = mEditText;
        // listener is assigned after this call. The callback reads it through DrawableUtil.this
        // only when a touch arrives.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (DrawableUtil.this.listener != null) {
                        // Index 2 is the right drawable. For example, with a field width of 400
                        // and a 48-pixel drawable, x of 352 or more counts.
                        Drawable drawable = mEditText.getCompoundDrawables()[2];
                        // Compares the touch X, relative to the field, with the field's width, so
                        // the parent's position on screen does not matter.
                        if (drawable != null && event.getX() >= (mEditText.getWidth() - drawable.getBounds().width())) {
                            DrawableUtil.this.listener.onRight(v, drawable);
                            // Returning true consumes the touch, so the field skips its own
                            // handling.
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        this.listener = listener;
    }

    public interface OnDrawableListener {
        public void onRight(View view, Drawable drawable);
    }
}
