/*
 * Int codes with descriptions. 17006 and 17018 repeat values in BindConstUtil and EslConstCode.
 */
package com.bratator.zkongesl.util;

public class ItemConst {
	/**登录过期*/
	public final static int LOGIN_EXPIRE_CODE = 10006;
	/**物品码格式不正确*/
	public final static int ITEM_INCORRECT_CODE = 17006;
	/**解绑时切换页面后返回*/
	public final static int ITEM_EXE_DELETE_CODE = 20014;
	/**商品添加和导入相同的物品*/
	public final static int ADD_SAME_ITEM_CODE = 17018;
	/**删除物品*/
	public final static int DELETE_ITEM_CODE = 17033;

}
