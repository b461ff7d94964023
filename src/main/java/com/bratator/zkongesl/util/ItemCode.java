package com.bratator.zkongesl.util;

/**
 * 物品相关错误码
 */
public class ItemCode {

}
