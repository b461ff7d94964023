package com.bratator.zkongesl.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Limits how many digits may follow the decimal point, for example 2 allows "12.34" but rejects a
 * further digit.
 */
public class PointLengthFilter implements InputFilter {

    private int KEEP_SEVERAL_DECIMAL_PLACES = 1;//设置小数位精确度


    public PointLengthFilter(int maxlength) {
        KEEP_SEVERAL_DECIMAL_PLACES = maxlength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Empty source is a deletion; returning null accepts it unchanged.
        if ("".equals(source.toString())) {
            return null;
        }

        String dValue = dest.toString();
        // 输入框为空时，只按小数位数截取输入内容
        if (TextUtils.isEmpty(dValue)) {
            if (source.toString().contains(".")) {
                int indexSource = source.toString().indexOf(".");
                // A paste "3.14159" into an empty field with 2 places gives indexSource 1, so
                // "3.14" is kept.
                if (end > indexSource + KEEP_SEVERAL_DECIMAL_PLACES + 1) {
                    // 直接返回非小数部分和需要保留的小数部分
                    return source.subSequence(start, indexSource + KEEP_SEVERAL_DECIMAL_PLACES + 1);
                }
            }
            return source;
        }

        String[] splitArray = dValue.split("\\.");

        // 在小数点之后输入，且小数位数已满时拒绝输入
        if (splitArray != null && splitArray.length > 1) {
            if (dend > dValue.indexOf(".")) {
                // With 2 places and dest "1.23", diff = 2 + 1 - 2 = 1, so any insertion after the
                // point is rejected. Insertions before the point pass this check.
                int diff = splitArray[1].length() + 1 - KEEP_SEVERAL_DECIMAL_PLACES;
                if (diff > 0) {
                    return "";
                }
            }
        }

        // This branch handles a source at least as long as the allowed places, such as a paste. It
        // trims the source by the remaining room after the point; with no point in dest, or when
        // inserting before the point, it is returned whole.
        if (end >= KEEP_SEVERAL_DECIMAL_PLACES) {
            if (dValue.contains(".") && dstart > dValue.indexOf(".") && (splitArray != null)) {
                // 只有整数,或完整时，则只截取需要的长度
                if (splitArray.length == 1) {
                    return source.subSequence(start, KEEP_SEVERAL_DECIMAL_PLACES);
                }

                int oldLength = splitArray[1].length();
                int diffLength = KEEP_SEVERAL_DECIMAL_PLACES - oldLength;
                if (diffLength > 0) {
                    return source.subSequence(start, diffLength);
                } else {
                    return "";
                }
            }

        }
        return source;
    }

}
