/*
 * Runs a screen where the user enters or scans a price-tag code and asks the server for a forced
 * brush of that tag in one store. The store id and an optional day count arrive through show();
 * initWidget reads them, loads translated texts and the cached error-code map, and initData asks
 * the presenter for a fresh error-code table. A code can come from the keyboard's Done action, the
 * submit button or the hardware scanner (getData), and each path ends in querryDataPermission.
 * When the permission reply lists this store, querryDataPermissionSuccess sends the forced-brush
 * request with the code held in mEslCode. Result callbacks either show a toast or pass the error
 * code to showBindFailMessage.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.ForcedBrushContract;
import com.bratator.zkongesl.presenter.ForcedBrushPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view callbacks that ForcedBrushPresenter calls back into once its requests
 * finish.
 */
public class ForcedBrushDjActivity extends PresenterActivity<ForcedBrushContract.Presenter> implements ForcedBrushContract.View {

    private final int REQUEST_CODE_SCAN = 111;
    /**
     * Latest code from the keyboard, submit button or scanner. querryDataPermissionSuccess reads
     * it again later, so a code entered before the permission reply arrives is the one sent.
     */
    private String mEslCode = "";

    /**
     * Set only by querryDataPermissionSuccess, from whether the returned list holds this store.
     */
    private boolean hasBindItemDataPermission = false;
    private long storeId;
    private static final String STORE_ID_KEY = "storeid_key";
    private static final String TAG = "ForcedBrushDjActivity";
    /**
     * These texts stay empty until showRightTranslateFromServer finds a matching translation key.
     * Only networkError gets a resource fallback, in querryDataPermission.
     */
    private String invalidateCodeMsg = "";
    private String eslCodeMsg = "";
    private String networkError = "";
    private String noBindItemDataPermissionTip = "";
    private String noBindItemMenuPermissionTip = "";
    private String pricetagCodeCharacter;

    @Override
    protected ForcedBrushContract.Presenter initPresenter() {
        return new ForcedBrushPresenter(this);
    }

