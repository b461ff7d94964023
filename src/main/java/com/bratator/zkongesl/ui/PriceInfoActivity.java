/*
 * Looks up a price tag's details for one store from a code typed into a field, scanned by camera
 * or hardware scanner, or read from an NFC tag's ID, and shows the returned barcode, model and
 * size. The lookups end in the presenter's getPriceInfo with a map of either "barcode" or "uuid"
 * plus storeId. getPriceInfoSuccess keeps the result so the Next button can open
 * SelectProductActivity with its MAC. initWidget reads the launch extras and applies server
 * translations, initData then requests the error-code table, and onResume/onPause turn NFC
 * foreground dispatch on and off around each visible period.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.st.st25sdk.Helper;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.ProductInfoModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BleBrushPictureContract;
import com.bratator.zkongesl.presenter.BleBrushPicturePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.PermissionUtils;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own TextWatcher so every change to the code field, typed or set in code, swaps the
 * scan/clear icon.
 */
public class PriceInfoActivity extends PresenterActivity<BleBrushPictureContract.Presenter> implements BleBrushPictureContract.View, TextWatcher {
    private static final String TAG = "BleBrushActivity";
    private static final int MY_PERMISSION_REQUEST_CODE = 10000; // 相机权限请求码
    /**
     * Extra key shared by show() and initWidget; both sides must use it for storeId to arrive.
     */
    private static final String STORE_ID_KEY = "storeid_key";
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvEslCodeTitle;
    TextView eslType;
    TextView eslDimension;
    Button btnNext;
    EditText etEslCode;
    ImageView ivScanEslCode;
    TextView model;
    TextView size;
    TextView tvPasswordPrompt;
    /**
     * Decoded error-code table from getResultCodeSuccess; the same instance is also handed to
     * MessageCodeManager.
     */
    private Map<Object, Object> codeMsgMap = null;
    private Map<Object, Object> translateMap = null;
    private final String[] camera = new String[]{Manifest.permission.CAMERA};//相机权限-二维码扫描
    private final int REQUEST_CODE_SCAN = 111;
    private long storeId;
    /**
     * True while the code field holds non-blank text, which turns the scan icon into a clear
     * button; initWidget sets it false before any input arrives.
     */
    private boolean hasScanEsl = true;
    private String mEslCode = "";
    /**
     * These messages start empty and are overwritten by server translations; callers fall back to
     * local string resources while they are still empty. passwordComingSoonExpired is set in
     * showRightTranslateFromServer before it is formatted, and inputEslCodeEdit may stay null,
     * which TextUtils.isEmpty treats as empty at the Next button.
     */
    private String invalidateCodeMsg = "", anaQrFailMsg = "", eslCodeMsg = "",
            networkError = "", passwordComingSoonExpired, inputEslCodeEdit;
    /**
     * Value from the launch extras; -1 (the default) hides the password prompt, and any value of 0
     * or more shows it.
     */
    private int date = -1;
    /**
     * Last successful lookup; the Next button needs it and its MAC.
     */
    private BlePriceInfoModel blePriceInfoModel;

    @Override
    protected BleBrushPictureContract.Presenter initPresenter() {
        return new BleBrushPicturePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ble_brush;
    }

