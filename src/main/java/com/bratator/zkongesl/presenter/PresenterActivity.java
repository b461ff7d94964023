/*
 * Base for activities driven by a presenter: it asks the subclass for its presenter during
 * initBefore, keeps one loading dialog, and turns request failures into user messages.
 * processError sorts a Throwable by HTTP status or exception type and passes a text from translate
 * to showError, which hides the loading dialog and then shows a toast. translate prefers the
 * server-supplied translation map and falls back to local string resources. The check methods
 * validate scanned or typed codes and show a toast for the first rule an input breaks.
 */
package com.bratator.zkongesl.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParseException;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.PromptNoButtonDialog;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.ui.BaseActivity;
import com.bratator.zkongesl.util.CheckInputUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScreenshotUtil;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.UiTool;

import java.net.ConnectException;
import java.text.ParseException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Base activity for activities that work with a Presenter
 */
public abstract class PresenterActivity<Presenter extends BaseContract.Presenter> extends BaseActivity
        implements BaseContract.View<Presenter> {

    /**
     * Log tag passed to LogUtil by this class.
     */
    private static final String TAG = "PresenterActivity";

    // Global Presenter
    protected Presenter mPresenter;

    /**
     * Request code handed to requestPermissions in screenShot; the permission result callback
     * receives this same value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although screenShot checks only the write
     * permission before asking.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Initializes the Presenter before the rest of the setup
     */
    @Override
    protected void initBefore() {
        // The base setup runs before the presenter is created. The value initPresenter returns is
        // not stored here; mPresenter changes only through setPresenter.
        super.initBefore();

        // Initialize Presenter
        initPresenter();
    }

    /**
     * Initialize Presenter
     *
     * @return the Presenter
     */
    protected abstract Presenter initPresenter();

    /**
     * Bind Presenter
     *
     * @param presenter Presenter
     */
    @Override
    public void setPresenter(Presenter presenter) {
        // Replaces any earlier presenter reference; onDestroy destroys whatever is held here at
        // that time.
        mPresenter = presenter;
    }

    /**
     * Loading dialog, null while none is shown
     */
    public Dialog dialog;

    /**
     * Show error information
     *
     * @param resId res Id
     */
    @Override
    public void showError(int resId) {
        // Hides the loading dialog first so a failed request does not leave it open under the
        // toast.
        hideLoading();
        Application.showToast(resId);
    }

    /**
     * Show error information
     *
     * @param str error message
     */
    @Override
    public void showError(String str) {
        hideLoading();
        Application.showToast(str);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed after the base teardown, and only if one was bound; then any
        // dialog opened through onConnectionConflict is closed along with the activity.
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.destroy();

        UiTool.closeConflictDialog();
    }

    /**
     * Start the loading screen
     */
    @Override
    public void showLoading() {
        // The dialog is created lazily and reused while the field is set; a touch outside it does
        // not dismiss it.
        if (dialog == null) {
            dialog = UiTool.createLoadingDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        // Calling showLoading twice without hideLoading shows the same dialog again rather than
        // creating a second one.
        dialog.show();
    }

    /**
     * Multiple login prompt
     *
     * @param desc    message
     * @param confrim string text
     */
    @Override
    public void onConnectionConflict(String desc, String confrim) {
        // Forwards to UiTool with this activity as the context; processError uses it for HTTP 401.
        UiTool.onConnectionConflict(PresenterActivity.this, desc, confrim);
    }

    /**
     * End loading screen
     */
    @Override
    public void hideLoading() {
        // The field is cleared only when the dialog is showing, so the next showLoading builds a
        // new dialog; a dialog that exists but is not showing stays in the field and is reused.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 授权截屏
     */
    public void screenShot() {
        // Only write access is checked; when it is missing, the permission request starts and no
        // screenshot is taken in this call.
        int pertNow = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (pertNow != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            ScreenshotUtil.screenShot(this);
        }
    }

    /**
     * Analysis errors
     * @param e the error to show
     */
    public void processError(Throwable e) {
        // Cases are tested in order: HTTP errors by status code, then connection failures, then
        // the three parse exception types; anything else gets the generic request message.
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            // 对响应码进行处理
            int code = error.code();
            // A 401 opens the connection-conflict dialog instead of showing a toast.
            if (code == 401) {
                // Take errorBody error information
                // The body can only be read once
                ResponseBody body = error.response().errorBody();
                BaseRspModel baseRspModel;
                try {
                    // body.string() consumes the stream, so the error body is read once here and
                    // parsed into BaseRspModel; any failure while reading or parsing goes to the
                    // catch below.
                    baseRspModel = Factory.getGson().fromJson(body.string(), BaseRspModel.class);
                    // These local strings are prepared before the null check but are used only
                    // when parsing yields null.
                    String desc = Application.getInstance().getString(R.string.user_offline_text);
                    String confirm = Application.getInstance().getString(R.string.ensure);
                    // The message comes from the server code map keyed by the code as a string,
                    // for example code 10001 looks up "10001"; the local strings are used when
                    // the body parses to null or cannot be read.
                    if (baseRspModel != null) {
                        // The button label is the value stored under the key btnConfirm in the
                        // translation map.
                        onConnectionConflict((String) MessageCodeManager.getInstance().getCodeMsgMap().get(String.valueOf(baseRspModel.getCode())), (String) MessageCodeManager.getInstance().getTranslateMap().get("btnConfirm"));
                    } else {
                        onConnectionConflict(desc, confirm);
                    }
                } catch (Exception e1) {
                    // On any read or parse failure, loading is hidden and the local offline text
                    // and confirm label are shown; the two branches above do not hide loading.
                    LogUtil.d(TAG, e1.toString());
                    hideLoading();
                    onConnectionConflict(Application.getInstance().getString(R.string.user_offline_text),
                            Application.getInstance().getString(R.string.ensure));
                }
            } else if (code == 403) {
                // Each status has its own translation key with a local resource as the fallback.
                // For example, 404 uses the map text for service_not_found_text if it is
                // non-empty, and otherwise R.string.service_not_found_text.
                showError(translate("service_ban_access_text", R.string.service_ban_access_text));
            } else if (code == 404) {
                showError(translate("service_not_found_text", R.string.service_not_found_text));
            } else if (code == 405) {
                showError(translate("access_server_error_hint", R.string.access_server_error_hint));
            } else if (code == 408) {
                showError(translate("connect_time_out_text", R.string.connect_time_out_text));
            } else if (code == 500 || code == 504 || code == 503) {
                // 500, 503 and 504 share the network-error text.
                showError(translate("net_error", R.string.net_error));
            } else {
                // Any other status, such as 400 or 502, gets the general service-exception text.
                showError(translate("access_service_exp_hint", R.string.access_service_exp_hint));
            }
        } else if (e instanceof ConnectException) {
            // Network error
            showError(translate("network_exp_text", R.string.network_exp_text));
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson's JsonParseException, org.json's JSONException and java.text.ParseException all
            // map to the same parse message.
            showError(translate("parse_exp_text", R.string.parse_exp_text));
        } else {
            // A null throwable also reaches this branch, because instanceof is false for null.
            showError(translate("request_exp_text", R.string.request_exp_text));
        }
    }

    /**
     * Read multilingual text
     *
     * @param key   multi-language key values
     * @param resId string resource used when the key has no text
     * @return 返回多语言
     */
    public String translate(String key, int resId) {
        // The translation map is fetched from MessageCodeManager on every call.
        Map<Object, Object> txtMap = MessageCodeManager.getInstance().getTranslateMap();
        if (txtMap != null) {
            // Missing or empty text counts as absent. With a map of {"net_error": ""},
            // translate("net_error", R.string.net_error) returns the local resource. The value is
            // cast to String, so a non-String value under the key fails the cast.
            return StringUtils.isEmpty((String) txtMap.get(key)) ? Application.getInstance().getString(resId) : (String) txtMap.get(key);
        } else {
            // With no translation map loaded, the local resource is always used.
            return Application.getInstance().getString(resId);
        }
    }

    /**
     * Display Help Center announcement details
     * @param title
     * @param content
     */
    public void showHelpPrompt(String title, String content) {
        new PromptNoButtonDialog(this, title, content).show();
    }

    /**
     * Looks up the code's text in the server code map by comparing each key with the decimal
     * string of errorCode; for example, 20008 matches the key "20008". Keys that are not Strings
     * never match. A matching entry opens an AutoDialog with its value. When nothing matches or
     * the map is null, no message is shown.
     */
    public void showBindFailMessage(int errorCode) {
        String strCode = String.valueOf(errorCode);
        Map<Object, Object> infoMap = MessageCodeManager.getInstance().getCodeMsgMap();
        if (infoMap != null) {

            try {
                for (Map.Entry<Object, Object> entry : infoMap.entrySet()) {
                    // Every entry is logged during the scan, not only the match.
                    LogUtil.d(TAG, "=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    if (strCode.equals(entry.getKey())) {
                        new AutoDialog(PresenterActivity.this, entry.getValue().toString(), 280, 280);
                    }
                }
            } catch (Exception e) {
                // An exception during the scan is logged and swallowed, and the user sees nothing.
                e.printStackTrace();
                LogUtil.d(TAG, "解析异常errorcode，显示本地翻译");
            }


        }

    }

    /**
     * 检查商品编码
     * @param input
     * @return
     */
    public boolean checkGoodCode(String input) {
        // The checks run in a fixed order and stop at the first failure with its own toast: empty
        // input, then CheckInputUtil.checkcountname, then MyUtil.checkCharacterNumAscii, then
        // whitespace.
        if (TextUtils.isEmpty(input)) {
            Application.showToast(translate("et_input_good_name_code_text", R.string.et_input_good_code_text));
            return false;
        } else if (CheckInputUtil.checkcountname(input)) {
            Application.showToast(translate("good_code_hanzi_text", R.string.good_code_hanzi_text));
            return false;
        } else if (MyUtil.checkCharacterNumAscii(input)) {
            Application.showToast(translate("item_barcode_special_text", R.string.item_barcode_special_text));
            return false;
        } else if (MyUtil.containSpace(input)) {
            Application.showToast(translate("item_barcode_blank_text", R.string.itembarcode_blank_text));
            return false;
        }
        // True only when all four tests above passed.
        return true;
    }

    /**
     * 检查电子价签
     * @param input
     * @return
     */
    public boolean checkEslCode(String input) {
        // Same order as checkGoodCode, but the third test is MyUtil.checkCharacterNum and the
        // messages use the tag-code keys.
        if (TextUtils.isEmpty(input)) {
            Application.showToast(translate("etScanEslOrNfcCode", R.string.et_input_esl_code_text));
            return false;
        } else if (CheckInputUtil.checkcountname(input)) {
            Application.showToast(translate("esl_code_hanzi_text", R.string.esl_code_hanzi_text));
            return false;
        } else if (MyUtil.checkCharacterNum(input)) {
            Application.showToast(translate("pricetag_code_speceal_text", R.string.pricetag_code_speceal_text));
            return false;
        } else if (MyUtil.containSpace(input)) {
            Application.showToast(translate("pricetag_code_space_text", R.string.pricetag_code_space_text));
            return false;
        }
        return true;
    }

    /**
     * 检查货架号
     * @param input
     * @return
     */
    public boolean checkShelfCode(String input) {
        // Runs the same four tests as checkEslCode, then a fifth length rule.
        if (TextUtils.isEmpty(input)) {
            Application.showToast(translate("etScanShelfCode", R.string.et_shelf_code_text));
            return false;
        } else if (CheckInputUtil.checkcountname(input)) {
            Application.showToast(translate("shelf_code_hanzi_text", R.string.shelf_code_hanzi_text));
            return false;
        } else if (MyUtil.checkCharacterNum(input)) {
            Application.showToast(translate("shelf_code_special_text", R.string.shelf_code_special_text));
            return false;
        } else if (MyUtil.containSpace(input)) {
            Application.showToast(translate("shelf_code_blank_text", R.string.shelf_code_blank_text));
            return false;
        } else if (input.length() > 40) {
            Application.showToast(translate("shelf_code_more_text", R.string.shelf_code_more_text));
            return false;
        }
        return true;
    }
}
