/*
 * Sends light-flash requests built from a chosen colour code, a duration in seconds and a target:
 * one goods barcode, one ESL code, or the whole store. Codes arrive by typing, by the scan helpers
 * or by the scan result listener, and getData normalises them according to currentFocusViewIndex
 * (1 for goods, 2 for ESL) before asking the presenter to look them up. A goods lookup with one
 * match writes its barcode back into the field. Several matches open a paged dialog whose chosen
 * row does the same. Labels start from string resources and are overridden by the server
 * translation map before the two search pickers are built.
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.LCDLightContract;
import com.bratator.zkongesl.presenter.LCDLightPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the single TextWatcher and focus listener shared by
 * etGoodCode and etEslCode, so watcher callbacks must look at currentFocusViewIndex to know which
 * field they are handling.
 */
public class LCDLightActivity extends PresenterActivity<LCDLightContract.Presenter> implements LCDLightContract.View, TextWatcher, View.OnFocusChangeListener {

    /**
     * Compared in onRequestPermissionsResult; results carrying any other request code are passed
     * to the superclass only.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    /**
     * Extras key that show() writes and initWidget reads; when the extra is absent, storeId falls
     * back to 0.
     */
    private static final String STORE_ID_KEY = "storeid_key";
    private final static String TAG = "LCDLightActivity";
    /**
     * Toggle state of the all-tags button: false means the next press starts lighting, true means
     * the next press sends the stop request.
     */
    private boolean isAllStartLight = false;
    /**
     * Colour code sent as lightCololr in every request; the default 1 is the code setLightColor
     * assigns to the red swatch.
     */
    private int lightCololr = 1;
    /**
     * Preset duration in seconds, 600 by default, the same value the ten-minute button sets; it is
     * not sent while isOtherTime is true.
     */
    private int lightTime = 10 * 60;
    /**
     * True only while the custom-time button is selected; requests then take their duration from
     * otherTimeEd instead of lightTime.
     */
    private boolean isOtherTime = false;
    /**
     * Server-provided translations keyed by resource-style names, read once in
     * showRightTranslateFromServer.
     */
    private Map<Object, Object> translateMap = null;
    private List<Map.Entry<String, Integer>> apList = null;
    private long storeId;
    /**
     * These three preferences are read once, when the activity is constructed; only when
     * bindAddGoods is true does querryItemNameByCode add the merchant, autoAddItem and default
     * attribute fields.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");

    Button startLight;
    Button endLight;
    TextView tenMinute, oneMinute, thirtyMinute, oneHour, fourHour, otherTime, twentySeconds;
    ImageView redImg, greenImg, blueImg, yellowImg, orangeImg, cyanImg, purpleImg, whiteImg;
    Button allStartLight;
    TextView tvTitle;
    TextView flashLightColorText;
    TextView flashLightTimeText;
    TextView tvPasswordPrompt;
    ImageView ivBack, ivRight, ivScanEslCode, ivScanItemCode;
    EditText otherTimeEd, etSearchProductType, etProductType, etGoodCode, etEslCode;
    /**
     * Label texts for the all-tags button's two states, filled only from the translation map and
     * swapped in onViewClicked.
     */
    private String flashLightAllStart;
    private String flashLightAllEnd;
    /**
     * Format string for the password prompt; its single argument is date.
     */
    private String passwordComingSoonExpired;
    Button goodCode;
    Button elsCode;
    FrameLayout elsCodeFr;

    FrameLayout goodCodeFr;

    LinearLayout searchTypeLin;
    LinearLayout productType;
    LinearLayout searchProductType;
    /**
     * Value passed to show(); the default -1 hides the password prompt, and anything above -1 is
     * formatted into passwordComingSoonExpired.
     */
    private int date = -1;

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected boolean needScanData() {
        return true;
    }


    /**
     * The presenter gets this view, and its results come back through the executeFlashLight and
     * querry... callbacks implemented below.
     */
    @Override
    protected LCDLightContract.Presenter initPresenter() {
        return new LCDLightPresenter(this);
    }

    /**
     * Opens this screen. storeId is sent with every light and query request; date controls the
     * password prompt built at the end of showRightTranslateFromServer.
     */
    public static void show(Context context, long storeId, int date) {
        final Intent i = new Intent(context, LCDLightActivity.class);
        i.putExtra(STORE_ID_KEY, storeId);
        i.putExtra("date", date);
        context.startActivity(i);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fire_lcdlight;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Set from resources first; showRightTranslateFromServer may replace the title if the map
        // has fire_light_text.
        tvTitle.setText(R.string.fire_light_text);
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getLongExtra(STORE_ID_KEY, 0);
            date = intent.getIntExtra("date", -1);
        }
        // Created before the network check so that querryItemNameByCode has a map even when the
        // rest of setup returns early.
        itemParams = new HashMap<>();
        // With no network the rest of setup is skipped, so the pickers stay unset for this
        // instance.
        if (WiFiUtil.NetworkDetector(this) == 0) {//【0：无网络可用】
            Application.showToast(translate("tvNetworkConnectFail", R.string.network_unavailable));
            return;
        }

        // Goods mode (currentFocusViewIndex 1) is the starting mode, so the goods field takes
        // focus first.
        showGoodView();

        // Both fields report to this activity; afterTextChanged decides what to update from the
        // current mode, not from which field changed.
        etGoodCode.setOnFocusChangeListener(this);
        etEslCode.setOnFocusChangeListener(this);

