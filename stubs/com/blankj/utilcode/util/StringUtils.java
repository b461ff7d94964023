package com.blankj.utilcode.util;

/**
 * Stand-in for com.blankj.utilcode.util.StringUtils (AndroidUtilCode 1.x, not served in a
 * support-library build). Only the member the app calls.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or a zero-length sequence. Blank text ("  ") is not empty.
     */
    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }
}
