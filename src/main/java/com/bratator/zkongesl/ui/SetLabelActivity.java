/*
 * Looks up a store item by a scanned or typed code and then sends a request that puts the label
 * picked in a dropdown on that item. Scanner input, the keyboard Done action and the query icon
 * all check the text the same way, then call querryGoodForName, which checks for an empty code and
 * for a network before querryItemNameByCode fills the shared itemParams map and calls the
 * presenter. Presenter callbacks return early unless the show flag is set. A single match sends
 * the label at once. Several matches open a paged dialog, and tapping a row there sends the label.
 * currentBarCode, hasSubmitItem and pullDataFlag carry the lookup state between the input
 * handlers, these callbacks and the dialog.
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.SetLabelContract;
import com.bratator.zkongesl.presenter.SetLabelPresenter;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Registers itself as the TextWatcher of etGoodCode, so each edit of the code field runs
 * afterTextChanged below.
 */
public class SetLabelActivity extends PresenterActivity<SetLabelContract.Presenter>
        implements SetLabelContract.View, TextWatcher {
    private static final String TAG = "SetLabelActivity";
    /**
     * Intent extra key under which show() stores the store id. initWidget reads it back and falls
     * back to the logged-in account's store id.
     */
    private static final String BIND_WITH_SHELF_KEY = "bind_with_shelf";
    public static final int LOCATION_CODE = 11;

    /**
     * Stays -1 when no value was passed, and then the password prompt stays hidden. Any value from
     * 0 up is formatted into passwordComingSoonExpired and shown.
     */
    private int date = -1;
    /**
     * codeMsgMap holds the server error-code messages (from MessageCodeManager, or parsed in
     * getResultCodeSuccess). translateMap holds server-supplied UI strings keyed by name, and
     * showRightTranslateFromServer reads it.
     */
    private Map<Object, Object> codeMsgMap = null, translateMap = null;

    /**
     * Both values travel as intent extras and are read back in initWidget. A negative date leaves
     * the expiry prompt hidden.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, SetLabelActivity.class);
        intent.putExtra(BIND_WITH_SHELF_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_label;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 111 that carry extras are handled. A result_type of 2
        // shows the QR-parse failure toast, using the bundled string when no server translation
        // has been loaded into anaQrFailMsg.
        if (requestCode == 111 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            int type = extras.getInt("result_type");
            if (type == 2) {
                if (TextUtils.isEmpty(anaQrFailMsg)) {
                    anaQrFailMsg = Application.getStringText(R.string.analysis_qr_code_fail_text);
                }
                Application.showToast(anaQrFailMsg);
            }
        }
    }

    @Override
    protected void getData(String data) {
        // Base-class entry point for scanned data. It passes setText true, so the cleaned code is
        // echoed into the input field.
        getData(data,true);
    }
    /**
     * Trims, strips line breaks or spaces, checks the code and starts a lookup of page 1 with 10
     * rows. If the text holds a newline, only newlines are removed. Spaces are removed only when
     * no newline is present. For example "69 01" becomes "6901". Empty input returns before
     * anything else is touched.
     */
    protected void getData(String data,boolean setText) {
        data = data.trim();
        LogUtil.d(TAG, "afterTextChanged:" + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        //去掉换行或空格
        if (data.contains("\n")) {
            LogUtil.d(TAG, "换行");
            data = data.replace("\n", "");
        } else if (data.contains(" ")) {
            LogUtil.d(TAG, "空格");
            data = data.replace(" ", "");
        }
        // false marks a fresh search, not a dialog page load, so the failure callbacks report the
        // error instead of only finishing a refresh.
        pullDataFlag = false;
        // A title search sends the raw text. Code searches must pass checkGoodCode and then go
        // through BaseUtils.itemBarcodeProcessing. A rejected code returns with no message here,
        // and an empty processed result is reported as a missing item.
        if (isItemTitle) {
            currentBarCode = data;
        } else {
            if (!checkGoodCode(data)) {
                return;
            }
            currentBarCode = BaseUtils.itemBarcodeProcessing(data);
        }
        if (StringUtils.isEmpty(currentBarCode)) {
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            Application.showToast(notExistGoodName);
            return;
        }
        // The scanner path passes false because ScanKeyHelper is bound to etGoodCode itself.
        if(setText) {
            etGoodCode.setText(currentBarCode);
            etGoodCode.setSelection(currentBarCode.length());
        }
        LogUtil.d(TAG, "商品条码输入框获得焦点，商品条码：" + currentBarCode);
        // startType 0 marks a first request. Pages start at 1.
        querryGoodForName(0, currentBarCode, 1, 10);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing show here and in onStop makes every presenter callback a no-op while the screen
        // is not in front. onPostResume sets it again.
        show = false;
    }

    private long storeId;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_help)
    ImageView ivRight;
    @BindView(R.id.tvGoodCodeTitle)
    TextView tvGoodCodeTitle;
    @BindView(R.id.et_product_type)
    EditText etProductType;
    @BindView(R.id.ivSelectLabelName)
    ImageView ivSelectLabelName;
    @BindView(R.id.etLabelName)
    EditText etLabelName;

    /**
     * 页面点击事件处理
     */
    @OnClick({R.id.et_product_type, R.id.search_product_type, R.id.ivScanItemCode, R.id.product_type, R.id.ivQuerryName, R.id.ivClearItemCode,
            R.id.iv_back, R.id.tv_password_prompt, R.id.et_search_product_type, R.id.ivSelectLabelName, R.id.etLabelName, R.id.iv_help})
    void onQuerryNameClick(View view) {
        // Drops repeated taps that arrive too close together, so popups and queries are not
        // started twice.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.etLabelName:
            case R.id.ivSelectLabelName:
                // Each dropdown PopupWindow is built on first use and then reused. Its width
                // matches the anchor layout, and it opens 6 px up so it overlaps the anchor's
                // bottom edge. Nothing opens while the backing list is null or empty, which for
                // labels means until getLabelListSuccess has filled it.
                if (labelNameArr != null && labelNameArr.size() > 0) {
                    if (pwLabelName == null) {
                        pwLabelName = new PopupWindow(SetLabelActivity.this);
                        pwLabelName.setWidth(rlLabelLayout.getWidth());
                        pwLabelName.setHeight(UiTool.getScreenHeight(SetLabelActivity.this) / 5);
                        pwLabelName.setContentView(lvLabelName);
                    }
                    pwLabelName.setOutsideTouchable(true);
                    pwLabelName.showAsDropDown(rlLabelLayout, 0, -6);
                }
                break;
            case R.id.product_type:
            case R.id.et_product_type:
                // Product-type list: one quarter of the screen height, while the other two popups
                // use one fifth.
                if (productTypeArr != null && productTypeArr.size() > 0) {
                    if (pwProductType == null) {
                        pwProductType = new PopupWindow(SetLabelActivity.this);
                        pwProductType.setWidth(productType.getWidth());
                        pwProductType.setHeight(UiTool.getScreenHeight(SetLabelActivity.this) / 4);
                        pwProductType.setContentView(lvProductType);
                    }
                    pwProductType.setOutsideTouchable(true);
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.search_product_type:
            case R.id.et_search_product_type:
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {
                    if (pwSearchProductType == null) {
                        pwSearchProductType = new PopupWindow(SetLabelActivity.this);
                        pwSearchProductType.setWidth(searchProductType.getWidth());
                        pwSearchProductType.setHeight(UiTool.getScreenHeight(SetLabelActivity.this) / 5);
                        pwSearchProductType.setContentView(lvSearchProductType);
                    }
                    pwSearchProductType.setOutsideTouchable(true);
                    pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                // The help prompt joins the two search hints, which may have been replaced by
                // server translations, with a newline.
                showHelpPrompt(searchProductToast1 + "\n" + searchProductToast2, "");
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            case R.id.ivClearItemCode:
                // Clearing the field also drops the submitted state and the shown item name, so a
                // stale name never stays next to an empty code.
                showGoodView();
                hasSubmitItem = false;
                currentBarCode = "";
                etGoodCode.setText("");
                tvGoodName.setText("");
                break;
            case R.id.ivQuerryName:
                // Same check as getData, but the text comes from the input field. The field is not
                // rewritten with the processed code.
                if (isItemTitle) {
                    currentBarCode = etGoodCode.getText().toString().trim();
                } else {
                    if (!checkGoodCode(etGoodCode.getText().toString().trim())) {
                        return;
                    }
                    currentBarCode = BaseUtils.itemBarcodeProcessing(etGoodCode.getText().toString().trim());
                }
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    return;
                }
                // A manual query is always a fresh search, so failures show a message and do not
                // finish a dialog refresh.
                pullDataFlag = false;
                querryGoodForName(0, currentBarCode, 1, 10);
                break;
            case R.id.ivScanItemCode:
                showGoodView();
                startScan();
                break;
            default:
                break;
        }
    }


    /**
     * 获取所有的错误码
     */
    private void getServerResultCode() {
        // Asks the presenter for a single module, errorCode with type "1". The answer arrives in
        // getResultCodeSuccess or getResultCodeFail.
        List<Map<Object, Object>> list = new ArrayList<>();

        Map<Object, Object> map = new HashMap<>();
        map.put("module", "errorCode");
        map.put("type", "1");
        list.add(map);

        mPresenter.getResultCode(list);
    }

    @Override
    public void getResultCodeSuccess(List<String> list) {
        try {
            if (list != null && list.size() > 0) {
                // Only the first string of the reply is used.
                String codeStr = list.get(0).trim();
                LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                // Drops the first 11 characters and the last one before decoding. A string shorter
                // than 12 characters throws, the catch below logs it, and codeMsgMap keeps its
                // earlier value.
                String substring = codeStr.substring(11, codeStr.length() - 1);
                LogUtil.d(TAG, "截取后的最终的code值\nsubstring :" + substring.trim() + "\n\n");
                String strdecode = MyUtil.getDecodeJSONStr(substring);
                // The decoded JSON object becomes a map that is kept both here and in the
                // MessageCodeManager singleton, so later screens read the same messages.
                codeMsgMap = Factory.getGson().fromJson(strdecode, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }

        // Logs every pair. This runs even when parsing failed, so it prints whichever map
        // codeMsgMap already held.
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> map : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=所有errorCode的键值对>" + map.getKey() + ":" + map.getValue());
            }
        }
    }

    @Override
    public void getResultCodeFail() {

    }


    @Override
    protected void initData() {
        super.initData();
        getServerResultCode();
        // The keyboard Done action runs the same check and lookup as the query icon. Every branch
        // returns false, so the action is never reported as consumed and the editor's default
        // handling still runs.
        etGoodCode.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d(TAG, "goodcode onEditorAction:" + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isItemTitle) {
                    currentBarCode = etGoodCode.getText().toString().trim();
                } else {
                    if (!checkGoodCode(etGoodCode.getText().toString().trim())) {
                        return false;
                    }
                    currentBarCode = BaseUtils.itemBarcodeProcessing(etGoodCode.getText().toString().trim());
                }
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    return false;
                }
                pullDataFlag = false;
                querryGoodForName(0, currentBarCode, 1, 10);
            }
            return false;
        });
    }

    /**
     * Loads every user-facing string from resources first, then overwrites those that have a
     * server translation. Unknown keys are ignored. The dropdown lists are filled only at the end,
     * so they show the final text.
     */
    private void showRightTranslateFromServer() {
        setSuccessfully = getString(R.string.set_successfully);
        selectLabel = getString(R.string.select_label);
        noLabel = getString(R.string.no_label);
        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCode = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);
        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);

        // itemCode and itemTitle start as the same text. A "tvItemCode" translation overrides both
        // with a colon appended, because they serve as row prefixes in the item dialog.
        itemCode = itemTitle = getString(R.string.item_code_text);
        itemProductCode = getString(R.string.item_product_code_text);
        itemOriginalPrice = getString(R.string.item_orig_price_text);
        itemSalePrice = getString(R.string.item_price_text);
        multiSpecMsg = getString(R.string.item_multi_spec_text);
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);

        LogUtil.d(TAG, "showRightTranslateFromServer:" + new Gson().toJson(translateMap));
        if (translateMap != null) {
            for (Map.Entry<Object, Object> map : translateMap.entrySet()) {
                String key = map.getKey().toString();
                String value = map.getValue().toString();
                LogUtil.d(TAG, "=获取code的msg成功============================>" + key + ":" + value);
                switch (key) {
                    case "set_label":
                        tv_title.setText(value);
                        break;
                    // The translated value goes both into a stored field and straight onto the
                    // matching on-screen title.
                    case "tvItemCode":
                        itemTitle = value + ":";
                        itemCode = itemTitle;
                        tvGoodCodeTitle.setText(value);
                        break;
                    case "tvItemName":
                        goodName = value;
                        tvGoodNameTitle.setText(value);
                        break;

                    case "et_input_good_name_code_text":
                        goodCodeMsg = value;
                        etGoodCode.setHint(value);
                        break;
                    case "tvNetworkConnectFail":
                        networkError = value;
                        break;
                    case "tvParseQrCodeFail":
                        anaQrFailMsg = value;
                        break;
                    case "tvNotExistItem":
                        notExistGoodName = value;
                        break;
                    case "spinner_precise_search":
                        preciseSearch = value;
                        break;
                    case "spinner_fuzzy_search":
                        fuzzySearch = value;
                        break;
                    case "spinner_commodity_code_text":
                        commodityCode = value;
                        break;
                    case "good_code_text":
                        goodCode = value;
                        break;
                    case "search_product_toast1":
                        searchProductToast1 = value;
                        break;
                    case "search_product_toast2":
                        searchProductToast2 = value;
                        break;
                    //商品信息提示
                    case "tvItemProductCode":
                        itemProductCode = value + ":";
                        break;
                    case "tvOriginalPrice":
                        itemOriginalPrice = value + ":";
                        break;
                    case "tvItemSalePrice":
                        itemSalePrice = value + ":";
                        break;
                    // selectLabel and noLabel must be final before the label list arrives, because
                    // getLabelListSuccess copies them into the list and setItemLabel compares the
                    // chosen text against them.
                    case "select_label":
                        selectLabel = value;
                        break;
                    case "no_label":
                        noLabel = value;
                        break;
                    case "set_successfully":
                        setSuccessfully = value;
                        break;
                    case "password_coming_soon_expired3":
                        passwordComingSoonExpired = value;
                        break;
                    default:
                        break;
                }
            }
        }
        // Formats the expiry prompt with the day count and colors its bracketed part blue (opaque
        // ARGB 0xff0000ff). Chinese and Traditional Chinese use full-width brackets, other
        // languages ASCII ones. For example, in "Expires in [5] days" indexOf is 11 and
        // lastIndexOf is 13, so the span covers 11 to 14, brackets included. A missing bracket
        // leaves the text uncolored.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String prompt = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder builder = new SpannableStringBuilder(prompt);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            int indexOf;
            int lastIndexOf;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                indexOf = prompt.indexOf("【");
                lastIndexOf = prompt.indexOf("】");
            } else {
                indexOf = prompt.indexOf("[");
                lastIndexOf = prompt.indexOf("]");
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xff0000ff);
            if (indexOf >= 0 && lastIndexOf >= indexOf) {
                builder.setSpan(foregroundColorSpan, indexOf, lastIndexOf + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            tvPasswordPrompt.setText(builder);
        }

        // Called last so the lists get the translated search-field and search-mode names. A second
        // call would append the entries again.
        initProductTypeView();
        initSearchProductTypeView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The maps and lists are cleared on destroy. codeMsgMap may be the same map held by
        // MessageCodeManager, so it is only released, not cleared.
        if (codeMsgMap != null) {
            // Dropping the reference leaves the singleton's copy intact.
            codeMsgMap = null;
        }
        if (userList != null) {
            userList.clear();
            userList = null;
        }
        if (apList != null) {
            apList.clear();
            apList = null;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        show = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        show = false;
    }

    /**
     * Last gate before a request. An empty code clears the field and asks for input. A
     * NetworkDetector result of 0 shows the network error toast and sends nothing.
     */
    private void querryGoodForName(int startType, String barcode, int currentPage, int perPage) {
        if (TextUtils.isEmpty(barcode)) {
            etGoodCode.setText("");
            if (TextUtils.isEmpty(goodCodeMsg)) {
                goodCodeMsg = getString(R.string.et_input_good_code_text);
            }
            Application.showToast(goodCodeMsg);
            return;
        }
        if (WiFiUtil.NetworkDetector(SetLabelActivity.this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        }
        querryItemNameByCode(startType, barcode, currentPage, perPage);
    }

    private String passwordComingSoonExpired;

    /**
     * Builds the request from the current search settings. itemParams is one shared map that is
     * cleared right after it is handed to the presenter, so each request starts empty and
     * pdaItemSelect has to read it before the call returns. Exactly one of isProductCode,
     * isBarCode or isItemTitle is true, because the product-type dropdown sets them together. With
     * that key the same barcode text is sent as product code, barcode or title.
     */
    private void querryItemNameByCode(int startType, String barcode, int currentPage, int perPage) {
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", perPage);
        itemParams.put("storeId", storeId);
        // With the auto-add preference on, the merchant id and the stored default attribute
        // category and name go with the query.
        if (bindAddGoods) {
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", selectTemplate);
            itemParams.put("defaultAttrName", selectAttributes);
        }
        itemParams.put("fuzzy", fuzzy);
        if (isProductCode) {
            itemParams.put("productCode", barcode);
        }
        if (isBarCode) {
            itemParams.put("barCode", barcode);
        }
        if (isItemTitle) {
            itemParams.put("itemTitle", barcode);
        }
        // Type is fixed at 1 for every lookup from this screen.
        itemParams.put("type", 1);
        mPresenter.pdaItemSelect(startType, itemParams);
        itemParams.clear();
    }

    /**
     * Total item count from the last dialog fill. A load-more that returns exactly this many
     * entries appends nothing.
     */
    private int lastTotal = 0;

    private String goodCodeMsg = "";
    private String networkError = "";
    private String notExistGoodName = "";
    private String anaQrFailMsg = "";
    private boolean setCode = false;
    private boolean show = false;
    private boolean pullDataFlag = false;//是否是请求更多数据的标识

    private List<Map.Entry<String, Integer>> apList = null;
    /**
     * These preference values are read once when the activity object is created. A change made
     * elsewhere applies only to a new instance.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");
    /**
     * Created in initWidget, so no lookup can run before that method.
     */
    private Map<Object, Object> itemParams;
    private PopupWindow pwLabelName;

    @BindView(R.id.tvGoodNameTitle)
    TextView tvGoodNameTitle;
    @BindView(R.id.tvGoodName)
    TextView tvGoodName;
    @BindView(R.id.etGoodCode)
    EditText etGoodCode;
    @BindView(R.id.ivClearItemCode)
    ImageView ivClearItemCode;
    @BindView(R.id.tv_password_prompt)
    TextView tvPasswordPrompt;


    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this)
                .init();

        ivBack.setVisibility(View.VISIBLE);
        String labelTitle = Application.getStringText(R.string.set_label);
        tv_title.setText(labelTitle);
        ivRight.setVisibility(View.INVISIBLE);

        // Reads the stored users only for logging. userList is kept and later cleared in
        // onDestroy.
        getUserDataInfo();

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the store id falls back to the logged-in account's store. Lookups
            // use this value.
            storeId = intent.getLongExtra(BIND_WITH_SHELF_KEY, Account.getStoreId());
            date = intent.getIntExtra("date", -1);
        }

        // Starts with the cached messages. getServerResultCode, sent from initData, may replace
        // them.
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();

        //显示所有的左右翻译
        showRightTranslateFromServer();

        // allitems and itemParams must exist before the first lookup or dialog fill.
        allitems = new ArrayList<>();
        itemParams = new HashMap<>();
        hasSubmitItem = false;

        showGoodView();

        //绑定文本监听器
        etGoodCode.addTextChangedListener(this);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode, 80);
        // Requests the label list. getLabelListSuccess sets an adapter on lvLabelName, which is
        // created on the next line.
        mPresenter.getLabelList(1);
        initLabelNameView();

    }

    @BindView(R.id.product_type)
    LinearLayout productType;//商品类型原始布局
    public String commodityCode, goodCode, goodName, searchProductToast1, searchProductToast2;

    /**
     * Entry order fixes the meaning of each row: 0 searches by product code, 1 by barcode, 2 by
     * title. The field starts showing goodCode to match the default isBarCode true.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCode);
        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);//垂直滚动
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);
        ArrayAdapter adapter = new ArrayAdapter(SetLabelActivity.this, android.R.layout.simple_list_item_1, productTypeArr);
        //3、将适配器设置到ListView
        lvProductType.setAdapter(adapter);
        //4.注册监听
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //1.获取提示的文字内容
                productTypeName = productTypeArr.get(i);
                //2.将内容设置到输入框
                etProductType.setText(productTypeName);
                //3.PopupWindow应该被取消
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                // Sets all three flags together so exactly one search key is active.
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

    @BindView(R.id.search_product_type)
    LinearLayout searchProductType;//搜索方式原始布局

    /**
     * Row 0 is precise search (fuzzy false), row 1 is fuzzy search (fuzzy true). The field starts
     * with the fuzzy label to match the fuzzy default of true.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);
        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);//垂直滚动
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);
        ArrayAdapter adapter = new ArrayAdapter(SetLabelActivity.this, android.R.layout.simple_list_item_1, searchProductTypeArr);
        //3、将适配器设置到ListView
        lvSearchProductType.setAdapter(adapter);
        //4.注册监听
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //1.获取提示的文字内容
                searchProductTypeName = searchProductTypeArr.get(i);
                //2.将内容设置到输入框
                etSearchProductType.setText(searchProductTypeName);
                //3.PopupWindow应该被取消
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();
                }
                if (i == 0) {
                    fuzzy = false;

                }
                if (i == 1) {
                    fuzzy = true;

                }
            }
        });
    }

    @BindView(R.id.rlLabelLayout)
    RelativeLayout rlLabelLayout;
    @BindView(R.id.et_search_product_type)
    EditText etSearchProductType;

    /**
     * Only builds the list view. Its adapter and click handler are set when the label list
     * arrives.
     */
    private void initLabelNameView() {
        lvLabelName = new ListView(this);
        lvLabelName.setBackgroundResource(R.color.colorDivider);
        lvLabelName.setDividerHeight(2);
        lvLabelName.setVerticalScrollBarEnabled(true);//垂直滚动
        lvLabelName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * Moves focus back to the code field. scanningListening passes scans on only while that field
     * has focus.
     */
    private void showGoodView() {
        etGoodCode.setFocusable(true);
        etGoodCode.setFocusableInTouchMode(true);
        etGoodCode.requestFocus();
    }


    @Override
    protected SetLabelContract.Presenter initPresenter() {
        return new SetLabelPresenter(this);
    }

    public String fuzzySearch;
    public String preciseSearch;
    /**
     * Defaults give a fuzzy search by barcode, matching the initial texts of the two dropdown
     * fields.
     */
    public boolean fuzzy = true;
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public boolean isItemTitle = false;
    /**
     * Filled only by the init methods above. The popup click handlers index into them by row.
     */
    public List<String> productTypeArr = new ArrayList<>();
    public List<String> searchProductTypeArr = new ArrayList<>();
    private int totalItems = 0;

    /**
     * 根据商品条码、商品编码或商品名称查询商品信息成功
     *
     * @param model 对象
     */
    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel model) {
        // Results are ignored while the screen is paused or stopped, which also skips work on
        // dialog views.
        if (!show) {
            return;
        }
        // One match is labeled at once. More open or refresh the selection dialog. None reports a
        // missing item, or only finishes the dialog's refresh when the dialog is open.
        totalItems = model.getTotalElements();
        if (totalItems > 0) {
            if (totalItems == 1) {
                if (null != productCodeDialog) {
                    if (productCodeDialog.isShowing()) {
                        productCodeDialog.dismiss();
                        productCodeDialog = null;
                    }
                }

                // The label request uses the barcode the server returned, so a search by title or
                // product code still labels by barcode.
                currentBarCode = ((ItemModel.ListBean) model.getList().get(0)).getBarCode();
                String itemTitle = ((ItemModel.ListBean) model.getList().get(0)).getItemTitle();
                tvGoodName.setText(itemTitle);
                setItemLabel();
                // Set after the name is shown, so the next edit of the code field clears that name
                // in afterTextChanged.
                hasSubmitItem = true;

            } else {
                allitems = model.getList();
                showMultiItemInfoDialog();
            }

        } else {
            showGoodView();
            hasSubmitItem = false;

            showGoodView();
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            if (productCodeDialog != null && productCodeDialog.isShowing()) {
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh(true);
                } else if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadmore(true);
                }
            } else {
                // Outside the dialog, an empty result pops an AutoDialog with the missing-item
                // text.
                new AutoDialog(SetLabelActivity.this, notExistGoodName, 280, 280);
            }

        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int code) {
        if (!show) {
            return;
        }
        showGoodView();
        if (pullDataFlag) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
        } else {
            hasSubmitItem = false;
            tvGoodName.setText("");
            showBindFailMessage(code);
        }
    }

    public ListView lvProductType;
    public ListView lvSearchProductType;
    private ListView lvLabelName;
    public String productTypeName, searchProductTypeName;
    private SmartRefBindItemHelper smartRefHelper;

    /**
     * Keeps only labels whose pid is not 0 and puts the placeholders selectLabel and noLabel in
     * front. For example, server labels A (pid 0), B (pid 3) and C (pid 5) give [selectLabel,
     * noLabel, B, C]. The placeholder is preselected, so setItemLabel refuses to send until the
     * user picks something.
     */
    @Override
    public void getLabelListSuccess(List<LabelModel> list) {
        if (list != null && list.size() > 0) {
            List<LabelModel> arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPid() != 0) {
                    arrayList.add(list.get(i));
                }
            }
            int size = arrayList.size();
            // A fresh list replaces any earlier one. It is also the signal for onQuerryNameClick
            // that the label popup may open.
            labelNameArr = new ArrayList<>();
            labelNameArr.add(selectLabel);
            labelNameArr.add(noLabel);
            for (int i = 0; i < size; i++) {
                labelNameArr.add(arrayList.get(i).getName());
            }
            if (labelNameArr.size() > 0) {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
                labelName = labelNameArr.get(0);
                etLabelName.setText(labelName);
                if (pwLabelName != null && pwLabelName.isShowing()) {
                    pwLabelName.dismiss();
                }
            } else {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
            }
            ArrayAdapter adapter = new ArrayAdapter(SetLabelActivity.this, android.R.layout.simple_list_item_1, labelNameArr);
            //3、将适配器设置到ListView
            lvLabelName.setAdapter(adapter);
            //4.注册监听
            lvLabelName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //1.获取提示的文字内容
                    labelName = labelNameArr.get(i);
                    //2.将内容设置到输入框
                    etLabelName.setText(labelName);
                    //3.PopupWindow应该被取消
                    if (pwLabelName != null && pwLabelName.isShowing()) {
                        pwLabelName.dismiss();
                    }
                }
            });
        }
    }

    public String setSuccessfully;
    private String selectLabel = "", noLabel = "";

    @Override
    public void getLabelListFail(int code) {

    }

    @Override
    public void setItemLabelSuccess(String msg) {
        Application.showToast(setSuccessfully);
    }

    @Override
    public void setItemLabelFail(int code) {

    }

    private ImageView ivClose;

    private String itemTitle = "", multiSpecMsg = "";
    private String itemCode = "";
    private String itemProductCode = "";
    private String itemOriginalPrice = "";
    private String itemSalePrice = "";
    private PopupWindow pwProductType;
    private PopupWindow pwSearchProductType;
    private EmptyView emptyView;
    private ProductListAdapter productListAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the rows of the latest multi-item result. Page loads clear it before requesting the
     * next page.
     */
    private List<ItemModel.ListBean> allitems = null;
    /**
     * Always empty. It is appended when a load-more brings nothing new.
     */
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<>();

    private String labelName = "";
    private List<String> labelNameArr = null;
    private boolean hasSubmitItem = false;
    private String currentBarCode = "";

    private List<User> userList = null;

    /**
     * Loads every stored User row with LitePal and logs the single-bind flag of each row whose
     * lastUse is 1. Nothing else is changed.
     */
    private void getUserDataInfo() {
        userList = LitePal.findAll(User.class);
        User user;
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                user = userList.get(i);
                if (user.getLastUse() == 1) {
                    int singleBind = user.getSingleBindFlag();
                    LogUtil.d(TAG, "查询数据库中的数据：" + new Gson().toJson(userList) + ",singleBind:" + singleBind);
                }
            }
        }
    }

    /**
     * The dialog and its views are built only while productCodeDialog is null. Later page results
     * reuse it, and each dismissal nulls it so the next search builds a new one. It takes 90% of
     * the screen width and 80% of its height and cannot be cancelled by back or an outside tap, so
     * only the close icon or a row tap closes it.
     */
    private void showMultiItemInfoDialog() {
        if (productCodeDialog == null) {
            productCodeDialog = new Dialog(SetLabelActivity.this, R.style.UpdateAppDialog);
            View v = getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            //设置对话框显示视图
            productCodeDialog.setContentView(v);

            RecyclerView itemRecyclerView = v.findViewById(R.id.rvItemList);
            emptyView = v.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = v.findViewById(R.id.smart_refresh_layout);
            ivClose = v.findViewById(R.id.ivCloseDialog);

            Window window = productCodeDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            float density = getResources().getDisplayMetrics().density;
            int width = Application.getWidth(SetLabelActivity.this);
            int height = Application.getHeight(SetLabelActivity.this);
            LogUtil.d(TAG, "Density:" + density + ",width:" + width + ",height:" + height);
            lp.width = (int) (width * 0.9f);
            lp.height = (int) (height * 0.8f);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);

            productCodeDialog.setCancelable(false);
            productCodeDialog.setCanceledOnTouchOutside(false);
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(SetLabelActivity.this));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(SetLabelActivity.this, DividerItemDecoration.VERTICAL);
            itemRecyclerView.addItemDecoration(itemDecoration);
            productListAdapter = new ProductListAdapter(null, itemTitle, itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);
            itemRecyclerView.setAdapter(productListAdapter);

            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, itemRecyclerView);
            // The helper's overPage and perpage become the page number and size of each refresh or
            // load-more request.
            smartRefHelper.overPage = 1;
            itemRecyclerView.setNestedScrollingEnabled(false);
            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(itemRecyclerView);

            productCodeDialog.show();
        }

        // The listeners below are set again on each call and replace the earlier ones, so they
        // always see the current fields.
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                ItemModel.ListBean item = (ItemModel.ListBean) baseQuickAdapter.getItem(position);
                String itemTitle = null;
                if (item != null) {
                    itemTitle = item.getItemTitle();
                }
                // A tapped row goes through the same checks as typed input before its barcode is
                // used.
                if (isItemTitle) {
                    currentBarCode = item.getBarCode();
                } else {
                    if (!checkGoodCode(item.getBarCode())) {
                        return;
                    }
                    currentBarCode = BaseUtils.itemBarcodeProcessing(item.getBarCode());
                }
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    return;
                }
                if (!TextUtils.isEmpty(itemTitle)) {
                    tvGoodName.setText(itemTitle);
                }
                //添加标签
                setItemLabel();
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                lastTotal = 0;
                setCode = true;
                // Rewriting the field runs afterTextChanged while hasSubmitItem is still
                // unchanged. Setting it to true only afterwards keeps the chosen item's name on
                // screen.
                etGoodCode.setText(currentBarCode);
                hasSubmitItem = true;
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!show) {
                    return;
                }
                // pullDataFlag true makes failure callbacks only end the pull instead of clearing
                // the search. startType 1 marks a paging request.
                pullDataFlag = true;
                smartRefHelper.onLoadmore();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!show) {
                    return;
                }
                pullDataFlag = true;
                smartRefHelper.onRefresh();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }
        });
        // Refreshed data replaces the rows. Load-more data is appended. When the page size equals
        // lastTotal, the empty list is appended, which adds nothing. For example, with lastTotal
        // 12 a page of 12 rows is not added. The first fill appends allitems.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
            LogUtil.d(TAG, "isRefreshing true");
        } else if (smartRefreshLayout.isLoading()) {
            LogUtil.d(TAG, "isRefreshing false");
            smartRefreshLayout.finishLoadmore(true);
            if (lastTotal == allitems.size()) {
                productListAdapter.addData(noDataItems);
            } else {
                productListAdapter.addData(allitems);
            }
        } else {
            //首次请求数据
            productListAdapter.addData(allitems);
        }
        // Reports the total to the helper, and the empty view shows content only when the total is
        // above zero.
        smartRefHelper.reqDataSucc(totalItems);
        if (totalItems == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else {
            emptyView.triggerOkOrEmpty(true);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog drops the search completely: name state, field text and code
                // are cleared and focus returns to the field.
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                hasSubmitItem = false;
                etGoodCode.setText("");
                currentBarCode = "";
                showGoodView();
            }
        });

        // Saved for the comparison on the next load-more.
        lastTotal = totalItems;
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {
        if (!show) {
            return;
        }
        if (pullDataFlag) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
        } else {
            hasSubmitItem = false;
            currentBarCode = "";
        }
    }

    private Dialog productCodeDialog = null;

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        int len = text.length();
        LogUtil.d(TAG, "afterTextChanged:" + text + ",len:" + len);
        if (len > 0) {
            ivClearItemCode.setVisibility(View.VISIBLE);
        } else {
            ivClearItemCode.setVisibility(View.GONE);
        }
        if (hasSubmitItem) {
            hasSubmitItem = false;
            tvGoodName.setText("");
        }
    }

    @Override
    public void getBarcodeSuccess(String code) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void getBarcodeFail(int code) {

    }

    public void setItemLabel() {
        // Sending is blocked while the placeholder is selected. The comparison uses the same
        // "select label" text that is shown in the list, including a server translation.
        if (etLabelName.getText().toString().trim().equals(selectLabel)) {
            Application.showToast(R.string.please_select_label);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The store id comes from the account, not from the storeId extra used for lookups.
        map.put("storeId", "" + Account.getStoreId());
        // Choosing the noLabel entry sends an empty label. Any other entry sends its shown name.
        if (etLabelName.getText().toString().trim().equals(noLabel)) {
            map.put("label", "");
        } else {
            map.put("label", etLabelName.getText().toString().trim());
        }
        // Uses the code left by the latest lookup or row tap.
        map.put("barcode", currentBarCode);
        mPresenter.setItemLabel(map);
    }

    @Override
    public void scanningListening() {
        ScanKeyHelper.newBuilder().editText(etGoodCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String code, boolean hasFocus) {
                if (hasFocus){
                    getData(code,false);
                }
            }

            @Override
            public void onKeyBoard(String content) {

            }
        }).build();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
