/*
 * Shows one store's details and lets the user send store-wide commands to it: flash lights, stop
 * flashing, force-refresh labels or LCDs, and show or hide label QR codes. selectModel holds the
 * target store. initWidget seeds it from the logged-in Account, and the store picker replaces it
 * with an entry from dataModelList, which querryDataPermission fills from the server on first use.
 * onViewClicked checks that the store id is above zero before each command, then passes a request
 * to one of the network methods. Each network method shows a loading indicator, subscribes on an
 * IO thread and reports the result on the main thread with a toast.
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.LCDLightDialog;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.presenter.PresenterActivity;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreManagementActivity extends PresenterActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Dialog button labels, set in showRightTranslateFromServer from string resources or the
     * translation map. btnCancel is also passed to StoreDialog. showTipDialog reads both through
     * this, because its local Buttons use the same names.
     */
    public String btnConfirm;
    public String btnCancel;
    @BindView(R.id.tv_store_id)
    TextView tvStoreId;
    @BindView(R.id.tv_store_number)
    TextView tvStoreNumber;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.store_name_text)
    TextView storeNameText;
    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;
    @BindView(R.id.store_status_text)
    TextView storeStatusText;
    @BindView(R.id.store_number_text)
    TextView storeNumberText;
    @BindView(R.id.tv_store_id_text)
    TextView tvStoreIdText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_attributes)
    ImageView ivAttributes;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.btn_fire_light)
    Button btnFireLight;
    @BindView(R.id.btn_finish_fire_light)
    Button btnFinishFireLight;
    @BindView(R.id.btn_esl_strong_brush)
    Button btnEslStrongBrush;
    @BindView(R.id.btn_lcd_strong_brush)
    Button btnLcdStrongBrush;
    /**
     * A new dialog is created on every fire-light tap, and only the most recent one is kept here.
     */
    LCDLightDialog lcdLightDialog;
    /**
     * Stores the user may pick from. It stays empty until querryDataPermission succeeds; once it
     * has entries, later picker taps skip the server call.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();
    /**
     * The store every command targets. It is non-null from initWidget onward, and commands need
     * its store id to be above zero.
     */
    private DataModel selectModel;
    @BindView(R.id.btn_qr_code_display)
    Button btnQrCodeDisplay;
    @BindView(R.id.btn_qr_code_hiding)
    Button btnQrCodeHiding;
    /**
     * Success toast text shared by the force-refresh and QR commands. It is set only from the
     * translation map; otherwise it is filled from R.string.execute_success_text on the first
     * successful command.
     */
    private String executeSuccessText;
    /**
     * Value of the "date" intent extra. -1 means the extra was absent, which keeps the password
     * prompt hidden.
     */
    private int date = -1;
    @BindView(R.id.tv_password_prompt)
    TextView tvPasswordPrompt;
    /**
     * Format string with one integer placeholder, which receives date. It comes from resources or
     * from the translation map.
     */
    private String passwordComingSoonExpired;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_store_management;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(MessageCodeManager.getInstance().getStoreManagement());
        Intent intent = getIntent();
        if (intent != null) {
            date = intent.getIntExtra("date", -1);
        }
        // Must run after date is read, because this method decides from date whether to show the
        // password prompt and what number goes into it.
        showRightTranslateFromServer();
        //初始化当前账号信息
        DataModel dataModel = new DataModel();
        dataModel.setStoreId(Account.getStoreId());
        dataModel.setStoreName(Account.getStoreName());
        dataModel.setExternalStoreId(Account.getExternalStoreId());
        // Seeding from Account lets commands work without opening the picker. A store id of 0 or
        // less here makes the QR and force-refresh buttons show the empty-store toast, and makes
        // the light buttons do nothing.
        selectModel = dataModel;
        //选中的门店
        tvStore.setText(selectModel.getStoreName());
        tvStoreName.setText(selectModel.getStoreName());
        // Status always shows the enabled text; no status value is read from the model.
        tvStoreStatus.setText(getString(R.string.enable_text));
        // Concatenating with an empty string turns the numeric id into text, so 42 becomes "42".
        tvStoreNumber.setText("" + selectModel.getStoreId());
        tvStoreId.setText(selectModel.getExternalStoreId());
        storeNameText.setText(MessageCodeManager.getInstance().getStoreName() + ":");
        storeStatusText.setText(MessageCodeManager.getInstance().getStoreStatus() + ":");
        storeNumberText.setText(MessageCodeManager.getInstance().getStoreNumber() + ":");
        tvStoreIdText.setText(MessageCodeManager.getInstance().getStoreId() + ":");
        btnFireLight.setText(MessageCodeManager.getInstance().getFireLight());
        btnFinishFireLight.setText(MessageCodeManager.getInstance().getFinishFireLight());
        btnEslStrongBrush.setText(MessageCodeManager.getInstance().getEslStrongBrush());
        btnLcdStrongBrush.setText(MessageCodeManager.getInstance().getLcdStrongBrush());
    }

    /**
     * 获取捕获数据后的资产码字符串
     *
     * @param barcode 字符串数据
     */
    @Override
    protected void getData(String barcode) {
    }

    /**
     * 资产码是否响应在扫描泡沫弹出框内
     */
    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; every request here goes through NetworkManager.remote() directly.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.btn_qr_code_hiding, R.id.tv_password_prompt, R.id.btn_qr_code_display, R.id.btn_fire_light, R.id.btn_finish_fire_light, R.id.btn_esl_strong_brush, R.id.btn_lcd_strong_brush, R.id.iv_attributes, R.id.tv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                Intent intent2 = new Intent(this, SystemSettingsActivity.class);
                startActivity(intent2);
                break;
            case R.id.btn_fire_light:
                lcdLightDialog = new LCDLightDialog(StoreManagementActivity.this);
                lcdLightDialog.show();
                // The callback receives the options chosen in the dialog and adds the store id and
                // the all-flashing flag before sending. With no valid store, nothing is sent and
                // no toast appears.
                lcdLightDialog.setCallBack((dataMap) -> {
                    if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                        dataMap.put("storeId", selectModel.getStoreId());
                        dataMap.put("allFlashing", "1");
                        executeFlashLight(dataMap);
                    }
                });
                break;
            case R.id.btn_finish_fire_light://全体闪灯
                // Sends a fixed option map through the same endpoint as the fire-light action,
                // without opening a dialog. With no valid store, nothing happens.
                HashMap<String, Object> data = new HashMap<>();
                if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                    data.put("lightTime", 1);//点亮闪灯
                    data.put("storeId", selectModel.getStoreId());
                    data.put("targetExecution", 1);
                    data.put("lightCololr", 1);
                    data.put("lightFrequency", 2);
                    data.put("allFlashing", "1");
                    executeFlashLight(data);
                }
                break;
            case R.id.btn_esl_strong_brush://标签强刷
                if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                    // Label force-refresh sends a one-element list holding the selected store id
                    // to updateForceByStoreIds.
                    List<Long> list1 = new ArrayList<>();
                    list1.add(selectModel.getStoreId());
                    updateForceByStoreIds(list1);
                } else {
                    Application.showToast("门店不能为空");
                }
                break;
            case R.id.btn_lcd_strong_brush://LCD强刷
                if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                    // The LCD button calls updateForceByStores instead, also with a one-element
                    // list.
                    List<Long> list2 = new ArrayList<>();
                    list2.add(selectModel.getStoreId());
                    updateForceByStores(list2);
                } else {
                    Application.showToast("门店不能为空");
                }
                break;
            case R.id.iv_attributes:
            case R.id.tv_store:
                // The picker opens at once if stores are already loaded. Otherwise
                // querryDataPermission loads them and opens the picker on success.
                if (dataModelList.size() > 0) {
                    showStoreDialog();
                } else {
                    querryDataPermission();
                }
                break;
            case R.id.btn_qr_code_display://显示二维码
                if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                    // Both QR buttons ask for confirmation first: true means show and false means
                    // hide.
                    showTipDialog(true);
                } else {
                    Application.showToast("门店不能为空");
                }
                break;
            case R.id.btn_qr_code_hiding://隐藏二维码
                if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                    showTipDialog(false);
                } else {
                    Application.showToast("门店不能为空");
                }
                break;
        }
    }

    /**
     * Lists dataModelList with btnCancel as the cancel label. Picking a store replaces selectModel
     * and refreshes the same five views initWidget filled, so later commands target the new store.
     */
    private void showStoreDialog() {
        StoreDialog dialog = new StoreDialog(StoreManagementActivity.this, dataModelList, btnCancel);
        dialog.setCallBack((dataModel) -> {
            selectModel = dataModel;
            tvStore.setText(selectModel.getStoreName());
            tvStoreName.setText(selectModel.getStoreName());
            tvStoreStatus.setText(getString(R.string.enable_text));
            tvStoreNumber.setText("" + selectModel.getStoreId());
            tvStoreId.setText(selectModel.getExternalStoreId());
        });
        dialog.show();
    }

    /**
     * Each text starts as a string resource and is overwritten only when the translation map has a
     * non-empty string under its key. executeSuccessText has no resource default here, so it stays
     * null unless a translation supplies it.
     */
    private void showRightTranslateFromServer() {
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        String qr_code_display = getString(R.string.qr_code_display);
        String qr_code_hiding = getString(R.string.qr_code_hiding);
        btnConfirm = getResources().getString(R.string.ensure);
        btnCancel = getResources().getString(R.string.cancel);
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (Objects.nonNull(translateMap)) {
            // A missing key gives null, which isEmpty treats as empty, so the resource default
            // stays. The casts expect String values in the map.
            if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
                btnCancel = (String) translateMap.get("btnCancel");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("btnConfirm"))) {
                btnConfirm = (String) translateMap.get("btnConfirm");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("execute_success_text"))) {
                executeSuccessText = (String) translateMap.get("execute_success_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("qr_code_display"))) {
                qr_code_display = (String) translateMap.get("qr_code_display");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("qr_code_hiding"))) {
                qr_code_hiding = (String) translateMap.get("qr_code_hiding");
            }

            if (!StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
            }
        }
        //密码倒计时提示
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String string = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder styleText = new SpannableStringBuilder(string);
            int indexOf = 0;
            int lastIndexOf = 0;
            // The cn and tw language types use full-width brackets and all others use ASCII
            // brackets to mark the part of the prompt to color.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                indexOf = string.indexOf("【");
                lastIndexOf = string.indexOf("】");
            } else {
                indexOf = string.indexOf("[");
                lastIndexOf = string.indexOf("]");
            }
            // If the prompt has no matching bracket pair, indexOf returns -1 and no span is set.
            if (indexOf >= 0 && lastIndexOf >= indexOf) {
                // The end index is lastIndexOf + 1 so the closing bracket is included. In
                // "ab[3]c", indexOf is 2 and lastIndexOf is 4, so characters 2 to 4, "[3]", turn
                // blue.
                styleText.setSpan(new ForegroundColorSpan(Color.BLUE), indexOf, lastIndexOf + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(styleText);
        }
        //显示二维码|隐藏二维码
        btnQrCodeDisplay.setText(qr_code_display);
        btnQrCodeHiding.setText(qr_code_hiding);
    }

    /**
     * 执行灯效
     */
    public void executeFlashLight(Map<String, Object> dataMap) {
        showLoading();
        // The map is sent as a JSON body. For fire-light it holds the dialog options plus storeId
        // and allFlashing; for finish-fire-light it holds the fixed options.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(dataMap));
        NetworkManager.remote().executeLedByBarCodes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseRspModel baseRspModel) {
                        // Loading is hidden here as well as in onError and onComplete. On success
                        // the server's own message is shown.
                        hideLoading();
                        if (baseRspModel.isSuccess()) {
                            Application.showToast(baseRspModel.getMessage());
                        } else {
                            String msg = baseRspModel.getMessage();
                            int code = baseRspModel.getCode();
                            // Two failure codes have local strings that replace the server
                            // message; any other code shows the server's message as is.
                            if (code == 20008) {
                                msg = Application.getStringText(R.string.unbind_esl_flash);
                            } else if (code == 20014) {
                                msg = Application.getStringText(R.string.delete_led_stragegy_text);
                            }
                            Application.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        // Network or parsing failures go to processError instead of a toast built
                        // here.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 给门店下的所有标签执行存量更新策略
     */
    public void updateForceByStores(List<Long> list) {
        showLoading();
        // Sends the id list to the updateForceByStores endpoint; the LCD force-refresh button
        // calls this.
        NetworkManager.remote().updateForceByStores(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseRspModel baseRspModel) {
                        // On success it shows executeSuccessText, filling it from resources first
                        // if no translation set it. On failure, showFailMessage turns the code
                        // into a message. The loading indicator closes in onComplete or onError.
                        if (baseRspModel.isSuccess()) {
                            if (StringUtils.isEmpty(executeSuccessText)) {
                                executeSuccessText = getString(R.string.execute_success_text);
                            }
                            Application.showToast(executeSuccessText);
                        } else {
                            showFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * 给标签执行存量更新策略
     */
    public void updateForceByStoreIds(List<Long> list) {
        showLoading();
        // Same flow as updateForceByStores, but calls the updateForceByStoreIds endpoint; the
        // label force-refresh button calls this.
        NetworkManager.remote().updateForceByStoreIds(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            // The lazily filled text is stored in the field, so later successes
                            // from any of the three commands reuse it.
                            if (StringUtils.isEmpty(executeSuccessText)) {
                                executeSuccessText = getString(R.string.execute_success_text);
                            }
                            Application.showToast(executeSuccessText);
                        } else {
                            showFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * 隐藏标签二维码
     */
    public void hideBarcode(HashMap<String, Object> pramaMap) {
        // Used both to show and to hide QR codes; the value entry in the map chooses which. The
        // map is serialized with its own Gson instance and posted to sendCmd.
        showLoading();
        String params = new Gson().toJson(pramaMap); // 将map类型转换成json字符串
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        NetworkManager.remote().sendCmd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseRspModel baseRspModel) {
                        // On success it shows the shared success text; on failure, showFailMessage
                        // handles the code. Loading closes in onComplete or onError.
                        if (baseRspModel.isSuccess()) {
                            if (StringUtils.isEmpty(executeSuccessText)) {
                                executeSuccessText = getString(R.string.execute_success_text);
                            }
                            Application.showToast(executeSuccessText);
                        } else {
                            showFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * 查询数据级别权限
     */
    public void querryDataPermission() {
        showLoading();
        // Loads the stores this account may manage. On success it replaces the cached list and
        // opens the picker; the loading indicator closes in onComplete or onError.
        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseRspModel<List<DataModel>> baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            // Clearing first keeps entries from an earlier load from appearing
                            // twice.
                            dataModelList.clear();
                            dataModelList.addAll(baseRspModel.getData());
                            showStoreDialog();
                        } else {
                            // On failure the list stays empty, so the next picker tap queries the
                            // server again.
                            showFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * 提示框
     */
    private void showTipDialog(boolean isChecked) {
        // Builds a confirmation dialog whose message depends on isChecked; only the confirm button
        // sends the command.
        Dialog hintDialog = new Dialog(this, R.style.UpdateAppDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.tip_dialg_window, null, false);
        // These local Buttons use the same names as the String fields, so the labels are read
        // through this.
        Button btnConfirm = (Button) contentView.findViewById(R.id.btnConfirm);
        Button btnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_msg);
        btnConfirm.setText(this.btnConfirm);
        btnCancel.setText(this.btnCancel);

        //提示语
        if (isChecked) {
            tvMsg.setText(MessageCodeManager.getInstance().getConfirmOpeningQRCode());
        } else {
            tvMsg.setText(MessageCodeManager.getInstance().getConfirmClosingQRCode());
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then sends only when the selected store has an id above
                // zero.
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
                if (Objects.nonNull(selectModel) && selectModel.getStoreId() > 0) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("storeId", selectModel.getStoreId());
                    data.put("type", 13); //标签二维码显示/隐藏
                    data.put("value", isChecked ? 1 : 0); //0隐藏二维码 1显示二维码
                    hideBarcode(data);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintDialog != null && hintDialog.isShowing()) {
                    // Cancel only closes the dialog; no request is sent.
                    hintDialog.dismiss();
                }
            }
        });

        // Neither the back key nor a touch outside closes the dialog, so it ends only through one
        // of its two buttons.
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setContentView(contentView);
        hintDialog.show();
    }

}