    /**
     * Starts this screen for a store; pass date -1 to keep the password prompt hidden.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, PriceInfoActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.esl_info_text_hint);//查询商品信息
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves storeId at 0, which is still sent with every lookup.
            storeId = intent.getLongExtra(STORE_ID_KEY, 0);
            date = intent.getIntExtra("date", -1);
        }
        // The field starts empty, so the icon must begin in scan mode.
        hasScanEsl = false;
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
        // Registered before any text is set, so later setText calls such as the one in
        // getPriceInfoSuccess also flip the icon.
        etEslCode.addTextChangedListener(this);
        showRightTranslateFromServer();
        MyUtil.setEslOrShelfCodeCheck(etEslCode, 60);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Points back at this same activity with FLAG_ACTIVITY_SINGLE_TOP, so a tag found while
        // foreground dispatch is on is delivered here.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the error-code table once per creation; the answer arrives in
        // getResultCodeSuccess.
        getServerResultCode();

        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.d(TAG, "价签条码action id:" + actionId + ",event:" + event);
                // The field is read on every editor action, but a lookup is sent only for the Done
                // action.
                mEslCode = etEslCode.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    querryDataPermission(mEslCode);
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
    }

    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;

    @Override
    public void onResume() {
        Intent intent = getIntent();
        LogUtils.d("Resume mainActivity intent: " + intent);
        super.onResume();
        if (mNfcAdapter != null) {
            if (mNfcAdapter.isEnabled()) {
                LogUtils.v("enableForegroundDispatch");
                // With null filters and tech lists, any tag discovered while this screen is in
                // front is dispatched to it.
                mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
            } else {
                // Local text is the default; a non-empty server translation for the key replaces
                // it.
                String nfcOpenTipMessage = getString(R.string.please_open_nfc_function);
                Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
                if (translateMap != null && !StringUtils.isEmpty((((String) translateMap.get("tvPleaseOpenNfcFunctionText"))))) {
                    nfcOpenTipMessage = (String) translateMap.get("tvPleaseOpenNfcFunctionText");
                }
                Toast.makeText(this, nfcOpenTipMessage, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every resume, including the first, so an intent that carries a tag triggers a
        // lookup.
        processIntent(intent);
    }

    /**
     * The tag ID bytes become uppercase hex with spaces removed, e.g. a helper result "04 a1 2f"
     * gives uuid "04A12F", which is sent with storeId. Intents without a tag are ignored.
     */
    void processIntent(Intent intent) {
        if (intent == null)
            return;
        Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            String uuid = Helper.convertHexByteArrayToString(tag.getId()).toUpperCase().replace(" ", "");
            Map<Object, Object> params = new HashMap<>();
            params.put("uuid", uuid);
            params.put("storeId", storeId);
            mPresenter.getPriceInfo(params);
            // Clearing the intent stops the next onResume from querying the same tag again.
            setIntent(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNfcAdapter != null) {

            // Disabling can throw while the activity is ending or when NFC is unavailable; both
            // cases are only logged so onPause still finishes.
            try {
                mNfcAdapter.disableForegroundDispatch(this);
                LogUtils.v("disableForegroundDispatch");
            } catch (IllegalStateException e) {
                LogUtils.w("Illegal State Exception disabling NFC. Assuming application is terminating.");
            } catch (UnsupportedOperationException e) {
                LogUtils.w("FEATURE_NFC is unavailable.");
            }
        }
    }

