package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for com.blankj.utilcode.util.ToastUtils (AndroidUtilCode 1.x, not served in a
 * support-library build). Only the members the app calls. As in the library, a new toast cancels
 * the one still showing, and the toast is always shown on the main thread.
 */
public final class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showLong(final CharSequence text) {
        show(text == null ? "null" : text);
    }

    public static void showLong(final int resId) {
        show(Utils.getApp().getResources().getText(resId));
    }

    private static void show(final CharSequence text) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG);
                sToast.show();
            }
        });
    }
}
