/*
 * Searches a store's goods by product code, barcode or item title, in precise or fuzzy mode, and
 * shows the results as a paged list with pull-to-refresh and load-more. A search can start from a
 * scanner, from the keyboard's Done action or from the search icon. Each entry point checks and
 * normalizes the term into currentBarCode, then calls querryGoodForName, which builds itemParams
 * for mPresenter.pdaItemSelect. The presenter answers through querryItemByKeywordSuccess or
 * querryItemByKeywordFail. The flags hasSearch, isShow and optType, with the page counters in
 * smartRefHelper, decide whether a result page replaces the list, is appended to it, or is
 * ignored. initData dereferences goodsListAdapter, which is only assigned in initWidget.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.google.gson.Gson;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.QuerryGoodsListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.QuerryGoodsListModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.QuerryItemInfoContract;
import com.bratator.zkongesl.presenter.QuerryItemInfoPresenter;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.SmartRefHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the contract's View, so the presenter created in initPresenter reports query results
 * back through the two querryItemByKeyword callbacks below.
 */
public class NewQuerryItemInfoActivity extends PresenterActivity<QuerryItemInfoContract.Presenter> implements QuerryItemInfoContract.View {
    private static final String TAG = "QuerryItemInfoActivity";
    /**
     * Intent extra key that show writes and initWidget reads back, defaulting to
     * Account.getStoreId().
     */
    private static final String STORE_ID_KEY = "store_id";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_help)
    ImageView ivRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_input_good_name_code)
    EditText etGoodCode;

    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rvEmpty)
    EmptyView rvEmpty;

    /**
     * Column labels handed to the adapter; initWidget loads them from string resources and
     * initTranslateData may replace them with translated text plus a trailing ":".
     */
    private String priceTitle = "";
    private String vipPriceTitle = "";
    private String itemCodeTitle = "";
    private String templateAttrTitle = "";
    private String goodCodeHanziText;
    private String itemBarcodeBlankText;
    private String itemBarcodeSpecialText;
    private String keywordEmptyTip = "";
    /**
     * True when the current request came from the input box, so a successful result replaces the
     * list; refresh and load-more set it false so paging decides between replace and append.
     */
    private boolean hasSearch = false;
    /**
     * Loaded lazily the first time it is needed unless the translate map already filled it, so
     * later toasts reuse the cached text.
     */
    private String networkError = "";
    /**
     * Barcode and id of the last tapped row, passed to NewItemDetailsActivity when optType is 2.
     */
    private String barcode = "";
    private int itemId = 0;
    /**
     * Selects what optType() does: 1 and 3 re-run the query with the helper's page, 2 opens the
     * details screen, and 0 or any other value does nothing.
     */
    private int optType = 0;
    private long storeId;
    private QuerryGoodsListAdapter goodsListAdapter = null;
    /**
     * Gates the result callbacks and the pull listeners; set true in onPostResume and false in
     * onStop, so replies that arrive while the screen is stopped are dropped.
     */
    private boolean isShow = false;
    /**
     * Request map reused for every query and cleared right after each presenter call, so keys from
     * one request never leak into the next.
     */
    private Map<Object, Object> itemParams;
    private SmartRefHelper smartRefHelper;
    /**
     * Last term that passed checking; refresh and load-more query it again with the helper's page
     * numbers.
     */
    private String currentBarCode = "";

    /**
     * Cached toast texts, loaded from resources on first use.
     */
    private String notExistGoodName = "";
    private String goodCodeMsg = "";

    /**
     * Read once from SharedPreferences when the activity is constructed; when bindAddGoods is
     * true, querryItemNameByCode also sends the merchant id, the auto-add flag and these two
     * template values.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");

    @BindView(R.id.product_type)
    LinearLayout productType;
    @BindView(R.id.et_product_type)
    EditText etProductType;
    /**
     * Built in initProductTypeView and used as the content of pwProductType.
     */
    public ListView lvProductType;
    //精确:false，模糊:true
    public boolean fuzzy = true;
    @BindView(R.id.search_product_type)
    LinearLayout searchProductType;

    @BindView(R.id.et_search_product_type)
    EditText etSearchProductType;
    public ListView lvSearchProductType;
    /**
     * 商品編碼
     */
    public boolean isProductCode = false;
    /**
     * 條形碼
     **/
    public boolean isBarCode = true;
    /**
     * 商品名稱
     */
    public boolean isItemTitle = false;
    /**
     * Labels for the field dropdown; position 0 sets isProductCode, 1 sets isBarCode and 2 sets
     * isItemTitle, so exactly one flag is true after a pick. The defaults match the goodCode label
     * shown at position 1.
     */
    public List<String> productTypeArr = new ArrayList<>();
    /**
     * Created on the first tap of the field selector and reused after that.
     */
    private PopupWindow pwProductType;
    public List<String> searchProductTypeArr = new ArrayList<>();
    private PopupWindow pwSearchProductType;
    /**
     * Display labels taken from string resources, each of which the translate map can override by
     * the same key name.
     */
    public String commodityCode;
    public String goodCode;
    public String goodName;
    public String productTypeName;
    public String preciseSearch;
    public String fuzzySearch;
    public String searchProductToast1;
    public String searchProductToast2;
    public String searchProductTypeName;

    /**
     * The presenter gets this activity as its view, so it can call the success and failure
     * callbacks.
     */
    @Override
    protected QuerryItemInfoContract.Presenter initPresenter() {
        return new QuerryItemInfoPresenter(this);
    }

    /**
     * Starts this screen for the given store; the store id travels as a long extra.
     */
    public static void show(Context context, long storeId) {
        Intent intent = new Intent(context, NewQuerryItemInfoActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        context.startActivity(intent);
    }

    /**
     * Scanner input is treated as coming from a scan, so the processed code is written back into
     * the input box.
     */
    @Override
    protected void getData(String intentCode) {
        getData(intentCode, true);
    }

    /**
     * Normalizes raw input and starts a first-page search of 10 items. Only one cleanup branch
     * runs: if the input contains a newline, only newlines are removed and inner spaces stay, for
     * example "69 01\n23" becomes "69 0123". An empty or blank input returns without a toast.
     */
    protected void getData(String intentCode, boolean isFromScan) {
        final String code = intentCode.trim();
        LogUtil.d(TAG, "afterTextChanged:" + code);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String newCode = code;
        if (newCode.contains("\n")) {
            //扫描键盘枪 扫描有换行符  要删掉
            LogUtil.d(TAG, "换行");
            newCode = newCode.replace("\n", "");

        } else if (newCode.contains(" ")) {
            LogUtil.d(TAG, "空格");
            newCode = newCode.replace(" ", "");
        }
        // Title searches skip code checking and barcode processing and use the cleaned text as it
        // is.
        if (isItemTitle) {
            currentBarCode = newCode;
        } else {
            //1.校验是否输入正确
            if (!checkGoodCode(newCode)) {
                return;
            }
            // Processing can yield an empty string, and that case is reported as a nonexistent
            // item just below.
            currentBarCode = BaseUtils.itemBarcodeProcessing(newCode);
        }

        if (StringUtils.isEmpty(currentBarCode)) {
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            Application.showToast(notExistGoodName);
            return;
        }
        // Only scanner input rewrites the box, with the cursor placed at the end; typed input is
        // left untouched.
        if (isFromScan) {
            etGoodCode.setText(currentBarCode);
            etGoodCode.setSelection(currentBarCode.length());
        }
        // Marks this as a box search so the result replaces the whole list instead of being
        // appended.
        hasSearch = true;
        LogUtil.d(TAG, "商品条码输入框获得焦点，商品条码：" + currentBarCode);

        //查询商品
        querryGoodForName(0, currentBarCode, 1, 10);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // With no network, paging is left as it was, but results of later searches are shown.
        isShow = true;
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        }
        // Resets paging so the next refresh or load-more starts from page 1 with no pending
        // action.
        optType = 0;
        smartRefHelper.overPage = 1;
        isShow = true;
    }

    /**
     * Stopping hides the screen from the callbacks and resets paging, so a reply that arrives late
     * cannot change the list.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
        optType = 0;
        smartRefHelper.overPage = 1;
    }

    /**
     * Created in initData and registered for both pull directions of smartRefreshLayout.
     */
    OnRefLoadmoreListener onRefLoadmoreListener = null;

    /**
     * Wires the keyboard Done action, row taps and the pull listener onto widgets and the adapter
     * that initWidget has already built.
     */
    @Override
    protected void initData() {
        super.initData();
        itemParams = new HashMap<Object, Object>();

        etGoodCode
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        LogUtil.d(TAG, "goodcode onEditorAction:" + actionId);

                        // Only the Done action triggers a search. The handler always returns
                        // false, so the event is never marked as consumed.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            // Same checks as the search icon, but the text is not stripped of
                            // inner newlines or spaces, and the box is not rewritten.
                            if (isItemTitle) {
                                currentBarCode = etGoodCode.getText().toString().trim();
                            } else {
                                //1.校验是否输入正确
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

                            hasSearch = true;
                            //查询商品
                            querryGoodForName(0, currentBarCode, 1, 10);
                        }
                        return false;
                    }
                });

        // A tap within the fast-click window is ignored; otherwise the row's id and barcode are
        // kept and optType 2 opens the details screen.
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                QuerryGoodsListModel.ListBean item = (QuerryGoodsListModel.ListBean) adapter.getItem(position);
                itemId = item.getId();
                barcode = item.getBarCode();


                //点击列表项，跳转到详情界面
                optType = 2;
                LogUtil.d(TAG, "点击了：" + position + ",itemId:" + itemId);
                optType();

            }
        });


        onRefLoadmoreListener = new OnRefLoadmoreListener();
        smartRefreshLayout.setOnRefreshLoadmoreListener(onRefLoadmoreListener);
    }

    /**
     * Guards every query. An empty term clears the box and shows a prompt, and no network shows an
     * error. Both cases call finishPull so a running refresh or load-more animation stops instead
     * of spinning.
     */
    private void querryGoodForName(int method, String msg, int overPage, int perpage) {

        if (TextUtils.isEmpty(msg)) {
            etGoodCode.setText("");
            if (TextUtils.isEmpty(goodCodeMsg)) {
                goodCodeMsg = getString(R.string.et_input_good_code_text);
            }
            Application.showToast(goodCodeMsg);
            finishPull();
            return;
        }

        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            finishPull();
            return;
        }

        querryItemNameByCode(method, msg, overPage, perpage);
    }

    /**
     * Ends whichever pull animation is running and marks it failed; when no refresh is running it
     * calls finishLoadmore(false).
     */
    private void finishPull() {
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    /**
     * Fills itemParams and hands it to the presenter. For example, a fuzzy barcode search for page
     * 2 with 10 per page sends currentPage=2, pageSize=10, storeId, fuzzy=true, barCode=term and
     * type=1, plus the four bind keys when bindAddGoods is set. The field flags decide which
     * single key carries the term.
     */
    private void querryItemNameByCode(final int method, String msg, int overPage, int perpage) {

        itemParams.put("currentPage", overPage);
        itemParams.put("pageSize", perpage);
        itemParams.put("storeId", storeId);
        //绑定添加商品配置
        if (bindAddGoods) {
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", this.selectTemplate);
            itemParams.put("defaultAttrName", this.selectAttributes);
        }
        itemParams.put("fuzzy", fuzzy);
        if (isProductCode) {
            itemParams.put("productCode", msg);
        }
        if (isBarCode) {
            itemParams.put("barCode", msg);
        }
        if (isItemTitle) {
            itemParams.put("itemTitle", msg);
        }
        itemParams.put("type", 1);

        mPresenter.pdaItemSelect(itemParams);
        // Clearing after the call means the next request starts from an empty map.
        itemParams.clear();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_querry_item;
    }

    /**
     * Sets up the title bar, reads the store id and builds the list. initTranslateData runs after
     * the default titles are loaded and before the adapter is created, so the adapter receives any
     * translated labels.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.goods_info_text);
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (null != intent) {
            storeId =
                    intent.getLongExtra(STORE_ID_KEY,
                            Account.getStoreId());
        }
        priceTitle = Application.getStringText(R.string.item_price_text);
        vipPriceTitle = Application.getStringText(R.string.item_vip_price_text);
        itemCodeTitle = Application.getStringText(R.string.item_code_text);
        templateAttrTitle = Application.getStringText(R.string.attrname_text);
        initTranslateData();
        itemInfoList = new ArrayList<>();
        // Without an intent the store id falls back to the account's store.
        if (null == intent) {
            storeId = Account.getStoreId();
        }
        LogUtil.d(TAG, "获取的storeId：" + storeId);

        //定义一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        rvItemList.setLayoutManager(layoutManager);
        rvItemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Starts with no data; results arrive through replaceData and addData in the success
        // callback.
        goodsListAdapter = new QuerryGoodsListAdapter(null, priceTitle, vipPriceTitle, itemCodeTitle, templateAttrTitle);
        rvItemList.setAdapter(goodsListAdapter);
        // Owns the paging state (overPage, perpage) that onPostResume, onStop and optType() read
        // and reset.
        smartRefHelper = new SmartRefHelper(smartRefreshLayout, rvItemList);
        rvItemList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // Shows the empty image and text whenever the success callback reports zero results.
        rvEmpty.bind(rvItemList);
    }

    /**
     * One debounced handler for back, help, scan, search and the two dropdown selectors.
     */
    @OnClick({R.id.et_product_type, R.id.product_type, R.id.et_search_product_type, R.id.search_product_type,
            R.id.ivQuerryName, R.id.ivScanItemCode, R.id.iv_back, R.id.iv_help})
    void onClick(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_help:
                // Help shows the two translated tip strings on separate lines.
                String content = searchProductToast1 + "\n" + searchProductToast2;
                showHelpPrompt(content, "");
                break;
            // Focuses the input box before scanning so the scanned code lands in it.
            case R.id.ivScanItemCode:
                showGoodView();
                startScan();
                break;
            case R.id.ivQuerryName:
                if (isItemTitle) {
                    currentBarCode = etGoodCode.getText().toString().trim();
                } else {
                    //1.校验是否输入正确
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

                hasSearch = true;
                //查询商品
                querryGoodForName(0, currentBarCode, 1, 10);
                break;
            // The popup is built once, as wide as its anchor and a quarter of the screen tall (a
            // 1920 px screen gives 480 px), and drops down 6 px up so it overlaps the anchor's
            // edge.
            case R.id.product_type:
            case R.id.et_product_type:
                if (productTypeArr != null && productTypeArr.size() > 0) {
                    if (pwProductType == null) {
                        pwProductType = new PopupWindow(this);
                        pwProductType.setWidth(productType.getWidth());
                        int height = UiTool.getScreenHeight(this);
                        pwProductType.setHeight(height / 4);
                        pwProductType.setContentView(lvProductType);
                    }
                    pwProductType.setOutsideTouchable(true);
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.search_product_type:
            case R.id.et_search_product_type:
                // Same as the field selector, but one fifth of the screen tall, so 384 px on a
                // 1920 px screen.
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {
                    if (pwSearchProductType == null) {
                        pwSearchProductType = new PopupWindow(this);
                        pwSearchProductType.setWidth(searchProductType.getWidth());
                        int height = UiTool.getScreenHeight(this);
                        pwSearchProductType.setHeight(height / 5);
                        pwSearchProductType.setContentView(lvSearchProductType);
                    }
                    pwSearchProductType.setOutsideTouchable(true);
                    pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                }
                break;
        }
    }

    private void showGoodView() {
        etGoodCode.setFocusable(true);
        etGoodCode.setFocusableInTouchMode(true);
        etGoodCode.requestFocus();
    }

    /**
     * Loads the default labels from resources, then overwrites them with any matching entries from
     * the translate map. The dropdowns are built only at the end, so their items show the final
     * labels. A null map leaves the defaults.
     */
    private void initTranslateData() {
        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCode = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);
        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);
        Map translateMap = MessageCodeManager.getInstance().getTranslateMap();
        LogUtil.d(TAG, "initTranslateData:" + new Gson().toJson(translateMap));
        if (null != translateMap) {

            Iterator iter = translateMap.entrySet().iterator(); // Iterator over the entry set
            while (iter.hasNext()) { // Gets the next mapping
                Map.Entry entry = (Map.Entry) iter.next();
                String key = entry.getKey().toString(); // Get key name
                String val = entry.getValue().toString(); // Get key value
                // Each key updates only the label of the same name; keys that match none of these
                // are ignored.
                if ("normal_good_text".equals(key)) {
                    tvTitle.setText(val);
                    LogUtil.d(TAG, "key:" + key + ":" + val);
                } else if ("tvItemSalePrice".equals(key)) {
                    // Price, member-price, code and attribute labels get a ":" suffix because the
                    // adapter places the value right after the label.
                    priceTitle = val + ":";
                    LogUtil.d(TAG, "key:" + key + ":" + val);
                } else if ("tvMemberPrice".equals(key)) {
                    vipPriceTitle = val + ":";
                    LogUtil.d(TAG, "key:" + key + ":" + val);
                } else if ("tvItemCode".equals(key)) {
                    itemCodeTitle = val + ":";
                    LogUtil.d(TAG, "key:" + key + ":" + val);
                } else if ("tvTemplateAttr".equals(key)) {
                    templateAttrTitle = val + ":";
                    LogUtil.d(TAG, "key:" + key + ":" + val);
                } else if ("etItemCodeOrName".equals(key)) {
                    keywordEmptyTip = val;
                    LogUtil.d(TAG, "key:" + key + ":" + val);
                } else if ("tvNetworkConnectFail".equals(key)) {
                    networkError = val;
                    LogUtil.d(TAG, "key:" + key + ":" + val);

                } else if ("spinner_precise_search".equals(key)) {
                    preciseSearch = val;
                } else if ("spinner_commodity_code_text".equals(key)) {
                    commodityCode = val;
                } else if ("spinner_fuzzy_search".equals(key)) {
                    fuzzySearch = val;
                } else if ("good_code_text".equals(key)) {
                    goodCode = val;
                } else if ("search_product_toast1".equals(key)) {
                    searchProductToast1 = val;
                } else if ("search_product_toast2".equals(key)) {
                    searchProductToast2 = val;
                } else if ("tvItemName".equals(key)) {
                    goodName = val;
                } else if ("et_input_good_name_code_text".equals(key)) {
                    etGoodCode.setHint(val);
                }
            }
        }
        // Must come after the loop so the dropdown lists use the translated labels.
        initProductTypeView();
        initSearchProductTypeView();
    }

    /**
     * Shows the barcode label first to match the isBarCode default, then fills the list in the
     * order that onItemClick maps to the three flags.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCode);
        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);

        ArrayAdapter<String> productTypeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, productTypeArr);
        lvProductType.setAdapter(productTypeAdapter);
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry shows its label in the box, closes the popup and switches the
                // field flags; the next search then sends the matching key.
                productTypeName = productTypeArr.get(position);
                etProductType.setText(productTypeName);
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                if (position == 0) {
                    isProductCode = true;
                    isBarCode = false;
                    isItemTitle = false;
                }
                if (position == 1) {
                    isProductCode = false;
                    isBarCode = true;
                    isItemTitle = false;
                }
                if (position == 2) {
                    isProductCode = false;
                    isBarCode = false;
                    isItemTitle = true;
                }
            }
        });
    }

    /**
     * Shows the fuzzy label first to match the default fuzzy = true; position 0 is precise and
     * position 1 is fuzzy.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);
        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);
        ArrayAdapter<String> searchProductTypeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, searchProductTypeArr);
        lvSearchProductType.setAdapter(searchProductTypeAdapter);
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchProductTypeName = searchProductTypeArr.get(position);
                etSearchProductType.setText(searchProductTypeName);
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();
                }
                if (position == 0) {
                    fuzzy = false;
                }
                if (position == 1) {
                    fuzzy = true;
                }
            }
        });
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    /**
     * Both pull directions clear hasSearch, let the helper move its page counter, and then query
     * currentBarCode again through optType 3; while the screen is hidden, pulls do nothing.
     */
    class OnRefLoadmoreListener implements OnRefreshLoadmoreListener {

        @Override
        public void onLoadmore(RefreshLayout arg0) {
            if (isShow) {
                hasSearch = false;
                smartRefHelper.onLoadmore();
                optType = 3;
                optType();
            }
        }

        @Override
        public void onRefresh(RefreshLayout arg0) {
            if (isShow) {
                hasSearch = false;
                smartRefHelper.onRefresh();
                optType = 3;
                optType();
            }
        }

    }

    /**
     * Holds the last page returned by the presenter.
     */
    private List<QuerryGoodsListModel.ListBean> itemInfoList = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != itemInfoList && itemInfoList.size() > 0) {
            itemInfoList.clear();
            itemInfoList = null;
        }
    }

    /**
     * Applies one page of results. With totalNum > 0, a box search replaces the list, a refresh
     * replaces it and ends the refresh, and a load-more appends and ends the load. With zero
     * results, a search or refresh replaces the list and anything else appends. In both cases
     * reqDataSucc(totalNum) lets the helper update its paging; for example, 25 matches give pages
     * of 10, 10 and 5.
     */
    @Override
    public void querryItemByKeywordSuccess(QuerryGoodsListModel querryGoodsListModel) {
        if (!isShow) {//当前Activity已经不可见，是不能进行操作的
            return;
        }
        itemInfoList = querryGoodsListModel.getList();
        int totalNum = querryGoodsListModel.getTotalElements();
        if (totalNum > 0) {
            if (hasSearch) {//是否是通过输入框查询的
                goodsListAdapter.replaceData(itemInfoList);
            } else {
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh(true);
                    goodsListAdapter.replaceData(itemInfoList);
                    LogUtil.d(TAG, "isRefreshing true");
                } else {
                    LogUtil.d(TAG, "isRefreshing false");
                    smartRefreshLayout.finishLoadmore(true);
                    goodsListAdapter.addData(itemInfoList);
                }

            }
            smartRefHelper.reqDataSucc(totalNum);
        } else {
            // A search or refresh that returns nothing still replaces the list, which clears old
            // rows. A load-more that returns nothing appends the empty page, so the rows already
            // shown stay.
            if (hasSearch || smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                goodsListAdapter.replaceData(itemInfoList);
                LogUtil.d(TAG, "isRefreshing true");
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                goodsListAdapter.addData(itemInfoList);
            }
            smartRefHelper.reqDataSucc(totalNum);
        }

        // The empty view follows the server's total, not the page size, so an empty later page
        // with a nonzero total still keeps the list visible.
        if (totalNum == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            rvEmpty.triggerOkOrEmpty(false);
        } else {
            rvEmpty.triggerOkOrEmpty(true);
        }
    }

    /**
     * Stops any pull animation and lets the base class show the message for the error code;
     * replies that arrive while hidden are dropped.
     */
    @Override
    public void querryItemByKeywordFail(int errorCode) {
        if (!isShow) {//当前Activity已经不可见，是不能进行操作的
            return;
        }
        finishPull();
        showFailMessage(errorCode);
    }

    /**
     * Runs the action chosen in optType. Both query branches use the helper's current page and
     * page size, with the term in currentBarCode.
     */
    public void optType() {
        if (optType == 1) {
            //查询商品
            querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
        } else if (optType == 2) {
            NewItemDetailsActivity.show(this, barcode, itemId);
        } else if (optType == 3) {//上拉加载、下拉刷新后需要继续查询
            querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
        }
    }

    /**
     * Attaches the scan helper to the input box. Only real scans go to getData, with isFromScan
     * false so the box is not overwritten again; keyboard input reaches onKeyBoard and is ignored
     * there.
     */
    @Override
    public void scanningListening() {
        ScanKeyHelper.newBuilder().editText(etGoodCode).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean isScan) {
                        if (isScan) {
                            NewQuerryItemInfoActivity.this.getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {
                    }
                }).build();
    }

}