        etGoodCode.addTextChangedListener(this);
        etEslCode.addTextChangedListener(this);
        // Caps the custom duration at 14400 seconds, the same value the four-hour preset gives as
        // 4*60*60. Typing 20000 replaces the text with "14400", which fires this watcher again and
        // then passes.
        otherTimeEd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(android.text.Editable s) {
                String string = s.toString().trim();
                int length = string.length();
                if (!string.equals("")) {
                    int time = Integer.parseInt(string);
                    if (time > 14400) {
                        otherTimeEd.setText("14400");
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        // MyUtil helpers restrict input on the two code fields, with 80 and 60 passed as their
        // length arguments.
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode, 80);
        MyUtil.setEslOrShelfCodeCheck(etEslCode, 60);

        // Runs last because it needs every bound view and it builds the two picker lists.
        showRightTranslateFromServer();

    }

    /**
     * Picker lists and their texts, filled by showRightTranslateFromServer before
     * initProductTypeView and initSearchProductTypeView read them.
     */
    public ListView lvProductType;
    public ListView lvSearchProductType;
    public String commodityCode;
    public String goodCodeText;
    public String goodName;
    public String preciseSearch;
    public String fuzzySearch;
    public String searchProductToast1;
    public String searchProductToast2;

    /**
     * Builds the search-by picker. The order of productTypeArr fixes what each row means: 0 is
     * product code, 1 is barcode, 2 is name. The field starts on goodCodeText, which matches the
     * default isBarCode = true. Entries are appended, so each call adds three more rows.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCodeText);
        lvProductType = new ListView(LCDLightActivity.this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCodeText);
        productTypeArr.add(goodName);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(LCDLightActivity.this, android.R.layout.simple_list_item_1, productTypeArr);
        lvProductType.setAdapter(adapter);

        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Row position maps to exactly one of the three flags; querryItemNameByCode then
                // adds productCode, barCode or itemTitle with the typed code.
                productTypeName = productTypeArr.get(arg2);
                etProductType.setText(productTypeName);
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                if (arg2 == 0) {
                    isProductCode = true;
                    isBarCode = false;
                    isItemTitle = false;
                }
                if (arg2 == 1) {
                    isProductCode = false;
                    isBarCode = true;
                    isItemTitle = false;
                }
                if (arg2 == 2) {
                    isProductCode = false;
                    isBarCode = false;
                    isItemTitle = true;
                }
            }
        });
    }

    /**
     * Builds the match-mode picker: row 0 (precise) sets fuzzy to false and row 1 (fuzzy) sets it
     * to true. The field starts on fuzzySearch to match the default fuzzy = true.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);
        lvSearchProductType = new ListView(LCDLightActivity.this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(LCDLightActivity.this, android.R.layout.simple_list_item_1, searchProductTypeArr);
        lvSearchProductType.setAdapter(adapter);
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                searchProductTypeName = searchProductTypeArr.get(arg2);
                etSearchProductType.setText(searchProductTypeName);
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();
                }
                if (arg2 == 0) {
                    fuzzy = false;
                }
                if (arg2 == 1) {
                    fuzzy = true;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Done on the goods field trims the text, runs it through BaseUtils.itemBarcodeProcessing
        // and, unless that gives an empty code, queries page 1 of size 10 with requestType 0.
        // pullDataFlag is cleared so that a failure shows a message instead of ending a dialog
        // refresh.
        etGoodCode.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d(TAG, "goodcode onEditorAction:" + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentBarCode = BaseUtils.itemBarcodeProcessing(etGoodCode.getText().toString().trim());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                } else {
                    pullDataFlag = false;
                    querryGoodForName(0, currentBarCode, 1, 10);
                }
            }
            // Returning false leaves the IME action unconsumed, so the keyboard's default Done
            // handling still runs.
            return false;
        });

        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The code is taken on any editor action, but only Done switches to ESL mode and
                // checks availability through querryEsl.
                mEslCode = etEslCode.getText().toString().trim();
                LogUtil.d(TAG, "eslcode onEditorAction:" + actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    currentFocusViewIndex = 2;
                    querryEsl(mEslCode);
                }
                return false;
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Only warns; nothing is reloaded or reset when the network is missing.
        if (WiFiUtil.NetworkDetector(this) == 0) {//【0：无网络可用】
            Application.showToast(translate("tvNetworkConnectFail", R.string.network_unavailable));
            return;
        }
    }

    /**
     * Success and failure are both reported only as a flash toast with the presenter's message;
     * isAllStartLight is not reverted on failure.
     */
    @Override
    public void executeFlashLightSuccess(String message) {
        Application.showFlashToast(message);
    }

    @Override
    public void executeFlashLightFail( String message) {
        Application.showFlashToast(message);
    }


    /**
     * Central click dispatcher. The isFastClick guard drops rapid repeat taps before any case
     * runs.
     */
    public void onViewClicked(View view) {
        if (MyUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.all_start_light:
                // The starting request sends the selected duration. The custom time goes into the
                // map as trimmed text, while presets go in as an int number of seconds.
                if (!isAllStartLight) {
                    HashMap<String, Object> paramMap = new HashMap<>();
                    if (isOtherTime) {
                        if (isOtherTime && TextUtils.isEmpty(otherTimeEd.getText().toString().trim())) {
                            Application.showToast(translate("please_enter_fire_light_time", R.string.please_enter_fire_light_time));
                            return;
                        }
                        String otherTime = otherTimeEd.getText().toString().trim();
                        paramMap.put("lightTime", otherTime);//亮灯时长
                    } else {
                        paramMap.put("lightTime", lightTime);//亮灯时长
                    }
                    paramMap.put("storeId", storeId);//门店id
                    // targetExecution 1 and lightFrequency 2 are fixed in every light request
                    // built in this method.
                    paramMap.put("targetExecution", 1);
                    paramMap.put("lightCololr", lightCololr);//灯光颜色1：红 2：绿 3：蓝 4：黄 5：橙 6：青 7：紫 8：白
                    paramMap.put("lightFrequency", 2);
                    mPresenter.executeFlashLight(paramMap);
                    // The state and label flip as soon as the request is handed to the presenter,
                    // without waiting for executeFlashLightSuccess.
                    isAllStartLight = true;
                    allStartLight.setText(flashLightAllEnd);
                } else {
                    // Stopping is sent as the same request with lightTime 1 and no duration read
                    // from the pickers.
                    HashMap<String, Object> paramMap = new HashMap<>();
                    paramMap.put("storeId", storeId);//门店id
                    paramMap.put("targetExecution", 1);
                    paramMap.put("lightCololr", lightCololr);//灯光颜色1：红 2：绿 3：蓝 4：黄 5：橙 6：青 7：紫 8：白
                    paramMap.put("lightTime", 1);//亮灯时长
                    paramMap.put("lightFrequency", 2);
                    mPresenter.executeFlashLight(paramMap);
                    isAllStartLight = false;
                    allStartLight.setText(flashLightAllStart);
                }
                break;

            // Lights a single target with the chosen colour and duration. Goods mode sends the
            // field text under itemBarCodes, ESL mode under barCodes, both through
            // executeLedByBarCodes; the text is sent untrimmed.
            case R.id.start_light:
                HashMap<String, Object> paramMap = new HashMap<>();
                if (isOtherTime) {
                    if (isOtherTime && TextUtils.isEmpty(otherTimeEd.getText().toString().trim())) {
                        Application.showToast(translate("please_enter_fire_light_time", R.string.please_enter_fire_light_time));
                        return;
                    }
                    String otherTime = otherTimeEd.getText().toString().trim();
                    paramMap.put("lightTime", otherTime);//亮灯时长
                } else {
                    paramMap.put("lightTime", lightTime);//亮灯时长
                }
                paramMap.put("storeId", storeId);//门店id
                paramMap.put("targetExecution", 1);
                paramMap.put("lightCololr", lightCololr);//灯光颜色1：红 2：绿 3：蓝 4：黄 5：橙 6：青 7：紫 8：白
                paramMap.put("lightFrequency", 2);

                List<String> paramsList = new ArrayList<>();
                List<String> barCodesList = new ArrayList<>();
                // Nothing is sent when currentFocusViewIndex is neither 1 nor 2.
                if (currentFocusViewIndex == 1) {
                    if (TextUtils.isEmpty(etGoodCode.getText().toString())) {
                        Application.showToast(translate("et_input_good_code_edit", R.string.et_input_good_code_edit));
                        return;
                    } else {
                        barCodesList.add(etGoodCode.getText().toString());
                        paramMap.put("itemBarCodes", barCodesList);
                        mPresenter.executeLedByBarCodes(paramMap);
                    }
                } else if (currentFocusViewIndex == 2) {
                    if (TextUtils.isEmpty(etEslCode.getText().toString())) {
                        Application.showToast(translate("et_input_esl_code_edit", R.string.et_input_esl_code_edit));
                        return;
                    } else {
                        paramsList.add(etEslCode.getText().toString());
                        paramMap.put("barCodes", paramsList);
                        mPresenter.executeLedByBarCodes(paramMap);
                    }
                }
                break;

            // Ends lighting for one target: the same target choice as start_light, but lightTime
            // is fixed at 1 and neither duration setting is read.
            case R.id.end_light:
                HashMap<String, Object> params = new HashMap<>();
                params.put("lightTime", 1);//亮灯时长
                params.put("storeId", storeId);//门店id
                params.put("targetExecution", 1);
                params.put("lightCololr", lightCololr);//灯光颜色1：红 2：绿 3：蓝 4：黄 5：橙 6：青 7：紫 8：白
                params.put("lightFrequency", 2);
                List<String> codeList = new ArrayList<>();
                List<String> codesList = new ArrayList<>();
                if (currentFocusViewIndex == 1) {
                    if (TextUtils.isEmpty(etGoodCode.getText().toString())) {
                        Application.showToast(translate("et_input_good_code_edit", R.string.et_input_good_code_edit));
                        return;
                    } else {
                        codesList.add(etGoodCode.getText().toString());
                        params.put("itemBarCodes", codesList);
                        mPresenter.executeLedByBarCodes(params);
                    }
                } else if (currentFocusViewIndex == 2) {
                    if (TextUtils.isEmpty(etEslCode.getText().toString())) {
                        Application.showToast(translate("et_input_esl_code_edit", R.string.et_input_esl_code_edit));
                        return;
                    } else {
                        codeList.add(etEslCode.getText().toString());
                        params.put("barCodes", codeList);
                        mPresenter.executeLedByBarCodes(params);

                    }
                }
                break;
            // All eight swatches share setLightColor, which works out which one was clicked from
            // the view id.
            case R.id.red_img:
            case R.id.green_img:
            case R.id.blue_img:
            case R.id.yellow_img:
            case R.id.orange_img:
            case R.id.cyan_img:
            case R.id.purple_img:
            case R.id.white_img:
                setLightColor(view);
                break;
            // All duration buttons, including the custom one, share setTime.
            case R.id.twenty_seconds:
            case R.id.one_minute:
            case R.id.ten_minute:
            case R.id.thirty_minute:
            case R.id.one_hour:
            case R.id.four_hour:
            case R.id.other_time:
                setTime(view);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(LCDLightActivity.this, SystemSettingsActivity.class));
                break;
            // The popup is created on first open, with its width taken from the anchor at that
            // moment and a height of one fifth of the screen, then reused. It is skipped when the
            // list is empty, as happens when initWidget returned early without network.
            case R.id.et_search_product_type:
            case R.id.search_product_type:
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {
                    if (pwSearchProductType == null) {
                        pwSearchProductType = new PopupWindow(LCDLightActivity.this);
                        pwSearchProductType.setWidth(searchProductType.getWidth());
                        pwSearchProductType.setHeight(UiTool.getScreenHeight(LCDLightActivity.this) / 5);
                        pwSearchProductType.setContentView(lvSearchProductType);
                    }
                    pwSearchProductType.setOutsideTouchable(true);
                    pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                }
                break;
            case R.id.et_product_type:
            case R.id.product_type:
                // Same lazy pattern as the match-mode popup, with a height of one quarter of the
                // screen.
                if (productTypeArr != null && productTypeArr.size() > 0) {
                    if (pwProductType == null) {
                        pwProductType = new PopupWindow(LCDLightActivity.this);
                        pwProductType.setWidth(productType.getWidth());
                        pwProductType.setHeight(UiTool.getScreenHeight(LCDLightActivity.this) / 4);
                        pwProductType.setContentView(lvProductType);
                    }
                    pwProductType.setOutsideTouchable(true);
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.iv_help:
                // The two tip texts are shown as two lines in one help prompt.
                String message = searchProductToast1 + "\n" + searchProductToast2;
                showHelpPrompt(message, "");
                break;
            // Switches to goods mode: it swaps the two buttons' checked styles and shows the goods
            // frame and the search-type row.
            case R.id.good_code:
                currentFocusViewIndex = 1;
                goodCode.setBackground(getResources().getDrawable(R.mipmap.btn_submit_checked));
                goodCode.setTextColor(getResources().getColor(R.color.colorWhite));
                elsCode.setBackground(getResources().getDrawable(R.mipmap.iv_select_server_ip));
                elsCode.setTextColor(getResources().getColor(R.color.colorShop));
                goodCodeFr.setVisibility(View.VISIBLE);
                searchTypeLin.setVisibility(View.VISIBLE);
                elsCodeFr.setVisibility(View.GONE);
                showGoodView();
                break;
            // Switches to ESL mode; the search-type row is hidden because it only affects goods
            // queries.
            case R.id.els_code:
                currentFocusViewIndex = 2;
                goodCode.setBackground(getResources().getDrawable(R.mipmap.iv_select_server_ip));
                goodCode.setTextColor(getResources().getColor(R.color.colorShop));
                elsCode.setBackground(getResources().getDrawable(R.mipmap.btn_submit_checked));
                elsCode.setTextColor(getResources().getColor(R.color.colorWhite));
                goodCodeFr.setVisibility(View.GONE);
                searchTypeLin.setVisibility(View.GONE);
                elsCodeFr.setVisibility(View.VISIBLE);
                showEslView();
                break;
            // The scan icon does two jobs. If the ESL field has content (hasScanEsl, set by
            // afterTextChanged), it clears the field and the verification flags; otherwise it
            // starts a scan.
            case R.id.ivScanEslCode:
                currentFocusViewIndex = 2;
                showEslView();
                if (hasScanEsl) {
                    hasScanEsl = false;
                    hasSubmitEsl = false;
                    mEslCode = "";
                    etEslCode.setText("");
                    ivScanEslCode.setImageResource(R.mipmap.iv_scan);
                } else {
                    startScan();//开启扫描
                }
                break;
            case R.id.ivScanItemCode:
                currentFocusViewIndex = 1;
                showGoodView();
                // Same clear-or-scan choice for the goods field; clearing also empties
                // currentBarCode so a later query cannot reuse the old code.
                if (hasScanItem) {
                    hasScanItem = false;
                    mGoodCode = "";
                    currentBarCode = "";
                    etGoodCode.setText("");
                    ivScanItemCode.setImageResource(R.mipmap.iv_scan);
                } else {
                    startScan();//开启扫描
                }
                break;
            // Submits the goods field, doing the same as Done on etGoodCode.
            case R.id.ivSubmitEslCode:
                currentBarCode = BaseUtils.itemBarcodeProcessing(etGoodCode.getText().toString().trim());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                } else {
                    pullDataFlag = false;
                    querryGoodForName(0, currentBarCode, 1, 10);
                }
                break;
        }

    }


