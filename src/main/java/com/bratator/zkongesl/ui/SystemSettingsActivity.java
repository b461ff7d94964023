/*
 * Settings screen for the logged-in user: it opens the logout and barcode recognition screens,
 * changes the password, and turns scan broadcast and auto-add goods on or off. initWidget binds
 * the views and applies the translated texts. It then restores both switches from SPUtils without
 * firing events, and only after that attaches their listeners. The password path goes from
 * showChangePasswordDialog to changePassword (a direct network call) and, on success, to
 * saveNewPassword, which rewrites the saved LitePal User rows. The template path goes from
 * querryTemplateAttributes through the presenter to querryAttrCategorySuccess, whose dialog sets
 * the bind_add_goods_type flag and refreshes the template text.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.ChangePasswordDialog;
import com.bratator.zkongesl.dialog.ScanBroadcastDialog;
import com.bratator.zkongesl.dialog.TemplateAttributesDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.SystemSettingsContract;
import com.bratator.zkongesl.presenter.SystemSettingsPresenter;
import com.bratator.zkongesl.util.ActivityUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.LitePal;

/**
 * 系统设置：用户信息与退出登录、修改密码、条码识别方式、扫描广播、绑定时自动添加商品的默认模板。
 * The user icon of the main menu and every password expiry prompt open this screen. The two
 * switches only turn on after their dialog is confirmed, so a switch always shows what is saved.
 */
