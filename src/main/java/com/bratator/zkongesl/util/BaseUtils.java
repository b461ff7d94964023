/*
 * Builds fixed sample lists of goods types and goods, and rewrites scanned goods barcodes and
 * label codes. itemBarcodeProcessing reads the saved barcode mode through SPUtils on each call and
 * picks one rewrite: strip leading zeros, pad short codes, or rebuild the prefix through
 * codeReplaceZero or codeReplaceEan13. Those two share one prefix rule and differ only in the
 * tail. Input that a mode cannot convert gives an empty string, not an exception.
 */
package com.bratator.zkongesl.util;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.zkongesl.model.ItemInfoModel;
import com.bratator.zkongesl.model.TypeBean;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.List;

public class BaseUtils {
    //分类
    public static List<TypeBean> getTypes(){
        // Always ten entries, named "类别0" to "类别9".
        List<TypeBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TypeBean typeBean = new TypeBean();
            typeBean.setName("类别"+i);
            list.add(typeBean);
        }
        return list;
    }

    //商品
    public static List<ItemInfoModel> getDatas(Context context){
        List<ItemInfoModel> data = new ArrayList<>();
        // Item i gets code "000"+i and "100"+i for every price and all three stock counts. For
        // example, i=3 gives code "0003" and "1003" everywhere else.
        for (int i = 0; i < 10; i++) {
            ItemInfoModel itemInfoModel = new ItemInfoModel();
            itemInfoModel.setCharacterCode("000" + i);
            itemInfoModel.setOriginPrice("100" + i);
            itemInfoModel.setMemberPrice("100"+i);
            itemInfoModel.setPrice("100"+i);
            itemInfoModel.setStockNum1("100"+i);
            itemInfoModel.setStockNum2("100"+i);
            itemInfoModel.setStockNum3("100"+i);
            data.add(itemInfoModel);
        }
        return data;
    }

    public static List<ItemInfoModel> getDetails(List<ItemInfoModel> models){
        ArrayList<ItemInfoModel> details = new ArrayList<>();
        // For i from 1 to 4, takes the items at 10*i-1 and 10*i while the list has more than 10*i
        // items, so it returns at most eight. With 25 models, i=1 adds 9 and 10, i=2 adds 19 and
        // 20, and i=3 stops, giving four.
        for (int i = 1; i < 5; i++) {
            if (models.size()>10*i){
                details.add(models.get(10*i-1));
                details.add(models.get(10*i));
            }else {
                break;
            }
        }
        return details;
    }
    /**
     * barcode must not be null for modes 2 to 5. Mode "1", a missing key or any other value
     * returns the input unchanged. Mode 2 turns "000123" into "123".
     */
    public static String itemBarcodeProcessing(String barcode){
        if ("2".equals(SPUtils.getInstance().getString(ConstUtil.NEW_GOODS_CODES_TYPE_KEY,"1"))) {
            //不保留前面0，如果全是0则删除
            barcode = barcode.replaceAll("^(0+)", "");
        } else if ("3".equals(SPUtils.getInstance().getString(ConstUtil.NEW_GOODS_CODES_TYPE_KEY,"1"))) {
            //前补0，不足13位
            // Codes of exactly 13 characters are kept; longer codes give an empty string, which
            // callers get instead of the input.
            if (barcode.length() < 13) {
                barcode = UiTool.addLeadingZeros(barcode);
            } else if (barcode.length() > 13) {
                barcode = "";
            }
        } else if ("4".equals(SPUtils.getInstance().getString(ConstUtil.NEW_GOODS_CODES_TYPE_KEY))) {
            //替换前缀并补零
            barcode = codeReplaceZero(barcode);
        } else if ("5".equals(SPUtils.getInstance().getString(ConstUtil.NEW_GOODS_CODES_TYPE_KEY))) {
            //13位生成（21和22修改为20，以及补零一共12位+校验位）
            barcode = codeReplaceEan13(barcode);
        }
        return barcode;
    }

    /**
     * @param expressionValue (校验位)最后多加个0
     */
    public static String codeReplaceZero(String expressionValue) {
        String enPrice;
        StringBuilder barCodeSb = new StringBuilder();
        // Needs at least 8 characters, because characters 2 to 7 are copied.
        if (expressionValue.length() < 8) {
            return "";
        }
        // Prefixes 20, 21 and 22 become "20", and 23 and 24 become "23". For example, "2212345678"
        // gives "20"+"123456"+"00000", which is "2012345600000".
        if (expressionValue.startsWith("21") || expressionValue.startsWith("22") || expressionValue.startsWith("20")) {
            barCodeSb.append("20");
            barCodeSb.append(expressionValue.substring(2, 8));
            barCodeSb.append("00000");
            enPrice = barCodeSb.toString();
        } else if (expressionValue.startsWith("23") || expressionValue.startsWith("24")) {
            barCodeSb.append("23");
            barCodeSb.append(expressionValue.substring(2, 8));
            barCodeSb.append("00000");
            enPrice = barCodeSb.toString();
        } else {
            enPrice = "";
        }
        return enPrice;
    }

    /**
     * @param expressionValue EAN13编码(校验位)
     */
    public static String codeReplaceEan13(String expressionValue) {
        String enPrice;
        StringBuilder barCodeSb = new StringBuilder();
        if (expressionValue.length() < 8) {
            return "";
        }
        // Uses the same prefix mapping but appends four zeros, then what UiTool.getChecksum
        // returns. For example, "2412345678" builds "231234560000" before the check part.
        if (expressionValue.startsWith("21") || expressionValue.startsWith("22") || expressionValue.startsWith("20")) {
            barCodeSb.append("20");
            barCodeSb.append(expressionValue.substring(2, 8));
            barCodeSb.append("0000");
            barCodeSb.toString();
            barCodeSb.append(UiTool.getChecksum(barCodeSb.toString()));
            enPrice = barCodeSb.toString();
        } else if (expressionValue.startsWith("23") || expressionValue.startsWith("24")) {
            barCodeSb.append("23");
            barCodeSb.append(expressionValue.substring(2, 8));
            barCodeSb.append("0000");
            barCodeSb.toString();
            barCodeSb.append(UiTool.getChecksum(barCodeSb.toString()));
            enPrice = barCodeSb.toString();
        } else {
            enPrice = "";
        }
        return enPrice;
    }

    /**
     * 标签编号处理
     */
    public static String eslBarcodeProcessing(String eslBarcode){
        // Length is checked before trimming, so only 8 raw characters get the prefix: "12345678"
        // becomes "A0A312345678".
        if (eslBarcode.length() == 8) {
            eslBarcode = ConstUtil.PRE_ESL_CODE + eslBarcode.trim();
        } else {
            eslBarcode = eslBarcode.trim();
        }
        return eslBarcode;
    }
}
