/*
 * Lets the user find a product for the device whose mac and store id arrive through show(). It
 * then shows that product's name, attributes and Base64 images, and hands the selection on to
 * BleBrushPictureActivity. initWidget reads the extras, resolves translated labels and builds the
 * two search dropdowns; initData then asks the presenter for what is already bound to the mac.
 * Typed, scanned or picked codes go through querryGoodForName and querryItemNameByCode to
 * pdaItemSelect: a single hit is re-queried through querryGoodName and getViewByMac, while several
 * hits fill a paged dialog. Every request is built in the one shared itemParams map and cleared
 * afterwards, and results are dropped while the show flag is false.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.ItemVoModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.ProductInfoModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.BleBrushPictureContract;
import com.bratator.zkongesl.presenter.BleBrushPicturePresenter;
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
import java.util.List;
import java.util.Map;

/**
 * 选择商品，获取调价商品信息，包括商品图片，属性分类，属性名称
 */

public class SelectProductActivity extends PresenterActivity<BleBrushPictureContract.Presenter> implements BleBrushPictureContract.View, TextWatcher, View.OnFocusChangeListener {
    private static final String TAG = "SelectProductActivity";
    public static final int LOCATION_CODE = 11;
    //返回箭头
    ImageView ivBack;
    TextView tv_title;
    ImageView ivRight;

    //左右脸按钮
    Button AFace, BFace;
    EditText etProductType, etSearchProductType;
    //标题：商品编码
    TextView tvGoodCodeTitle;
    //商品输入框
    EditText etGoodCode;
    //商品类型选择 搜索方式选择
    LinearLayout productType, searchProductType;
    //扫描/清除图标
    ImageView ivScanItemCode;
    //扫描区域
    FrameLayout scanFr;
    //商品名称
    TextView tvGoodName;
    //查询商品名称
    ImageView ivQuerryName;
    //商品名称布局
    LinearLayout nameLin;
    //商品图片
    ImageView ivProductImage;

    /**
     * Last result of getViewByMac, replaced on every success callback even when that result is
     * null; the next-step, image and update-attribute clicks read it.
     */
    ProductInfoModel productInfoModel;
    //下一步
    Button btnNext;
    //属性更新
    Button btnUpdate;
    //属性分类、商品名称、属性名称的标题
    TextView attrCatecory, goods_name, attrname_te;
    LinearLayout attrLin;
    //没有商品信息的attr或者image
    TextView attrNot;
    //属性分类请选择，属性名称请选择
    TextView attrCategory, attrName;

    /**
     * 服务器传过来的翻译
     */
    private Map<Object, Object> codeMsgMap = null;
    /**
     * Filled from MessageCodeManager in showRightTranslateFromServer; its keys are the text codes
     * matched in that method's switch, such as "tvItemCode".
     */
    private Map<Object, Object> translateMap = null;

    /**
     * Mirrors the code field: afterTextChanged stores the raw text and the editor Done action
     * stores it trimmed. onActivityResult re-queries with it after attributes are edited.
     */
    private String mGoodCode = "";
    //商品条码输入提示
    private String goodCodeMsg = "";
    //网络不可用
    private String networkError = "";
    //二维码识别失败
    private String anaQrFailMsg = "";
    //是否输入过商品条码
    private boolean hasScanItem = false;

    private final String[] camera = new String[]{Manifest.permission.CAMERA};
    /**
     * onRequestPermissionsResult reacts only to this request code; results for any other code are
     * ignored here.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    private final int REQUEST_CODE_SCAN = 111;
    /**
     * A RESULT_OK for this code stores the attribute name and category returned by
     * UpdateAttrActivity and re-runs the barcode query with them.
     */
    private final int REQUEST_CODE_UPDATE = 222;
    /**
     * A RESULT_OK for this code from BleBrushPictureActivity also closes this screen.
     */
    private final int REQUEST_CODE_BLE = 333;
    //bundle param
    private long storeId;
    /**
     * Read from the launching intent. It is sent with every getViewByMac request and forwarded to
     * both the update and the brush screens.
     */
    private String mac;
    /**
     * Extra keys: STORE_ID_KEY and MAC_KEY are read back in initWidget; BAR_CODE_KEY, ITEM_ID_KEY
     * and MAC_KEY are also written for UpdateAttrActivity.
     */
    private static final String STORE_ID_KEY = "store_id_key";
    private static final String BAR_CODE_KEY = "BAR_CODE_KEY";
    private static final String ITEM_ID_KEY = "ITEM_ID_KEY";
    private static final String MAC_KEY = "mac_key";