public class SystemSettingsActivity extends PresenterActivity<SystemSettingsContract.Presenter>
        implements SystemSettingsContract.View, View.OnClickListener {

    /**
     * Log tag, used by saveNewPassword.
     */
    private static final String TAG = "SystemSettingsActivity";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvUserInfoTitle;
    TextView tvAccount;
    TextView tvChangePassword;
    TextView tvBarcodeRecognition;
    TextView tvScanBroadcast;
    SwitchButton swScanBroadcast;
    TextView tvBindAddGoods;
    SwitchButton swBindAddGoods;
    TextView tvDefaultTemplateTitle;
    TextView tvDefaultTemplate;

    /**
     * Kept in a field so the network reply in changePassword can dismiss it after a successful
     * change; it is replaced each time the dialog opens.
     */
    private ChangePasswordDialog changePasswordDialog;
    /**
     * These texts are resolved once in initTranslateData and reused later by the click handlers
     * and the network reply.
     */
    private String changePasswordSuccessText;
    private String scanBroadcastText;
    private String scanBroadcastHelpText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    protected SystemSettingsContract.Presenter initPresenter() {
        return new SystemSettingsPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        // Paired with the empty getData below; this screen does nothing with a data string.
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvUserInfoTitle = findViewById(R.id.tv_user_info_title);
        tvAccount = findViewById(R.id.tv_account);
        tvChangePassword = findViewById(R.id.tv_change_password);
        tvBarcodeRecognition = findViewById(R.id.tv_barcode_recognition);
        tvScanBroadcast = findViewById(R.id.tv_scan_broadcast);
        swScanBroadcast = findViewById(R.id.sw_scan_broadcast);
        tvBindAddGoods = findViewById(R.id.tv_bind_add_goods);
        swBindAddGoods = findViewById(R.id.sw_bind_add_goods);
        tvDefaultTemplateTitle = findViewById(R.id.tv_default_template_title);
        tvDefaultTemplate = findViewById(R.id.tv_default_template);

        ivBack.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the header still reserves the right icon's space.
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        // Whole rows are the tap targets, and each one is routed through onClick by its view id.
        findViewById(R.id.ll_user_info).setOnClickListener(this);
        findViewById(R.id.ll_change_password).setOnClickListener(this);
        findViewById(R.id.ll_barcode_recognition).setOnClickListener(this);
        findViewById(R.id.iv_scan_broadcast_help).setOnClickListener(this);
        findViewById(R.id.ll_default_template).setOnClickListener(this);

        initTranslateData();
        tvAccount.setText(Account.getAccountName());

        // The switches start from the saved values; NoEvent keeps the listeners from firing here.
        swScanBroadcast.setCheckedImmediatelyNoEvent(SPUtils.getInstance().getBoolean("scan_broadcast", false));
        swBindAddGoods.setCheckedImmediatelyNoEvent(SPUtils.getInstance().getBoolean("bind_add_goods_type", false));
        // Must run after swBindAddGoods has its saved state, because showDefaultTemplate reads
        // isChecked.
        showDefaultTemplate();
        // The listeners are attached only after the initial state is restored, so restoring it
        // cannot open either dialog.
        swScanBroadcast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Stays off until the broadcast action and extra are confirmed in the dialog.
                    swScanBroadcast.setCheckedImmediatelyNoEvent(false);
                    showScanBroadcastDialog();
                } else {
                    // Turning the switch off writes only the flag; no other preference is cleared
                    // here.
                    SPUtils.getInstance().put("scan_broadcast", false);
                }
            }
        });
        swBindAddGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Goods added while binding need a default template, so the switch stays off
                    // until one is chosen.
                    swBindAddGoods.setCheckedImmediatelyNoEvent(false);
                    querryTemplateAttributes();
                } else {
                    // The flag is saved as false and the switch is already unchecked, so
                    // showDefaultTemplate empties the text; the template keys themselves are left
                    // in preferences.
                    SPUtils.getInstance().put("bind_add_goods_type", false);
                    showDefaultTemplate();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
    }

    /**
     * Bundled texts first, each replaced by a non-empty server translation.
     */
    private void initTranslateData() {
        tvTitle.setText(translate("tvSystemSettings", R.string.settings_title_text));
        tvUserInfoTitle.setText(translate("tvUserInfo", R.string.user_info_text));
        tvChangePassword.setText(translate("change_password_text", R.string.settings_change_password_text));
        tvBarcodeRecognition.setText(translate("tvGoodsCodesType", R.string.settings_barcode_recognition_text));
        scanBroadcastText = translate("scan_broadcast_text", R.string.settings_scan_broadcast_text);
        tvScanBroadcast.setText(scanBroadcastText);
        scanBroadcastHelpText = translate("scan_broadcast_help_text", R.string.settings_scan_broadcast_help_text);
        // Unlike the other labels, this one uses only the bundled string, with no translate key.
        tvBindAddGoods.setText(getString(R.string.settings_bind_add_goods_text));
        tvDefaultTemplateTitle.setText(translate("configure_default_template_text", R.string.settings_default_template_text));
        changePasswordSuccessText = translate("change_password_success_text", R.string.settings_change_password_success_text);
    }

    @Override
    public void onClick(View view) {
        // Taps that MyUtil.isFastClick reports as too quick are dropped before any screen or
        // dialog opens.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user_info:
                // Account details and logging out are on the user info screen.
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            case R.id.ll_change_password:
                showChangePasswordDialog();
                break;
            case R.id.ll_barcode_recognition:
                startActivity(new Intent(this, BarcodeRecognitionTypeActivity.class));
                break;
            case R.id.iv_scan_broadcast_help:
                // The help prompt reuses the title and help text cached in initTranslateData.
                showHelpPrompt(scanBroadcastText, scanBroadcastHelpText);
                break;
            case R.id.ll_default_template:
                // The default template can be changed again while auto-add is on.
                if (swBindAddGoods.isChecked()) {
                    querryTemplateAttributes();
                }
                break;
            default:
                break;
        }
    }

    private void showScanBroadcastDialog() {
        // A new dialog is built on every switch-on attempt.
        ScanBroadcastDialog scanBroadcastDialog = new ScanBroadcastDialog(this);
        scanBroadcastDialog.setCallBack(new ScanBroadcastDialog.CallBack() {
            @Override
            public void btnOk() {
                // The dialog has already saved the action and extra names.
                SPUtils.getInstance().put("scan_broadcast", true);
                swScanBroadcast.setCheckedImmediatelyNoEvent(true);
            }

            @Override
            public void btnCancel() {
            }
        });
        scanBroadcastDialog.show();
    }

    /**
     * The template choices are the store's enabled attribute categories with their names.
     */
    private void querryTemplateAttributes() {
        // The loading view is hidden by querryAttrCategorySuccess or querryAttrCategoryFail,
        // whichever the presenter calls.
        showLoading();
        mPresenter.querryAttrCategory();
    }

    @Override
    public void querryAttrCategorySuccess(HashMap<String, List<String>> mapOutside) {
        hideLoading();
        TemplateAttributesDialog templateAttributesDialog = new TemplateAttributesDialog(this, mapOutside);
        templateAttributesDialog.setCallBack(new TemplateAttributesDialog.CallBack() {
            @Override
            public void btnOk() {
                // The dialog has saved select_template_type and select_attributes_type.
                SPUtils.getInstance().put("bind_add_goods_type", true);
                swBindAddGoods.setCheckedImmediatelyNoEvent(true);
                showDefaultTemplate();
            }

            @Override
            public void btnCancel() {
            }
        });
        templateAttributesDialog.show();
    }

    @Override
    public void querryAttrCategoryFail(int code) {
        // Only the loading view is hidden; no message is shown here and the switch stays as it
        // was.
        hideLoading();
    }

    /**
     * Shows "template / attribute" while auto-add is on, and nothing while it is off.
     */
    private void showDefaultTemplate() {
        String template = SPUtils.getInstance().getString("select_template_type", "");
        String attributes = SPUtils.getInstance().getString("select_attributes_type", "");
        // For example, template "A" and attributes "B" give "A / B", and an empty attributes value
        // gives "A / ". An empty template shows nothing even while the switch is on.
        if (swBindAddGoods.isChecked() && !TextUtils.isEmpty(template)) {
            tvDefaultTemplate.setText(template + " / " + attributes);
        } else {
            tvDefaultTemplate.setText("");
        }
    }

    /**
     * The dialog checks the typed old password against the one saved at login and hands the
     * typed old password back with the new one.
     */
    private void showChangePasswordDialog() {
        User user = getCurrentUser();
        // With no current user the dialog gets an empty saved password to compare against.
        changePasswordDialog = new ChangePasswordDialog(this, user == null ? "" : user.getPassword());
        changePasswordDialog.setCallBack(new ChangePasswordDialog.CallBack() {
            @Override
            public void selBack(String oldPassword, String newPassword) {
                // The dialog stays open while the request runs; only a successful reply dismisses
                // it.
                changePassword(oldPassword, newPassword);
            }
        });
        changePasswordDialog.show();
    }

    /**
     * The account that logged in last, marked lastUse 1 by the login screen.
     */
    private User getCurrentUser() {
        // This is a linear search over all saved User rows; the first one with lastUse 1 wins, and
        // null comes back when there is none.
        List<User> users = LitePal.findAll(User.class);
        if (users != null) {
            for (User user : users) {
                if (user.getLastUse() == 1) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * 修改密码：POST zk/user/resetPassWord/{id} for the logged-in user's id, with the old and new
     * passwords as a JSON body.
     */
    private void changePassword(String oldPassword, final String newPassword) {
        // The map keys become the JSON field names of the request body.
        Map<Object, Object> map = new HashMap<>();
        map.put("oldPassWord", oldPassword);
        map.put("newPassWord", newPassword);
        // Hidden again in onComplete or onError.
        showLoading();
        // Account.getId() fills the id in the path; the request runs on the io scheduler and the
        // reply is handled on the main thread.
        NetworkManager.remote().changePassword(Account.getId(),
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            // The local copy is updated only after the server reports success,
                            // before the dialog closes.
                            saveNewPassword(newPassword);
                            if (changePasswordDialog != null && changePasswordDialog.isShowing()) {
                                changePasswordDialog.dismiss();
                            }
                            Application.showToast(changePasswordSuccessText);
                        } else {
                            // On failure the dialog is left open, so the user can correct the
                            // input and try again.
                            showFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the loading view must
                        // be hidden here as well.
                        hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Keeps the saved login in step, so a remembered password still logs in and the next change
     * checks against the new one.
     */
    private void saveNewPassword(String newPassword) {
        User current = getCurrentUser();
        if (current == null) {
            return;
        }
        // Only the password is set on this blank instance. LitePal's updateAll writes it to every
        // row with the current user's name and leaves the other columns as they are.
        User user = new User();
        user.setPassword(newPassword);
        user.updateAll("userName=?", current.getUserName());
        // The log line does not include the password value.
        LogUtil.d(TAG, "password saved for the current account");
    }

    /**
     * Logging out is done from the user info screen (LogoutActivity), which this screen opens; a
     * logout reply that reaches this screen is handled the same way.
     */
    @Override
    public void logoutSuccess() {
        // The account is cleared before the login screen starts, and this screen closes last.
        Account.logOff(this);
        ActivityUtil.finishActivity();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void logoutFail(int errorCode) {
        // Shows the failure text for the returned error code; the user stays logged in.
        showFailMessage(errorCode);
    }
}
