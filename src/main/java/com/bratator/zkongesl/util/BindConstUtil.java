/*
 * Holds int status codes about binding labels to goods, each described by its comment, with no
 * logic. Several values repeat elsewhere: 13020, 13023, 15016 and 15045 also appear in
 * EslDetailConstUtil, and 17006 equals ItemConst.ITEM_INCORRECT_CODE. So one code can be checked
 * through either name.
 */
package com.bratator.zkongesl.util;

public class BindConstUtil {
    //绑定关系已存在
    public static  final int BIND_RELATION_EXIST_CODE = 13026;
    //不匹配的绑定模板
    public static  final int NOT_MATCH_BIND_TEMPLATE_CODE = 13004;
    //绑定成功后发送图片
    public static  final int BIND_SUCCESS_SEND_PIC_CODE = 13006;
    //绑定模板格式错误
    public static  final int BIND_FAIL_TEMPLATE_FORMAT_ERROR_CODE = 13021;
    //开启绑定失败错误
    public static  final int BIND_FAIL_CODE = 13010;
    //该物品未绑定成功
    public static  final int ITEM_NOT_BIND_ESL_CODE = 20008;
    //服务端存在该物品且已绑定
    public static  final int ITEM_EXIST_BINDED_CODE = 17035;
    //服务端不存该物品或者该物品为已解绑状态
    public static  final int ITEM_NOT_EXIST_BINDED_CODE = 17036;
    //该标签不属当前门店
    public static  final int ESL_NOT_BELONG_TOSTORE_CODE = 13023;
    //该标签未在线
    public static  final int ESL_NOT_INSTOCK_CODE = 13024;
    //该标签未在解绑状态
    public static  final int ESL_UNBIND_STATE_CODE = 13022;
    //该标签不属当前店铺
    public static  final int ESL_NOT_BELONG_CODE = 13020;
    //未扫描到商品
    public static  final int ESL_GOODS_NOT_STORAGE_CODE = 13007;
    //该商品已绑定由其他标签
    public static  final int ESL_BIND_OTHER_GOOD_CODE = 15017;
    //标签不存在或标签号格式错误
    public static  final int ESL_NOT_EXIST_OR_ERROR_CODE = 15016;
    //标签号格式错误
    public static  final int ESL_CODE_ERROR_FORMAT_CODE = 15045;
    //该商品不存在或已停用
    public static  final int GOODS_NOT_EXIST_CODE = 17004;
    //商品码格式不正确
    public static  final int GOODS_ERROR_FORMAT_CODE = 17006;
    //该标签在服务器不存在
    public static  final int DEVICE_NOT_FOUND_CODE = 15069;
    //该标签待上传
    public static final int NEW_DEVICE_NOT_UPLOAD_CODE = 15035;
    //不匹配的绑定模板
    public static final int ESL_NOT_MATCH_TEMPLATE_CODE = 13027;
}