    /**
     * Starts this screen with the store id and mac as extras; if the store id extra is absent,
     * initWidget falls back to Account.getStoreId().
     */
    public static void show(Context context, long storeId, String mac) {
        Intent intent = new Intent(context, SelectProductActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra(MAC_KEY, mac);
        context.startActivity(intent);
    }


    /**
     * isAllGranted starts true, so an empty grantResults array also counts as granted and leads to
     * doScan. Any single denial sends the user to the app details page instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }


            if (isAllGranted) {
                // 如果所有的权限都授予了, 则开始扫描
                doScan();
            } else {
                // 跳转到应用详情页
                PermissionUtils.openAppDetails(this);
            }
        }
    }

    /**
     * The update branch sets both attribute fields from the returned intent. They are never reset
     * in this class, so every later barcode query here keeps sending them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK) {
            updateAttrName = data.getStringExtra("updateAttrName");
            updateAttrCategory = data.getStringExtra("updateAttrCategory");
            querryGoodName(mGoodCode);
        }
        if (requestCode == REQUEST_CODE_BLE && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * The base-class entry point; it always writes the code back into the field, unlike the
     * scan-key path, which passes false.
     */
    @Override
    protected void getData(String itemBarCode) {
        getData(itemBarCode, true);
    }

    /**
     * Normalises raw scanner or typed text before searching. After trim, a text holding a newline
     * has only its newlines removed; spaces are removed only when there is no newline. For
     * example, " 69 01\n" trims to "69 01" and becomes "6901", but "69 01\n23" becomes "69 0123".
     * Empty text returns at once.
     */
    protected void getData(String itemBarCode, boolean setText) {
        String barCode = itemBarCode.trim();
        LogUtil.d(TAG, "afterTextChanged:" + barCode);
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        if (barCode.contains("\n")) {
            LogUtil.d(TAG, "换行");
            barCode = barCode.replace("\n", "");
        } else if (barCode.contains(" ")) {
            LogUtil.d(TAG, "空格");
            barCode = barCode.replace(" ", "");
        }
        // Marks this as a fresh search, so failure callbacks show an error rather than ending a
        // dialog refresh or load-more.
        pullDataFlag = false;
        // Title searches send the text unchanged. Code searches must pass checkGoodCode and then
        // go through BaseUtils.itemBarcodeProcessing; if that yields an empty string, the
        // not-exist toast is shown and nothing is sent.
        if (isItemTitle) {
            currentBarCode = barCode;
        } else {
            if (!checkGoodCode(barCode)) {
                return;
            }
            currentBarCode = BaseUtils.itemBarcodeProcessing(barCode);
        }
        if (StringUtils.isEmpty(currentBarCode)) {
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            Application.showToast(notExistGoodName);
            return;
        }
        // Writes back mGoodCode, which is what afterTextChanged last stored, not the normalised
        // code. The whole text is selected so that the next typed input replaces it.
        if (setText) {
            etGoodCode.setText(mGoodCode);
            etGoodCode.setSelection(0, mGoodCode.length());
        }
        LogUtil.d(TAG, "商品条码输入框获得焦点，商品条码：" + mGoodCode);
        // reqType 0 with page 1 and size 10 marks a first search; the dialog's refresh and
        // load-more send reqType 1 with the paging helper's values.
        querryGoodForName(0, currentBarCode, 1, 10);
    }

    //点击事件处理
    void onQuerryNameClick(View view) {
        // One handler for every clickable view, picked by id; MyUtil.isFastClick drops repeated
        // taps before any branch runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The two face buttons swap their checked and unchecked styles and show image 0 or
            // image 1 of productInfoModel; they are only made visible when there is more than one
            // image.
            case R.id.a_face:
                AFace.setBackground(getResources().getDrawable(R.mipmap.btn_submit_checked));
                AFace.setTextColor(getResources().getColor(R.color.colorWhite));
                BFace.setBackground(getResources().getDrawable(R.mipmap.iv_select_server_ip));
                BFace.setTextColor(getResources().getColor(R.color.colorShop));
                updateImage(0);
                break;
            case R.id.b_face:
                AFace.setBackground(getResources().getDrawable(R.mipmap.iv_select_server_ip));
                AFace.setTextColor(getResources().getColor(R.color.colorShop));
                BFace.setBackground(getResources().getDrawable(R.mipmap.btn_submit_checked));
                BFace.setTextColor(getResources().getColor(R.color.colorWhite));
                updateImage(1);
                break;
            case R.id.btnNext:
                // With template id 0, only type 2 goes on to the brush screen; any other type
                // finishes, which matches the bleBrushBack label that getViewByMacSuccess sets for
                // type 1 in this case.
                if (productInfoModel.getTemplateId() == 0) {
                    if (productInfoModel.getItem().getType() == 2) {
                        //跳转到蓝牙刷图页面
                        HashMap<Object, Object> map = new HashMap<>();
                        map.put("mac", mac);
                        map.put("itemBarcode", productInfoModel.getItem().getItemBarcode());
                        map.put("storeId", storeId);
                        Intent intent = new Intent(SelectProductActivity.this, BleBrushPictureActivity.class);
                        intent.putExtra("requestParams", map);
                        startActivityForResult(intent, REQUEST_CODE_BLE);
                    } else {
                        finish();
                    }
                } else {
                    //跳转到蓝牙刷图页面
                    HashMap<Object, Object> map = new HashMap<>();
                    map.put("mac", mac);
                    map.put("itemBarcode", productInfoModel.getItem().getItemBarcode());
                    map.put("storeId", storeId);
                    // For type 1 the attribute texts currently shown are sent as well, so the
                    // brush screen gets the category and name that were displayed.
                    if (productInfoModel.getItem().getType() == 1) {
                        map.put("attrName", attrName.getText().toString().trim());
                        map.put("attrCategory", attrCategory.getText().toString().trim());
                    }
                    Intent intent = new Intent(SelectProductActivity.this, BleBrushPictureActivity.class);
                    intent.putExtra("requestParams", map);
                    startActivityForResult(intent, REQUEST_CODE_BLE);
                }

                break;
            case R.id.btnUpdate:
                //更新属性
                Intent intent = new Intent(SelectProductActivity.this, UpdateAttrActivity.class);
                // A label showing no goods yet opens the editor with the placeholder code "default"
                // and no item id.
                if (productInfoModel != null && productInfoModel.getItem() != null) {
                    intent.putExtra(BAR_CODE_KEY, productInfoModel.getItem().getItemBarcode());
                    intent.putExtra(ITEM_ID_KEY, productInfoModel.getItem().getId());
                } else {
                    intent.putExtra(BAR_CODE_KEY, "default");
                    intent.putExtra(ITEM_ID_KEY, 0);
                }
                // The result comes back through onActivityResult under REQUEST_CODE_UPDATE.
                intent.putExtra(MAC_KEY, mac);
                startActivityForResult(intent, REQUEST_CODE_UPDATE);
                break;
            case R.id.product_type:
            case R.id.et_product_type:
                // The popup is built once on first open and reused. Its width is taken from the
                // row at that moment and its height is a quarter of the screen, so a 1920 px tall
                // screen gives 480 px.
                if (productTypeArr != null && productTypeArr.size() > 0) {

                    if (pwProductType == null) {
                        pwProductType = new PopupWindow(this);
                        pwProductType.setWidth(productType.getWidth());
                        pwProductType.setHeight((int) (UiTool.getScreenHeight(this) / 4));
                        pwProductType.setContentView(lvProductType);
                    }

                    pwProductType.setOutsideTouchable(true);
                    // The -6 y offset pulls the list slightly up over the bottom of its anchor
                    // row.
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.search_product_type:
            case R.id.et_search_product_type:
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {

                    if (pwSearchProductType == null) {
                        pwSearchProductType = new PopupWindow(this);
                        pwSearchProductType.setWidth(searchProductType.getWidth());
                        // Built once like the type popup, but one fifth of the screen high, since
                        // it holds only the precise and fuzzy entries.
                        pwSearchProductType.setHeight(UiTool.getScreenHeight(this) / 5);
                        pwSearchProductType.setContentView(lvSearchProductType);
                    }

                    pwSearchProductType.setOutsideTouchable(true);
                    pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                }
                break;
            case R.id.ivQuerryName:
                // Same validation as getData, but read straight from the field and without writing
                // the text back.
                if (isItemTitle) {
                    currentBarCode = etGoodCode.getText().toString().trim();
                } else {
                    if (!checkGoodCode(etGoodCode.getText().toString().trim())) {
                        return;
                    }
                    currentBarCode = etGoodCode.getText().toString().trim();
                    currentBarCode = BaseUtils.itemBarcodeProcessing(currentBarCode);
                }
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    return;
                }
                pullDataFlag = false;
                querryGoodForName(0, currentBarCode, 1, 10);
                break;
            case R.id.ivScanItemCode:
                showGoodView();
                // The icon doubles as clear and scan. afterTextChanged sets hasScanItem once the
                // field has text, so a tap then empties the field and name; with an empty field it
                // starts a scan.
                if (hasScanItem) {
                    hasScanItem = false;
                    mGoodCode = "";
                    etGoodCode.setText("");
                    tvGoodName.setText("");
                    ivQuerryName.setVisibility(View.VISIBLE);
                    ivScanItemCode.setImageResource(R.mipmap.iv_scan);
                } else {
                    startScan();
                }
                break;
            case R.id.iv_help:
                // The two help texts, resolved in showRightTranslateFromServer, are joined with a
                // newline into one prompt.
                showHelpPrompt(searchProductToast1 + "\n" + searchProductToast2, "");
                break;
            case R.id.iv_product_image:
                // A tap on the image reveals the face buttons only when the product has at least
                // two images, which keeps updateImage(1) within range.
                if (productInfoModel.getImages() != null && productInfoModel.getImages().size() > 1) {
                    AFace.setVisibility(View.VISIBLE);
                    BFace.setVisibility(View.VISIBLE);
                } else {
                    AFace.setVisibility(View.GONE);
                    BFace.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Scanning goes ahead only when ScanUtils.isFastClick() returns true. A result comes back
     * through onScanResultListener into getData, which also writes the code into the field.
     */
    private void doScan() {
        if (!ScanUtils.isFastClick()) {
            return;
        }
        ScanUtils.getInstance().initScan(this, onScanResultListener);
    }

    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String result) {
            getData(result);
        }
    };


    //获取msg翻译
    private void getServerResultCode() {
        // Asks for the error-code module, type "1"; the answer arrives in getResultCodeSuccess or
        // getResultCodeFail.
        List<Map<Object, Object>> lstParams = new ArrayList<Map<Object, Object>>();
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put("module", "errorCode");
        map.put("type", "1");
        lstParams.add(map);
        mPresenter.getResultCode(lstParams);
    }

    @Override
    public void getResultCodeFail() {
        //msg翻译获取失败，服务器code翻译，接口code对应
    }

    /**
     * Takes only the first string. It drops the first 11 characters and the last one, decodes the
     * rest with MyUtil.getDecodeJSONStr and parses it into a map, which is shared through
     * MessageCodeManager. For a 20-character string, substring(11, 19) keeps 8 characters. A
     * string that is too short or does not parse is caught and logged, and codeMsgMap keeps its
     * earlier value.
     */
    @Override
    public void getResultCodeSuccess(List<String> codeArr) {
        try {
            if (codeArr != null && codeArr.size() > 0) {
                String codeStr = codeArr.get(0).trim();
                LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                codeStr = codeStr.substring(11, codeStr.length() - 1);
                LogUtil.d(TAG, "截取后的最终的code值\n" + "substring :" + codeStr.trim() + "\n\n");
                String codeDecod = MyUtil.getDecodeJSONStr(codeStr);
                codeMsgMap =
                        Factory.getGson().fromJson(codeDecod, new TypeToken<Map<Object, Object>>() {
                        }.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }
        // Only logs the pairs; nothing else reads the map in this class.
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());

            }
        }
    }

