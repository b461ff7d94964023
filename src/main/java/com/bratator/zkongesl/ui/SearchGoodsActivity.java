/*
 * Lets the user find a product by code and hand its title and barcode back to the screen that
 * opened this one. Codes come from a hardware scan, the IME Done key or the submit icon. Each is
 * normalized, checked for network, packed into the shared itemParams map and sent to the
 * presenter. The presenter callbacks then resolve the result: one match fills the name field,
 * several matches open a paged picker dialog, and none shows a not-found message. The flags
 * isSucess, hasSubmitItem, pullDataFlag and show, together with currentBarCode, are shared across
 * these steps and decide what Save returns and how failures are handled.
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchGoodsActivity extends PresenterActivity<SetLabelContract.Presenter> implements SetLabelContract.View, TextWatcher {
    /**
     * Used both to read the store id from the launching Intent and as the parameter name under
     * which that id is sent with every query.
     */
    private static final String BIND_WITH_SHELF_KEY = "storeId";
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tvGoodNameTitle)
    TextView tvGoodNameTitle;

    @BindView(R.id.etGoodCode)
    EditText etGoodCode;

    @BindView(R.id.tvGoodName)
    TextView tvGoodName;

    @BindView(R.id.tvGoodCodeTitle)
    TextView tvGoodCodeTitle;

    @BindView(R.id.ivClearItemCode)
    ImageView ivClearItemCode;

    @BindView(R.id.btnSaveItemInfo)
    Button btnSaveItemInfo;

    /**
     * Intent extra read in initWidget and returned unchanged in the result Intent when the user
     * saves.
     */
    private String position;
    /**
     * Taken from the Intent in initWidget, falling back to Account.getStoreId() when the extra is
     * absent, and sent with every query.
     */
    private long storeId;

    private EmptyView emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private ProductListAdapter productListAdapter;
    private SmartRefBindItemHelper smartRefHelper;

    /**
     * Holds the result-code messages, first taken from MessageCodeManager in initWidget, then
     * replaced if getResultCodeSuccess parses a fresh map.
     */
    private Map<Object, Object> codeMsgMap = null;
    private Map<Object, Object> translateMap = null;

    /**
     * Set to totalItems at the end of each showMultiItemInfoDialog pass. On a load-more, if the
     * fetched list size equals this value, the empty noDataItems list is appended instead of the
     * fetched items. Picking an item resets it to 0.
     */
    private int lastTotal = 0;
    /**
     * These message caches start empty and are filled either from the translation map or lazily
     * from string resources the first time they are needed.
     */
    private String goodCodeMsg = "";
    private String networkError = "";
    private String notExistGoodName = "";
    private String anaQrFailMsg = "";

    /**
     * True only between onPostResume and onPause/onStop; every presenter callback and refresh
     * listener returns early while it is false, so results that arrive while the screen is hidden
     * are dropped.
     */
    private boolean show = false;
    /**
     * True only while the dialog's refresh or load-more drives a query; direct lookups set it back
     * to false. The Fail and Exp callbacks use it to choose between ending the refresh animation
     * and clearing the current selection.
     */
    private boolean pullDataFlag = false;
    private List<Map.Entry<String, Integer>> apList = null;
    /**
     * One reusable map, created in initWidget and filled then cleared by querryItemNameByCode for
     * each query, so it must exist before the first query runs.
     */
    private Map<Object, Object> itemParams;
    //配置选项:是否需要设备绑定商品时自动建品选择业务--1
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    /**
     * Read once at construction and sent only when bindAddGoods is true.
     */
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");
    /**
     * True only after a lookup resolves to a single item; btnSaveItemInfo returns a result only
     * while it is true.
     */
    private boolean isSucess = false;
    private static final String TAG = "SetLabelActivity";
    /**
     * Marks that the input field currently holds a resolved item, so the next edit in
     * afterTextChanged wipes the name and both flags.
     */
    private boolean hasSubmitItem = false;
    /**
     * Normalized code produced by BaseUtils.itemBarcodeProcessing; reused as the query code when
     * paging and returned to the caller on Save.
     */
    private String currentBarCode = "";
    private List<User> userList = null;
    /**
     * Total element count from the last successful model: 1 fills the name directly, more than 1
     * opens the dialog, and 0 means not found.
     */
    private int totalItems = 0;
    /**
     * Created lazily by showMultiItemInfoDialog and set back to null whenever it is dismissed, so
     * the next multi-result lookup builds a new dialog and adapter.
     */
    private Dialog productCodeDialog = null;
    private List<ItemModel.ListBean> allitems = null;
    /**
     * Always empty; it is appended instead of real data when a load-more returns the same count as
     * lastTotal.
     */
    private List<ItemModel.ListBean> noDataItems = new ArrayList<>();

    private ImageView ivClose;
    /**
     * Column labels passed to ProductListAdapter when it is built; they default to string
     * resources and are overridden in showRightTranslateFromServer.
     */
    private String itemTitle = "";
    private String itemCode = "";
    private String itemProductCode = "";
    private String itemOriginalPrice = "";
    private String itemSalePrice = "";
    private String multiSpecMsg = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 is handled. Within it, a result_type of 2 shows the QR-parse
        // failure message and any other value is ignored.
        if (requestCode == 111) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                int result = bundle.getInt("result_type");
                if (result == 2) {
                    if (TextUtils.isEmpty(anaQrFailMsg)) {
                        anaQrFailMsg = Application.getStringText(R.string.analysis_qr_code_fail_text);
                    }
                    Application.showToast(anaQrFailMsg);
                }
            }
        }
    }

    @Override
    protected void getData(String msg) {
        // The base-class entry point always writes the normalized code into the input field.
        getData(msg, true);
    }

    /**
     * Trims the input, then removes either every newline or, if there is none, every space, but
     * never both. For example, "12\n34 5" becomes "1234 5", while " 69 01 " becomes "6901".
     */
    protected void getData(String msg, boolean isDataset) {
        String searchCode = msg.trim();
        LogUtil.d(TAG, "afterTextChanged:" + searchCode);
        if (!TextUtils.isEmpty(searchCode)) {
            if (searchCode.contains("\n")) {
                LogUtil.d(TAG, "换行");
                searchCode = searchCode.replace("\n", "");
            } else if (searchCode.contains(" ")) {
                LogUtil.d(TAG, "空格");
                searchCode = searchCode.replace(" ", "");
            }
            pullDataFlag = false;
            currentBarCode = BaseUtils.itemBarcodeProcessing(searchCode);
            if (StringUtils.isEmpty(currentBarCode)) {
                if (TextUtils.isEmpty(notExistGoodName)) {
                    notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                }
                Application.showToast(notExistGoodName);
            } else {
                // When isDataset is false, as on the scanner path, the field text is left
                // untouched.
                if (isDataset) {
                    etGoodCode.setText(currentBarCode);
                    etGoodCode.setSelection(currentBarCode.length());
                }
                LogUtil.d(TAG, "商品条码输入框获得焦点，商品条码：" + currentBarCode);
                // Unlike the manual paths, this path validates through checkGoodCode and asks for
                // page 0 through querryGoodName.
                querryGoodName(0, currentBarCode, 0, 10);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        show = false;
    }


    @OnClick({R.id.ivScanItemCode, R.id.ivSubmitEslCode, R.id.btnSaveItemInfo,R.id.ivClearItemCode,R.id.iv_back})
    void onQuerryNameClick(View view) {
        // MyUtil.isFastClick drops rapid repeat taps before any branch runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivScanItemCode://扫码查商品流程
                showGoodView();
                startScan();
                break;
            case R.id.ivClearItemCode://清空按钮
                showGoodView();
                // Resetting both flags here keeps Save from returning a previous item after the
                // field is cleared.
                isSucess = false;
                hasSubmitItem = false;
                currentBarCode = "";
                etGoodCode.setText("");
                tvGoodName.setText("");
                break;
            case R.id.ivSubmitEslCode:
                // This local variable shadows the itemCode label field for the rest of the branch.
                String itemCode = etGoodCode.getText().toString().trim();
                currentBarCode = BaseUtils.itemBarcodeProcessing(itemCode);
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                    break;
                }
                // Clearing the flag makes the failure callbacks treat this as a direct lookup,
                // clearing the name instead of ending a refresh.
                pullDataFlag = false;
                querryGoodForName(0, currentBarCode, 1, 10);
                break;
            case R.id.btnSaveItemInfo: //保存商品信息在本地。
                // The Intent serves only as result data for setResult. It carries position, the
                // displayed title and currentBarCode back to the screen that started this one.
                if (isSucess) {
                    Intent intent = new Intent(SearchGoodsActivity.this, LcdBindGoodsActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("itemTitle", tvGoodName.getText().toString().trim());
                    intent.putExtra("barCode", currentBarCode);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(notExistGoodName)) {
                    notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                }
                // With no resolved item, an AutoDialog shows the not-exist message instead of
                // returning a result.
                new AutoDialog(this, notExistGoodName, 280, 280);
                break;
        }
    }

    /**
     * Requests the errorCode module through the presenter; the reply arrives in
     * getResultCodeSuccess.
     */
    private void getServerResultCode() {
        List<Map<Object, Object>> requestLabelList = new ArrayList<>();
        Map<Object, Object> requestMap = new HashMap<>();
        requestMap.put("module", "errorCode");
        requestMap.put("type", "1");
        requestLabelList.add(requestMap);
        mPresenter.getResultCode(requestLabelList);
    }

    @Override
    public void getResultCodeSuccess(List<String> codeList) {
        String jsonStr;
        try {
            // Only the first returned string is used; a null or empty list leaves codeMsgMap
            // unchanged.
            if (codeList != null && codeList.size() > 0) {
                String codeStr = codeList.get(0).trim();
                LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                // skip the 11-character prefix and the trailing character
                int irId = 11;
                int endId = codeStr.length() - 1;
                // For a 20-character string this is substring(11, 19), which yields 8 characters.
                // A string of 11 characters or fewer throws, and the catch below logs the error.
                jsonStr = codeStr.substring(irId, endId);
                LogUtil.d(TAG, "截取后的最终的code值\nsubstring :" + jsonStr.trim() + "\n\n");
                //解码返回的json数组
                String decodeJSONStr = MyUtil.getDecodeJSONStr(jsonStr);
                // The decoded JSON is parsed into a generic map and published to
                // MessageCodeManager so the same map is shared beyond this screen.
                codeMsgMap = Factory.getGson().fromJson(decodeJSONStr, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }
        //遍历resultCode对应的message
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        //连接服务器获取resultCode对应的信息，如果遇到这个返回码，会有对应的消息返回
        getServerResultCode();
        // Handles the IME Done key with the same normalize-then-querryGoodForName path as the
        // submit icon. Returning false lets the default editor action still run.
        etGoodCode.setOnEditorActionListener((v1, actionId, event) -> {
            LogUtil.d(TAG, "goodcode onEditorAction:" + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String item = etGoodCode.getText().toString().trim();
                currentBarCode = BaseUtils.itemBarcodeProcessing(item);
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
            return false;
        });
    }

    /**
     * 从服务器获取翻译的消息内容
     */
    private void showRightTranslateFromServer() {
        // Defaults are set first so that any key missing from the translation map keeps its
        // resource text. itemTitle and itemCode always share one value.
        itemTitle = itemCode = getString(R.string.item_code_text);
        itemProductCode = getString(R.string.item_product_code_text);
        itemOriginalPrice = getString(R.string.item_orig_price_text);
        itemSalePrice = getString(R.string.item_price_text);
        multiSpecMsg = getString(R.string.item_multi_spec_text);
        // Must run before showMultiItemInfoDialog builds the adapter, because the labels are
        // passed in at construction; initWidget calls this first.
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        LogUtil.d(TAG, "showRightTranslateFromServer:" + new Gson().toJson(translateMap));
        if (translateMap != null && !translateMap.isEmpty()) {
            String key;
            String keyValue;
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                key = entry.getKey().toString();
                keyValue = entry.getValue().toString();
                LogUtil.d(TAG, "=获取code的msg成功============================>" + key + ":" + keyValue);
                // Keys not listed here are ignored. Only tvItemCode and tvItemProductCode get a
                // trailing colon; the price labels are used as given.
                switch (key) {
                    case "tvItemCode":
                        tvGoodCodeTitle.setText(keyValue);
                        itemTitle = itemCode = keyValue + ":";
                        break;
                    case "tvItemName":
                        tvGoodNameTitle.setText(keyValue);
                        break;
                    case "et_input_good_name_code_text":
                        etGoodCode.setHint(keyValue);
                        goodCodeMsg = keyValue;
                        break;
                    case "tvNetworkConnectFail":
                        networkError = keyValue;
                        break;
                    case "tvParseQrCodeFail":
                        anaQrFailMsg = keyValue;
                        break;
                    case "select_product_text":
                        tv_title.setText(keyValue);
                        break;
                    case "tvNotExistItem":
                        notExistGoodName = keyValue;
                        break;
                    case "tvSaveItemInfo":
                        btnSaveItemInfo.setText(keyValue);
                        break;
                    case "tvItemProductCode":
                        itemProductCode = keyValue + ":";
                        break;
                    case "tvOriginalPrice":
                        itemOriginalPrice = keyValue;
                        break;
                    case "tvItemSalePrice":
                        itemSalePrice = keyValue;
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These lists and maps are cleared and released on destroy. codeMsgMap may be the instance
        // held by MessageCodeManager, so it is only released, not cleared.
        if (codeMsgMap != null) {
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
     * An empty code clears the field and prompts for input. A NetworkDetector status of 0 shows
     * the network error. Otherwise the query goes out with methodInfo 2. Manual submit, IME Done
     * and dialog paging all use this method.
     */
    private void querryGoodForName(int type, String code, int currentPage, int pageSize) {
        if (TextUtils.isEmpty(code)) {
            etGoodCode.setText("");
            if (TextUtils.isEmpty(goodCodeMsg)) {
                goodCodeMsg = getString(R.string.et_input_good_code_text);
            }
            Application.showToast(goodCodeMsg);
        } else {
            int status = WiFiUtil.NetworkDetector(this);
            if (status == 0) {
                if (TextUtils.isEmpty(networkError)) {
                    networkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(networkError);
            } else {
                querryItemNameByCode(type, code, currentPage, pageSize, 2);
            }
        }
    }

    /**
     * Sends the query only when checkGoodCode accepts the code and the network status is non-zero,
     * using methodInfo 1.
     */
    private void querryGoodName(int type, String code, int currentPage, int pageSize) {
        if (checkGoodCode(code)) {
            int status = WiFiUtil.NetworkDetector(this);
            if (status == 0) {
                if (TextUtils.isEmpty(networkError)) {
                    networkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(networkError);
            } else {
                querryItemNameByCode(type, code, currentPage, pageSize, 1);
            }
        }
    }

    /**
     * Fills the shared itemParams map, sends it to one of two presenter methods and then empties
     * it, so no keys such as the auto-add ones carry over to the next query.
     */
    private void querryItemNameByCode(int type, String code, int currentPage, int pageSize, int methodInfo) {
        itemParams.put("code", code);
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", pageSize);
        itemParams.put(BIND_WITH_SHELF_KEY, storeId);
        // When bindAddGoods is on, four more keys are added: merchantId, autoAddItem,
        // defaultAttrCategory and defaultAttrName.
        if (bindAddGoods) {
            //是否需要设备绑定商品时自动建品选择业务--2
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", selectTemplate);
            itemParams.put("defaultAttrName", selectAttributes);
        }
        // methodInfo 1 goes to querryGoodsNameByItemOrProductCode; any other value goes to
        // queryItemByPcodeOrBcodeOrItemTitle.
        if (1 == methodInfo) {//不走条码
            mPresenter.querryGoodsNameByItemOrProductCode(type, itemParams);
        } else {
            mPresenter.queryItemByPcodeOrBcodeOrItemTitle(type, itemParams);
        }
        itemParams.clear();
    }

    /**
     * Loads every User row through LitePal and logs the singleBindFlag of each user whose lastUse
     * is 1. The list is kept until onDestroy.
     */
    private void getUserDataInfo() {
        userList = LitePal.findAll(User.class);
        if (userList != null && userList.size() > 0) {
            int singleBindFlag;
            for (User user : userList) {
                int lastUse = user.getLastUse();
                if (lastUse == 1) {
                    singleBindFlag = user.getSingleBindFlag();
                    LogUtil.d(TAG, "查询数据库中的数据：" + new Gson().toJson(userList) + ",singleBind:" + singleBindFlag);
                }
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        String title = Application.getStringText(R.string.select_product_text);
        tv_title.setText(title);
        ivRight.setVisibility(View.INVISIBLE);
        getUserDataInfo();
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to the account's store id when the Intent lacks the extra.
            storeId = intent.getLongExtra(BIND_WITH_SHELF_KEY, Account.getStoreId());
            position = intent.getStringExtra("position");
        }
        // The shared map is read before the translations are applied and before any query can run.
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        showRightTranslateFromServer();
        allitems = new ArrayList<>();
        // querryItemNameByCode relies on this map being non-null.
        itemParams = new HashMap<>();
        hasSubmitItem = false;
        showGoodView();
        // The watcher is attached after the initial setup, so only later edits toggle the clear
        // icon and reset the flags.
        etGoodCode.addTextChangedListener(this);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode, 80);
        mPresenter.getLabelList(1);
    }

    /**
     * Puts focus on the code field so scanner or keyboard input lands there.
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

    @Override
    public void setItemLabelSuccess(String success) {
        // Only a success toast is shown; the payload string is not used.
        Application.showToast(R.string.set_successfully);
    }

    @Override
    public void setItemLabelFail(int code) {
    }


    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel model) {
        // Results that arrive while the screen is not showing are dropped.
        if (!show) {
            return;
        }
        totalItems = model.getTotalElements();
        if (totalItems > 0) {
            // A single match closes any open dialog, shows the title if it is non-empty, takes the
            // barcode from the returned item rather than the typed code, and marks the item
            // resolved.
            if (totalItems == 1) {//如果是1个商品,直接刷新
                if (productCodeDialog != null && productCodeDialog.isShowing()) {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;
                }
                String goodsName = model.getList().get(0).getItemTitle();
                if (!TextUtils.isEmpty(goodsName)) {
                    tvGoodName.setText(goodsName);
                }
                // Save will return the server's barcode, not what the user typed.
                currentBarCode = model.getList().get(0).getBarCode();
                hasSubmitItem = true;
                isSucess = true;
            } else {
                // Several matches store the page list and hand it to the dialog, which either
                // creates itself or merges the page into its list.
                allitems = model.getList();
                showMultiItemInfoDialog();
            }
        } else {
            isSucess = false;
            showGoodView();
            hasSubmitItem = false;
            showGoodView();
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            // If the dialog is open, as on a paging query with no results, only the refresh or
            // load indicator is stopped; otherwise a not-found AutoDialog is shown.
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

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int status) {
        if (!show) {
            return;
        }
        showGoodView();
        // During dialog paging, only the active indicator is ended as failed. On a direct lookup,
        // the selection and name are cleared and the status is passed to showBindFailMessage.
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
            isSucess = false;
            tvGoodName.setText("");
            showBindFailMessage(status);
        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {
        if (!show) {
            return;
        }
        // Unlike the Fail callback, no message is shown here. A direct lookup only clears the
        // flags and currentBarCode.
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
            isSucess = false;
            currentBarCode="";
        }
    }

    /**
     * Builds the dialog on the first call only. Every call then re-registers the listeners, merges
     * allitems into the adapter according to the refresh state, and updates the paging helper and
     * empty view.
     */
    private void showMultiItemInfoDialog() {
        if (productCodeDialog == null) {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            View rootView = getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(rootView);
            RecyclerView rv = rootView.findViewById(R.id.rvItemList);
            emptyView = rootView.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            ivClose = rootView.findViewById(R.id.ivCloseDialog);

            Window dialogWindow = productCodeDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            float Density = this.getResources().getDisplayMetrics().density;
            int width = (int) Application.getWidth(this);
            int height = (int) Application.getHeight(this);
            LogUtil.d(TAG, "Density:" + Density + ",width:" + width + ",height:" + height);
            // For example, a 1080 by 1920 screen gives a dialog of 972 by 1536.
            lp.width = (int) (width * 0.90f); // 宽度
            lp.height = (int) (height * 0.80f); // 高度
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // The dialog cannot be cancelled; it closes only through ivClose or by choosing an
            // item.
            productCodeDialog.setCancelable(false);
            productCodeDialog.setCanceledOnTouchOutside(false);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            productListAdapter = new ProductListAdapter(null, itemTitle, itemCode, itemProductCode, itemOriginalPrice, itemSalePrice, multiSpecMsg);
            rv.setAdapter(productListAdapter);
            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rv);
            // Starts the helper's page counter at 1, matching the page number used by
            // querryGoodForName.
            smartRefHelper.overPage = 1;
            rv.setNestedScrollingEnabled(false);
            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            emptyView.bind(rv);
            productCodeDialog.show();
        }
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                ItemModel.ListBean item = (ItemModel.ListBean) adapter.getItem(position);
                String tempName = null;
                if (item != null) {
                    tempName = item.getItemTitle();
                }
                currentBarCode = BaseUtils.itemBarcodeProcessing(item.getBarCode());
                if (StringUtils.isEmpty(currentBarCode)) {
                    if (TextUtils.isEmpty(notExistGoodName)) {
                        notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
                    }
                    Application.showToast(notExistGoodName);
                } else {
                    if (!TextUtils.isEmpty(tempName)) {
                        tvGoodName.setText(tempName);
                    }
                    if (productCodeDialog != null && productCodeDialog.isShowing()) {
                        productCodeDialog.dismiss();
                        productCodeDialog = null;
                    }
                    lastTotal = 0;
                    // The flags are set only after this setText, because setText runs
                    // afterTextChanged, which resets both flags whenever hasSubmitItem is already
                    // true.
                    etGoodCode.setText(currentBarCode);
                    hasSubmitItem = true;
                    isSucess = true;
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {//刷新加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!show) {
                    return;
                }
                // Paging clears allitems and re-queries the same code with type 1 and the helper's
                // page. When the total is above 1, the success callback calls this method again to
                // merge the page.
                pullDataFlag = true;
                smartRefHelper.onLoadmore();
                if (allitems != null && allitems.size() > 0) {
                    allitems.clear();
                }
                querryGoodForName(1, currentBarCode, smartRefHelper.overPage, smartRefHelper.perpage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
        // A refresh replaces the adapter data, a load-more appends the new page (or nothing when
        // its size equals lastTotal), and the first show simply appends.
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
        // The helper receives the total count, and the empty view is shown only when that total is
        // 0.
        smartRefHelper.reqDataSucc(totalItems);
        if (totalItems == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else {
            emptyView.triggerOkOrEmpty(true);
        }
        // Closing the dialog drops the selection, empties the field and the barcode, and refocuses
        // the input.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Recorded last, so the next load-more compares its page size against this pass's total.
        lastTotal = totalItems;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    public void scanningListening() {
        // Binds scan handling to etGoodCode. Only real scans are passed on, to getData with
        // isDataset false; keyboard input is ignored here.
        ScanKeyHelper.newBuilder()
                .editText(etGoodCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {

                    @Override
                    public void onScanSuccess(String barcode, boolean isScan) {
                        if (isScan) {
                            getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String s) {

                    }
                })
                .build();


    }

    @Override
    public void getBarcodeSuccess(String success) {

    }

    @Override
    public void getBarcodeFail(int code) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the clear icon only for non-blank text. Any edit made after a resolved item
        // invalidates that item, so Save will not return it.
        String searchCode = s.toString().trim();
        int len = searchCode.length();
        LogUtil.d(TAG, "afterTextChanged:" + searchCode + ",len:" + len);
        if (len > 0) {
            ivClearItemCode.setVisibility(View.VISIBLE);
        } else {
            ivClearItemCode.setVisibility(View.GONE);
        }

        if (hasSubmitItem) {
            hasSubmitItem = false;
            isSucess = false;
            tvGoodName.setText("");
        }
    }

    @Override
    public void getLabelListFail(int status) {

    }

    @Override
    public void getLabelListSuccess(List<LabelModel> labelModels) {

    }

    @Override
    public void getResultCodeFail() {

    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_search_goods;
    }


}