    /**
     * Passing a date above -1 makes the screen show the expiry prompt with that number.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, ForcedBrushDjActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    private final String[] camera = {Manifest.permission.CAMERA};
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    /**
     * Used as a format pattern with date as its only argument, so it needs a placeholder that
     * accepts an int.
     */
    private String passwordComingSoonExpired;
    /**
     * -1 means no expiry prompt is shown.
     */
    private int date = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forced_brushdj;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.etEslCode)
    ClearEditText etEslCode;
    @BindView(R.id.ivScanItemCode)
    ImageView ivScanItemCode;
    @BindView(R.id.tv_password_prompt)
    TextView tvPasswordPrompt;

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.forced_brush_esl);
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the store id as 0 and the date as -1.
            storeId = intent.getLongExtra(STORE_ID_KEY, 0);
            date = intent.getIntExtra("date", -1);
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE); // 震动事件
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
        // Starts from the map already cached in MessageCodeManager; getResultCodeSuccess replaces
        // it once a fresh table is parsed.
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        // Must run after date is read above, because it decides from date whether the password
        // prompt is shown.
        showRightTranslateFromServer();
        MyUtil.setEslOrShelfCodeCheck(etEslCode,60);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the error-code table as soon as the screen loads data.
        getServerResultCode();
        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.d(TAG, "价签条码action id:" + actionId + ",event:" + event);
                mEslCode = etEslCode.getText().toString().trim();
                // 6 is EditorInfo.IME_ACTION_DONE. Returning false leaves the event to the default
                // handling as well.
                if (actionId == 6) {
                    querryDataPermission(mEslCode);
                }
                return false;
            }
        });
    }

    /**
     * Maps error codes to messages. It starts as the shared copy and is replaced by the parsed
     * server reply.
     */
    private Map<Object, Object> codeMsgMap = null;
    private Map<Object, Object> translateMap = null;

    @OnClick({R.id.iv_back, R.id.ivScanItemCode, R.id.tv_password_prompt, R.id.ivSubmitEslCode})
    public void onViewClicked(View view) {
        // Drops taps that isFastClick reports as coming too quickly after the last one.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivScanItemCode:
                // Puts focus back on the code field before the scan starts.
                showGoodView();
                startScan();
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_password_prompt:
                // The expiry prompt opens the system settings screen.
                Intent intent = new Intent(this, SystemSettingsActivity.class);
                this.startActivity(intent);
                break;
            case R.id.ivSubmitEslCode:
                mEslCode = etEslCode.getText().toString().trim();
                querryDataPermission(mEslCode);
                break;
            default:
                break;
        }
    }
    private void showGoodView() {
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }

    private void querryDataPermission(String eslcode) {
        // A code that fails checkEslCode stops here; checkEslCode has shown why. A valid code shows
        // the network toast when no network is detected; otherwise the permission query is sent.
        if (!checkEslCode(eslcode)) {
            return;
        } else if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
        }else {
            mPresenter.querryDataPermission();
        }
    }


    @Override
    public void getResultCodeSuccess(List<String> codeMsgs) {
        // Takes only the first string, drops its first 11 characters and its last one, decodes the
        // rest and parses it as JSON into a map. For example, a 20-character string gives
        // characters 11 to 18. A string shorter than 11 characters makes substring throw; the
        // catch only logs it, so the previous map stays in place.
        try {
            if (codeMsgs != null && codeMsgs.size() > 0) {
                String codeMsg = codeMsgs.get(0).trim();
                LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeMsg + "\n\n");
                String substring = codeMsg.substring(11, codeMsg.length() - 1);
                LogUtil.d(TAG, "截取后的最终的code值\n" + "substring :" + substring.trim() + "\n\n");
                String str = MyUtil.getDecodeJSONStr(substring);
                this.codeMsgMap = Factory.getGson().fromJson(str, new TypeToken<Map<Object, Object>>() {
                }.getType());
                // Shares the new table with other screens through the singleton.
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }
        if (this.codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());
            }
        }
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> data) {
        // The loop stops at the first entry whose store id matches, so the flag ends true if any
        // entry matches. For stores [3, 7] and storeId 7, the flag is set false at 3 and then true
        // at 7. An empty or null list is treated as no permission: the tip is shown and the screen
        // closes.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getStoreId() == storeId){
                    hasBindItemDataPermission = true;
                    break;
                }else{
                    hasBindItemDataPermission = false;
                }
            }
            if (hasBindItemDataPermission) {
                // Sends the store id as a string together with the code last stored in mEslCode.
                mPresenter.forcedBrushESL(String.valueOf(storeId), mEslCode);
            } else {
                Application.showToast(noBindItemDataPermissionTip);
                finish();
            }
        }else{
            Application.showToast(noBindItemDataPermissionTip);
            finish();
        }
    }

    @Override
    public void querryDataPermissionFail(int code) {
        // Permission failures and forced-brush failures share showBindFailMessage.
        showBindFailMessage(code);
    }

    @Override
    public void forcedBrushSuccess(String msg) {
        Application.showToast(msg);
    }

    @Override
    public void forcedBrushFail(int code) {
        showBindFailMessage( code);
    }


    /*获取服务器返回的错误码内容*/
    private void getServerResultCode() {
        // The request body is a single map with module "errorCode" and type given as the string
        // "1".
        List<Map<Object, Object>> accessInfoMap = new ArrayList<>();
        Map<Object, Object> accessInfo = new HashMap<>();
        accessInfo.put("module", "errorCode");
        accessInfo.put("type", "1");
        accessInfoMap.add(accessInfo);
        mPresenter.getResultCode(accessInfoMap);
    }

    //显示从服务器获取的翻译数据
    private void showRightTranslateFromServer() {
        // Loads the resource text first; the password_coming_soon_expired3 translation replaces it
        // when present.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        // With no translation map, the resource title and the empty message fields are kept.
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String keyS = entry.getKey().toString();
                String value = entry.getValue().toString();
                if ("forced_brush_esl".equals(keyS)) {
                    tvTitle.setText(value);
                } else if ("etScanEslCode".equals(keyS)) {
                    //扫描价签条码
                    eslCodeMsg = value;
                    etEslCode.setHint(value);
                } else if ("tvNoDataPermissionTip".equals(keyS)) {
                    noBindItemDataPermissionTip = value;
                    LogUtils.d(TAG,"noData==========================>:"+noBindItemDataPermissionTip);
                } else if ("tvNoFunPermissionTip".equals(keyS)) {
                    noBindItemMenuPermissionTip = value;
                    LogUtils.d(TAG,"noFun===========================>:"+noBindItemMenuPermissionTip);
                } else if ("tvOnline".equals(keyS)) {
                    //在线
                    LogUtils.d(TAG,"noData==========================>:"+noBindItemDataPermissionTip);
                } else if ("tvOffline".equals(keyS)) {
                    //离线
                    LogUtils.d(TAG,"noFun===========================>:"+noBindItemMenuPermissionTip);
                } else if ("tvUpgrade".equals(keyS)) {
                    //升级中
                    LogUtils.d(TAG,"noData==========================>:"+noBindItemDataPermissionTip);
                } else if ("tvNotFound".equals(keyS)) {
                    //未找到设备
                    LogUtils.d(TAG,"noFun===========================>:"+noBindItemMenuPermissionTip);
                } else if ("tvNetworkConnectFail".equals(keyS)) {//network is unavailable
                    networkError = value;
                } else if ("tvParseQrCodeFail".equals(keyS)) {//'解析二维码/条形码失败'
                } else if ("tvInValidateEslCode".equals(keyS)) {
                    invalidateCodeMsg = value;
                } else if ("pricetag_code_character_text".equals(keyS)) {
                    pricetagCodeCharacter = value;
                } else if ("password_coming_soon_expired3".equals(keyS)) {
                    passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
                }
            }

        }
        if( date>-1){
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // For content "ab[3]c", firstindex is 2 and lastindex is 4, so the span covers indices
            // 2 to 4, "[3]".
            String content = String.format(passwordComingSoonExpired,date);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            int firstindex = 0, lastindex = 0;
            // The "cn" and "tw" languages mark the highlighted part with full-width brackets;
            // every other language uses ASCII brackets.
            if (!NetworkManager.getLanguageType().equals("cn") && !NetworkManager.getLanguageType().equals("tw")) {
                firstindex = content.indexOf("[");
                lastindex = content.indexOf("]");
            } else {
                firstindex = content.indexOf("【");
                lastindex = content.indexOf("】");
            }
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
            // Colours the text from the opening bracket through the closing one. If either bracket
            // is missing, no span is set.
            if (firstindex >= 0 && lastindex >= firstindex) {
                builder.setSpan(blueSpan, firstindex, lastindex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(builder);
        }
    }

    @Override
    protected void getData(String eslCodeS) {
        // Clears the field before the cleaned code is written back into it.
        etEslCode.setText("");
        getData(eslCodeS, true);
    }

    public void getData(String eslCodeS, boolean isScanKey) {
        if (TextUtils.isEmpty(eslCodeS)) {
            return;
        }
        // Removes spaces and line breaks that scanners can add before the length check below.
        if (MyUtil.containSpace(eslCodeS)) {
            eslCodeS = eslCodeS.replace(" ", "").toString();
        }
        if (eslCodeS.contains("\n")) {
            LogUtils.d("换行");
            eslCodeS = eslCodeS.replace("\n", "").toString();
        }
        // An 8-character code gets the "A0A3" prefix, so "12345678" becomes "A0A312345678". The
        // field still shows the unprefixed code, while mEslCode holds the prefixed one.
        if (eslCodeS.length() == 8) {//code=8 补A0A3
            mEslCode = "A0A3" + eslCodeS;
        } else {
            mEslCode = eslCodeS;
        }
        mEslCode = mEslCode.trim();
        etEslCode.setText(eslCodeS);
        // Selecting the whole text lets the next typed or scanned code replace it.
        etEslCode.selectAll();
        querryDataPermission(mEslCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops only this screen's reference; the map stays shared through MessageCodeManager.
        if (codeMsgMap != null) {
            codeMsgMap = null;
        }
    }

    @Override
    public void scanningListening() {
        // Ties scanner input to the code field. Only results reported with sound set are
        // processed; keyboard captions are ignored.
        ScanKeyHelper.newBuilder()
                .editText(etEslCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onKeyBoard(String caption) {

                    }

                    @Override
                    public void onScanSuccess(String barcode, boolean sound) {
                        if (sound) {
                            getData(barcode, false);
                        }
                    }
                }).build();
    }
}
