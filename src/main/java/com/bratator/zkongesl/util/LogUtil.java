package com.bratator.zkongesl.util;

import android.util.Log;

/**
 * Debug log of the app's screens, presenters and network classes. Logcat cuts a single entry at
 * about 4000 characters, so longer messages (JSON replies, translation tables) are written in
 * consecutive pieces under the same tag.
 */
public final class LogUtil {

    /**
     * For example, a 7000-character message goes out as pieces of 3000, 3000 and 1000.
     */
    private static final int MAX_LENGTH = 3000;

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        // msg must not be null.
        if (msg.length() <= MAX_LENGTH) {
            Log.d(tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
