/*
 * Int codes for label detail lookups. 15016, 15045, 13020 and 13023 have the same values as
 * constants in BindConstUtil.
 */
package com.bratator.zkongesl.util;

public class EslDetailConstUtil {
    //不存在
    public static  final int ESL_NOT_EXIST_OR_ERROR_CODE = 15016;
    public static  final int ACCOUNT_LOGIN_REPEAT_CODE = 10013;
    //不存在
    public static  final int ESL_NOT_EXIST_CODE = 15015;
    public static  final int ESL_ERROR_FORMAT_CODE = 15045;
    public static  final int ESL_NOT_BELONG_CODE = 13020;
    public static  final int ESL_NOT_BELONG_TOSTORE_CODE = 13023;
    public static  final int ESL_NOT_BIND_INFO_OR_ESL_ERROR_FORMAT_CODE = 13017;
}
