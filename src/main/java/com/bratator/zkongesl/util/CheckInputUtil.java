package com.bratator.zkongesl.util;

import java.util.regex.Pattern;

/**
 * Input checks shared by the code fields (price tag, shelf, goods, product and self codes).
 */
public class CheckInputUtil {

    /**
     * CJK unified ideographs, their extension A and the compatibility ideographs.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u3400-\\u4dbf\\u4e00-\\u9fff\\uf900-\\ufaff]");

    /**
     * Whether the text contains a Chinese character; true rejects it, e.g. "A0A3中" gives true and
     * "A0A3-01" false.
     */
    public static boolean checkcountname(String text) {
        // find reports a single match anywhere in the text; the whole text need not match. text
        // must not be null.
        return CHINESE.matcher(text).find();
    }
}
