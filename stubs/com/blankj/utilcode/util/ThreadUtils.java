package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.blankj.utilcode.util.ThreadUtils (AndroidUtilCode 1.x, not served in a
 * support-library build). Only the member the app calls.
 */
public final class ThreadUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to the main looper.
     */
    public static void runOnUiThread(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
