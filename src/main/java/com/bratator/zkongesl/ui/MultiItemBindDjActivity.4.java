package com.bratator.zkongesl.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for binding up to ten goods codes to one ESL code, with an optional shelf code. Labels,
 * hints and prompts come from string resources and are then overridden by the server translation
 * map.
 */
public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter> implements MultiItemBindContract.View, View.OnFocusChangeListener {


    TextView tvTitle;

    //商品子标题(有1-10)
    TextView tvItem1Title;
    TextView tvItem2Title;
    TextView tvItem3Title;
    TextView tvItem4Title;
    TextView tvItem5Title;
    TextView tvItem6Title;
    TextView tvItem7Title;
    TextView tvItem8Title;
    TextView tvItem9Title;
    TextView tvItem10Title;

    //商品码标题(有1-10)
    TextView tvItemCodeTitle1;
    TextView tvItemCodeTitle2;
    TextView tvItemCodeTitle3;
    TextView tvItemCodeTitle4;
    TextView tvItemCodeTitle5;
    TextView tvItemCodeTitle6;
    TextView tvItemCodeTitle7;
    TextView tvItemCodeTitle8;
    TextView tvItemCodeTitle9;
    TextView tvItemCodeTitle10;

    //商品名标题(有1-10)
    TextView tvItemNameTitle1;
    TextView tvItemNameTitle2;
    TextView tvItemNameTitle3;
    TextView tvItemNameTitle4;
    TextView tvItemNameTitle5;
    TextView tvItemNameTitle6;
    TextView tvItemNameTitle7;
    TextView tvItemNameTitle8;
    TextView tvItemNameTitle9;
    TextView tvItemNameTitle10;

    //商品码输入框(有1-10)
    ClearEditText etGoodCode1;
    ClearEditText etGoodCode2;
    ClearEditText etGoodCode3;
    ClearEditText etGoodCode4;
    ClearEditText etGoodCode5;
    ClearEditText etGoodCode6;
    ClearEditText etGoodCode7;
    ClearEditText etGoodCode8;
    ClearEditText etGoodCode9;
    ClearEditText etGoodCode10;

    //价签码标题
    TextView tvEslCodeTitle;
    //价签码输入框
    ClearEditText etEslCode;

    //货架码标题
    TextView tvShelfCodeTitle;
    //货架码输入框
    ClearEditText etShelfCode;

    //选择货架或取消选择货架按钮
    Button btnChoseShelf;

    //一张多货架码的提示语
    private String shelfCodeMore;
    //条码长度
    private String itemBarcodeLength;
    //商品码重复时的提示语
    private String item1Equal2 = "", item1Equal3 = "", item2Equal3 = "";
    private String item1Equal4 = "", item2Equal4 = "", item3Equal4 = "";
    private String item1Equal5 = "", item2Equal5 = "", item3Equal5 = "", item4Equal5 = "";
    private String item1Equal6 = "", item2Equal6 = "", item3Equal6 = "", item4Equal6 = "", item5Equal6 = "";
    private String item1Equal7 = "", item2Equal7 = "", item3Equal7 = "", item4Equal7 = "", item5Equal7 = "", item6Equal7 = "";
    private String item1Equal8 = "", item2Equal8 = "", item3Equal8 = "", item4Equal8 = "", item5Equal8 = "", item6Equal8 = "", item7Equal8 = "";
    private String item1Equal9 = "", item2Equal9 = "", item3Equal9 = "", item4Equal9 = "", item5Equal9 = "", item6Equal9 = "", item7Equal9 = "", item8Equal9 = "";
    private String item1Equal10 = "", item2Equal10 = "", item3Equal10 = "", item4Equal10 = "", item5Equal10 = "", item6Equal10 = "", item7Equal10 = "", item8Equal10 = "", item9Equal10 = "";

    private String pricetagCodeCharacter;//价签码组成的字符

    private String networkError = "";//网络无法连接时的提示语

    public String eslCodeErrorText;//无效的ESL码的提示内容

    /**
     * Starts from the resource string. Only the "tvHasShelf" translation key replaces it.
     */
    private String shelfText = Application.getStringText(R.string.has_shelf_text);

    /**
     * No translation key replaces this one. It keeps the resource string unless it turns out
     * empty, in which case the resource is read again.
     */
    private String noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
    //输入框提示语
    private String goodCodeMsg = "", eslCodeMsg = "", shelfCodeMsg = "";

    private Map<Object, Object> codeMsgMap = null;

    //翻译数据
    private Map<Object, Object> translateMap = null;

    //是否校验货架码(默认关闭)
    private boolean checkShelf = false;
    private List<User> userList = null;

    private HashMap<String, Object> multiBindGoodsParams;
    //共用翻译
    public String commodityCode;
    public String goodCode;
    public String goodName;
    public String productTypeName;  //商品类型
    public String searchProductTypeName; //查询方式
    public String preciseSearch;
    public String fuzzySearch;
    /**
     * Defaults to true so it matches the fuzzy-search text initially shown in etSearchProductType.
     */
    public boolean fuzzy = true;
    public String searchProductToast1;
    public String searchProductToast2;

    private PopupWindow pwProductType, pwSearchProductType;
    public ListView lvProductType, lvSearchProductType;
    EditText etProductType;
    EditText etSearchProductType;
    /**
     * Exactly one of these is true. The defaults match the initial text goodCode, which is entry 1
     * of productTypeArr.
     */
    public boolean isProductCode = false, isBarCode = true, isItemTitle = false;
    public List<String> productTypeArr = new ArrayList<>();
    public List<String> searchProductTypeArr = new ArrayList<>();

    /**
     * Builds the list for the product-type popup. It must run after the translation pass so the
     * list shows the final commodityCode, goodCode and goodName. Each call appends three more
     * entries to productTypeArr, so it is meant to run once.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCode);//初始化为条码
        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // The order of these entries is fixed. The click handler maps index 0 to product code, 1
        // to barcode and 2 to item title.
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, productTypeArr);
        lvProductType.setAdapter(adapter);
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                productTypeName = productTypeArr.get(i);
                etProductType.setText(productTypeName);
                // The popup may not have been created or shown yet, hence both checks before
                // dismissing.
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                // Any other index would leave the previous flags unchanged. Only three entries
                // exist, so that cannot come from this list.
                if (i == 0) {
                    isProductCode = true;
                    isBarCode = false;
                    isItemTitle = false;
                }
                if (i == 1) {
                    isProductCode = false;
                    isBarCode = true;
                    isItemTitle = false;
                }
                if (i == 2) {
                    isProductCode = false;
                    isBarCode = false;
                    isItemTitle = true;
                }
            }
        });
    }

    /**
     * Builds the search-mode list. Index 0 means precise search and index 1 means fuzzy search. It
     * also appends on every call, so it is meant to run once.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);
        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // The order must stay precise first and fuzzy second, because the click handler sets fuzzy
        // from the index.
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, searchProductTypeArr);
        lvSearchProductType.setAdapter(adapter);
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                searchProductTypeName = searchProductTypeArr.get(i);
                etSearchProductType.setText(searchProductTypeName);
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();
                }
                // Only the fuzzy flag changes. The chosen text is shown in etSearchProductType.
                if (i == 0) {
                    fuzzy = false;
                }
                if (i == 1) {
                    fuzzy = true;
                }
            }
        });
    }
    /**
     * This activity is the single focus listener for all ten goods-code fields and the ESL and
     * shelf fields. onFocusChange must tell them apart by the View it receives.
     */
    private void initEventListener() {
        etGoodCode1.setOnFocusChangeListener(this);
        etGoodCode2.setOnFocusChangeListener(this);
        etGoodCode3.setOnFocusChangeListener(this);
        etGoodCode4.setOnFocusChangeListener(this);
        etGoodCode5.setOnFocusChangeListener(this);
        etGoodCode6.setOnFocusChangeListener(this);
        etGoodCode7.setOnFocusChangeListener(this);
        etGoodCode8.setOnFocusChangeListener(this);
        etGoodCode9.setOnFocusChangeListener(this);
        etGoodCode10.setOnFocusChangeListener(this);
        etEslCode.setOnFocusChangeListener(this);
        etShelfCode.setOnFocusChangeListener(this);
    }

    /**
     * Loads the resource strings first, then lets each matching key in the translation map
     * override a label, hint, prompt or field. Keys that match nothing are ignored. If the map is
     * null, only the resource strings are used and the shelf button label is not set here.
     */
    private void initTranslateData() {
        //多语言支持
        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCode = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);
        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                // A null key or value in the map would throw here, because toString is called
                // without a check.
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                // Logs every key and value pair at debug level.
                LogUtil.d("MultiItemBindDjActivity", "=获取code的msg成功============================>" + key + ":" + value);
                //多语言设置显示text
                if ("tvMultiBindItems".equals(key)) {
                    tvTitle.setText(value);
                } else if ("tvItem1".equals(key)) {
                    tvItem1Title.setText(value);
                } else if ("tvItem2".equals(key)) {
                    tvItem2Title.setText(value);
                } else if ("tvItem3".equals(key)) {
                    tvItem3Title.setText(value);
                } else if ("tvItem4".equals(key)) {
                    tvItem4Title.setText(value);
                } else if ("tvItem5".equals(key)) {
                    tvItem5Title.setText(value);
                } else if ("tvItem6".equals(key)) {
                    tvItem6Title.setText(value);
                } else if ("tvItem7".equals(key)) {
                    tvItem7Title.setText(value);
                } else if ("tvItem8".equals(key)) {
                    tvItem8Title.setText(value);
                } else if ("tvItem9".equals(key)) {
                    tvItem9Title.setText(value);
                } else if ("tvItem10".equals(key)) {
                    tvItem10Title.setText(value);
                } else if ("tvItemCode".equals(key)) {
                    // One translated label is shared by all ten goods-code titles.
                    tvItemCodeTitle1.setText(value);
                    tvItemCodeTitle2.setText(value);
                    tvItemCodeTitle3.setText(value);
                    tvItemCodeTitle4.setText(value);
                    tvItemCodeTitle5.setText(value);
                    tvItemCodeTitle6.setText(value);
                    tvItemCodeTitle7.setText(value);
                    tvItemCodeTitle8.setText(value);
                    tvItemCodeTitle9.setText(value);
                    tvItemCodeTitle10.setText(value);
                } else if ("tvItemName".equals(key)) {
                    // This also replaces goodName, so the third product-type entry shows the
                    // translated item-name title instead of the resource string.
                    goodName = value;
                    tvItemNameTitle1.setText(value);
                    tvItemNameTitle2.setText(value);
                    tvItemNameTitle3.setText(value);
                    tvItemNameTitle4.setText(value);
                    tvItemNameTitle5.setText(value);
                    tvItemNameTitle6.setText(value);
                    tvItemNameTitle7.setText(value);
                    tvItemNameTitle8.setText(value);
                    tvItemNameTitle9.setText(value);
                    tvItemNameTitle10.setText(value);
                } else if ("tvEslCode".equals(key)) {
                    tvEslCodeTitle.setText(value);
                } else if ("tvNetworkConnectFail".equals(key)) {
                    networkError = value;
                } else if ("tvShelfCode".equals(key)) {
                    tvShelfCodeTitle.setText(value);
                } else if ("tvHasShelf".equals(key)) {
                    shelfText = value;
                }
                //多语言设置提示text
                else if ("et_input_good_name_code_text".equals(key)) {
                    // The hint is kept in goodCodeMsg as well as set on all ten fields, so it can
                    // be reused later.
                    goodCodeMsg = value;
                    etGoodCode1.setHint(value);
                    etGoodCode2.setHint(value);
                    etGoodCode3.setHint(value);
                    etGoodCode4.setHint(value);
                    etGoodCode5.setHint(value);
                    etGoodCode6.setHint(value);
                    etGoodCode7.setHint(value);
                    etGoodCode8.setHint(value);
                    etGoodCode9.setHint(value);
                    etGoodCode10.setHint(value);
                } else if ("etScanEslCode".equals(key)) {
                    eslCodeMsg = value;
                    etEslCode.setHint(value);
                } else if ("etScanShelfCode".equals(key)) {
                    shelfCodeMsg = value;
                    etShelfCode.setHint(value);
                }
                //商品码重复时的提示语
                else if ("tvItemCode2EqualItemCode1".equals(key)) {
                    item1Equal2 = value;
                } else if ("tvItemCode3EqualItemCode1".equals(key)) {
                    item1Equal3 = value;
                } else if ("tvItemCode3EqualItemCode2".equals(key)) {
                    item2Equal3 = value;
                } else if ("tvItemCode4EqualItemCode1".equals(key)) {
                    item1Equal4 = value;
                } else if ("tvItemCode4EqualItemCode2".equals(key)) {
                    item2Equal4 = value;
                } else if ("tvItemCode4EqualItemCode3".equals(key)) {
                    item3Equal4 = value;
                } else if ("tvItemCode5EqualItemCode1".equals(key)) {
                    item1Equal5 = value;
                } else if ("tvItemCode5EqualItemCode2".equals(key)) {
                    item2Equal5 = value;
                } else if ("tvItemCode5EqualItemCode3".equals(key)) {
                    item3Equal5 = value;
                } else if ("tvItemCode5EqualItemCode4".equals(key)) {
                    item4Equal5 = value;
                } else if ("tvItemCode6EqualItemCode1".equals(key)) {
                    item1Equal6 = value;
                } else if ("tvItemCode6EqualItemCode2".equals(key)) {
                    item2Equal6 = value;
                } else if ("tvItemCode6EqualItemCode3".equals(key)) {
                    item3Equal6 = value;
                } else if ("tvItemCode6EqualItemCode4".equals(key)) {
                    item4Equal6 = value;
                } else if ("tvItemCode6EqualItemCode5".equals(key)) {
                    item5Equal6 = value;
                } else if ("tvItemCode7EqualItemCode1".equals(key)) {
                    item1Equal7 = value;
                } else if ("tvItemCode7EqualItemCode2".equals(key)) {
                    item2Equal7 = value;
                } else if ("tvItemCode7EqualItemCode3".equals(key)) {
                    item3Equal7 = value;
                } else if ("tvItemCode7EqualItemCode4".equals(key)) {
                    item4Equal7 = value;
                } else if ("tvItemCode7EqualItemCode5".equals(key)) {
                    item5Equal7 = value;
                } else if ("tvItemCode7EqualItemCode6".equals(key)) {
                    item6Equal7 = value;
                } else if ("tvItemCode8EqualItemCode1".equals(key)) {
                    item1Equal8 = value;
                } else if ("tvItemCode8EqualItemCode2".equals(key)) {
                    item2Equal8 = value;
                } else if ("tvItemCode8EqualItemCode3".equals(key)) {
                    item3Equal8 = value;
                } else if ("tvItemCode8EqualItemCode4".equals(key)) {
                    item4Equal8 = value;
                } else if ("tvItemCode8EqualItemCode5".equals(key)) {
                    item5Equal8 = value;
                } else if ("tvItemCode8EqualItemCode6".equals(key)) {
                    item6Equal8 = value;
                } else if ("tvItemCode8EqualItemCode7".equals(key)) {
                    item7Equal8 = value;
                } else if ("tvItemCode9EqualItemCode1".equals(key)) {
                    item1Equal9 = value;
                } else if ("tvItemCode9EqualItemCode2".equals(key)) {
                    item2Equal9 = value;
                } else if ("tvItemCode9EqualItemCode3".equals(key)) {
                    item3Equal9 = value;
                } else if ("tvItemCode9EqualItemCode4".equals(key)) {
                    item4Equal9 = value;
                } else if ("tvItemCode9EqualItemCode5".equals(key)) {
                    item5Equal9 = value;
                } else if ("tvItemCode9EqualItemCode6".equals(key)) {
                    item6Equal9 = value;
                } else if ("tvItemCode9EqualItemCode7".equals(key)) {
                    item7Equal9 = value;
                } else if ("tvItemCode9EqualItemCode8".equals(key)) {
                    item8Equal9 = value;
                } else if ("tvItemCode10EqualItemCode1".equals(key)) {
                    item1Equal10 = value;
                } else if ("tvItemCode10EqualItemCode2".equals(key)) {
                    item2Equal10 = value;
                } else if ("tvItemCode10EqualItemCode3".equals(key)) {
                    item3Equal10 = value;
                } else if ("tvItemCode10EqualItemCode4".equals(key)) {
                    item4Equal10 = value;
                } else if ("tvItemCode10EqualItemCode5".equals(key)) {
                    item5Equal10 = value;
                } else if ("tvItemCode10EqualItemCode6".equals(key)) {
                    item6Equal10 = value;
                } else if ("tvItemCode10EqualItemCode7".equals(key)) {
                    item7Equal10 = value;
                } else if ("tvItemCode10EqualItemCode8".equals(key)) {
                    item8Equal10 = value;
                } else if ("tvItemCode10EqualItemCode9".equals(key)) {
                    item9Equal10 = value;
                } else if ("pricetag_code_character_text".equals(key)) {
                    pricetagCodeCharacter = value; //价签码组成的字符
                } else if ("item_barcode_length_text".equals(key)) {
                    itemBarcodeLength = value; //条码长度限制
                } else if ("shelf_code_more_text".equals(key)) {
                    shelfCodeMore = value; //一张多货架码
                } else if ("spinner_precise_search".equals(key)) {
                    preciseSearch = value; //查询方式:精确查询
                } else if ("spinner_fuzzy_search".equals(key)) {
                    fuzzySearch = value; //查询方式:模糊查询
                } else if ("spinner_commodity_code_text".equals(key)) {
                    commodityCode = value; //商品码
                } else if ("search_product_toast1".equals(key)) {
                    searchProductToast1 = value;
                } else if ("search_product_toast2".equals(key)) {
                    searchProductToast2 = value;
                }else if ("good_code_text".equals(key)) {
                    goodCode = value; //商品条码
                } else if ("tvInValidateEslCode".equals(key)) {
                    eslCodeErrorText = value; //无效的ESL码的提示内容
                }
            }
            // This runs only when translateMap is non-null, after every entry has been applied. An
            // empty label falls back to the resource string, so the button never shows empty text
            // from a blank translation.
            if (checkShelf) {
                if (TextUtils.isEmpty(shelfText)) {
                    shelfText = Application.getStringText(R.string.has_shelf_text);
                }
                btnChoseShelf.setText(shelfText);
            } else {
                if (TextUtils.isEmpty(noShelfText)) {
                    noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
                }
                btnChoseShelf.setText(noShelfText);
            }
        }
        // Both lists are built whether or not translateMap exists, so they always reflect any
        // overrides applied above.
        initProductTypeView();
        initSearchProductTypeView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeMsgMap != null) {
            codeMsgMap.clear();
            codeMsgMap = null;
        }
        if (multiBindGoodsParams != null) {
            multiBindGoodsParams.clear();
            multiBindGoodsParams = null;
        }
        if (userList != null) {
            userList.clear();
            userList = null;
        }
    }
}
