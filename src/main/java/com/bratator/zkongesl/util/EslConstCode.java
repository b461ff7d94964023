/*
 * Int codes for adding and updating items. 17018 equals ItemConst.ADD_SAME_ITEM_CODE.
 */
package com.bratator.zkongesl.util;

public class EslConstCode {
    public static  final int ITEM_CODE_HAS_EXIST_CODE = 17013;
    public static  final int ADD_ITEM_FAIL_CODE = 17017;
    public static  final int ITEM_DUPLICATE_ADD_CODE = 17018;
    public static  final int UPDATE_ITEM_INFO_FAIL_CODE = 17020;
    public static  final int DMP_NOT_BIND_PICITEM_CODE = 13028;
}
