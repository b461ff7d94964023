/*
 * Binds goods to a commercial display device and saves that binding. The device id (duid) comes
 * either from the launching intent or from a typed or scanned code, which may also carry a layout
 * id and a publication id. Each duid is looked up through the presenter, and a successful lookup
 * fills saveLcddata, which backs rvList. Goods are searched by code. A single match is appended at
 * once, while several matches open a paged picker dialog. The save button copies the list into
 * lcddata with 1-based sequence numbers and sends it to the presenter. The shared field
 * selectEdText decides whether scanner input goes to the display code (1) or to the goods code
 * (2).
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.NewLcdGoodsAdapter;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.QuerryGoodsListModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.LcdBindGoodsContract;
import com.bratator.zkongesl.presenter.LcdBindGoodsPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the view side of the presenter contract, so every presenter result arrives in one of the
 * callback methods below. It is also the focus listener for both code inputs, which keeps
 * selectEdText pointing at whichever field the user is in.
 */
public class LcdBindGoodsActivity extends PresenterActivity<LcdBindGoodsContract.Presenter> implements LcdBindGoodsContract.View, View.OnFocusChangeListener {

    private static final String TAG = "LcdBindGoodsActivity";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Puts only storeId in the intent. With no "duid" extra, initData takes the manual-entry
     * branch and the user must type or scan a display code.
     */
    public static void show(Context context, long storeId) {
        Intent intent = new Intent(context, LcdBindGoodsActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }
    /**
     * The value 10 also serves as the page size argument whenever a fresh goods search asks for
     * page 1.
     */
    private final int REQUEST_CODE_QUERY = 10;
    /**
     * Identifies the SearchGoodsActivity result that replaces one bound row.
     */
    private final int REQUEST_CODE_SEARCH = 222;
    private final int REQUEST_CODE_SCAN = 111;
    @BindView(R.id.btnSaveItemInfo)
    Button btnSaveItemInfo;
    /**
     * The cap on how many goods one display can hold. It is assigned only here, and it is checked
     * both before each search and when saving.
     */
    private int lcdNumber = 10;
    /**
     * Scratch list rebuilt on each save from saveLcddata, holding at most lcdNumber entries with
     * sequences set.
     */
    private List<LcdGoodsModel> lcddata = new ArrayList<>();
    /**
     * The list the adapter displays and the user edits. It is cleared and refilled on every
     * template lookup.
     */
    private List<LcdGoodsModel> saveLcddata = new ArrayList<>();
    /**
     * The currently selected display id. An empty value blocks saving and lookups.
     */
    private String duid = "";
    private long storeId;
    private String layoutId = "";
    private String publicationId = "";
    /**
     * 1 routes scanned or typed codes to the display lookup, and 2 routes them to the goods
     * search. Focus changes, scan buttons and a successful display lookup all update it.
     */
    private int selectEdText = 1;
    private String notExistGoodName = "";
    private String goodCodeMsg = "";
    private String networkError = "";
    /**
     * True only while the picker dialog's refresh or load-more is fetching. Failure callbacks then
     * end the refresh animation instead of showing an error toast.
     */
    private boolean pullDataFlag = false;
    private String anaQrFailMsg = "";
    /**
     * These three preferences are read once when the activity is constructed. When
     * bind_add_goods_type is true, every search also sends the auto-add fields built from the two
     * template values.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");
    private NewLcdGoodsAdapter lcdGoodsAdapter;
    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Search options picked from the two dropdowns. After any pick, exactly one of isProductCode,
     * isBarCode and isItemTitle is true. The defaults are fuzzy barcode search.
     */
    public boolean fuzzy = true;
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public boolean isItemTitle = false;
    public List<String> productTypeArr = new ArrayList<>();
    public ListView lvProductType;
    public List<String> searchProductTypeArr = new ArrayList<>();
    public ListView lvSearchProductType;

    public List<String> deviceModelArr = new ArrayList<>();
    public ListView lvDeviceModel;
    ArrayAdapter<String> deviceModelAdapter;
    public String productTypeName, searchProductTypeName, deviceModelName;
    public String commodityCode, goodCode, goodName, preciseSearch, fuzzySearch, searchProductToast1, searchProductToast2;
    /**
     * A single map reused for every search request. It is emptied right after each presenter call.
     */
    private Map<Object, Object> itemParams;
    private PopupWindow pwProductType;
    private PopupWindow pwSearchProductType;
    private PopupWindow pwDeviceModel;
    @BindView(R.id.et_good_code)
    EditText etGoodCode;
    private String currentBarCode = "";
    @BindView(R.id.et_product_type)
    EditText etProductType;
    @BindView(R.id.et_search_product_type)
    EditText etSearchProductType;
    @BindView(R.id.et_device_model)
    EditText etDeviceModel;
    @BindView(R.id.product_type)
    LinearLayout productType;
    @BindView(R.id.search_product_type)
    LinearLayout searchProductType;
    @BindView(R.id.li_device_model)
    LinearLayout liDeviceModel;
    @BindView(R.id.ivClearItemCode)
    ImageView ivClearItemCode;
    @BindView(R.id.tvGoodCodeTitle)
    TextView tvGoodCodeTitle;
    @BindView(R.id.ivTemplateImage)
    ImageView ivTemplateImage;
    @BindView(R.id.ivTemplateText)
    TextView ivTemplateText;
    public String deviceModelId;
    private int totalItems = 0;
    private Dialog productCodeDialog = null;
    private EmptyView emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private ProductListAdapter productListAdapter;
    /**
     * The page of results from the latest multi-match search. Refresh and load-more clear it
     * before asking for the next page.
     */
    private List<ItemModel.ListBean> allitems = null;
    /**
     * Stays empty. It is added on load-more when lastTotal equals the size of the new page, so
     * nothing is appended in that case.
     */
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<>();
    private String itemTitle = "";
    private String itemCode = "";
    private String itemProductCode = "";
    private String itemOriginalPrice = "";
    private String itemSalePrice = "";
    private ImageView ivClose;
    private String multiSpecMsg = "";
    /**
     * The server total seen by the previous dialog render. It is reset to 0 when a dialog item is
     * picked.
     */
    private int lastTotal = 0;
    @BindView(R.id.ivMaxText)
    TextView ivMaxText;
    @BindView(R.id.ivMaxLin)
    LinearLayout ivMaxLin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivScanLcdCode)
    ImageView ivScanLcdCode;
    @BindView(R.id.tv_lcd_code)
    TextView tvLcdCode;
    @BindView(R.id.tvView4)
    TextView tvView4;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.et_lcd_code)
    EditText etLcdCode;
    @BindView(R.id.add_device)
    CheckBox addDevice;
    @BindView(R.id.sw_binding_station)
    SwitchButton swBindingStation;
    /**
     * These four labels are handed to NewLcdGoodsAdapter when it is constructed, so they must
     * already hold their final text at that point.
     */
    String goodsCode;
    String goodsName;
    String goods;
    String replace;
    private String executeSuccessText;
    private String noLcdBindText;
    private String maximumSupport;
    private String individual;
    private String productTranslate;
    /**
     * Server-supplied translations keyed by string names. When it is null, only the resource
     * strings are used.
     */
    Map<Object, Object> translateMap;

    @Override
    protected LcdBindGoodsContract.Presenter initPresenter() {
        return new LcdBindGoodsPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_bind_goods;
    }

    /**
     * Order matters here. showRightTranslateFromServer must run before the adapter is built,
     * because it fills goodsCode, goodsName, goods and replace, which the adapter receives, and it
     * also builds both search dropdowns.
     */
    @Override
    protected void initData() {
        super.initData();
        // Pans the window rather than resizing it when the soft keyboard opens over the inputs.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText(R.string.lcd_bind_goods);
        showRightTranslateFromServer();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        lcdGoodsAdapter = new NewLcdGoodsAdapter(saveLcddata, new NewLcdGoodsAdapter.onItemListener() {
            @Override
            public void remove(int position) {
                LogUtils.e("remove=" + position);
                saveLcddata.remove(position);
                lcdGoodsAdapter.setNewData(saveLcddata);
                lcdGoodsAdapter.notifyItemChanged(position);
            }

            @Override
            public void replace(int position) {
                Intent intent = new Intent(LcdBindGoodsActivity.this, SearchGoodsActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("position", "" + position);
                startActivityForResult(intent, REQUEST_CODE_SEARCH);
            }
        }, goodsCode, goodsName, goods, replace);
        itemParams = new HashMap<>();
        rvList.setAdapter(lcdGoodsAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is missing, and that 0 is what later store checks
            // compare against.
            storeId = intent.getLongExtra("storeId", 0);
        }

        // When launched with a "duid" extra, the display is fixed. The entry field and scan icon
        // are hidden, the device name is shown instead, and the template lookup starts
        // immediately.
        if (intent != null && intent.getSerializableExtra("duid") != null) {
            layoutId = (String) intent.getSerializableExtra("LayoutId");
            duid = (String) intent.getSerializableExtra("duid");
            publicationId = (String) intent.getSerializableExtra("PublicationId");
            String diviceName = (String) intent.getSerializableExtra("diviceName");

            tvLcdCode.setVisibility(View.INVISIBLE);
            etLcdCode.setVisibility(View.GONE);
            ivScanLcdCode.setVisibility(View.GONE);

            tvView4.setVisibility(View.VISIBLE);
            tvEquipmentName.setVisibility(View.VISIBLE);
            tvEquipmentName.setText(diviceName);

            // An empty duid only shows a toast. Returning here also skips attaching the listeners
            // below and the device model query.
            if (StringUtils.isEmpty(duid)) {
                if (StringUtils.isEmpty(noLcdBindText)) {
                    noLcdBindText = getString(R.string.no_lcd_bind);
                }
                Application.showToast(noLcdBindText);
                return;
            } else {
                mPresenter.querryTemplate(0, duid);
            }
        } else {
            // Manual mode starts with the display code field focused, so the first scan is treated
            // as a display code.
            selectEdText = 1;
            focusView(etLcdCode);
        }

        // Sends the toggle state for the current display as a single-element duids array, with
        // type 13 and value 1 for on and 0 for off. The toggle's result only toasts success or
        // failure.
        swBindingStation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HashMap<String, Object> map = new HashMap<>();
                String[] duids;
                duids = new String[]{duid};
                map.put("duids", duids);
                map.put("type", 13);
                map.put("value", isChecked ? 1 : 0);
                mPresenter.hideBarcode(map);
            }
        });
        etLcdCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                selectEdText = 1;
                String duidText = etLcdCode.getText().toString().trim();
                querryCommercialDisplay(duidText, false);
                return false;
            }
        });
        // Only IME_ACTION_DONE starts a search. The raw text is normalised by
        // itemBarcodeProcessing first, and an empty result toasts "not exist" instead of
        // searching.
        etGoodCode.setOnEditorActionListener((view, i, keyEvent) -> {
            LogUtil.d(TAG, "goodcode onEditorAction:" + i);
            if (i == EditorInfo.IME_ACTION_DONE) {
                selectEdText = 2;
                currentBarCode = BaseUtils.itemBarcodeProcessing(etGoodCode.getText().toString().trim());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    return false;
                }
                pullDataFlag = false;
                // from 0 marks a fresh search, page 1, page size 10. pullDataFlag was cleared just
                // before so that failures toast.
                querryGoodForName(0, currentBarCode, 1, REQUEST_CODE_QUERY);
            }
            return false;
        });
        addDevice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    liDeviceModel.setVisibility(View.VISIBLE);
                } else {
                    liDeviceModel.setVisibility(View.GONE);
                }
            }
        });
        etGoodCode.setOnFocusChangeListener(this);
        etLcdCode.setOnFocusChangeListener(this);
        // The model list feeds the device model dropdown, which only matters once a failed lookup
        // reveals the add-device checkbox.
        mPresenter.querryDeviceModel();
    }

    /**
     * Builds the search-field dropdown. Index 0 selects product code, 1 barcode and 2 item title.
     * The initial text is goodCode, which matches the default isBarCode. Items are appended to
     * productTypeArr, so each call adds three more.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCode);
        // 设置要使用的视图布局
        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(0);
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, productTypeArr);
        lvProductType.setAdapter(adapter);
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                productTypeName = (String) productTypeArr.get(position);
                etProductType.setText(productTypeName);
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();//隐藏窗口
                }
                // Position maps one-to-one onto the order the three labels were added above. For
                // example, tapping the third row sets isItemTitle and clears the other two.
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
     * Builds the precise/fuzzy dropdown. Index 0 sets fuzzy to false and index 1 sets it to true.
     * The initial text is fuzzySearch, which matches the default fuzzy = true.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);
        // 设置要使用的视图布局
        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(0);
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, searchProductTypeArr);
        lvSearchProductType.setAdapter(adapter);
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchProductTypeName = (String) searchProductTypeArr.get(position);
                etSearchProductType.setText(searchProductTypeName);
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();//隐藏窗口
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

    /**
     * Runs after the device model list arrives. deviceModelArr was filled in the same order as
     * deviceModelData, so a list position indexes both.
     */
    private void initDeviceModelView() {
        // 设置要使用的视图布局
        lvDeviceModel = new ListView(this);
        lvDeviceModel.setBackgroundResource(R.color.colorDivider);
        lvDeviceModel.setDividerHeight(2);
        lvDeviceModel.setVerticalScrollBarEnabled(true);
        lvDeviceModel.setScrollBarStyle(0);
        deviceModelAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, deviceModelArr);
        lvDeviceModel.setAdapter(deviceModelAdapter);
        lvDeviceModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deviceModelName = (String) deviceModelArr.get(position);
                etDeviceModel.setText(deviceModelName);
                // Relies on that index alignment to turn the tapped name into the model id later
                // sent with saveTemplate.
                deviceModelId = deviceModelData.get(position).getId();
                if (pwDeviceModel != null && pwDeviceModel.isShowing()) {
                    pwDeviceModel.dismiss();//隐藏窗口
                }
            }
        });
        // 没有设备型号时不设置默认值
        if (deviceModelData != null && deviceModelData.size() > 0) {
            deviceModelName = deviceModelArr.get(0);
            deviceModelId = deviceModelData.get(0).getId();
            etDeviceModel.setText(deviceModelName);
        }
    }

    /**
     * 查询商品名称
     */
    private void querryGoodForName(int from, String currentBarCode, int page, int pageSize) {
        if (TextUtils.isEmpty(currentBarCode)) {
            etGoodCode.setText("");
            if (TextUtils.isEmpty(goodCodeMsg)) {
                goodCodeMsg = getString(R.string.et_input_good_code_text);
            }
            Application.showToast(goodCodeMsg);
        } else {
            if (WiFiUtil.NetworkDetector(this) == 0) {
                if (TextUtils.isEmpty(networkError)) {
                    networkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(networkError);
            } else {
                querryItemNameByCode(from, currentBarCode, page, pageSize);
            }
        }

    }

    List<DeviceModel> deviceModelData;

    /**
     * Refuses to search once the list is full. With lcdNumber 10 and ten rows, the toast reads
     * maximumSupport + "10" + individual + productTranslate. Otherwise it builds the request map.
     */
    private void querryItemNameByCode(int from, String currentBarCode, int page, int pageSize) {
        if (saveLcddata.size() >= lcdNumber) {
            Application.showToast(maximumSupport + lcdNumber + individual + productTranslate);
        } else {
            itemParams.put("code", currentBarCode);
            itemParams.put("currentPage", page);
            itemParams.put("pageSize", pageSize);
            itemParams.put("storeId", storeId);

            // With the auto-add preference on, the merchant id and the saved template category and
            // attribute names go along with the search.
            if(bindAddGoods){
                itemParams.put("merchantId", Account.getMerchantId());
                itemParams.put("autoAddItem", bindAddGoods);
                itemParams.put("defaultAttrCategory", selectTemplate);
                itemParams.put("defaultAttrName", selectAttributes);
            }

            // The code is always sent as "code" and is also copied into the one field chosen by
            // the search-type flags.
            itemParams.put("fuzzy", fuzzy);
            if (isProductCode) {
                itemParams.put("productCode", currentBarCode);
            }
            if (isBarCode) {
                itemParams.put("barCode", currentBarCode);
            }
            if (isItemTitle) {
                itemParams.put("itemTitle", currentBarCode);
            }
            itemParams.put("type", 1);
            // from is 0 for a fresh search and 1 for dialog paging. The map is emptied right after
            // the call, so no key from one search carries into the next.
            mPresenter.pdaItemSelect(from, itemParams);
            itemParams.clear();
        }
    }

    /**
     * Makes the view focusable by touch before requesting focus. The focus listener then updates
     * selectEdText.
     */
    private void focusView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }


    @OnClick({R.id.iv_back, R.id.btnSaveItemInfo, R.id.ivScanLcdCode, R.id.ivClearItemCode, R.id.ivScanItemCode, R.id.ivSubmitEslCode, R.id.product_type, R.id.et_product_type, R.id.search_product_type, R.id.et_search_product_type, R.id.et_device_model, R.id.li_device_model, R.id.iv_help})
    public void onViewClicked(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnSaveItemInfo:
                // Saving needs a display id and a non-zero cap. Otherwise the template image area
                // is swapped for the "no display bound" text.
                if (StringUtils.isEmpty(duid) || lcdNumber == 0) {
                    if (StringUtils.isEmpty(noLcdBindText)) {
                        noLcdBindText = getString(R.string.no_lcd_bind);
                    }
                    Application.showToast(noLcdBindText);
                    ivTemplateText.setVisibility(View.VISIBLE);
                    ivMaxText.setText("");
                    ivTemplateImage.setVisibility(View.GONE);
                    ivMaxLin.setVisibility(View.GONE);
                } else {
                    ivMaxLin.setVisibility(View.VISIBLE);
                    ivTemplateImage.setVisibility(View.VISIBLE);
                    ivTemplateText.setVisibility(View.GONE);
                    // Copies the first min(lcdNumber, size) rows with 1-based sequences. For
                    // example, with 3 rows and a cap of 10, only w = 0, 1 and 2 are copied, as
                    // sequences 1, 2 and 3. The model objects are shared, so rows in saveLcddata
                    // get the same sequence.
                    int col = saveLcddata.size();
                    lcddata.clear();
                    for (int w = 0; w < lcdNumber; w++) {
                        if (w + 1 <= col) {
                            LcdGoodsModel model = saveLcddata.get(w);
                            model.setSequence(w + 1);
                            lcddata.add(model);
                        }
                    }
                    // The checkbox is visible only after a lookup failed with code 52023003. If it
                    // is checked, the save also passes the store and the chosen device model. If
                    // it is unchecked, the display is looked up again instead. When hidden, store
                    // 0 and an empty model id are sent.
                    if (addDevice.getVisibility() == View.VISIBLE) {
                        if (addDevice.isChecked()) {
                            mPresenter.saveTemplate(storeId, duid, deviceModelId, lcddata);
                        } else {
                            mPresenter.querryTemplate(0, duid);
                        }
                    } else {
                        mPresenter.saveTemplate(0, duid, "", lcddata);
                    }
                }
                break;
            case R.id.ivScanLcdCode:
                //商显条码
                selectEdText = 1;
                // selectEdText is set before scanning so the result reaches the display lookup.
                startScan();
                break;
            case R.id.ivScanItemCode:
                selectEdText = 2;
                // Focusing the goods field and setting selectEdText to 2 together route the coming
                // scan to the goods search.
                showGoodView();
                startScan();
                break;
            case R.id.ivSubmitEslCode:
                //查询商品名称
                selectEdText = 2;
                // Same normalisation and empty check as the keyboard Done path.
                currentBarCode = BaseUtils.itemBarcodeProcessing(etGoodCode.getText().toString().trim());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                } else {
                    pullDataFlag = false;
                    querryGoodForName(0, currentBarCode, 1, REQUEST_CODE_QUERY);
                }
                break;
            case R.id.ivClearItemCode:
                // Refocuses the goods field and forgets the last searched code.
                showGoodView();
                currentBarCode = "";
                etGoodCode.setText("");
                break;
            case R.id.et_product_type:
            // Each dropdown's popup is created on first use and reused afterwards, sized to the
            // anchor width and a fraction of the screen height. The popup is shown only when its
            // list has entries.
            case R.id.product_type:
                if (productTypeArr != null && productTypeArr.size() > 0) {
                    if (pwProductType == null) {
                        pwProductType = new PopupWindow(this);
                        pwProductType.setWidth(productType.getWidth());
                        pwProductType.setHeight(UiTool.getScreenHeight(this) / 4);
                        pwProductType.setContentView(lvProductType);
                    }
                    pwProductType.setOutsideTouchable(true);
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.et_search_product_type:
            case R.id.search_product_type:
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {
                    if (pwSearchProductType == null) {
                        pwSearchProductType = new PopupWindow(this);
                        pwSearchProductType.setWidth(searchProductType.getWidth());
                        pwSearchProductType.setHeight(UiTool.getScreenHeight(this) / 5);
                        pwSearchProductType.setContentView(lvSearchProductType);
                    }
                    pwSearchProductType.setOutsideTouchable(true);
                    pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                }
                break;

            case R.id.et_device_model:
            case R.id.li_device_model:
                if (deviceModelArr != null && deviceModelArr.size() > 0) {
                    if (pwDeviceModel == null) {
                        pwDeviceModel = new PopupWindow(this);
                        pwDeviceModel.setWidth(UiTool.getScreenHeight(this) / 4);
                        pwDeviceModel.setHeight(UiTool.getScreenHeight(this) / 4);
                        pwDeviceModel.setContentView(lvDeviceModel);
                    }
                    pwDeviceModel.setOutsideTouchable(true);
                    pwDeviceModel.showAsDropDown(liDeviceModel, 0, -6);
                }
                break;
            case R.id.iv_help:
                // Shows both search help texts joined by a line break.
                showHelpPrompt(searchProductToast1 + "\n" + searchProductToast2, "");
                break;

        }
    }

    /**
     * Gaining focus makes onFocusChange set selectEdText to 2.
     */
    private void showGoodView() {
        etGoodCode.setFocusable(true);
        etGoodCode.setFocusableInTouchMode(true);
        etGoodCode.requestFocus();
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected void getData(String scanContent) {
        // Scanner input writes the parsed display id back into its field.
        getData(scanContent, true);

    }

    /**
     * Strips newlines if any are present, and strips spaces only when there is no newline. For
     * example, "AB 12\n" becomes "AB 12". The cleaned text is then routed by selectEdText.
     * isUpdateView affects only the display field, and a goods code is always written into its
     * field.
     */
    protected void getData(String scanContent, boolean isUpdateView) {
        String tagString = TAG;
        if (scanContent.length() > 0) {
            if (scanContent.contains("\n")) {
                LogUtil.d(tagString, "换行");
                scanContent = scanContent.replace("\n", "");
            } else if (scanContent.contains(" ")) {
                LogUtil.d(tagString, "空格");
                scanContent = scanContent.replace(" ", "");
            }
            if (selectEdText == 1) {
                //商显
                querryCommercialDisplay(scanContent, isUpdateView);
                return;
            }
            if (selectEdText == 2) {
                pullDataFlag = false;
                currentBarCode = BaseUtils.itemBarcodeProcessing(scanContent);
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                } else {
                    // Places the cursor after the code so further typing appends.
                    etGoodCode.setText(currentBarCode);
                    etGoodCode.setSelection(currentBarCode.length());
                    LogUtil.d(tagString, "商品条码输入框获得焦点，商品条码：" + currentBarCode);
                    querryGoodForName(0, currentBarCode, 1, REQUEST_CODE_QUERY);
                }
            }
        }
    }

    /**
     * A code with at least three comma-separated parts gives duid, layoutId and publicationId, and
     * extra parts are ignored. For example, "D1,L2,P3" gives duid "D1". Anything else becomes the
     * duid whole, such as "A,B", and leaves layoutId and publicationId at their previous values.
     */
    private void querryCommercialDisplay(String codeFormCamera, boolean isUpdate) {
        String[] mac_duid = codeFormCamera.split(",");
        if (mac_duid.length >= 3) {
            duid = mac_duid[0];
            layoutId = mac_duid[1];
            publicationId = mac_duid[2];
        } else {
            duid = codeFormCamera;
        }
        // Replaces the field text with just the duid, so a scanned triple does not stay in the
        // input.
        if (isUpdate) {
            etLcdCode.setText(duid);
        }
        if (StringUtils.isEmpty(duid)) {
            if (StringUtils.isEmpty(noLcdBindText)) {
                noLcdBindText = getString(R.string.no_lcd_bind);
            }
            Application.showToast(noLcdBindText);
        } else {
            mPresenter.querryTemplate(0, duid);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked goods entry re-enters getData with its barcode whatever the resultCode. It is
        // routed by the current selectEdText and does not write to the display field.
        if (requestCode == REQUEST_CODE_QUERY) {
            if (data != null) {
                QuerryGoodsListModel.ListBean model = (QuerryGoodsListModel.ListBean) data.getSerializableExtra("QuerryGoods");
                getData(model.getBarCode(), false);
                Bundle bundle = data.getExtras();
            }
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            // Overwrites the barcode and title of the row whose index was sent to
            // SearchGoodsActivity.
            int position = Integer.parseInt(data.getStringExtra("position"));
            String itemTitle = data.getStringExtra("itemTitle");
            String barCode = data.getStringExtra("barCode");

            LcdGoodsModel model = saveLcddata.get(position);
            model.setBarcode(barCode);
            model.setItemTitle(itemTitle);
            saveLcddata.set(position, model);
            lcdGoodsAdapter.setNewData(saveLcddata);
            lcdGoodsAdapter.notifyItemChanged(position);
        } else if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 2 from the scanner means the QR code could not be parsed, and the user
            // is told so.
            if (bundle.getInt("result_type") == 2) {
                if (TextUtils.isEmpty(anaQrFailMsg)) {
                    anaQrFailMsg = Application.getStringText(R.string.analysis_qr_code_fail_text);
                }
                Application.showToast(anaQrFailMsg);
            }
        }
    }

    @Override
    public void querryTemplateSuccess(LcdGoodsListModel model) {
        // && binds tighter than ||, so a display is accepted when the screen was opened with a
        // duid extra and the device is present, or when the device is present and belongs to this
        // storeId.
        if (getIntent().getSerializableExtra("duid") != null && model.getDevice() != null || model.getDevice() != null && (model.getDevice().getStoreId() == storeId)) {
            if (StringUtils.isEmpty(executeSuccessText)) {
                executeSuccessText = getString(R.string.execute_success_text);
            }
            Application.showToast(executeSuccessText);
            ivTemplateImage.setVisibility(View.VISIBLE);
            ivTemplateText.setVisibility(View.GONE);
            // A found display hides the add-device option, since it only applies after the
            // 52023003 failure.
            addDevice.setVisibility(View.GONE);
            liDeviceModel.setVisibility(View.GONE);
            if (model != null) {
                saveLcddata.clear();
                List<LcdGoodsModel> bindList = model.getBindList();
                ivMaxLin.setVisibility(View.VISIBLE);
                ivMaxText.setText(maximumSupport + lcdNumber + individual + productTranslate);
                // Keeps only bound entries that have a non-empty barcode, so empty slots from the
                // server are not listed.
                for (int y = 0; y < bindList.size(); y++) {
                    if (bindList.get(y).getBarcode() != null && !bindList.get(y).getBarcode().equals("")) {
                        saveLcddata.add(bindList.get(y));
                    }
                }
                if (model.getThumbnailUrl() != null) {
                    String thumbnailUrl = model.getThumbnailUrl();
                    String itemFontUrl = MyUtil.splicingUrl(thumbnailUrl);
                    Glide.with(this).load(itemFontUrl).into(ivTemplateImage);
                }
            }
            lcdGoodsAdapter.setNewData(saveLcddata);
            lcdGoodsAdapter.notifyDataSetChanged();
            rvList.scrollToPosition(this.saveLcddata.size() - 1);
            // After a display is loaded from the display field, focus moves to the goods field so
            // the next scan searches goods.
            if (selectEdText == 1) {
                selectEdText = 2;
                focusView(etGoodCode);
                return;
            }
        } else {
            // A device that is missing or belongs to another store cannot be bound here, so the
            // list is emptied.
            Application.showToast(MessageCodeManager.getInstance().getLcdCannotBound());
            saveLcddata.clear();
            lcdGoodsAdapter.setNewData(saveLcddata);
            lcdGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the list, then shows the server message whose key equals the error code as a String.
     * Keys of any other type never match, and no toast appears without a match.
     */
    @Override
    public void querryTemplateFail(int errorcode) {
        saveLcddata.clear();
        lcdGoodsAdapter.setNewData(saveLcddata);
        lcdGoodsAdapter.notifyDataSetChanged();

        String errorCodes = String.valueOf(errorcode);
        Map<Object, Object> localMsgMaps = MessageCodeManager.getInstance().getCodeMsgMap();
        if (localMsgMaps != null) {
            try {
                for (Map.Entry<Object, Object> entry : localMsgMaps.entrySet()) {
                    LogUtil.d(TAG, "=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    if (errorCodes.equals(entry.getKey())) {
                        Application.showToast(entry.getValue().toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(TAG, "解析异常errorcode，显示本地翻译");
            }
        }
        // Only this code reveals the add-device checkbox, which lets the next save register the
        // display with a chosen model.
        if (errorcode == 52023003) {
            addDevice.setVisibility(View.VISIBLE);
        } else {
            addDevice.setVisibility(View.GONE);
        }
    }

    @Override
    public void querryFormTemplateSuccess(List<LcdGoodsModel> model) {

    }

    @Override
    public void querryDeviceModelSuccess(List<DeviceModel> model) {
        // Stores the model list and appends each OEM model name in the same order, then builds the
        // dropdown from them.
        deviceModelData = model;
        if (model != null && model.size() > 0) {
            for (int i = 0; i < model.size(); i++) {
                deviceModelArr.add(model.get(i).getOemModel());
            }
        }
        initDeviceModelView();
    }

    @Override
    public void querryDeviceModelFail(int errorcode) {
    }

    @Override
    public void saveTemplateSuccess(String model) {
        if (StringUtils.isEmpty(executeSuccessText)) {
            executeSuccessText = getString(R.string.execute_success_text);
        }
        Application.showToast(executeSuccessText);
    }


    @Override
    public void hideBarcodeSuccess(String model) {
        if (StringUtils.isEmpty(executeSuccessText)) {
            executeSuccessText = getString(R.string.execute_success_text);
        }
        Application.showToast(executeSuccessText);
    }

    @Override
    public void hideBarcodeFail(int errorCode) {
        showBindFailMessage(errorCode);
    }


    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel model) {
        etGoodCode.setText("");
        totalItems = model.getTotalElements();
        if (totalItems > 0) {
            if (totalItems == 1) {//检索结果只有一条时不弹框，直接添加
                // A single match also closes any open picker. Nulling the field makes the next
                // multi-match build a fresh dialog.
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                currentBarCode = model.getList().get(0).getBarCode();
                String itemName = model.getList().get(0).getItemTitle();
                String barCodes = model.getList().get(0).getBarCode();
                addSaveData(itemName, barCodes);
            } else {
                allitems = model.getList();
                showMultiItemInfoDialog();
            }
        } else {
            showGoodView();
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            // While the picker is open, an empty page only ends its refresh or load-more
            // animation, without a separate message.
            if (productCodeDialog != null && productCodeDialog.isShowing()) {
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh(true);
                } else if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadmore(true);
                }
            } else {
                new AutoDialog(this, notExistGoodName, 280, 280);
            }
        }
    }
    /**
     * Appends one bound row and scrolls to it. The capacity check happens earlier, in
     * querryItemNameByCode, before the request is sent.
     */
    public void addSaveData(String itemName, String barCode) {
        LcdGoodsModel model = new LcdGoodsModel();
        model.setBarcode(barCode);
        model.setItemTitle(itemName);
        saveLcddata.add(model);
        lcdGoodsAdapter.setNewData(saveLcddata);
        lcdGoodsAdapter.notifyDataSetChanged();
        rvList.scrollToPosition(this.saveLcddata.size() - 1);
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int errorCode) {
        showGoodView();
        // Dialog paging failures end the refresh or load-more as failed, and fresh searches show
        // the mapped error message instead.
        if (pullDataFlag) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
        } else {
            showBindFailMessage(errorCode);
        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {
        if (pullDataFlag) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
        } else {
            // An exception during a fresh search forgets the searched code, so dialog paging
            // cannot reuse it.
            currentBarCode = "";
        }
    }


    @Override
    public void querryItemDetailsSuccess(MultiItemModel model) {

    }


    @Override
    public void querryItemDetailsFail(int errorCode) {

    }

    /**
     * Builds the picker only when productCodeDialog is null, at 90% of the screen width and 80% of
     * its height, and not cancellable. On later calls it merges the new page into the existing
     * adapter. Picking an item or tapping close dismisses it and nulls the field.
     */
    private void showMultiItemInfoDialog() {
        String tagHead = TAG;
        if (productCodeDialog == null) {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            View localView = getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(localView);
            RecyclerView itemRecycler = localView.findViewById(R.id.rvItemList);
            emptyView = localView.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = localView.findViewById(R.id.smart_refresh_layout);
            ivClose = localView.findViewById(R.id.ivCloseDialog);

            Window dialogWindow = productCodeDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            float density = getResources().getDisplayMetrics().density;
            int width = Application.getWidth(this);
            int height = Application.getHeight(this);
            LogUtil.d(tagHead, "Density:" + density + ",width:" + width + ",height:" + height);
            lp.width = (int) (0.9f * width); // 宽度
            lp.height = (int) (0.8f * height); // 高度
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            productCodeDialog.setCancelable(false);
            productCodeDialog.setCanceledOnTouchOutside(false);
            itemRecycler.setLayoutManager(new LinearLayoutManager(this));
            itemRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            productListAdapter = new ProductListAdapter(null, itemTitle, itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);
            itemRecycler.setAdapter(productListAdapter);
            // overPage is set to 1 before first use, and the refresh and load-more requests below
            // read the page number and size from overPage and perpage.
            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, itemRecycler);
            smartRefHelper.overPage = 1;
            itemRecycler.setNestedScrollingEnabled(false);
            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(itemRecycler);
            productCodeDialog.show();
        }
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Debounces taps so one row is not added twice.
                if (MyUtil.isFastClick()) return;
                ItemModel.ListBean item = (ItemModel.ListBean) adapter.getItem(position);
                String itemName = null;
                if (null != item) {
                    itemName = item.getItemTitle();
                }
                currentBarCode = BaseUtils.itemBarcodeProcessing(item.getBarCode());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                } else {
                    // The dialog is closed before the row is added, and lastTotal is reset so the
                    // next picker starts its comparison from zero.
                    if (productCodeDialog != null && productCodeDialog.isShowing()) {
                        productCodeDialog.dismiss();
                        productCodeDialog = null;
                    }
                    lastTotal = 0;
                    addSaveData(itemName, currentBarCode);
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pullDataFlag makes failure callbacks end this load-more rather than toast. from
                // = 1 marks a paging request, and the old page is cleared before the next one is
                // fetched.
                pullDataFlag = true;
                smartRefHelper.onLoadmore();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pullDataFlag = true;
                smartRefHelper.onRefresh();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }
        });

        // Refresh replaces the list with the new page and a plain first show appends it. On
        // load-more, a page whose size equals the previous total adds nothing. For example, with
        // lastTotal 25 and a page of 10, the 10 are appended.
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
            productListAdapter.addData(allitems);
        }
        // Reports the server total to the helper after every merge, so it can judge whether more
        // pages remain.
        smartRefHelper.reqDataSucc(totalItems);

        // Shows the empty layout only when the server total is zero.
        if (totalItems == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else {
            emptyView.triggerOkOrEmpty(true);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing discards the search, so the next code entry starts a fresh one.
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                etGoodCode.setText("");
                currentBarCode = "";
                showGoodView();
            }
        });

        // Remembers this total for the next load-more comparison.
        lastTotal = totalItems;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus changes the target. Losing focus keeps the last value, so a scan with
        // no field focused still goes to the last field used.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_lcd_code:
                    selectEdText = 1;
                    break;
                case R.id.et_good_code:
                    selectEdText = 2;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads every label from resources, then overrides each one whose translation is non-empty.
     * Product-code and price labels get a trailing colon only when taken from the map. The
     * dropdowns are built last because they copy commodityCode, goodCode, goodName, preciseSearch
     * and fuzzySearch when they are created.
     */
    private void showRightTranslateFromServer() {
        itemTitle = itemCode = getString(R.string.item_code_text);
        itemProductCode = getString(R.string.item_product_code_text);
        itemOriginalPrice = getString(R.string.item_orig_price_text);
        itemSalePrice = getString(R.string.item_price_text);

        String qr_code_text2 = getString(R.string.qr_code_text2);
        String hide_text = getString(R.string.hide_text);
        goodsCode = Application.getStringText(R.string.item_code_text);
        goodsName = Application.getStringText(R.string.goods_name_text);
        goods = Application.getStringText(R.string.item_search_text);
        replace = Application.getStringText(R.string.replace);
        productTranslate = Application.getStringText(R.string.item_search_text);
        individual = Application.getStringText(R.string.individual);
        maximumSupport = Application.getStringText(R.string.maximum_support);

        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCode = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);

        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);
        // notExistGoodName may be empty here, and each use falls back to the resource string in
        // that case.
        notExistGoodName = MessageCodeManager.getInstance().getTvNotExistItem();
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("item_search_text"))) {
                productTranslate = (String) translateMap.get("item_search_text");
            }


            if (!StringUtils.isEmpty((String) translateMap.get("lcd_bind_goods"))) {
                tvTitle.setText((String) translateMap.get("lcd_bind_goods"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("commercial_display"))) {
               tvLcdCode.setText((String) translateMap.get("commercial_display"));
            }

            if (!StringUtils.isEmpty((String) translateMap.get("equipment_name_text"))) {
                tvView4.setText((String) translateMap.get("equipment_name_text"));
            }

            if (!StringUtils.isEmpty((String) translateMap.get("tvSaveItemInfo"))) {
                btnSaveItemInfo.setText((String) translateMap.get("tvSaveItemInfo"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("no_lcd_bind"))) {
                noLcdBindText = (String) translateMap.get("no_lcd_bind");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("execute_success_text"))) {
                executeSuccessText = (String) translateMap.get("execute_success_text");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("qr_code_text2"))) {
                qr_code_text2 = (String) translateMap.get("qr_code_text2");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("hide_text"))) {
                hide_text = (String) translateMap.get("hide_text");
            }

            // The switch gets both on and off texts together, and only when both are non-empty.
            if (!StringUtils.isEmpty(qr_code_text2) && !StringUtils.isEmpty(hide_text)) {
                swBindingStation.setText(qr_code_text2, hide_text);
            }

            if (!StringUtils.isEmpty((String) translateMap.get("et_input_duid_layout_text"))) {
                etLcdCode.setHint((String) translateMap.get("et_input_duid_layout_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("et_input_good_name_code_text"))) {
                etGoodCode.setHint((String) translateMap.get("et_input_good_name_code_text"));
            }

            if (!StringUtils.isEmpty((String) translateMap.get("tvItemCode"))) {
                tvGoodCodeTitle.setText((String) translateMap.get("tvItemCode"));
                goodsCode = (String) translateMap.get("tvItemCode");
                itemTitle = itemCode = (String) translateMap.get("tvItemCode") + ":";
            }

            if (!StringUtils.isEmpty((String) translateMap.get("no_lcd_bind"))) {
                ivTemplateText.setText((String) translateMap.get("no_lcd_bind"));
            }

            if (!StringUtils.isEmpty((String) translateMap.get("tvItemName"))) {
                goodsName = (String) translateMap.get("tvItemName");
                goodName = (String) translateMap.get("tvItemName");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("item_search_text"))) {
                goods = (String) translateMap.get("item_search_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("replace"))) {
                replace = (String) translateMap.get("replace");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("maximum_support"))) {
                maximumSupport = (String) translateMap.get("maximum_support");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("individual"))) {
                individual = (String) translateMap.get("individual");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvItemProductCode"))) {
                itemProductCode = (String) translateMap.get("tvItemProductCode") + ":";
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvOriginalPrice"))) {
                itemOriginalPrice = (String) translateMap.get("tvOriginalPrice") + ":";
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvItemSalePrice"))) {
                itemSalePrice = (String) translateMap.get("tvItemSalePrice") + ":";
            }
            if (!StringUtils.isEmpty((String) translateMap.get("spinner_precise_search"))) {
                preciseSearch = (String) translateMap.get("spinner_precise_search");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("spinner_fuzzy_search"))) {
                fuzzySearch = (String) translateMap.get("spinner_fuzzy_search");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("spinner_commodity_code_text"))) {
                commodityCode = (String) translateMap.get("spinner_commodity_code_text");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("good_code_text"))) {
                goodCode = (String) translateMap.get("good_code_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("search_product_toast1"))) {
                searchProductToast1 = (String) translateMap.get("search_product_toast1");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("search_product_toast2"))) {
                searchProductToast2 = (String) translateMap.get("search_product_toast2");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("tvItemProductCode"))) {
                itemProductCode = (String) translateMap.get("tvItemProductCode") + ":";
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvOriginalPrice"))) {
                itemOriginalPrice = (String) translateMap.get("tvOriginalPrice") + ":";
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvItemSalePrice"))) {
                itemSalePrice = (String) translateMap.get("tvItemSalePrice") + ":";
            }
            // The add-device label is set only when a translation map exists.
            addDevice.setText(MessageCodeManager.getInstance().getAddDeviceToStore());

        }
        // Runs whether or not a translation map exists, so both dropdowns always get their items.
        initProductTypeView();
        initSearchProductTypeView();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void scanningListening() {
        // Attaches scan handling to both inputs, and only manual results are passed on. The
        // display field writes the parsed duid back (true), while the goods field does not
        // (false). Routing still follows selectEdText.
        com.bratator.zkongesl.util.ScanKeyHelper.newBuilder().editText(etLcdCode).icClear(false).OnScanSuccessListener(new com.bratator.zkongesl.util.ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isManual) {
                if (isManual) {
                    getData(barCode, true);
                }
            }

            @Override
            public void onKeyBoard(String barCode) {

            }
        }).build();
        com.bratator.zkongesl.util.ScanKeyHelper.newBuilder().editText(etGoodCode).icClear(false).OnScanSuccessListener(new com.bratator.zkongesl.util.ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isManual) {
                if (isManual) {
                    // Passing false keeps the display field unchanged, and the goods path writes
                    // its own normalised code into etGoodCode.
                    getData(barCode, false);
                }
            }

            @Override
            public void onKeyBoard(String barCode) {

            }
        }).build();
    }
}
