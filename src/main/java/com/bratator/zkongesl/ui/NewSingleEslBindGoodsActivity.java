/*
 * Runs the single bind flow as two independent halves that meet in bindESLWithGoods. Every ESL
 * input path, including the NFC lookup, ends in submitEslCode, which cleans the text and asks the
 * presenter whether the label is available. Every goods input path ends in submitGoodCode and a
 * paged pdaItemSelect query: one hit is taken at once, and several open a paged pick list in a
 * dialog. hasSubmitEslCode and hasSubmitItem record which half has been accepted, and text
 * watchers withdraw that acceptance when a field is edited. Whichever half is accepted second
 * triggers the bind, while the show flag makes goods answers that arrive during a pause be
 * ignored.
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.SingleBindGoodsContract;
import com.bratator.zkongesl.presenter.SingleBindGoodsPresenter;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.ConstUtil;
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

/**
 * 单品单绑：把一个电子价签绑定到一个商品。
 * The ESL code comes from the scanner, the keyboard or an NFC tap and is checked with the server;
 * the goods code is searched by product code, barcode or name. Once both are valid the bind is
 * sent, and after a success both fields are cleared for the next pair.
 */
public class NewSingleEslBindGoodsActivity extends PresenterActivity<SingleBindGoodsContract.Presenter>
        implements SingleBindGoodsContract.View, View.OnClickListener {

    private static final String TAG = "NewSingleEslBindGoodsActivity";
    /**
     * Extra name shared through ConstUtil; the store id is read back under the same key in
     * initWidget.
     */
    private static final String BIND_WITH_SHELF_KEY = ConstUtil.BIND_WITH_SHELF_KEY;

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivHelp;
    TextView tvPasswordPrompt;
    TextView tvEslCodeTitle;
    EditText etEslCode;
    TextView tvGoodCodeTitle;
    LinearLayout productType;
    EditText etProductType;
    LinearLayout searchProductType;
    EditText etSearchProductType;
    EditText etGoodCode;
    ImageView ivClearItemCode;
    TextView tvGoodNameTitle;
    TextView tvGoodName;

    private long storeId;
    private int date = -1;
    /**
     * Set in onPostResume and cleared in onPause; goods lookup answers and the dialog's pull
     * listeners do nothing while it is false.
     */
    private boolean show = false;

    /**
     * ESL code accepted by the server check, empty until then.
     */
    private String mEslCode = "";
    /**
     * True only after querryESLIsAvailableSuccess; it is cleared before each new check, on
     * failure, on edits that change the text and after a bind.
     */
    private boolean hasSubmitEslCode = false;
    /**
     * Barcode of the chosen goods, empty until a lookup picked one.
     */
    private String currentBarCode = "";
    /**
     * True only after chooseItem; bindESLWithGoods needs both this and hasSubmitEslCode.
     */
    private boolean hasSubmitItem = false;

    // 商品搜索方式：商品编码 / 商品条码 / 商品名称，精确或模糊
    public boolean fuzzy = true;
    /**
     * Exactly one of the three search flags is true, barcode by default; the product-type list
     * sets them together, and they pick the query key and whether submitGoodCode validates and
     * reformats the text.
     */
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public boolean isItemTitle = false;
    /**
     * Labels of the two drop-down lists, in the order their indexes are read back: product code,
     * barcode, goods name, then precise, fuzzy.
     */
    private final List<String> productTypeArr = new ArrayList<>();
    private final List<String> searchProductTypeArr = new ArrayList<>();
    private ListView lvProductType;
    private ListView lvSearchProductType;
    private PopupWindow pwProductType;
    private PopupWindow pwSearchProductType;

    // 多个商品时的选择列表
    private Dialog productCodeDialog = null;
    /**
     * This and the dialog members below are created with the dialog in showMultiItemInfoDialog;
     * smartRefreshLayout and smartRefHelper stay null until the first search with several hits.
     */
    private ProductListAdapter productListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private EmptyView emptyView;
    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Rows of the latest goods answer that had several hits (an empty list if it brought none);
     * nulled in onDestroy.
     */
    private List<ItemModel.ListBean> allitems = new ArrayList<>();
    /**
     * Total element count of the latest goods answer, which the dialog's paging helper and empty
     * view receive.
     */
    private int totalItems = 0;
    /**
     * totalItems of the previous answer shown in the dialog; compared with the row count of a
     * load-more page.
     */
    private int lastTotal = 0;
    /**
     * True only for lookups sent by the dialog's pull listeners; submitGoodCode clears it, and the
     * failure callbacks use it to tell a failed pull from a failed field search.
     */
    private boolean pullDataFlag = false;

    /**
     * Read once when the activity is created; with auto-add off, none of these three settings are
     * sent.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");

    private String commodityCode, goodCode, goodName, preciseSearch, fuzzySearch;
    private String searchProductToast1, searchProductToast2;
    /**
     * Row titles for the goods dialog, filled in showRightTranslateFromServer; itemCode and
     * itemTitle hold the same text.
     */
    private String itemTitle = "", itemCode = "", itemProductCode = "", itemOriginalPrice = "", itemSalePrice = "", multiSpecMsg = "";
    private String networkError, notExistGoodName, bindSuccessText, passwordComingSoonExpired;
    /**
     * Error-code table; it is taken from MessageCodeManager at start and replaced when
     * getResultCodeSuccess parses a new one.
     */
    private Map<Object, Object> codeMsgMap = null;

    /**
     * storeId travels under "bind_with_shelf"; date is the password expiry in days, -1 for none.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, NewSingleEslBindGoodsActivity.class);
        intent.putExtra(BIND_WITH_SHELF_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_single_esl_bind_goods;
    }

    @Override
    protected SingleBindGoodsContract.Presenter initPresenter() {
        return new SingleBindGoodsPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected boolean needNfcData() {
        return true;
    }

    @Override
    protected void initWidget() {
        // The fields are looked up first: the base class hooks the hardware scanner to them.
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivHelp = findViewById(R.id.iv_help);
        tvPasswordPrompt = findViewById(R.id.tv_password_prompt);
        tvEslCodeTitle = findViewById(R.id.tvEslCodeTitle);
        etEslCode = findViewById(R.id.etEslCode);
        tvGoodCodeTitle = findViewById(R.id.tvGoodCodeTitle);
        productType = findViewById(R.id.product_type);
        etProductType = findViewById(R.id.et_product_type);
        searchProductType = findViewById(R.id.search_product_type);
        etSearchProductType = findViewById(R.id.et_search_product_type);
        etGoodCode = findViewById(R.id.etGoodCode);
        ivClearItemCode = findViewById(R.id.ivClearItemCode);
        tvGoodNameTitle = findViewById(R.id.tvGoodNameTitle);
        tvGoodName = findViewById(R.id.tvGoodName);
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        // Twelve views route to onClick; the scan, submit and query icons have no field and are
        // looked up only here.
        for (int id : new int[]{R.id.iv_back, R.id.iv_help, R.id.tv_password_prompt, R.id.ivScanEslCode,
                R.id.ivSubmitEslCode, R.id.product_type, R.id.et_product_type, R.id.search_product_type,
                R.id.et_search_product_type, R.id.ivScanItemCode, R.id.ivQuerryName, R.id.ivClearItemCode}) {
            findViewById(id).setOnClickListener(this);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra the store falls back to Account.getStoreId(), and date stays -1,
            // which hides the banner.
            storeId = intent.getLongExtra(BIND_WITH_SHELF_KEY, Account.getStoreId());
            date = intent.getIntExtra("date", -1);
        }
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        // Must run before the two list setups below, which read goodCode, commodityCode, goodName,
        // preciseSearch and fuzzySearch; those stay null until this sets them.
        showRightTranslateFromServer();
        initProductTypeView();
        initSearchProductTypeView();
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode, 80);
        // The ESL field starts with the focus, so the first scanned code is taken as a label code
        // by getData.
        showEslView();
    }

    private void showRightTranslateFromServer() {
        tvTitle.setText(translate("tvMenuBindItem", R.string.main_op_menu_text));
        tvEslCodeTitle.setText(translate("tvEslCode", R.string.template_details_esl_code_text));
        etEslCode.setHint(translate("etScanEslOrNfcCode", R.string.et_input_esl_code_or_nfc_text));
        tvGoodCodeTitle.setText(translate("tvItemCode", R.string.good_code_text));
        etGoodCode.setHint(translate("et_input_good_name_code_text", R.string.et_input_good_code_text));
        // goodName serves both as the goods-name title and as the third search-type label.
        goodName = translate("tvItemName", R.string.goods_name_text);
        tvGoodNameTitle.setText(goodName);
        commodityCode = translate("spinner_commodity_code_text", R.string.spinner_commodity_code_text);
        goodCode = translate("good_code_text", R.string.good_code_text);
        preciseSearch = translate("spinner_precise_search", R.string.spinner_precise_search);
        fuzzySearch = translate("spinner_fuzzy_search", R.string.spinner_fuzzy_search);
        searchProductToast1 = translate("search_product_toast1", R.string.search_product_toast1);
        searchProductToast2 = translate("search_product_toast2", R.string.search_product_toast2);
        networkError = translate("tvNetworkConnectFail", R.string.network_unavailable);
        notExistGoodName = translate("tvNotExistItem", R.string.goods_code_not_exist_text);
        bindSuccessText = translate("tvBindSuccessText", R.string.bind_success_text);
        passwordComingSoonExpired = translate("password_coming_soon_expired3", R.string.password_coming_soon_expired2);
        // Row titles of the goods list dialog
        itemCode = itemTitle = translate("tvItemCode", R.string.item_code_text) + ":";
        itemProductCode = translate("tvItemProductCode", R.string.item_product_code_text) + ":";
        itemOriginalPrice = translate("tvOriginalPrice", R.string.item_orig_price_text) + ":";
        itemSalePrice = translate("tvItemSalePrice", R.string.item_price_text) + ":";
        multiSpecMsg = getString(R.string.item_multi_spec_text);

        // Same banner rule as the template list screen: it is shown for any date above -1, with
        // the first bracket pair coloured opaque blue (ARGB 0xff0000ff).
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String prompt = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder builder = new SpannableStringBuilder(prompt);
            int indexOf;
            int lastIndexOf;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                indexOf = prompt.indexOf("【");
                lastIndexOf = prompt.indexOf("】");
            } else {
                indexOf = prompt.indexOf("[");
                lastIndexOf = prompt.indexOf("]");
            }
            if (indexOf >= 0 && lastIndexOf > indexOf) {
                builder.setSpan(new ForegroundColorSpan(0xff0000ff), indexOf, lastIndexOf + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(builder);
        } else {
            tvPasswordPrompt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The error-code table is requested on every start; until it answers, codeMsgMap is
        // whatever MessageCodeManager held.
        getServerResultCode();
        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // The keyboard's Done action submits without rewriting the field; returning false
                // leaves the editor's own handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitEslCode(etEslCode.getText().toString(), false);
                }
                return false;
            }
        });
        etGoodCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitGoodCode(etGoodCode.getText().toString(), false);
                }
                return false;
            }
        });
        // Editing a field after it was accepted means that value has to be checked again.
        etEslCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Comparing with the accepted code keeps the flag when the screen itself writes
                // mEslCode back into the field, as querryESLIsAvailableSuccess does.
                if (hasSubmitEslCode && !s.toString().trim().equals(mEslCode)) {
                    hasSubmitEslCode = false;
                    mEslCode = "";
                }
            }
        });
        etGoodCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The clear icon shows only while the trimmed goods text is non-empty.
                ivClearItemCode.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                // chooseItem sets the flag before writing the barcode, so its own setText matches
                // currentBarCode and the goods stay accepted; a different text also clears the
                // shown name.
                if (hasSubmitItem && !s.toString().trim().equals(currentBarCode)) {
                    hasSubmitItem = false;
                    currentBarCode = "";
                    tvGoodName.setText("");
                }
            }
        });
    }

    /**
     * 获取所有的错误码
     */
    private void getServerResultCode() {
        // A single request entry, for module errorCode with type "1".
        List<Map<Object, Object>> list = new ArrayList<>();
        Map<Object, Object> map = new HashMap<>();
        map.put("module", "errorCode");
        map.put("type", "1");
        list.add(map);
        mPresenter.getResultCode(list);
    }

    @Override
    public void getResultCodeSuccess(List<String> msgList) {
        try {
            // Only the first string is read. A string shorter than 12 characters makes substring
            // throw; that error, or any parse error, is only logged and leaves the previous table
            // in place.
            if (msgList != null && msgList.size() > 0) {
                String codeStr = msgList.get(0).trim();
                // Same framing as the other bind screens: 11 leading characters and the last one
                // are dropped before decoding.
                String substring = codeStr.substring(11, codeStr.length() - 1);
                String strdecode = MyUtil.getDecodeJSONStr(substring);
                codeMsgMap = Factory.getGson().fromJson(strdecode, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
        }
    }

    /**
     * A failed request keeps the table that was loaded in initWidget.
     */
    @Override
    public void getResultCodeFail() {

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        show = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        show = false;
    }

    @Override
    public void onClick(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                // Help text is the two search hints, one per line, with an empty second argument.
                showHelpPrompt(searchProductToast1 + "\n" + searchProductToast2, "");
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            case R.id.ivScanEslCode:
                // The focus moves before the camera scan, so that getData sends the result to this
                // field.
                showEslView();
                startScan();
                break;
            case R.id.ivSubmitEslCode:
                submitEslCode(etEslCode.getText().toString(), false);
                break;
            case R.id.ivScanItemCode:
                showGoodView();
                startScan();
                break;
            case R.id.ivQuerryName:
                submitGoodCode(etGoodCode.getText().toString(), false);
                break;
            case R.id.ivClearItemCode:
                // Clearing withdraws the goods half and puts the focus back on the goods field.
                hasSubmitItem = false;
                currentBarCode = "";
                etGoodCode.setText("");
                tvGoodName.setText("");
                showGoodView();
                break;
            case R.id.product_type:
            case R.id.et_product_type:
                // Built on the first tap from the anchor's current width and a quarter of the
                // screen height, then reused; the -6 y offset pulls it 6 pixels up over the
                // anchor's lower edge.
                if (pwProductType == null) {
                    pwProductType = new PopupWindow(this);
                    pwProductType.setWidth(productType.getWidth());
                    pwProductType.setHeight(UiTool.getScreenHeight(this) / 4);
                    pwProductType.setContentView(lvProductType);
                }
                pwProductType.setOutsideTouchable(true);
                pwProductType.showAsDropDown(productType, 0, -6);
                break;
            case R.id.search_product_type:
            case R.id.et_search_product_type:
                if (pwSearchProductType == null) {
                    pwSearchProductType = new PopupWindow(this);
                    pwSearchProductType.setWidth(searchProductType.getWidth());
                    // The search-mode popup is a fifth of the screen height, for its two rows.
                    pwSearchProductType.setHeight(UiTool.getScreenHeight(this) / 5);
                    pwSearchProductType.setContentView(lvSearchProductType);
                }
                pwSearchProductType.setOutsideTouchable(true);
                pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                break;
            default:
                break;
        }
    }

    /**
     * Scanner and camera-scan results go to whichever field has the focus.
     */
    @Override
    protected void getData(String data) {
        // setText is true, so the cleaned scanned value is also written into the field.
        if (etEslCode.hasFocus()) {
            submitEslCode(data, true);
        } else {
            submitGoodCode(data, true);
        }
    }

    @Override
    public void scanningListening() {
        // Hooks the hardware scanner to each field; a code goes only to the field that has the
        // focus, so one scan never fills both, and setText is false here.
        ScanKeyHelper.newBuilder().editText(etEslCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String code, boolean hasFocus) {
                if (hasFocus) {
                    submitEslCode(code, false);
                }
            }

            @Override
            public void onKeyBoard(String content) {

            }
        }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String code, boolean hasFocus) {
                if (hasFocus) {
                    submitGoodCode(code, false);
                }
            }

            @Override
            public void onKeyBoard(String content) {

            }
        }).build();
    }

    /**
     * An NFC tap gives the tag's hardware id; the server maps it to the ESL code.
     */
    @Override
    protected void getNfcData(NdefMessage[] msgs, Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        // The tag id bytes become a hex string; an empty result sends no request.
        String id = MyUtil.bytesToHexString(tag.getId());
        if (!StringUtils.isEmpty(id)) {
            mPresenter.getPricetagBarcodeByMac(id);
        }
    }

    @Override
    public void getBarcodeSuccess(String barcode) {
        // The server's label code goes to the ESL field, with the focus moved there first, and is
        // then checked like a typed code.
        showEslView();
        submitEslCode(barcode, true);
    }

    @Override
    public void getBarcodeFail(int code) {
        showBindFailMessage(code);
    }

    private static String cleanInput(String data) {
        // Null becomes empty. After trimming, inner newlines are removed, and spaces only when
        // there was no newline: "a b\nc" gives "a bc", while " ab c\n" trims to "ab c" and gives
        // "abc".
        String res = data == null ? "" : data.trim();
        if (res.contains("\n")) {
            res = res.replace("\n", "");
        } else if (res.contains(" ")) {
            res = res.replace(" ", "");
        }
        return res;
    }

    /**
     * An 8-character label number gets the "A0A3" prefix, as on the multi-goods bind screen.
     */
    private void submitEslCode(String data, boolean setText) {
        String res = cleanInput(data);
        // Empty input still goes to checkEslCode, so its handling of an empty code applies, and
        // nothing is sent.
        if (TextUtils.isEmpty(res)) {
            checkEslCode(res);
            return;
        }
        // Codes of any other length are kept as typed, so a full code can be entered directly.
        mEslCode = res.length() == 8 ? ConstUtil.PRE_ESL_CODE + res : res;
        if (setText) {
            etEslCode.setText(mEslCode);
            etEslCode.setSelection(mEslCode.length());
        }
        // checkEslCode checks the code locally before any network use.
        if (!checkEslCode(mEslCode)) {
            return;
        }
        if (WiFiUtil.NetworkDetector(this) == 0) {
            Application.showToast(networkError);
            return;
        }
        // Withdrawn while the check runs, so that a goods pick arriving meanwhile cannot bind the
        // new, still unchecked mEslCode.
        hasSubmitEslCode = false;
        mPresenter.querryESLIsAvailable(mEslCode);
    }

    @Override
    public void querryESLIsAvailableSuccess(String msg) {
        hasSubmitEslCode = true;
        // Writing the accepted code back keeps the flag, because the watcher sees matching text.
        etEslCode.setText(mEslCode);
        etEslCode.setSelection(mEslCode.length());
        // If the goods half is already accepted, the bind goes out now; otherwise the focus moves
        // on to the goods field.
        if (hasSubmitItem) {
            bindESLWithGoods();
        } else {
            showGoodView();
        }
    }

    @Override
    public void querryESLIsAvailableFail(int code) {
        // A rejected label clears the ESL half and returns the focus to it; a goods choice stays
        // accepted.
        hasSubmitEslCode = false;
        mEslCode = "";
        etEslCode.setText("");
        showEslView();
        showBindFailMessage(code);
    }

    @Override
    public void querryESLIsAvailableExp() {
        // An exception clears the ESL half the same way but shows no message.
        hasSubmitEslCode = false;
        mEslCode = "";
        etEslCode.setText("");
        showEslView();
    }

    private void submitGoodCode(String data, boolean setText) {
        String res = cleanInput(data);
        pullDataFlag = false;
        // A name search takes the text as is. Code searches first pass checkGoodCode and then
        // BaseUtils.itemBarcodeProcessing, and an empty result is reported as goods not found.
        if (isItemTitle) {
            currentBarCode = res;
        } else {
            if (!checkGoodCode(res)) {
                return;
            }
            currentBarCode = BaseUtils.itemBarcodeProcessing(res);
        }
        if (StringUtils.isEmpty(currentBarCode)) {
            Application.showToast(notExistGoodName);
            return;
        }
        if (setText) {
            etGoodCode.setText(currentBarCode);
            etGoodCode.setSelection(currentBarCode.length());
        }
        if (WiFiUtil.NetworkDetector(this) == 0) {
            Application.showToast(networkError);
            return;
        }
        // Withdrawn while the lookup runs; it comes back only through chooseItem.
        hasSubmitItem = false;
        // A field search asks for page 1 with 10 rows and startType 0; the dialog's paging
        // continues after that page.
        querryItemNameByCode(0, currentBarCode, 1, 10);
    }

    private void querryItemNameByCode(int startType, String barcode, int currentPage, int perPage) {
        Map<Object, Object> itemParams = new HashMap<>();
        // Exactly one of productCode, barCode and itemTitle carries the search text, chosen by the
        // search-type flags; fuzzy and type are always sent.
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", perPage);
        itemParams.put("storeId", storeId);
        // Goods that are not found are created with the default template only when auto-add is
        // switched on in the system settings.
        if (bindAddGoods) {
            // merchantId and the default template names come from Account and the stored settings.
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
        itemParams.put("type", 1);
        // startType is 0 for a search from the field and 1 for the dialog's pull listeners.
        mPresenter.pdaItemSelect(startType, itemParams);
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel) {
        if (!show) {
            // An answer that arrives while the screen is paused is ignored.
            return;
        }
        totalItems = itemModel.getTotalElements();
        // A single hit is picked directly, closing the pick dialog if a pull shrank the result to
        // one row; a total of 1 with an empty list falls through to the not-found branch.
        if (totalItems == 1 && itemModel.getList() != null && itemModel.getList().size() > 0) {
            if (productCodeDialog != null && productCodeDialog.isShowing()) {
                productCodeDialog.dismiss();
                productCodeDialog = null;
            }
            ItemModel.ListBean item = itemModel.getList().get(0);
            chooseItem(item.getBarCode(), item.getItemTitle());
        } else if (totalItems > 1) {
            // Several hits keep this page's rows and build or update the dialog.
            allitems = itemModel.getList() == null ? new ArrayList<ItemModel.ListBean>() : itemModel.getList();
            showMultiItemInfoDialog();
        } else {
            // No hit: inside the dialog only the pull animation ends; for a field search the focus
            // returns to the goods field and a not-found dialog is shown.
            hasSubmitItem = false;
            if (productCodeDialog != null && productCodeDialog.isShowing()) {
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh(true);
                } else if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadmore(true);
                }
            } else {
                showGoodView();
                new AutoDialog(this, notExistGoodName, 280, 280);
            }
        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int errorCode) {
        if (!show) {
            return;
        }
        // A failed pull only ends its animation as failed; a failed field search clears the shown
        // name, refocuses the goods field and shows the message for the code.
        if (pullDataFlag && smartRefreshLayout != null) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
        } else {
            hasSubmitItem = false;
            tvGoodName.setText("");
            showGoodView();
            showBindFailMessage(errorCode);
        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {
        // Same split for an exception, except that a field search only withdraws the goods half,
        // with no message.
        if (pullDataFlag && smartRefreshLayout != null) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
        } else {
            hasSubmitItem = false;
        }
    }

    /**
     * The goods is set; the bind goes out at once when the ESL code is already accepted.
     */
    private void chooseItem(String barCode, String title) {
        currentBarCode = barCode;
        // Accepted before setText, so the goods watcher keeps the flag; a null barcode puts the
        // cursor at 0.
        hasSubmitItem = true;
        etGoodCode.setText(currentBarCode);
        etGoodCode.setSelection(currentBarCode == null ? 0 : currentBarCode.length());
        tvGoodName.setText(title);
        // The bind goes out here only when the ESL code was accepted first; otherwise the focus
        // moves to the ESL field to wait for it.
        if (hasSubmitEslCode) {
            bindESLWithGoods();
        } else {
            showEslView();
        }
    }

    /**
     * 多个商品匹配时弹出列表供选择，列表支持下拉刷新和上拉加载。
     */
    private void showMultiItemInfoDialog() {
        // The dialog is built only when none exists; later calls while it is open only refresh its
        // rows and paging.
        if (productCodeDialog == null) {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            View v = getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(v);
            RecyclerView itemRecyclerView = v.findViewById(R.id.rvItemList);
            emptyView = v.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = v.findViewById(R.id.smart_refresh_layout);
            ImageView ivClose = v.findViewById(R.id.ivCloseDialog);

            Window window = productCodeDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 90% of the screen width and 80% of its height; on a 1080 by 1920 screen that gives
            // 972 by 1536.
            lp.width = (int) (Application.getWidth(this) * 0.9f);
            lp.height = (int) (Application.getHeight(this) * 0.8f);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            // Back and outside taps cannot close it; it closes only through a row pick or the
            // close icon.
            productCodeDialog.setCancelable(false);
            productCodeDialog.setCanceledOnTouchOutside(false);

            itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            itemRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            productListAdapter = new ProductListAdapter(null, itemTitle, itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);
            itemRecyclerView.setAdapter(productListAdapter);
            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, itemRecyclerView);
            // The first page (1, 10) has already been loaded by the lookup that opened the list.
            smartRefHelper.overPage = 1;
            itemRecyclerView.setNestedScrollingEnabled(false);
            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(itemRecyclerView);

            productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MyUtil.isFastClick()) {
                        return;
                    }
                    ItemModel.ListBean item = (ItemModel.ListBean) adapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // The picked row's barcode goes through the same processing as a typed code
                    // unless searching by name; an empty result leaves the dialog open.
                    String barCode = isItemTitle ? item.getBarCode() : BaseUtils.itemBarcodeProcessing(item.getBarCode());
                    if (StringUtils.isEmpty(barCode)) {
                        Application.showToast(notExistGoodName);
                        return;
                    }
                    // The dialog closes before chooseItem, which may start the bind right away.
                    closeProductDialog();
                    chooseItem(barCode, item.getItemTitle());
                }
            });
            smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshLayout) {
                    if (!show) {
                        return;
                    }
                    // Marked as a pull, so that a failure only stops the animation; both pulls
                    // query with currentBarCode, the text of the search that opened the list.
                    pullDataFlag = true;
                    smartRefHelper.onLoadmore();
                    querryItemNameByCode(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (!show) {
                        return;
                    }
                    pullDataFlag = true;
                    smartRefHelper.onRefresh();
                    querryItemNameByCode(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeProductDialog();
                    // Closing the dialog withdraws the goods half and clears its field.
                    hasSubmitItem = false;
                    currentBarCode = "";
                    etGoodCode.setText("");
                    showGoodView();
                }
            });
            productCodeDialog.show();
        }

        // A refresh replaces the rows, a load-more appends them. A load-more page as long as
        // the total of the last answer repeats rows already shown, so it adds nothing.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
        } else if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadmore(true);
            if (lastTotal != allitems.size()) {
                productListAdapter.addData(allitems);
            }
        } else {
            // Neither pulling nor loading means the dialog has just opened, so this first page
            // replaces any rows.
            productListAdapter.replaceData(allitems);
        }
        // The helper and the empty view get the server's total, which is then kept in lastTotal
        // for the next load-more.
        smartRefHelper.reqDataSucc(totalItems);
        emptyView.triggerOkOrEmpty(totalItems != 0);
        lastTotal = totalItems;
    }

    private void closeProductDialog() {
        if (productCodeDialog != null && productCodeDialog.isShowing()) {
            productCodeDialog.dismiss();
        }
        // Nulled even when it is not showing, so the next search with several hits builds a new
        // dialog, adapter and helper.
        productCodeDialog = null;
    }

    /**
     * 绑定价签与商品：POST zk/bind/addItemPriceTag with the ESL code, the goods barcode and the store.
     */
    private void bindESLWithGoods() {
        // Checked again here, so the bind is never sent with only one half accepted.
        if (!hasSubmitEslCode || !hasSubmitItem) {
            return;
        }
        Map<Object, Object> param = new HashMap<>();
        param.put("priceTagCode", mEslCode);
        param.put("itemBarCode", currentBarCode);
        param.put("storeId", storeId);
        // The loading indicator is shown before the request goes out.
        showLoading();
        mPresenter.bindESLWithGoods(param);
    }

    @Override
    public void bindESLWithGoodsSuccess(String msg) {
        // The server's message is preferred; an empty one falls back to the localised success
        // text.
        Application.showToast(TextUtils.isEmpty(msg) ? bindSuccessText : msg);
        // Ready for the next label: both fields are emptied and the ESL field takes the focus.
        hasSubmitEslCode = false;
        hasSubmitItem = false;
        // The flags are already cleared when the fields are emptied, so the text watchers have
        // nothing to withdraw.
        mEslCode = "";
        currentBarCode = "";
        etEslCode.setText("");
        etGoodCode.setText("");
        tvGoodName.setText("");
        showEslView();
    }

    @Override
    public void bindESLWithGoodsFail(int code) {
        // Both halves stay accepted; submitting either field again re-checks it and, on success,
        // sends the bind again.
        showBindFailMessage(code);
    }

    @Override
    public void bindESLWithGoodsExp() {

    }

    private void showEslView() {
        // The focus decides where getData sends scanned codes.
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }

    private void showGoodView() {
        etGoodCode.setFocusable(true);
        etGoodCode.setFocusableInTouchMode(true);
        etGoodCode.requestFocus();
    }

    /**
     * Search type: product code, barcode (default) or goods name.
     */
    private void initProductTypeView() {
        // Shows the barcode label to match the default isBarCode; indexes 0, 1 and 2 map to
        // product code, barcode and goods name.
        etProductType.setText(goodCode);
        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        productTypeArr.clear();
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);
        lvProductType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, productTypeArr));
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etProductType.setText(productTypeArr.get(i));
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                // The three flags are set together, so exactly one stays true.
                isProductCode = i == 0;
                isBarCode = i == 1;
                isItemTitle = i == 2;
            }
        });
    }

    /**
     * Search mode: precise or fuzzy (default).
     */
    private void initSearchProductTypeView() {
        // Shows the fuzzy label to match fuzzy's default of true; index 0 is precise and index 1
        // is fuzzy.
        etSearchProductType.setText(fuzzySearch);
        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        searchProductTypeArr.clear();
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);
        lvSearchProductType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, searchProductTypeArr));
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etSearchProductType.setText(searchProductTypeArr.get(i));
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();
                }
                fuzzy = i == 1;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a goods dialog that is still on screen.
        closeProductDialog();
        if (allitems != null) {
            allitems = null;
        }
    }

    /**
     * TextWatcher with empty before/on callbacks.
     */
    private abstract static class SimpleWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {

        }
    }
}
