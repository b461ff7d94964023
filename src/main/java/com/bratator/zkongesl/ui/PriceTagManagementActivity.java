/*
 * Lets the user look up one ESL by its code and act on it: rotate its display, force a refresh,
 * unbind it from goods, or switch its light on or off. A code arrives by typing (the editor's done
 * action or the submit icon), through getData from the base class's scan data, through the
 * ScanKeyHelper listener, or from an NFC tag whose hex ID the presenter resolves into a barcode
 * that returns through getBarcodeSuccess. A query succeeds for this screen only when the returned
 * store name matches the account's store; only then are the action buttons enabled and the detail
 * fragment shown. Presenter callbacks report results as toasts, using text from MessageCodeManager
 * maps when present and string resources otherwise.
 */
package com.bratator.zkongesl.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Vibrator;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.LCDLightDialog;
import com.bratator.zkongesl.fragment.EslDetailFragment;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.EslItemsDetailModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.PriceTagManagementPresenter;
import com.bratator.zkongesl.presenter.PriceTagManagementlContract;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 功 能：价签管理
 */

public class PriceTagManagementActivity extends PresenterActivity<PriceTagManagementlContract.Presenter> implements PriceTagManagementlContract.View{
    private static final String TAG = "PriceTagManagementActivity";
    @BindView(R.id.et_esl_code) EditText etEslCode;
    @BindView(R.id.ivScanItemCode) ImageView ivScanItemCode;
    @BindView(R.id.fl_mian) FrameLayout flMian;
    @BindView(R.id.btn_rotate_esl) Button btnRotateEsl;
    @BindView(R.id.btn_forced_brush_price_tag) Button btnForcedBrushPriceTag;
    @BindView(R.id.btn_unbind_price_tag) Button btnUnbindPriceTag;
    @BindView(R.id.btn_finish_fire_light) Button btnFinishFireLight;
    @BindView(R.id.btn_fire_light) Button btnFireLight;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right)
    ImageView ivRight;
    @BindView(R.id.tv_esl_code_title) TextView tvEslCodeTitle;
    @BindView(R.id.tv_password_prompt) TextView tvPasswordPrompt;
    /**
     * Last code taken from the edit text or scanner. It is refreshed from the field before each
     * button action and reused by unbindEslAndGoodsSuccess to query again.
     */
    private String mEslCode;
    private EslDetailFragment eslDetailFragment;
    /**
     * passwordComingSoonExpired is a format pattern that receives date as its only argument in
     * showRightTranslateFromServer.
     */
    private String pricetagCodeCharacter,passwordComingSoonExpired;
    private static final String MENU_ID_KEY = "menu_id";
    private static final String STORE_ID_KEY = "store_id";
    /**
     * Read from the menu_id extra; isShow uses these ids to decide which action buttons become
     * visible.
     */
    private List<Integer> menuIds = null;
    /**
     * Read from the store_id extra, or 0 if it is absent. It is sent with forced refresh, light
     * requests and the detail fragment.
     */
    private long storeId;
    private Vibrator vibrator;
    /**
     * These texts start empty, are filled from translateMap, and otherwise fall back to a string
     * resource the first time a toast needs one.
     */
    private String eslCodeMsg = "";
    private String networkError = "";
    private String invalidateCodeMsg = "";
    private String unbindSuccessText;
    /**
     * Parsed in getResultCodeSuccess and handed to MessageCodeManager, so both refer to the same
     * map object.
     */
    private Map<Object, Object> codeMsgMap = null;
    private Map<Object, Object> translateMap = null;
    /**
     * -1 means no password prompt. initWidget overwrites it from the "date" extra, and
     * showRightTranslateFromServer shows the prompt only when it is above -1.
     */
    private int date = -1;
    /**
     * Loaded lazily from resources by rotateEslSuccess on first use.
     */
    private String reverseStateMsg = "";
    private String normalStateMsg = "";
    @Override
    protected void initData() {
        super.initData();
        //获取翻译中的字母转换
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // The answer comes back through getResultCodeSuccess or getResultCodeFail.
        getServerResultCode();
        showRightTranslateFromServer();
        btnRotateEsl.setText(MessageCodeManager.getInstance().getRotateEslText());
        btnForcedBrushPriceTag.setText(MessageCodeManager.getInstance().getForcedBrushPriceTag());
        btnUnbindPriceTag.setText(MessageCodeManager.getInstance().getUnbindPriceTag());
        btnFireLight.setText(MessageCodeManager.getInstance().getFireLight());
        btnFinishFireLight.setText(MessageCodeManager.getInstance().getFinishFireLight());

        // The field text is captured on every editor action, but a query runs only for
        // IME_ACTION_DONE. Returning false leaves the event unconsumed, so the default editor
        // handling still runs.
        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LogUtil.d(TAG, "价签条码action id:" + i + ",event:" + keyEvent);
                mEslCode = etEslCode.getText().toString().trim();
                if (i == EditorInfo.IME_ACTION_DONE) {
                    querryESLDetails(mEslCode);
                }
                return false;
            }
        });
        // Buttons start disabled and the detail container hidden until a query succeeds.
        canSubmit(false);
    }

    private void getServerResultCode() {
        // The request is a list with one entry asking for module errorCode with type "1".
        List<Map<Object, Object>> list = new ArrayList<>();
        Map<Object, Object> map =  new HashMap<>();
        map.put("module", "errorCode");
        map.put("type", "1");
        list.add(map);
        mPresenter.getResultCode(list);
    }

    @Override
    public void getResultCodeSuccess(List<String> keyStr) {
        try {
            String codeStr;
            if(keyStr != null && keyStr.size() >0){
                codeStr = keyStr.get(0).trim();
                LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeStr+"\n\n");
                // Drops the first 11 characters and the last one. For example, a 20-character
                // string keeps indexes 11 to 18, which is 8 characters. A string shorter than 12
                // characters makes substring throw; the catch below logs that and leaves
                // codeMsgMap unchanged.
                String substring = codeStr.substring(11, codeStr.length() - 1);
                LogUtil.d(TAG, "截取后的最终的code值\nsubstring :" + substring.trim() + "\n\n");
                String decodeJSONStr = MyUtil.getDecodeJSONStr(substring);
                // Gson parses the decoded text into an untyped map, and the same object is then
                // given to MessageCodeManager.
                codeMsgMap = Factory.getGson().fromJson(decodeJSONStr, new TypeToken<Map<Object, Object>>() {}.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }
        // Runs even when parsing failed, in which case it logs whatever map was set before, or
        // nothing.
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());
            }
        }
    }

    @Override
    public void getResultCodeFail() {
    }

    @Override
    public void getBarcodeSuccess(String barcode) {
        // Uses the one-argument getData, so show is true and the resolved barcode is written into
        // the field.
        getData(barcode);
    }

    @Override
    public void getBarcodeFail(int code) {
        showBindFailMessage(code);
    }

    @Override
    public void rotateEslSuccess(int esl_display_type) {
        // 0 selects the normal-display message and 1 the reverse one; any other value shows no
        // toast.
        if (esl_display_type == 0) {
            if (TextUtils.isEmpty(normalStateMsg))
                normalStateMsg = Application.getStringText(R.string.esl_normal_display_text);
            Application.showToast(normalStateMsg);
        } else if (esl_display_type == 1) {
            if (TextUtils.isEmpty(reverseStateMsg))
                reverseStateMsg = Application.getStringText(R.string.esl_reverse_display_text);
            Application.showToast(reverseStateMsg);
        }
    }

    @Override
    public void rotateEslFail(int code) {
        // Failures of rotate, forced refresh and unbind all vibrate for 300 ms before passing the
        // code to showBindFailMessage.
        vibrator.vibrate(300);
        showBindFailMessage(code);
    }

    @Override
    public void forcedBrushSuccess(String msg) {
        Application.showToast(msg);
    }

    @Override
    public void forcedBrushFail(int code) {
        vibrator.vibrate(300);
        showBindFailMessage(code);
    }

    @Override
    public void executeFlashLightSuccess(String msg) {
        Application.showToast(msg);
    }

    @Override
    public void executeFlashLightFail(String msg) {
        Application.showToast(msg);
    }

    /**
     * Static launcher. The menu id list is cast to Serializable, so the caller must pass a
     * serializable List such as ArrayList, or the cast throws. The literal "date" key must match
     * the one read in initWidget.
     */
    public static void show(Context context, long storeId, int date, List<Integer> menuId) {
        Intent intent = new Intent(context, PriceTagManagementActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra("date",date);
        intent.putExtra(MENU_ID_KEY, (Serializable) menuId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_price_tag_management;
    }

    @Override
    protected boolean needNfcData() {
        // Makes the base class deliver NFC intents to getNfcData.
        return true;//打开读取NFC功能
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected void getNfcData(NdefMessage[] messages, Intent intent) {
        // The tag's hardware ID is turned into a hex string and sent as mac. If the hex string is
        // empty, nothing happens and there is no vibration.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String mac = MyUtil.bytesToHexString(tag.getId());
        if(!StringUtils.isEmpty(mac)) {
            vibrator.vibrate(300);
            mPresenter.getPricetagBarcodeByMac(mac);
        }
    }

    /**
     * Resource defaults are set first so that translation entries can overwrite them. Each
     * translation key is compared against the titles and hint in the first chain and against the
     * stored messages in the second chain.
     */
    private void showRightTranslateFromServer() {
        unbindSuccessText = getString(R.string.unbind_success_text);
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        if (null != translateMap) {
            for(Map.Entry<Object, Object> entry : translateMap.entrySet()){
                String currKey = entry.getKey().toString();
                String currValue = entry.getValue().toString();
                LogUtil.d(TAG,"=获取code的msg成功============================>"+currKey+":"+currValue);
                if ("esl_manage_text".equals(currKey)) {
                    tvTitle.setText(currValue);
                } else if ("tvEslCode".equals(currKey)) {
                    tvEslCodeTitle.setText(currValue);
                } else if ("etScanEslOrNfcCode".equals(currKey)) {
                    eslCodeMsg = currValue;
                    etEslCode.setHint(currValue);
                }
                if ("tvNetworkConnectFail".equals(currKey)) {
                    networkError = currValue;
                } else if ("tvInValidateEslCode".equals(currKey)) {
                    invalidateCodeMsg = currValue;
                } else if ("pricetag_code_character_text".equals(currKey)) {
                    pricetagCodeCharacter = currValue;
                } else if ("tvUnbindSuccessText".equals(currKey)) {
                    unbindSuccessText = currValue;
                } else if("password_coming_soon_expired3".equals(currKey)) {
                    passwordComingSoonExpired = currValue;
                }
            }
        }
        if (date > -1){
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The prompt text comes from the translated or resource pattern, with date filled in.
            String tips = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
            int per_fore_position = 0;
            int end_fore_position = 0;
            // For cn and tw the highlighted part is marked with full-width 【】 brackets; all other
            // languages use ASCII [ ].
            if(NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                per_fore_position = tips.indexOf("【");
                end_fore_position = tips.indexOf("】");
            }
            else {
                per_fore_position = tips.indexOf("[");
                end_fore_position = tips.indexOf("]");
            }
            // If either bracket is missing, indexOf returns -1 and no span is set.
            if (per_fore_position >= 0 && end_fore_position >= per_fore_position) {
                // The end index gets +1 because the span end is exclusive. For example, brackets
                // at 5 and 8 colour indexes 5 through 8, including both brackets.
                ssb.setSpan(
                        new ForegroundColorSpan(Color.BLUE),
                        per_fore_position,
                        end_fore_position + 1,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            tvPasswordPrompt.setText(ssb);
        }
    }

    /**
     * Checks run in this order: an empty code shows the input hint, then checkEslCode must pass,
     * then a NetworkDetector result of 0 stops with the network message. Only then is the query
     * sent.
     */
    private void querryESLDetails(String mEslCode) {
        if (TextUtils.isEmpty(mEslCode)) {
            if(TextUtils.isEmpty(eslCodeMsg))
                eslCodeMsg = Application.getStringText(R.string.et_input_esl_code_or_nfc_text);
            Application.showToast(eslCodeMsg);
            return;
        }
        if (checkEslCode(mEslCode)) {
            if (WiFiUtil.NetworkDetector(this) == 0) {
                if(TextUtils.isEmpty(networkError))
                    networkError = Application.getStringText(R.string.network_unavailable);
                Application.showToast(networkError);
                return;
            }
            mPresenter.querryESLDetails(mEslCode);
            // Buttons are disabled and the container hidden while the query is pending;
            // querryESLDetailsSuccess enables them again only for a matching store.
            canSubmit(false);
        }
    }

    /**
     * Uses the same empty, code and network checks as querryESLDetails, but leaves the buttons'
     * state unchanged.
     */
    private void unbindEsl(String mEslCode) {
        if (TextUtils.isEmpty(mEslCode)) {
            if(TextUtils.isEmpty(eslCodeMsg))
                eslCodeMsg = Application.getStringText(R.string.et_input_esl_code_or_nfc_text);
            Application.showToast(eslCodeMsg);
            return;
        }
        if (checkEslCode(mEslCode)) {
            if (WiFiUtil.NetworkDetector(this) == 0) {
                if(TextUtils.isEmpty(networkError))
                    networkError = Application.getStringText(R.string.network_unavailable);
                Application.showToast(networkError);
                return;
            }
            mPresenter.unbindEslAndGoods(mEslCode);
        }
    }

    @OnClick({R.id.btn_rotate_esl, R.id.btn_forced_brush_price_tag, R.id.btn_unbind_price_tag
            , R.id.iv_back, R.id.ivSubmitEslCode, R.id.ivScanItemCode
            ,R.id.tv_password_prompt,R.id.btn_fire_light,R.id.btn_finish_fire_light})
    void onClick(View view) {
        // Taps that MyUtil.isFastClick reports as too quick are dropped before any branch runs.
        if (MyUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivSubmitEslCode:
                mEslCode = etEslCode.getText().toString().trim();
                querryESLDetails(mEslCode);
                break;
            case R.id.ivScanItemCode:
                // The field is made focusable first because getData only accepts a code while the
                // field is focusable.
                showGoodView();
                startScan();
                break;
            case R.id.btn_rotate_esl:
                mEslCode = etEslCode.getText().toString().trim();
                // Rotate and forced refresh send the trimmed field text straight to the presenter,
                // without the empty, checkEslCode and network checks used for query and unbind.
                mPresenter.rotateEsl(mEslCode);
                break;
            case R.id.btn_forced_brush_price_tag:
                mEslCode = etEslCode.getText().toString().trim();
                mPresenter.forcedBrushESL(storeId + "", mEslCode);
                break;
            case R.id.btn_unbind_price_tag:
                mEslCode = etEslCode.getText().toString().trim();
                unbindEsl(mEslCode);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                Intent intent = new Intent(this, SystemSettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_fire_light: {
                // A new dialog is created on every tap. Its callback adds storeId and a
                // one-element barCodes list holding the raw field text (not trimmed) to the map
                // the dialog supplies.
                lcdLightDialog = new LCDLightDialog(this);
                lcdLightDialog.show();
                lcdLightDialog.setCallBack(new LCDLightDialog.CallBack() {
                    @Override
                    public void selBack(HashMap<String, Object> map) {
                        map.put("storeId",storeId);
                        List<String> list = new ArrayList<String>();
                        String s = etEslCode.getText().toString();
                        list.add(s);
                        map.put("barCodes", list);
                        mPresenter.executeLedByBarCodes(map);
                    }
                });
            }
            break;
            case R.id.btn_finish_fire_light: {
                // Sends executeLedByBarCodes a map fully built here, with fixed values and no
                // dialog, plus the same storeId and single-code barCodes list as the dialog path.
                HashMap<String,Object> map = new HashMap<String,Object>();
                map.put("lightTime",1);
                map.put("storeId",storeId);
                map.put("targetExecution",1);
                map.put("lightCololr",1);
                map.put("lightFrequency",2);
                List<String> list = new ArrayList<String>();
                String s = etEslCode.getText().toString();
                list.add(s);
                map.put("barCodes", list);
                mPresenter.executeLedByBarCodes(map);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Holds the most recent light dialog; each tap on btn_fire_light replaces it.
     */
    LCDLightDialog lcdLightDialog;

    /**
     * Makes the field focusable and focused so that scanned data reaches getData.
     */
    private void showGoodView() {
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.esl_manage_text);
        ivRight.setVisibility(View.INVISIBLE);
        // storeId falls back to 0 and date to -1 when the extras are missing. menuIds has no
        // fallback, and isShow below iterates it, so the menu_id extra must be present.
        Intent intent = getIntent();
        if (intent != null) {
            menuIds = (List<Integer>) intent.getSerializableExtra(MENU_ID_KEY);
            storeId = intent.getLongExtra(STORE_ID_KEY, 0);
            date = intent.getIntExtra("date",-1);
        }
        // The vibrator fetched here is used by NFC reads and by the failure callbacks.
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
        MyUtil.setEslOrShelfCodeCheck(etEslCode, 60);
        isShow();
    }

    private void showEslDetail() {
        // Called right after the replace transaction in querryESLDetailsSuccess and shows the same
        // fragment instance.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(eslDetailFragment);
        fragmentTransaction.commit();
    }

    /**
     * Only ever sets buttons VISIBLE and never hides any, so a button whose id is absent keeps its
     * layout visibility. For example, ids [146, 287] reveal unbind and both light buttons. Whether
     * a button is enabled is controlled separately by canSubmit.
     */
    public void isShow(){
        for(int i=0;i<menuIds.size();i++){
            if(207 == menuIds.get(i)){
                btnRotateEsl.setVisibility(View.VISIBLE);//旋转价签
            }
            if(232 == menuIds.get(i)){
                btnForcedBrushPriceTag.setVisibility(View.VISIBLE);//强制刷新价签
            }
            if(146 == menuIds.get(i)){
                btnUnbindPriceTag.setVisibility(View.VISIBLE);
            }
            if(287 == menuIds.get(i)){
                btnFireLight.setVisibility(View.VISIBLE);
                btnFinishFireLight.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true shows the detail container and enables all five action buttons with the active
     * background. false hides the container and disables all five with the inactive image.
     * Visibility set by isShow is left untouched.
     */
    public void canSubmit(boolean bool) {
        if (bool) {
            flMian.setVisibility(View.VISIBLE);
            btnRotateEsl.setBackgroundResource(R.drawable.btn_submit_shape); //旋转价签--可用按钮
            btnRotateEsl.setEnabled(true);
            btnForcedBrushPriceTag.setBackgroundResource(R.drawable.btn_submit_shape);  //强制刷新价签--可用按钮
            btnForcedBrushPriceTag.setEnabled(true);
            btnUnbindPriceTag.setBackgroundResource(R.drawable.btn_submit_shape);  //解绑价签--可用按钮
            btnUnbindPriceTag.setEnabled(true);
            btnFireLight.setBackgroundResource(R.drawable.btn_submit_shape);  //亮光--可用按钮
            btnFireLight.setEnabled(true);
            btnFinishFireLight.setBackgroundResource(R.drawable.btn_submit_shape);  //关光--可用按钮
            btnFinishFireLight.setEnabled(true);
        } else {
            flMian.setVisibility(View.GONE);
            btnRotateEsl.setBackgroundResource(R.mipmap.btn_submit__unenabled);//旋转价签--不可用按钮
            btnRotateEsl.setEnabled(false);
            btnForcedBrushPriceTag.setBackgroundResource(R.mipmap.btn_submit__unenabled);  //强制刷新价签--不可用按钮
            btnForcedBrushPriceTag.setEnabled(false);
            btnUnbindPriceTag.setBackgroundResource(R.mipmap.btn_submit__unenabled);  //解绑价签--不可用按钮
            btnUnbindPriceTag.setEnabled(false);
            btnFireLight.setBackgroundResource(R.mipmap.btn_submit__unenabled);  //亮光--不可用白按钮
            btnFireLight.setEnabled(false);
            btnFinishFireLight.setBackgroundResource(R.mipmap.btn_submit__unenabled);  //关光--不可用白按钮
            btnFinishFireLight.setEnabled(false);
        }
    }

    @Override
    protected PriceTagManagementlContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so every callback below comes from it.
        return new PriceTagManagementPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same map object was handed to MessageCodeManager, so it is only released here, not
        // cleared.
        if(codeMsgMap != null) {
            codeMsgMap = null;
        }
    }

    @Override
    public void querryESLDetailsSuccess(EslItemsDetailModel eslItemsDetailModel) {
        // A null store name, or one that differs from Account.getStoreName(), goes to the else
        // branch. There the buttons stay disabled and the not-in-this-store message is shown.
        if (eslItemsDetailModel.getStoreName() != null && eslItemsDetailModel.getStoreName().equals(Account.getStoreName())) {
            canSubmit(true);
            // The fragment is built from storeId and the current mEslCode, so that field must
            // still hold the queried code.
            eslDetailFragment = EslDetailFragment.newInstance(storeId, mEslCode);
            FragmentManager fragmentManager = getSupportFragmentManager();//获取getSupportFragmentManager管理器
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //第一个参数为view容器的id,第二个为要显示的fragment
            fragmentTransaction.replace(R.id.fl_mian, eslDetailFragment, "eslDetailFragment");
            fragmentTransaction.commit();
            showEslDetail();
        } else {
            canSubmit(false);
            Application.showToast(MessageCodeManager.getInstance().getEslNotBelongToStore());
        }
    }

    @Override
    public void querryESLDetailsFail(String errorMess) {
        // Both a failure and an exception during the query leave the buttons disabled and the
        // container hidden.
        canSubmit(false);
        Application.showToast(errorMess);
    }

    @Override
    public void querryESLDetailsExp() {
        canSubmit(false);
    }

    @Override
    public void rotateEslExp() {
    }

    @Override
    public void unbindEslAndGoodsExp() {
    }

    @Override
    public void unbindEslAndGoodsSuccess(String success) {
        // Translated or resource text takes priority; the server's success message is used only
        // when that text is empty.
        if(StringUtils.isEmpty(unbindSuccessText))
            unbindSuccessText = success;
        Application.showToast(unbindSuccessText);
        // Queries the same code again so the detail fragment shows its state after unbinding.
        querryESLDetails(mEslCode);
    }

    @Override
    public void unbindEslAndGoodsFail(int code) {
        // Vibrates and reports the code the same way as the rotate and forced-refresh failures.
        vibrator.vibrate(300);
        showBindFailMessage(code);
    }

    @Override
    protected void getData(String s) {
        // The base class's scan path always writes the code back into the field.
        getData(s, true);
    }

    protected void getData(String s, boolean show) {
        LogUtil.d(TAG, "收到广播了：" + s);
        // Trimming comes first, and then either all newlines or, if there are none, all spaces are
        // removed. For example, "1234 5678\n" trims to "1234 5678", has no newline, and becomes
        // "12345678".
        s = s.trim();
        if (TextUtils.isEmpty(s)) return;
        if (s.contains("\n")) {
            LogUtil.d(TAG, "换行");
            s = s.replace("\n", "");
        } else if (s.contains(" ")) {
            LogUtil.d(TAG, "空格");
            s = s.replace(" ", "");
        }
        // Input is ignored unless the field is focusable.
        if(etEslCode.isFocusable()) {
            mEslCode = s;
            // An 8-character code gets the fixed four-character prefix. For example, "12345678"
            // becomes a 12-character code, while codes of any other length pass unchanged.
            if (mEslCode.length() == 8)
                mEslCode = "A0A3" + mEslCode;
            mEslCode = mEslCode.trim();
            // When show is false, the field text is left as it is and only the query runs. The
            // scanner listener below uses this.
            if(show) {
                etEslCode.setText(mEslCode);
                etEslCode.setSelection(etEslCode.getText().toString().trim().length());
            }
            LogUtil.d(TAG, "," + "价签条码：" + mEslCode);
            querryESLDetails(mEslCode);
        }
    }

    @Override
    public void scanningListening() {
        // Only results whose bBarcodeBoxScan flag is true are processed, with show set to false.
        // Keyboard input reported through onKeyBoard is ignored here.
        ScanKeyHelper.newBuilder().editText(etEslCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean bBarcodeBoxScan) {
                        if(bBarcodeBoxScan) {
                            getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String str) {

                    }
                })
                .build();
    }
}
