package com.bratator.zkongesl.doubledatepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings in the yyyy-MM-dd form the date picker reads and returns.
 */
public class TimeUtil {

    /**
     * DoubleDateSelectDialog parses its bounds and default dates with this pattern.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Today's date, e.g. "2024-03-05".
     */
    public static String getCurData() {
        // This uses the device time zone. Locale.US keeps the digits ASCII whatever the device
        // language.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }
}