    public void onViewClicked(View view) {
        // One fast-click guard covers every button handled here.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnNext:
                // Next works only after a lookup returned a MAC; otherwise it shows the translated
                // or local hint.
                if (blePriceInfoModel != null && blePriceInfoModel.getMac() != null) {
                    SelectProductActivity.show(this, storeId, blePriceInfoModel.getMac());
                } else {
                    Application.showToast(TextUtils.isEmpty(inputEslCodeEdit) ? getString(R.string.et_input_esl_code_edit) : inputEslCodeEdit);
                }
                break;
            case R.id.ivScanEslCode:
                // With text present, the icon clears the field and both result labels instead of
                // scanning.
                if (hasScanEsl) {
                    hasScanEsl = false;
                    mEslCode = "";
                    etEslCode.setText(mEslCode);
                    model.setText(mEslCode);
                    size.setText(mEslCode);
                    ivScanEslCode.setImageResource(R.mipmap.iv_scan);
                } else {
                    // Without camera permission the request is made and this tap returns without
                    // scanning.
                    if (!PermissionUtils.checkPermissionAllGranted(this, camera)) {
                        ActivityCompat.requestPermissions(this, camera, MY_PERMISSION_REQUEST_CODE);
                        return;
                    }
                    doScan();
                }
                break;
            case R.id.ivSubmitEslCode:
                // The submit icon does the same as the keyboard's Done action.
                mEslCode = etEslCode.getText().toString().trim();
                querryDataPermission(mEslCode);
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            default:
                break;
        }
    }

    private void doScan() {
        if (ScanUtils.isFastClick()) {
            ScanUtils.getInstance().initScan(this, onScanResultListener);
        }
    }

    @Override
    public void scanningListening() {
        // Hardware scanner input on the code field: only real scans (isScan true) start a lookup,
        // with isUpdateText false so getData does not rewrite the field; keyboard input is left to
        // Done or the submit icon.
        ScanKeyHelper.newBuilder().editText(etEslCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barcode, boolean isScan) {
                if (isScan) {
                    getData(barcode, false);
                }
            }

            @Override
            public void onKeyBoard(String barcode) {

            }
        }).build();
    }

    /**
     * Camera scan results go through getData(String), which writes the code into the field before
     * looking it up.
     */
    private final ScanUtils.OnScanResultListener onScanResultListener = new ScanUtils.OnScanResultListener() {
        @Override
        public void result(String result) {
            getData(result);
        }
    };

    /**
     * An empty code shows the translated or local prompt and stops. When checkEslCode returns true
     * and NetworkDetector reports 0, a network message is shown and it stops; in every other case
     * the code and storeId go to getPriceInfo.
     */
    private void querryDataPermission(String mEslCode) {
        if (TextUtils.isEmpty(mEslCode)) {
            if (TextUtils.isEmpty(eslCodeMsg)) {
                eslCodeMsg = Application.getStringText(R.string.et_input_esl_code_text);
            }
            Application.showToast(eslCodeMsg);
            return;
        }
        if (checkEslCode(mEslCode)) {
            if (WiFiUtil.NetworkDetector(this) == 0) {
                if (TextUtils.isEmpty(networkError)) {
                    networkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(networkError);
                return;
            }
        }

        Map<Object, Object> params = new HashMap<>();
        params.put("barcode", mEslCode);
        params.put("storeId", storeId);
        mPresenter.getPriceInfo(params);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.d("onTextChanged:" + s + ",start:" + start + ",before:" + before + "count:" + count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed first, so whitespace-only text counts as empty.
        if (s.toString().trim().length() > 0) {
            hasScanEsl = true;
            ivScanEslCode.setImageResource(R.mipmap.iv_clear_input);
        } else {
            hasScanEsl = false;
            ivScanEslCode.setImageResource(R.mipmap.iv_scan);
        }
    }

    /**
     * Only the first list element is used: it is trimmed, its first 11 characters and its last
     * character are dropped, the rest is decoded by MyUtil and parsed from JSON into a map that is
     * published to MessageCodeManager. For a 20-character string, indexes 11 to 18 (8 characters)
     * remain. A string shorter than 12 characters or bad JSON throws, is caught and logged, and
     * leaves codeMsgMap as it was; a null or empty list also changes nothing.
     */
    @Override
    public void getResultCodeSuccess(List<String> dataList) {
        String codeStr;
        try {
            if (dataList != null) {
                if (dataList.size() > 0) {
                    codeStr = dataList.get(0).trim();
                    LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                    codeStr = codeStr.substring(11, codeStr.length() - 1);
                    LogUtil.d(TAG, "截取后的最终的code值\nsubstring :" + codeStr.trim() + "\n\n");
                    String jsonStr = MyUtil.getDecodeJSONStr(codeStr);
                    codeMsgMap = Factory.getGson().fromJson(jsonStr, new TypeToken<Map<Object, Object>>() {
                    }.getType());
                    MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }
        // Only logs the pairs; nothing here depends on them.
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());
            }
        }
    }


    /**
     * Failure is ignored, so codeMsgMap stays null and MessageCodeManager is not updated from this
     * screen.
     */
    @Override
    public void getResultCodeFail() {

    }

    /**
     * A null result is ignored and the previous record kept. Setting the barcode fires
     * afterTextChanged, so a non-empty barcode switches the icon to clear.
     */
    @Override
    public void getPriceInfoSuccess(BlePriceInfoModel blePriceInfoModel) {
        if (blePriceInfoModel != null) {
            this.blePriceInfoModel = blePriceInfoModel;
            etEslCode.setText(blePriceInfoModel.getBarcode());
            model.setText(blePriceInfoModel.getModel());
            size.setText(blePriceInfoModel.getSize());
        }
    }

    @Override
    public void getPriceInfoFail(int code) {
        // The earlier blePriceInfoModel is kept on failure, so Next may still use a previous
        // result.
        showBindFailMessage(code);
    }

    /**
     * The callbacks from here through getConfirmAck are empty; this screen acts only on the
     * result-code and price-info ones.
     */
    @Override
    public void getViewByMacSuccess(ProductInfoModel productInfoModel) {

    }

    @Override
    public void getViewByMacFail(int code, String message) {

    }

    @Override
    public void updateItemSuccess() {

    }

    @Override
    public void updateItemFail(int code) {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel) {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int code) {

    }

    @Override
    public void querryItemDetailsSuccess(MultiItemModel multiItemModel) {

    }

    @Override
    public void querryItemDetailsFail(int code) {

    }

    @Override
    public void querryAttrCategoryFail() {

    }

    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> data) {

    }

    @Override
    public void querryAttrNameSuccess(List<AttrModel> data) {

    }

    @Override
    public void querryAttrNameFail() {

    }

    @Override
    public void getDataByUuidSuccess(BlePictureModel blePictureModel) {

    }

    @Override
    public void getDataByUuidFail(int code) {

    }

    @Override
    public void getConfirmAck(int code) {

    }

    /**
     * Sends one request entry asking for module "errorCode" with type "1".
     */
    private void getServerResultCode() {
        List<Map<Object, Object>> list = new ArrayList<>();
        Map<Object, Object> params = new HashMap<>();
        params.put("module", "errorCode");
        params.put("type", "1");
        list.add(params);
        mPresenter.getResultCode(list);
    }

    /**
     * 显示翻译结果
     */
    private void showRightTranslateFromServer() {
        // Local pattern set first so formatting below always has a string when no translation
        // exists.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // Each known key sends its text to a view or a message field; unknown keys are skipped.
        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                if ("tvEslCode".equals(key)) {
                    tvTitle.setText(value);
                    tvEslCodeTitle.setText(value);
                } else if ("esl_type_text2".equals(key)) {
                    // A colon is appended because these views are labels in front of the values.
                    eslType.setText(value + ":");
                } else if ("esl_dimension_text".equals(key)) {
                    eslDimension.setText(value + ":");
                } else if ("btnNext".equals(key)) {
                    btnNext.setText(value);
                } else if ("etScanEslCode".equals(key)) {
                    eslCodeMsg = value;
                    etEslCode.setHint(value);
                } else if ("tvNoFunPermissionTip".equals(key)) {
                    LogUtils.d(TAG, "noFun===========================>:" + value);
                } else if ("tvNetworkConnectFail".equals(key)) {
                    networkError = value;
                } else if ("tvParseQrCodeFail".equals(key)) {
                    anaQrFailMsg = value;
                } else if ("tvInValidateEslCode".equals(key)) {
                    invalidateCodeMsg = value;
                } else if ("et_input_esl_code_edit".equals(key)) {
                    inputEslCodeEdit = value;
                } else if ("password_coming_soon_expired3".equals(key)) {
                    // Reads the same entry again through get, giving the same text as value.
                    passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
                }
            }
        }
        // The date is inserted into the pattern with String.format, so the pattern's placeholder
        // must accept an int.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String promptText = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder span = new SpannableStringBuilder(promptText);
            int startIndex;
            int endIndex;
            // Chinese variants use full-width 【】 brackets and other languages use []. If either
            // bracket is missing, indexOf returns -1 and no span is set.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                startIndex = promptText.indexOf("【");
                endIndex = promptText.indexOf("】");
            } else {
                startIndex = promptText.indexOf("[");
                endIndex = promptText.indexOf("]");
            }
            // The span covers both brackets: in "Expires in [5] days" start is 11 and end is 13,
            // so indexes 11 to 14 (exclusive) colour "[5]" blue.
            if (startIndex >= 0 && endIndex >= startIndex) {
                span.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(span);
        }
    }

    /**
     * Opts this screen into the scanner data the base class delivers through getData(String).
     */
    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected void getData(String data) {
        getData(data, true);
    }

    /**
     * Trims, drops empty input, then removes either all newlines or, if there are none, all
     * spaces. When the field is focusable, an 8-character code gets the "A0A3" prefix, e.g.
     * "12345678" becomes "A0A312345678"; other lengths pass unchanged before the lookup.
     */
    protected void getData(String data, boolean isUpdateText) {
        String barcode = data.trim();
        LogUtil.d(TAG, "收到广播了：" + barcode);
        if (TextUtils.isEmpty(barcode)) {
            return;
        }
        if (barcode.contains("\n")) {
            LogUtil.d(TAG, "换行");
            barcode = barcode.replace("\n", "");
        } else if (barcode.contains(" ")) {
            LogUtil.d(TAG, "空格");
            barcode = barcode.replace(" ", "");
        }
        if (etEslCode.isFocusable()) {
            // 8位条码补全前缀
            if (barcode.length() == 8) {
                mEslCode = "A0A3" + barcode;
            } else {
                mEslCode = barcode;
            }
            mEslCode = mEslCode.trim();
            if (isUpdateText) {
                etEslCode.setText(mEslCode);
                // Puts the cursor at the end of the new text.
                etEslCode.setSelection(etEslCode.getText().toString().trim().length());
            }
            querryDataPermission(mEslCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees this screen's reference to the map only. MessageCodeManager still holds the same
        // map instance, so it is not cleared.
        if (codeMsgMap != null) {
            codeMsgMap = null;
        }
    }
}