    /**
     * Walks all eight swatches and gives the clicked one the selected shape and its code, while
     * the other seven get the plain shape, so one swatch stays highlighted. Clicking blue, for
     * example, sets lightCololr to 3.
     */
    public void setLightColor(View view) {
        if (view.getId() == R.id.red_img) {
            lightCololr = 1;
            redImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            redImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.green_img) {
            lightCololr = 2;
            greenImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            greenImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.blue_img) {
            lightCololr = 3;
            blueImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            blueImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.yellow_img) {
            lightCololr = 4;
            yellowImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            yellowImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.orange_img) {
            lightCololr = 5;
            orangeImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            orangeImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.cyan_img) {
            lightCololr = 6;
            cyanImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            cyanImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.purple_img) {
            lightCololr = 7;
            purpleImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            purpleImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.white_img) {
            lightCololr = 8;
            whiteImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            whiteImg.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
    }

    /**
     * Same pattern for durations; one_hour, for example, sets lightTime to 3600. other_time only
     * sets isOtherTime and keeps the previous lightTime, while any preset clears isOtherTime.
     */
    public void setTime(View view) {

        if (view.getId() == R.id.twenty_seconds) {
            lightTime = 20;
            twentySeconds.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            twentySeconds.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.one_minute) {
            lightTime = 60;
            oneMinute.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            oneMinute.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.ten_minute) {
            lightTime = 10 * 60;
            tenMinute.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            tenMinute.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.thirty_minute) {
            lightTime = 30 * 60;
            thirtyMinute.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            thirtyMinute.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.one_hour) {
            lightTime = 60 * 60;
            oneHour.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            oneHour.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.four_hour) {
            lightTime = 4 * 60 * 60;
            fourHour.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            fourHour.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
        if (view.getId() == R.id.other_time) {
            isOtherTime = true;
            otherTime.setBackground(getResources().getDrawable(R.drawable.lcd_light_select_shape));
        } else {
            isOtherTime = false;
            otherTime.setBackground(getResources().getDrawable(R.drawable.lcd_light_shape));
        }
    }

    /**
     * All grants lead to doScan; any denial opens the app details page. An empty grantResults
     * array counts as all granted because the loop never runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了, 则开始扫描
                doScan();
            } else {
                // 引导用户去应用权限管理中手动打开权限
                PermissionUtils.openAppDetails(this);
            }
        }
    }

    /**
     * The scan starts only when ScanUtils.isFastClick() returns true. Its results go through
     * onScanResultListener into getData with isNeedUpdate true.
     */
    private void doScan() {
        if (ScanUtils.isFastClick()) {
            ScanUtils.getInstance().initScan(LCDLightActivity.this, onScanResultListener);
        }
    }


    private boolean hasScanItem = false;
    /**
     * Current input mode: 1 for goods, 2 for ESL. It drives the text watcher, getData and the
     * single-target light requests.
     */
    private int currentFocusViewIndex = 1;
    private String mGoodCode = "";
    private String currentBarCode = "";
    /**
     * Set true only by the dialog's refresh and load-more listeners; it tells the failure
     * callbacks to end the dialog's animation instead of showing a message.
     */
    private boolean pullDataFlag = false;
    /**
     * Message texts here are loaded lazily from resources the first time they are needed, then
     * reused.
     */
    private String notExistGoodName = "";
    private String goodCodeMsg = "";

    private boolean hasScanEsl = false;
    /**
     * Set by the ESL availability callbacks and cleared by any edit to the ESL field, so a changed
     * code has to be checked again.
     */
    private boolean hasSubmitEsl = false;
    private String mEslCode = "";
    private String invalidateCodeMsg = "";
    private String eslCodeMsg = "";
    private String networkError = "";

    private boolean eslIsOk = false;

    /**
     * Created on first open in onViewClicked.
     */
    private PopupWindow pwProductType, pwSearchProductType;
    public List<String> productTypeArr = new ArrayList<>();
    public List<String> searchProductTypeArr = new ArrayList<>();
    public String productTypeName;
    public String searchProductTypeName;

    /**
     * Returns quietly when checkEslCode returns false and shows a toast when there is no network;
     * only otherwise does the presenter check availability.
     */
    private void querryEsl(String mEslCode) {
        if (!checkEslCode(mEslCode)) {
            return;
        }
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        }
        mPresenter.querryESLIsAvailable(mEslCode);
    }

    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String resultCode) {
            // Camera scan results pass through getData with isNeedUpdate true, so the field is
            // rewritten with the normalised code.
            getData(resultCode);
        }
    };


    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString().trim();
        int len = code.length();
        LogUtil.d(TAG, "afterTextChanged:" + code + ",len:" + len);
        switch (currentFocusViewIndex) {
            case 1:
                LogUtil.d(TAG, "inputType>>>>>1");
                // A non-empty field switches the scan icon to a clear icon, which changes what a
                // tap on it does in onViewClicked.
                if (len > 0) {
                    hasScanItem = true;
                    ivScanItemCode.setImageResource(R.mipmap.iv_clear_inputmb);
                } else {
                    hasScanItem = false;
                    ivScanItemCode.setImageResource(R.mipmap.iv_scan);
                }
                // Stores the raw, untrimmed text, unlike the IME and submit paths, which trim
                // before querying.
                mGoodCode = s.toString();
                currentBarCode = s.toString();
                break;
            case 2:
                LogUtil.d(TAG, "inputType>>>>>2");
                if (len > 0) {
                    hasScanEsl = true;
                    ivScanEslCode.setImageResource(R.mipmap.iv_clear_inputmb);
                } else {
                    hasScanEsl = false;
                    ivScanEslCode.setImageResource(R.mipmap.iv_scan);
                }
                // Any ESL edit cancels a previous successful availability check.
                if (hasSubmitEsl) {
                    hasSubmitEsl = false;
                }
                mEslCode = s.toString();
                if (eslIsOk) {
                    eslIsOk = false;
                }
                break;
        }
    }

    /**
     * Makes the goods field focusable and requests focus, as showEslView does for the ESL field.
     */
    private void showGoodView() {
        etGoodCode.setFocusable(true);
        etGoodCode.setFocusableInTouchMode(true);
        etGoodCode.requestFocus();
    }

    // 返回true表示条码前缀无法转换
    private boolean codeReplaceZero(String upc) {
        if (upc.startsWith("21") || upc.startsWith("22") || upc.startsWith("20")) {
            mGoodCode = new StringBuffer().append("20").append(upc.substring(2, 8)).append("00000").toString();
            etGoodCode.setText(mGoodCode);
            return false;
        } else if (upc.startsWith("23") || upc.startsWith("24")) {
            mGoodCode = (new StringBuffer().append("23").append(upc.substring(2, 8)).append("00000").toString());
            etGoodCode.setText(mGoodCode);
            return false;
        }
        return true;
    }

    // 返回true表示条码前缀无法转换
    private boolean codeReplaceEan13(String upc) {
        // Like codeReplaceZero, but pads with four zeros and appends what UiTool.getChecksum
        // returns for those 12 characters. For example, "2112345678901" gives "201234560000"
        // followed by the checksum.
        if (upc.startsWith("21") || upc.startsWith("22") || upc.startsWith("20")) {
            StringBuffer sb = new StringBuffer();
            sb.append("20").append(upc.substring(2, 8)).append("0000").toString();
            mGoodCode = (sb.append(UiTool.getChecksum(sb.toString())).toString());
            etGoodCode.setText(mGoodCode);
            return false;
        } else if (upc.startsWith("23") || upc.startsWith("24")) {
            StringBuffer sb = new StringBuffer();
            sb.append("23").append(upc.substring(2, 8)).append("0000").toString();
            mGoodCode = (sb.append(UiTool.getChecksum(sb.toString())).toString());
            etGoodCode.setText(mGoodCode);
            return false;
        }
        return true;
    }

    /**
     * The single-argument form always rewrites the field.
     */
    @Override
    protected void getData(String data) {
        getData(data, true);
    }

    public void onFocusChange(View v, boolean hasFocus) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    protected void getData(String data, boolean isNeedUpdate) {
        // Empty or whitespace-only input is ignored. After the trim, newlines are removed if there
        // are any; otherwise spaces are. So "12 34" becomes "1234", but "12\n 34" becomes "12 34".
        String tempData = data.trim();
        LogUtil.d(TAG, "afterTextChanged:" + tempData);
        if (TextUtils.isEmpty(tempData)) {
            return;
        }
        if (tempData.contains("\n")) {
            LogUtil.d(TAG, "换行");
            tempData = tempData.replace("\n", "");
        } else if (tempData.contains(" ")) {
            LogUtil.d(TAG, "空格");
            tempData = tempData.replace(" ", "");
        }
        switch (currentFocusViewIndex) {
            case 1:
                pullDataFlag = false;
                // The rule comes from the new_goods_codes_type preference, "1" by default. Rule 2
                // strips leading zeros, so "000123" becomes "123" and "000" becomes empty, which
                // later shows the enter-code prompt.
                if ("2".equals(SPUtils.getInstance().getString("new_goods_codes_type", "1"))) {
                    mGoodCode = tempData.replaceAll("^(0+)", "");
                    etGoodCode.setText(mGoodCode);
                } else if ("3".equals(SPUtils.getInstance().getString("new_goods_codes_type", "1"))) {
                    // With rule 3, a code of 13 or more characters is used as scanned.
                    if (tempData.length() < 13) {
                        // UiTool.addLeadingZeros pads codes shorter than 13 characters.
                        mGoodCode = UiTool.addLeadingZeros(tempData);
                        etGoodCode.setText(mGoodCode);
                    } else {
                        mGoodCode = tempData;
                    }
                } else if ("4".equals(SPUtils.getInstance().getString("new_goods_codes_type"))) {
                    // Codes shorter than 8 characters, or with a prefix codeReplaceZero cannot
                    // convert, stop here with the not-found toast; otherwise mGoodCode holds the
                    // converted code.
                    if (tempData.length() < 8 || codeReplaceZero(tempData)) {
                        if (TextUtils.isEmpty(notExistGoodName)) {
                            notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                        }
                        Application.showToast(notExistGoodName);
                        return;
                    }
                } else if ("5".equals(SPUtils.getInstance().getString("new_goods_codes_type"))) {
                    if (tempData.length() < 8 || codeReplaceEan13(tempData)) {
                        if (TextUtils.isEmpty(notExistGoodName)) {
                            notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                        }
                        Application.showToast(notExistGoodName);
                        return;
                    }
                } else {
                    mGoodCode = tempData;
                }
                // The scan-key path passes false, so the field is neither rewritten nor selected.
                // Selecting everything lets the next typed text replace the code.
                if (isNeedUpdate) {
                    etGoodCode.setText(mGoodCode);
                    etGoodCode.setSelection(0, mGoodCode.length());
                }
                currentBarCode = mGoodCode;
                LogUtil.d(TAG, "商品条码输入框获得焦点，商品条码：" + mGoodCode);
                if (TextUtils.isEmpty(mGoodCode)) {
                    etGoodCode.setText("");
                    if (TextUtils.isEmpty(goodCodeMsg)) {
                        goodCodeMsg = getString(R.string.et_input_good_code_text);
                    }
                    Application.showToast(goodCodeMsg);
                } else {
                    // Each normalised code starts a fresh first-page search of 10 with requestType
                    // 0.
                    querryGoodForName(0, currentBarCode, 1, 10);
                }
                break;
            case 2:
                // Only codes of exactly 8 characters get the fixed "A0A3" prefix, so "12345678"
                // becomes "A0A312345678"; other lengths are used as given.
                if (tempData.length() == 8) {
                    mEslCode = "A0A3" + tempData;
                } else {
                    mEslCode = tempData;
                }
                mEslCode = mEslCode.trim();
                if (isNeedUpdate) {
                    etEslCode.setText(mEslCode);
                    // The cursor goes to the end here, unlike the goods field, which selects all
                    // its text.
                    etEslCode.setSelection(etEslCode.getText().toString().trim().length());
                }
                querryEsl(mEslCode);
                break;
            default:
                LogUtil.d(TAG, "扫码其他情况");
                break;
        }
    }


    /**
     * An empty code clears the field and shows the enter-code prompt; no network gives a toast.
     * Only otherwise is a request built.
     */
    private void querryGoodForName(int requestType, String itemCodeName, int currentPage, int pageSize) {
        if (TextUtils.isEmpty(itemCodeName)) {
            etGoodCode.setText("");
            if (TextUtils.isEmpty(goodCodeMsg)) {
                goodCodeMsg = getString(R.string.et_input_good_code_text);
            }
            Application.showToast(goodCodeMsg);
            return;
        }
        //【0：无网络可用】
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        } else {
            querryItemNameByCode(requestType, itemCodeName, currentPage, pageSize);
        }
    }

    /**
     * One map reused for every goods query; querryItemNameByCode clears it after each presenter
     * call so that keys like productCode cannot carry over.
     */
    private Map<Object, Object> itemParams;

    /**
     * With the defaults (fuzzy true, isBarCode true) and code "6901234", the map holds code,
     * currentPage 1, pageSize 10, storeId, fuzzy true, barCode "6901234" and type 1. requestType
     * is 0 for a new search and 1 for dialog paging.
     */
    private void querryItemNameByCode(int requestType, String itemCodeName, int currentPage, int pageSize) {
        itemParams.put("code", itemCodeName);
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", pageSize);
        itemParams.put("storeId", storeId);
        if (bindAddGoods) {
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", selectTemplate);
            itemParams.put("defaultAttrName", selectAttributes);
        }
        itemParams.put("fuzzy", fuzzy);
        if (isProductCode) {
            itemParams.put("productCode", itemCodeName);
        }
        if (isBarCode) {
            itemParams.put("barCode", itemCodeName);
        }
        if (isItemTitle) {
            itemParams.put("itemTitle", itemCodeName);
        }
        itemParams.put("type", 1);

        mPresenter.pdaItemSelect(requestType, itemParams);
        itemParams.clear();
    }

    private void showEslView() {
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }

    /**
     * A successful check marks the code as verified and leaves the clear icon showing.
     */
    @Override
    public void querryESLIsAvailableSuccess(String result) {
        hasSubmitEsl = true;
        eslIsOk = true;
        ivScanEslCode.setImageResource(R.mipmap.iv_clear_inputmb);
    }

    /**
     * On failure the error code is turned into a message by showBindFailMessage and focus returns
     * to the ESL field for another try.
     */
    @Override
    public void querryESLIsAvailableFail(int errorCode) {
        hasSubmitEsl = false;
        eslIsOk = false;
        showBindFailMessage(errorCode);
        showEslView();
    }

    /**
     * On an exception the icon goes back to scan, although the field text stays.
     */
    @Override
    public void querryESLIsAvailableExp() {
        hasSubmitEsl = false;
        eslIsOk = false;
        ivScanEslCode.setImageResource(R.mipmap.iv_scan);
    }

    private int totalItems = 0;
    private Dialog productCodeDialog = null;

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel onlineInfoModel) {
        totalItems = onlineInfoModel.getTotalElements();
        if (totalItems > 0) {
            if (totalItems == 1) {
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                currentBarCode = onlineInfoModel.getList().get(0).getBarCode();
                // In goods mode this setText also goes through afterTextChanged, which sets
                // currentBarCode and the clear icon again.
                etGoodCode.setText(currentBarCode);
            } else {
                allitems = onlineInfoModel.getList();
                showMultiItemInfoDialog();
            }
        } else {
            showGoodView();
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
                new AutoDialog(this, notExistGoodName, 280, 280);
            }
        }
    }

    private SmartRefreshLayout smartRefreshLayout;
    private SmartRefBindItemHelper smartRefHelper;
    private ProductListAdapter productListAdapter;
    private EmptyView emptyView;
    private ImageView ivClose;

    /**
     * allitems holds the latest page from the presenter. noDataItems is an empty list appended
     * when load-more brings nothing new. lastTotal is the total from the previous dialog update.
     */
    private List<ItemModel.ListBean> allitems = null;
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<>();
    private String itemTitle = "";
    private String itemCode = "";
    private String itemProductCode = "";
    private String itemOriginalPrice = "";
    private String itemSalePrice = "";
    private String multiSpecMsg = "";

    private int lastTotal = 0;

    /**
     * Builds the dialog once (90% of screen width, 80% of height, not cancelable), then on every
     * call re-registers its listeners and feeds allitems into the adapter. A refresh replaces the
     * data, a load-more appends, and the first show appends to the empty adapter.
     */
    private void showMultiItemInfoDialog() {
        if (productCodeDialog == null) {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            final View view = getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(view);
            RecyclerView rvItemList = view.findViewById(R.id.rvItemList);
            emptyView = view.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
            ivClose = view.findViewById(R.id.ivCloseDialog);
            final Window dialogWindow = productCodeDialog.getWindow();
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            final DisplayMetrics d = this.getResources().getDisplayMetrics();
            float density = d.density;
            int width = Application.getWidth(this);
            int height = Application.getHeight(this);
            LogUtil.d(TAG, "Density:" + density + ",width:" + width + ",height:" + height);
            lp.width = (int) (width * 0.9f); // 宽度
            lp.height = (int) (height * 0.8f); // 高度
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            dialogWindow.setAttributes(lp); // 设置生效
            productCodeDialog.setCancelable(false);
            productCodeDialog.setCanceledOnTouchOutside(false);
            rvItemList.setLayoutManager(new LinearLayoutManager(this));
            rvItemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            // The adapter starts with no data; rows arrive through addData or replaceData below.
            productListAdapter = new ProductListAdapter(null, itemTitle, itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);

            rvItemList.setAdapter(productListAdapter);
            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvItemList);
            // The paging helper starts at page 1, matching the currentPage of the search that
            // opened the dialog.
            smartRefHelper.overPage = 1;
            rvItemList.setNestedScrollingEnabled(false);
            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(rvItemList);
            productCodeDialog.show();
        }

        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick())
                    return;
                // A chosen row is processed with BaseUtils.itemBarcodeProcessing. An empty result
                // keeps the dialog open with a toast; otherwise the dialog is dismissed and nulled
                // so the next multi-match builds a new one, and the barcode goes into the goods
                // field.
                ItemModel.ListBean itemInfo = (ItemModel.ListBean) adapter.getItem(position);
                if (itemInfo != null) {
                    itemInfo.getItemTitle();
                }
                currentBarCode = BaseUtils.itemBarcodeProcessing(itemInfo.getBarCode());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    return;
                }
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                lastTotal = 0;
                etGoodCode.setText(currentBarCode);
            }
        });

        // Paging requests set pullDataFlag so that failures end the animation, clear the page
        // list, and ask for the helper's page with requestType 1 for the same currentBarCode.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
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
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
            LogUtil.d(TAG, "isRefreshing true");
        } else if (smartRefreshLayout.isLoading()) {
            LogUtil.d(TAG, "isRefreshing false");
            smartRefreshLayout.finishLoadmore(true);
            // When the new page's size equals the previous total, an empty list is appended
            // instead of the page.
            if (lastTotal == allitems.size()) {
                productListAdapter.addData(noDataItems);
            } else {
                productListAdapter.addData(allitems);
            }
        } else {
            productListAdapter.addData(allitems);
        }
        smartRefHelper.reqDataSucc(totalItems);
        // The empty view shows when the reported total is 0; otherwise the list is shown.
        if (totalItems == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else {
            emptyView.triggerOkOrEmpty(true);
        }
        // Closing abandons the choice: the field and currentBarCode are cleared and the goods
        // field gets focus back.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                etGoodCode.setText("");
                currentBarCode = "";
                showGoodView();
            }
        });
        // Remembered for the next load-more comparison.
        lastTotal = totalItems;
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int errorCode) {
        showGoodView();
        // pullDataFlag is true only after the dialog's listeners ran, so smartRefreshLayout exists
        // in this branch.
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
            // Outside paging, an exception drops the code so later dialog paging cannot reuse it.
            currentBarCode = "";
        }
    }

    /**
     * Defaults are fuzzy matching by barcode, matching the texts the two pickers start with; the
     * picker listeners change these flags.
     */
    public boolean fuzzy = true;
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public boolean isItemTitle = false;

    /**
     * Resource texts are set first and then overridden by each matching key in the translation
     * map. The item labels get ":" appended, but only when translated. Both pickers are built
     * after the loop, so their rows use the final texts.
     */
    private void showRightTranslateFromServer() {
        itemCode = itemTitle = getString(R.string.item_code_text);
        itemProductCode = getString(R.string.item_product_code_text);
        itemOriginalPrice = getString(R.string.item_orig_price_text);
        itemSalePrice = getString(R.string.item_price_text);
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCodeText = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);
        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        if (translateMap != null) {
            Iterator<Map.Entry<Object, Object>> iterator = translateMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, Object> nextEntity = iterator.next();
                String key = nextEntity.getKey().toString();
                String value = nextEntity.getValue().toString();
                if ("fire_light_text".equals(key)) {
                    tvTitle.setText(value);
                }
                if ("els_code_text2".equals(key)) {
                    elsCode.setText(value);
                }
                if ("tvItemCode".equals(key)) {
                    // The item code key supplies both itemCode and itemTitle, and the goods button
                    // label.
                    itemCode = itemTitle = value + ":";
                    goodCode.setText(value);
                }
                if ("tvItemName".equals(key)) {
                    goodName = value;
                }
                if ("et_input_good_name_code_text".equals(key)) {
                    etGoodCode.setHint(value);
                }
                if ("et_input_esl_code_edit".equals(key)) {
                    etEslCode.setHint(value);
                }
                if ("flash_light_color".equals(key)) {
                    flashLightColorText.setText(value);
                }
                if ("flash_light_time".equals(key)) {
                    flashLightTimeText.setText(value);
                }
                if ("flash_light_time_other".equals(key)) {
                    otherTime.setText(value);
                }
                if ("flash_light_start".equals(key)) {
                    startLight.setText(value);
                }
                if ("flash_light_end".equals(key)) {
                    endLight.setText(value);
                }
                if ("flash_light_all_start".equals(key)) {
                    flashLightAllStart = value;
                    allStartLight.setText(value);
                }
                if ("flash_light_all_end".equals(key)) {
                    flashLightAllEnd = value;
                }
                if ("tvItemProductCode".equals(key)) {
                    itemProductCode = value + ":";
                }
                if ("tvOriginalPrice".equals(key)) {
                    itemOriginalPrice = value + ":";
                }
                if ("tvItemSalePrice".equals(key)) {
                    itemSalePrice = value + ":";
                }
                if ("spinner_precise_search".equals(key)) {
                    preciseSearch = value;
                }
                if ("spinner_fuzzy_search".equals(key)) {
                    fuzzySearch = value;
                }
                if ("spinner_commodity_code_text".equals(key)) {
                    commodityCode = value;
                }
                if ("good_code_text".equals(key)) {
                    goodCodeText = value;
                }
                if ("search_product_toast1".equals(key)) {
                    searchProductToast1 = value;
                }
                if ("search_product_toast2".equals(key)) {
                    searchProductToast2 = value;
                }
                if ("password_coming_soon_expired3".equals(key)) {
                    passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
                }
            }
        }
        // Must follow the loop; each builder appends its texts to its list once per call.
        initProductTypeView();
        initSearchProductTypeView();
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String messages = "";
            // date fills the format's placeholder. For example, "expires in [%d] days" with date 3
            // gives "expires in [3] days".
            messages = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder ssb = new SpannableStringBuilder(messages);
            int start = 0;
            int end = 0;
            // Chinese and Taiwanese language types mark the highlighted part with 【】, others with
            // [].
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = messages.indexOf("【");
                end = messages.indexOf("】");
            } else {
                start = messages.indexOf("[");
                end = messages.indexOf("]");
            }
            // The span runs through the closing bracket; it is set only when both brackets are in
            // the text.
            if (start >= 0 && end >= start) {
                ssb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(ssb);
        }
    }

    @Override
    public void scanningListening() {
        ScanKeyHelper.newBuilder().editText(etEslCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barcode, boolean complete) {
                if (complete) {
                    getData(barcode, false);
                }
            }

            @Override
            public void onKeyBoard(String str) {

            }
        }).build();
        ScanKeyHelper.newBuilder().editText(etGoodCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barcode, boolean complete) {
                if (complete) {
                    getData(barcode, false);
                }
            }

            @Override
            public void onKeyBoard(String str) {

            }
        }).build();
    }
}