    /**
     * Callbacks of the shared contract that this screen does not act on.
     */
    @Override
    public void getDataByUuidSuccess(BlePictureModel blePictureModel) {
    }

    @Override
    public void getDataByUuidFail(int errorCode) {
    }

    private String itemBarcodeSpecialText;
    private String itemBarcodeBlankText;

    /**
     * Uses itemParams, which initWidget creates, so initWidget must already have run. The final
     * call sends only mac and store id, so the screen opens on whatever is already bound to the
     * mac.
     */
    @Override
    protected void initData() {
        super.initData();
        getServerResultCode();
        // Every path returns false, so the Done action is not reported as handled and the editor
        // still runs its default handling. Other action ids only refresh mGoodCode.
        etGoodCode.setOnEditorActionListener((v, actionId, event) -> {
            mGoodCode = etGoodCode.getText().toString().trim();
            LogUtil.d(TAG, "goodcode onEditorAction:" + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isItemTitle) {
                    currentBarCode = etGoodCode.getText().toString().trim();
                } else {
                    if (!checkGoodCode(etGoodCode.getText().toString().trim())) {
                        return false;
                    }
                    currentBarCode = etGoodCode.getText().toString().trim();
                    currentBarCode = BaseUtils.itemBarcodeProcessing(currentBarCode);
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
        querryItemNameByMac();
    }

    /**
     * Loads resource defaults first and lets translateMap entries override them by key; unknown
     * keys are ignored. Translated labels get ":" appended where the default has none, for example
     * itemCode from "tvItemCode". The dropdowns are built last because their entries copy the
     * label strings as they stand at that point.
     */
    private void showRightTranslateFromServer() {
        //默认文案
        itemCode = itemTitle = getString(R.string.item_code_text);
        itemProductCode = getString(R.string.item_product_code_text);
        itemOriginalPrice = getString(R.string.item_orig_price_text);
        itemSalePrice = getString(R.string.item_price_text);
        multiSpecMsg = getString(R.string.item_multi_spec_text);
        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCode = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);
        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);

        //获取翻译
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        attrNotText = getResources().getString(R.string.attr_not_text);
        imageNotText = getResources().getString(R.string.image_not_text);
        bleBrushBack = getResources().getString(R.string.ble_brush_back);
        nextStepText = getResources().getString(R.string.next_step_text);
        LogUtil.d(TAG, "showRightTranslateFromServer:" + new Gson().toJson(translateMap));

        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String code = entry.getKey().toString();
                String msg = entry.getValue().toString();

                LogUtil.d(TAG, "=获取code的msg成功============================>" + code + ":" + msg);
                // "update" and "preview_text" both set the update button's text, so whichever
                // comes later in the map's iteration wins.
                switch (code) {
                    case "select_product_text":
                        tv_title.setText(msg);
                        break;
                    case "tvItemCode":
                        itemCode = itemTitle = msg + ":";
                        tvGoodCodeTitle.setText(msg);
                        break;
                    case "et_input_good_name_code_text":
                        goodCodeMsg = msg;
                        etGoodCode.setHint(msg);
                        break;
                    // This message is only logged, not kept.
                    case "tvNoFunPermissionTip":
                        //"输入码解析功能权限不足"
                        String noFun = msg;
                        LogUtil.d(TAG, "noFun===========================>:" + noFun);
                        break;
                    case "tvNetworkConnectFail":
                        //"网络不可用"
                        networkError = msg;
                        break;
                    case "tvParseQrCodeFail":
                        //"二维码识别失败"
                        anaQrFailMsg = msg;
                        break;
                    case "good_code_hanzi_text":
                        goodCodeHanziText = msg;
                        break;
                    case "item_barcode_special_text":
                        itemBarcodeSpecialText = msg;
                        break;
                    case "item_barcode_blank_text":
                        itemBarcodeBlankText = msg;
                        break;
                    case "spinner_precise_search":
                        preciseSearch = msg;
                        break;
                    case "spinner_fuzzy_search":
                        fuzzySearch = msg;
                        break;
                    case "spinner_commodity_code_text":
                        commodityCode = msg;
                        break;
                    case "good_code_text":
                        goodCode = msg;
                        break;
                    case "search_product_toast1":
                        searchProductToast1 = msg;
                        break;
                    case "search_product_toast2":
                        searchProductToast2 = msg;
                        break;
                    case "tvItemName":
                        goodName = msg;
                        goods_name.setText(msg + ":");
                        break;
                    case "tvTemplateSort":
                        attrCatecory.setText(msg + ":");
                        break;
                    case "tvTemplateAttr":
                        attrname_te.setText(msg + ":");
                        break;
                    case "attr_not_text":
                        attrNotText = msg;
                        break;
                    case "image_not_text":
                        imageNotText = msg;
                        break;
                    case "ble_brush_back":
                        bleBrushBack = msg;
                        break;
                    case "btnNext":
                        nextStepText = msg;
                        break;
                    case "update":
                        btnUpdate.setText(msg);
                        break;
                    case "preview_text":
                        btnUpdate.setText(msg);
                        break;
                    case "tvItemSalePrice":
                        itemSalePrice = msg + ":";
                        break;
                    case "tvItemProductCode":
                        itemProductCode = msg + ":";
                        break;
                    case "tvOriginalPrice":
                        itemOriginalPrice = msg + ":";
                        break;
                }

            }
        }

