package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/**
 * Stand-in for com.blankj.utilcode.util.RegexUtils (AndroidUtilCode 1.x, not served in a
 * support-library build). Only the member the app calls.
 */
public final class RegexUtils {

    /**
     * Dotted IPv4 address, each part 0..255 (same pattern as the library's RegexConstants.REGEX_IP).
     */
    private static final String REGEX_IP = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";

    private RegexUtils() {
    }

    /**
     * True when the whole input is a dotted IPv4 address; false for null or empty input.
     */
    public static boolean isIP(final CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_IP, input);
    }
}
