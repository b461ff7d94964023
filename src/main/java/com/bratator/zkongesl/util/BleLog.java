/*
 * Sends messages to android.util.Log under the fixed tag "FastBle" at four levels and drops null
 * messages.
 */
package com.bratator.zkongesl.util;

import android.util.Log;

public final class BleLog {
    /**
     * Public and not final, so setting it false anywhere silences all four levels.
     */
    public static boolean isPrint = true;

    private static final String defaultTag = "FastBle";

    public static void d(String log) {
        if (isPrint && log != null) {
            Log.d(defaultTag, log);
        }
    }

    public static void i(String log) {
        if (isPrint && log != null) {
            Log.i(defaultTag, log);
        }
    }

    public static void w(String log) {
        if (isPrint && log != null) {
            Log.w(defaultTag, log);
        }
    }

    public static void e(String log) {
        if (isPrint && log != null) {
            Log.e(defaultTag, log);
        }
    }

}