        // Must run once only: each call appends to productTypeArr and searchProductTypeArr and
        // would duplicate their entries.
        initProductTypeView();

        initSearchProductTypeView();
    }

    @Override
    protected BleBrushPictureContract.Presenter initPresenter() {
        return new BleBrushPicturePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is only dropped here, not cleared. It is the same object given to
        // MessageCodeManager, so other screens keep using its contents.
        if (codeMsgMap != null) {
            codeMsgMap = null;
        }
    }

    private boolean show;

    /**
     * show is true only between onPostResume and the next onPause or onStop. The search callbacks
     * and dialog paging return early while it is false, so results that arrive with the screen in
     * the background are dropped.
     */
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
    protected void onStop() {
        super.onStop();
        show = false;
    }

    /**
     * Checks the barcode and the network before sending; a NetworkDetector result of 0 is treated
     * as no network and shows the network toast instead.
     */
    private void querryGoodName(String barCode) {
        //查询商品名称之前检测输入的条码是否合法
        if (!checkGoodCode(barCode)) {
            return;
        }

        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        }
        querryItemNameByCodeMac(barCode);
    }

    /**
     * The attribute pair is added only after UpdateAttrActivity has returned a non-empty name. The
     * map is cleared right after the call so these keys do not carry into the next request.
     */
    private void querryItemNameByCodeMac(String barCode) {
        itemParams.put("mac", mac);
        itemParams.put("itemBarcode", barCode);
        itemParams.put("storeId", storeId);
        if (updateAttrName != null && !"".equals(updateAttrName)) {
            itemParams.put("attrName", updateAttrName);
            itemParams.put("attrCategory", updateAttrCategory);
        }
        mPresenter.getViewByMac(itemParams);
        itemParams.clear();
    }

    /**
     * Same request without a barcode, used once at startup to load what is already bound to the
     * mac.
     */
    private void querryItemNameByMac() {
        itemParams.put("mac", mac);
        itemParams.put("storeId", storeId);
        mPresenter.getViewByMac(itemParams);
        itemParams.clear();
    }

    void onBackClick() {
        finish();
    }

    /**
     * The one request map for every query; it is created in initWidget, filled just before each
     * presenter call and cleared right after.
     */
    private Map<Object, Object> itemParams;

    /**
     * Reads the extras, takes the shared code map, resolves labels and builds the dropdowns, and
     * creates itemParams before initData needs it. The focus and text listeners are attached last,
     * so the label setup does not fire afterTextChanged.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        String title = Application.getStringText(R.string.select_product_text);
        tv_title.setText(title);
        ivRight.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            // storeId falls back to the account's store when the extra is missing; mac has no
            // fallback and stays null.
            storeId = intent.getLongExtra(STORE_ID_KEY, Account.getStoreId());
            mac = intent.getStringExtra(MAC_KEY);
        }
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        showRightTranslateFromServer();
        itemParams = new HashMap<>();
        hasScanItem = false;
        showGoodView();

        etGoodCode.setOnFocusChangeListener(this);
        etGoodCode.addTextChangedListener(this);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode, 80);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_product;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    public void querryAttrNameSuccess(List<AttrModel> attrModels) {

    }

    @Override
    public void querryAttrNameFail() {

    }

    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> attrCategoryModels) {

    }

    @Override
    public void querryAttrCategoryFail() {

    }

    @Override
    public void updateItemSuccess() {

    }

    @Override
    public void updateItemFail(int errorCode) {

    }

    @Override
    public void getPriceInfoSuccess(BlePriceInfoModel blePriceInfoModel) {

    }

    @Override
    public void getPriceInfoFail(int errorCode) {

    }

    @Override
    public void getConfirmAck(int errorCode) {

    }

    public String productTypeName;
    public String searchProductTypeName;
    public String attrNotText;
    public String imageNotText;
    public String bleBrushBack;
    public String nextStepText;
    public String commodityCode;
    public String goodCode;
    public String goodName;
    public String preciseSearch;
    public String fuzzySearch;
    public String searchProductToast1;
    public String searchProductToast2;
    /**
     * Starts true to match the fuzzySearch text that initSearchProductTypeView puts in the
     * search-mode field.
     */
    public boolean fuzzy = true;
    public ListView lvProductType;
    public ListView lvSearchProductType;

    /**
     * Entries are appended once in the init methods; a list item's position decides which search
     * flags are set.
     */
    public List<String> productTypeArr = new ArrayList<>();
    public List<String> searchProductTypeArr = new ArrayList<>();

    private PopupWindow pwProductType, pwSearchProductType;

    /**
     * The list positions map to request keys: 0 is commodityCode to productCode, 1 is goodCode to
     * barCode and 2 is goodName to itemTitle. The field starts on goodCode, which matches the
     * isBarCode default.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCode);

        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 填充数据集
        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, productTypeArr);
        lvProductType.setAdapter(adapter1);
        // 选择的时候将选择结果显示出来
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                productTypeName = productTypeArr.get(position);
                etProductType.setText(productTypeName);
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                // Each position sets exactly one of the three flags, so querryItemNameByCode sends
                // the code under exactly one key.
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
     * These defaults select barcode search, consistent with the initial dropdown text.
     */
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public boolean isItemTitle = false;

    /**
     * Position 0 is precise (fuzzy false) and position 1 is fuzzy (fuzzy true); the flag is sent
     * with every product search.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);

        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 填充数据集
        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, searchProductTypeArr);
        lvSearchProductType.setAdapter(adapter);
        // 选择的时候将选择结果显示出来
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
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

    /**
     * Makes the code field focusable again and focuses it, so the next typed or scan-key input
     * lands there.
     */
    private void showGoodView() {
        etGoodCode.setFocusable(true);
        etGoodCode.setFocusableInTouchMode(true);
        etGoodCode.requestFocus();
    }


    /**
     * 清理图片磁盘缓存
     */
    public void clearImageDiskCache() {
        //判断当前线程是否为主线程
        try {
            // Glide's disk cache must be cleared off the main thread, so on the main thread the
            // clear runs in a new thread and elsewhere it runs directly. Any exception is only
            // printed.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(SelectProductActivity.this).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(this).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理图片内存缓存
     */
    public void clearImageMemoryCache() {
        // Glide's memory clear must run on the main thread, so off the main thread this does
        // nothing.
        try {
            //判断当前线程是否为主线程
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(this).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * i must be a valid index into productInfoModel's images. The string at that index is Base64
     * and is decoded with DEFAULT flags; the bytes are handed to Glide after both caches are
     * cleared, so a new product's image is not served from cache. An empty string leaves the old
     * picture in place.
     */
    public void updateImage(int i) {
        clearImageDiskCache();
        clearImageMemoryCache();
        String strImg = (String) productInfoModel.getImages().get(i);
        if (!StringUtils.isEmpty(strImg)) {
            byte[] decode = Base64.decode(strImg, Base64.DEFAULT);
            Glide.with(this).load(decode).into(ivProductImage);
        }
    }

    /**
     * An item of type 1 shows the attribute row. With template id 0 it hides the image and labels
     * the button bleBrushBack; otherwise it shows image 0 with the next-step label. Other types
     * hide attributes and show image 0 only when images exist, else the missing-image text. A null
     * model or item hides the button, name and image.
     */
    @Override
    public void getViewByMacSuccess(ProductInfoModel productInfoModel) {
        this.productInfoModel = productInfoModel;
        if (productInfoModel != null) {
            ItemVoModel item = productInfoModel.getItem();
            if (item != null) {
                btnNext.setVisibility(View.VISIBLE);
                nameLin.setVisibility(View.VISIBLE);
                ivProductImage.setVisibility(View.VISIBLE);
                //商品名称
                tvGoodName.setText(item.getItemName());
                // Setting the field runs afterTextChanged, which switches the scan icon to clear
                // and sets hasScanItem.
                etGoodCode.setText(productInfoModel.getItem().getItemBarcode());
                if (item.getType() == 1) {
                    attrNot.setText(attrNotText);
                    attrLin.setVisibility(View.VISIBLE);
                    attrCategory.setText(item.getAttrCategory());
                    attrName.setText(item.getAttrName());
                    if (productInfoModel.getTemplateId() == 0) {
                        attrNot.setVisibility(View.VISIBLE);
                        ivProductImage.setVisibility(View.GONE);
                        btnNext.setText(bleBrushBack);
                    } else {
                        btnNext.setText(nextStepText);
                        attrNot.setVisibility(View.GONE);
                        ivProductImage.setVisibility(View.VISIBLE);
                        updateImage(0);
                    }
                } else {
                    attrNot.setText(imageNotText);
                    attrLin.setVisibility(View.GONE);
                    if (productInfoModel.getImages() != null && productInfoModel.getImages().size() > 0) {
                        btnNext.setText(nextStepText);
                        attrNot.setVisibility(View.GONE);
                        ivProductImage.setVisibility(View.VISIBLE);
                        updateImage(0);
                    } else {
                        attrNot.setVisibility(View.VISIBLE);
                        ivProductImage.setVisibility(View.GONE);
                        btnNext.setText(bleBrushBack);
                    }
                }
            } else {
                attrLin.setVisibility(View.GONE);
                btnNext.setVisibility(View.INVISIBLE);
                nameLin.setVisibility(View.INVISIBLE);
                ivProductImage.setVisibility(View.INVISIBLE);
                attrNot.setText("");
            }
        } else {
            attrLin.setVisibility(View.GONE);
            btnNext.setVisibility(View.INVISIBLE);
            nameLin.setVisibility(View.INVISIBLE);
            ivProductImage.setVisibility(View.INVISIBLE);
            attrNot.setText("");
        }
    }

    /**
     * Hides the product views and shows the server message in attrNot; for error code 15095 the
     * scan area is hidden too, for any other code it is shown.
     */
    @Override
    public void getViewByMacFail(int errCode, String msg) {
        attrLin.setVisibility(View.GONE);
        btnNext.setVisibility(View.INVISIBLE);
        nameLin.setVisibility(View.INVISIBLE);
        ivProductImage.setVisibility(View.INVISIBLE);
        attrNot.setText(msg);
        if (errCode == 15095) {
            scanFr.setVisibility(View.INVISIBLE);
        } else {
            scanFr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read once when the activity is built, so a change to these preferences only applies to a new
     * instance. When the flag is set, searches ask the server to add missing goods with these
     * defaults.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");

    /**
     * An empty code clears the field and shows the input hint, and no network shows the network
     * toast; only then does the request go out.
     */
    private void querryGoodForName(int reqType, String code, int currentPage, int PageSize) {
        if (TextUtils.isEmpty(code)) {
            etGoodCode.setText("");
            if (TextUtils.isEmpty(goodCodeMsg)) {
                goodCodeMsg = getString(R.string.et_input_good_code_text);
            }
            Application.showToast(goodCodeMsg);
            return;
        }
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
            return;
        }
        querryItemNameByCode(reqType, code, currentPage, PageSize);

    }

    private String updateAttrName = "";
    private String updateAttrCategory = "";

    /**
     * Example: barcode mode, fuzzy, code "6901", page 1, size 10 gives currentPage 1, pageSize 10,
     * storeId, fuzzy true and barCode "6901". merchantId, autoAddItem and the two default names
     * are added when bindAddGoods is set.
     */
    private void querryItemNameByCode(int reqType, String code, int currentPage, int PageSize) {
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", PageSize);
        itemParams.put("storeId", storeId);
        if (bindAddGoods) {
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", selectTemplate);
            itemParams.put("defaultAttrName", selectAttributes);
        }
        itemParams.put("fuzzy", fuzzy);
        if (isProductCode) {
            itemParams.put("productCode", code);
        }
        if (isBarCode) {
            itemParams.put("barCode", code);
        }
        if (isItemTitle) {
            itemParams.put("itemTitle", code);
        }
        mPresenter.pdaItemSelect(reqType, itemParams);
        itemParams.clear();
    }

    //查单品集合
    @Override
    public void querryItemDetailsSuccess(MultiItemModel itemModel) {
    }

    @Override
    public void querryItemDetailsFail(int errorCode) {
    }

    //通过商品编码或商品条码获得商品数据--商品选择列表
    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel model) {
        // totalItems is the server's total count, not the size of this page. A total of 1 closes
        // the dialog and runs the barcode query on that item, while a larger total fills the
        // dialog. A total of 0 either ends the dialog's pending refresh or load-more, or shows an
        // AutoDialog when no dialog is open.
        if (!show) return;
        totalItems = model.getTotalElements();
        if (totalItems > 0) {
            if (totalItems == 1) {
                //1.正常单商商品选择查询
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                // Goes on through querryGoodName, so even a title search has its found barcode
                // checked by checkGoodCode before getViewByMac.
                currentBarCode = model.getList().get(0).getBarCode();
                String itemTitle = model.getList().get(0).getItemTitle();
                if (!TextUtils.isEmpty(itemTitle)) {
                    tvGoodName.setText(itemTitle);
                }
                querryGoodName(currentBarCode);
            } else {
                //显示多商品选择dialog
                allitems = model.getList();
                // Also called for every later page of an open dialog; the dialog and adapter are
                // reused and only the data merge differs.
                showMultiItemInfoDialog();
            }
        } else {
            //结果为0没查询到数据
            showGoodView();
            showGoodView();
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            // pullDataFlag is not checked here: an open dialog only gets its spinner stopped, and
            // the not-found dialog is shown only when no list dialog is open.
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
     * When pullDataFlag is set, which only happens after dialog paging, and so only once
     * smartRefreshLayout exists, the pending refresh or load-more is ended as failed. A fresh
     * search clears the name and shows the error for errCode instead.
     */
    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int errCode) {
        if (!show) return;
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
            tvGoodName.setText("");
            showBindFailMessage(errCode);
        }
    }

    /**
     * Only ends dialog paging as failed; a fresh search that hits this path changes nothing on
     * screen.
     */
    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {
        if (!show) return;
        if (pullDataFlag) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
        }
    }

    private ProductListAdapter productListAdapter;

    private String itemProductCode;
    private String itemOriginalPrice;        //商品原价
    private String itemSalePrice;            //商品售价
    private String multiSpecMsg;             //多规格商品提示

    // 上一次结果集条数
    private int lastTotal;
    /**
     * Set to null on every dismiss, so the next showMultiItemInfoDialog builds a new dialog with a
     * new, empty adapter.
     */
    private Dialog productCodeDialog = null;
    private ImageView ivClose;
    //通过商品编码或条码获取商品的总条数。
    private int totalItems = 0;
    // 当前条码
    private String currentBarCode = "";
    //所有商品条码信息
    private List<ItemModel.ListBean> allitems = null;
    private SmartRefreshLayout smartRefreshLayout;
    private EmptyView emptyView;
    //没有更多数据时追加的空列表
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<>();
    private SmartRefBindItemHelper smartRefHelper;

    private String notExistGoodName = "";
    private boolean setCode = false;
    /**
     * The dialog is built only when productCodeDialog is null. It is sized to 90% by 80% of the
     * screen, so 1080 by 1920 gives 972 by 1536, and cannot be cancelled, leaving only the close
     * icon or an item pick to leave it. The click and paging listeners are set again on each call,
     * replacing the earlier ones.
     */
    private void showMultiItemInfoDialog() {
        if (productCodeDialog == null) {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            View view = getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(view);
            RecyclerView recyclerView = view.findViewById(R.id.rvItemList);
            emptyView = view.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
            ivClose = view.findViewById(R.id.ivCloseDialog);

            Window window = productCodeDialog.getWindow();
            // 获取对话框当前的参数值
            WindowManager.LayoutParams params = window.getAttributes();

            // 获取屏幕宽度、高度和密度
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float density = metrics.density;
            int screenWidth = Application.getWidth(this);
            int screenHeight = Application.getHeight(this);
            LogUtil.d(TAG, "Density:" + density + ",width:" + screenWidth + ",height:" + screenHeight);
            // 根据需求设置对话框宽度和高度（占屏幕宽度和高度的0.9和0.8）
            params.width = (int) (screenWidth * 0.9f);
            params.height = (int) (screenHeight * 0.8f);

            params.gravity = Gravity.CENTER;
            // 将修改后的参数设置回对话框窗口
            window.setAttributes(params);
            productCodeDialog.setCancelable(false);
            productCodeDialog.setCanceledOnTouchOutside(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            productListAdapter = new ProductListAdapter(null, itemTitle, itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);
            recyclerView.setAdapter(productListAdapter);
            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, recyclerView);
            // Paging starts at page 1; later requests use the helper's overPage and perpage
            // instead of the fixed 1 and 10 of a first search.
            smartRefHelper.overPage = 1;
            recyclerView.setNestedScrollingEnabled(false);
            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(recyclerView);

            productCodeDialog.show();
        }
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                ItemModel.ListBean item = (ItemModel.ListBean) adapter.getItem(position);
                String itemTitle = null;
                if (item != null) {
                    itemTitle = item.getItemTitle();
                }
                if (isItemTitle) {
                    currentBarCode = item.getBarCode();
                } else {
                    // Picked items get the same checks as typed codes: title mode takes the
                    // barcode as is, the other modes must pass checkGoodCode and
                    // BaseUtils.itemBarcodeProcessing.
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
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                // lastTotal is reset so the next dialog compares from zero. Writing the code into
                // the field runs afterTextChanged before the barcode query goes out.
                lastTotal = 0;
                setCode = true;
                etGoodCode.setText(currentBarCode);
                querryGoodName(currentBarCode);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!show) return;
                // pullDataFlag makes failure callbacks end this load-more instead of showing an
                // error, and the old page list is emptied before the next page is requested.
                pullDataFlag = true;
                smartRefHelper.onLoadmore();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!show) return;
                pullDataFlag = true;
                smartRefHelper.onRefresh();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }
        });

        // A refresh replaces the list and a load-more appends the new page, while the first fill
        // appends to the new empty adapter.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
            LogUtil.d(TAG, "isRefreshing true");
        } else if (smartRefreshLayout.isLoading()) {
            LogUtil.d(TAG, "isRefreshing false");
            smartRefreshLayout.finishLoadmore(true);
            // lastTotal holds the previous total count and is compared with this page's size. With
            // a total of 25 and pages of 10, lastTotal is 25 and a 10-item page differs, so the
            // page is appended.
            if (lastTotal == allitems.size()) {
                productListAdapter.addData(noDataItems);
            } else {
                productListAdapter.addData(allitems);
            }
        } else {
            productListAdapter.addData(allitems);
        }
        smartRefHelper.reqDataSucc(totalItems);
        // A total of 0 switches the dialog to its empty view; any other total shows the list.
        if (totalItems == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else {
            emptyView.triggerOkOrEmpty(true);
        }
        // Closing also clears the field and currentBarCode, so paging cannot continue with the old
        // code.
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
        // Saved last so the next load-more compares against this call's total.
        lastTotal = totalItems;
    }

    /**
     * Set true only by dialog refresh or load-more, and false by every fresh search path.
     */
    private boolean pullDataFlag = false;   //是否是下拉更多加载数据

    /**
     * The trimmed length decides the icon: " " gives length 0, so the scan icon stays, but
     * mGoodCode still stores the untrimmed " ".
     */
    @Override
    public void afterTextChanged(Editable s) {
        String hanzi = s.toString().trim();
        int inputLen = hanzi.length();
        LogUtil.d(TAG, "afterTextChanged:" + hanzi + ",len:" + inputLen);
        if (inputLen > 0) {
            hasScanItem = true;
            ivScanItemCode.setImageResource(R.mipmap.iv_clear_inputmb);
        } else {
            hasScanItem = false;
            ivQuerryName.setVisibility(View.VISIBLE);
            ivScanItemCode.setImageResource(R.mipmap.iv_scan);
        }
        mGoodCode = s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only content that ScanKeyHelper reports as coming from the field is searched; false is
     * passed because that text is already in the field.
     */
    @Override
    public void scanningListening() {
        ScanKeyHelper.newBuilder()
                .editText(etGoodCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String content, boolean fromEditText) {
                        if (fromEditText) {
                            getData(content, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String content) {
                    }
                }).build();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    private String goodCodeHanziText;

    /**
     * itemTitle and itemCode are labels passed to ProductListAdapter and set in
     * showRightTranslateFromServer; local itemTitle variables in the result callbacks hide this
     * field.
     */
    private String itemTitle = "";
    private String itemCode = "";

}
