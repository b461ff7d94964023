/*
 * Shows a menu of LCD binding actions for one store and sends store-wide QR code display commands.
 * View labels come from string resources first, and each is replaced by an entry from the server
 * translation map when that entry is non-empty. If the launching intent carries a "date" extra, a
 * password-expiry prompt appears with its bracketed part in blue. The selected store starts as the
 * account's store and can be changed through a dialog, whose list is fetched once and then cached.
 * The QR buttons ask for confirmation and then post a command; each network call runs on the io
 * scheduler, delivers on the main thread and keeps the loading indicator up until completion or
 * error.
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
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.presenter.PresenterActivity;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LcdBindMenuActivity extends PresenterActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.btn_fast_binding)
    Button btnFastBinding;

    @BindView(R.id.btn_unified_binding)
    Button btnUnifiedBinding;


    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_attributes)
    ImageView ivAttributes;
    @BindView(R.id.btn_qr_code_display)
    Button btnQrCodeDisplay;
    @BindView(R.id.btn_qr_code_hiding)
    Button btnQrCodeHiding;


    /**
     * Cancel label, set in showRightTranslateFromServer from resources or the translation map, and
     * reused by the store dialog and the confirmation dialog.
     */
    public String btnCancel;
    public String btnConfirm;
    /**
     * Stays null unless the translation map supplies it, so hideBarcode falls back to the resource
     * string on the first successful command.
     */
    private String executeSuccessText;
    /**
     * Format template filled with the int in date, so it must contain exactly one integer
     * placeholder.
     */
    private String passwordComingSoonExpired;

    /**
     * Cached store list; while it is empty, a store click triggers a fetch instead of opening the
     * dialog, so an empty server reply makes every click fetch again.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();

    @BindView(R.id.tv_password_prompt)
    TextView tvPasswordPrompt;

    /**
     * Any value of -1 or below keeps the expiry prompt hidden, while 0 or more shows it, so 0
     * still shows a prompt.
     */
    private int date = -1;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_bind_menu;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.lcd_bind_goods);

        //密码快过期的天数
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is missing, which keeps the prompt hidden.
            date = intent.getIntExtra("date", -1);
        }


        // Must run after date is read, because it decides from date whether to show and fill the
        // expiry prompt.
        showRightTranslateFromServer();

        // Builds the initial selection from the stored account's id and name; the store dialog
        // later replaces this object.
        selectModel = new DataModel();
        selectModel.setStoreId(Account.getStoreId());
        selectModel.setStoreName(Account.getStoreName());


        tvStore.setText(selectModel.getStoreName());


    }

    /**
     * Store that fast binding and the QR commands act on; a store id of 0 or less counts as no
     * store.
     */
    private DataModel selectModel;

    @OnClick({R.id.iv_back, R.id.btn_fast_binding, R.id.btn_unified_binding, R.id.tv_store,
            R.id.iv_attributes, R.id.btn_qr_code_display, R.id.btn_qr_code_hiding, R.id.tv_password_prompt
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                Intent intent = new Intent(LcdBindMenuActivity.this, SystemSettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_fast_binding:


                // Passes the id of the current selection, which may be a store picked in the
                // dialog rather than the account's own store.
                LcdBindGoodsActivity.show(this, selectModel.getStoreId());


                break;
            case R.id.iv_attributes:
            case R.id.tv_store:

                // A non-empty cache is reused as is; otherwise querryDataPermission fetches the
                // list and opens the dialog itself on success.
                if (dataModelList.size() > 0) {
                    showStoreDialog();
                } else {
                    querryDataPermission();
                }

                break;
            case R.id.btn_unified_binding:
                Intent unifiedBindIntent = new Intent(this, UnifiedBindingActivity.class);
                startActivity(unifiedBindIntent);
                break;
            case R.id.btn_qr_code_display:
                // Rejects a missing selection or a non-positive store id with a toast before any
                // confirmation dialog is shown.
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast("门店不能为空");
                    return;
                }
                showTipDialog(true);
                break;
            case R.id.btn_qr_code_hiding:

                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    Application.showToast("门店不能为空");
                    return;
                }
                showTipDialog(false);
                break;


        }
    }

    /**
     * The callback replaces selectModel with the picked store and updates tvStore, so later fast
     * binding and QR commands use the new store id.
     */
    private void showStoreDialog() {
        StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
        storeDialog.setCallBack(new StoreDialog.CallBack() {
            @Override
            public void setBack(DataModel dataModel) {
                selectModel = dataModel;
                tvStore.setText(selectModel.getStoreName());
            }
        });
        storeDialog.show();
    }


    private void showRightTranslateFromServer() {
        // Resource defaults are loaded first so that a null map or empty keys leave them in place;
        // the resource name ends in 2 while the translation key ends in 3.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        String qr_code_display_str = getString(R.string.qr_code_display);
        String qr_code_hiding_str = getString(R.string.qr_code_hiding);
        btnConfirm = getResources().getString(R.string.ensure);
        btnCancel = getResources().getString(R.string.cancel);

        // When the map is null, every label keeps its resource default.
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();

        if (map != null) {
            if (!StringUtils.isEmpty((String) map.get("lcd_bind_goods"))) {
                tvTitle.setText((String) map.get("lcd_bind_goods"));
            }

            if (!StringUtils.isEmpty((String) map.get("fast_binding_text"))) {
                btnFastBinding.setText((String) map.get("fast_binding_text"));
            }

            if (!StringUtils.isEmpty((String) map.get("unified_binding_text"))) {
                btnUnifiedBinding.setText((String) map.get("unified_binding_text"));
            }

            if (!StringUtils.isEmpty((String) map.get("btnCancel"))) {
                btnCancel = (String) map.get("btnCancel");
            }
            if (!StringUtils.isEmpty((String) map.get("btnConfirm"))) {
                btnConfirm = (String) map.get("btnConfirm");
            }
            if (!StringUtils.isEmpty((String) map.get("execute_success_text"))) {
                executeSuccessText = (String) map.get("execute_success_text");
            }
            if (!StringUtils.isEmpty((String) map.get("qr_code_display"))) {
                qr_code_display_str = (String) map.get("qr_code_display");
            }
            if (!StringUtils.isEmpty((String) map.get("qr_code_hiding"))) {
                qr_code_hiding_str = (String) map.get("qr_code_hiding");
            }
            if (!StringUtils.isEmpty((String) map.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) map.get("password_coming_soon_expired3");
            }
        }

        // For example, with date 3 the template is formatted with 3; if the brackets sit at
        // indexes 5 and 9, span end 10 colors characters 5 through 9, so both brackets are blue.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);

            String str = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder spannable = new SpannableStringBuilder(str);
            int start;
            int end;
            // Chinese locales mark the highlighted part with full-width brackets, and other
            // locales use ASCII brackets. If the template lacks the matching pair, indexOf returns
            // -1 and no span is set.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = str.indexOf("【");
                end = str.indexOf("】");
            } else {
                start = str.indexOf("[");
                end = str.indexOf("]");
            }

            // Skips the span when either bracket is missing (index -1) or the closing bracket
            // comes before the opening one.
            if (start >= 0 && end >= start) {
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(spannable);
        }


        // Set unconditionally outside the map check, so the resource labels still apply when no
        // translation map exists.
        btnQrCodeDisplay.setText(qr_code_display_str);
        btnQrCodeHiding.setText(qr_code_hiding_str);


    }


    /**
     * Posts the map as a JSON body through sendCmd; a success reply shows executeSuccessText, and
     * any other reply is passed to showFailMessage with its code.
     */
    public void hideBarcode(HashMap<String, Object> map) {
        showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        NetworkManager.remote().sendCmd(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel baseModel) {
                        // Loading is not hidden here; onComplete or onError hides it.
                        if (baseModel.isSuccess()) {
                            if (StringUtils.isEmpty(executeSuccessText)) {
                                executeSuccessText = getString(R.string.execute_success_text);
                            }
                            Application.showToast(executeSuccessText);
                        } else {
                            showFailMessage(baseModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Fetches the stores the account may access, replaces the cache and opens the store dialog; a
     * failure code goes to showFailMessage, and the dialog does not open.
     */
    public void querryDataPermission() {
        showLoading();
        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> rsp) {
                        if (rsp.isSuccess()) {

                            // Clearing before addAll keeps a repeated fetch from duplicating
                            // stores in the dialog.
                            dataModelList.clear();
                            dataModelList.addAll(rsp.getData());

                            showStoreDialog();

                        } else {
                            showFailMessage(rsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * b selects the mode: true shows the opening message and sends value 1, while false shows the
     * closing message and sends value 0.
     */
    private void showTipDialog(boolean b) {
        Dialog dialog = new Dialog(this, R.style.UpdateAppDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.tip_dialg_window, null, false);
        Button btnConfirmView = view.findViewById(R.id.btnConfirm);
        Button btnCancelView = view.findViewById(R.id.btnCancel);
        TextView tvMsgView = view.findViewById(R.id.tv_msg);
        btnConfirmView.setText(btnConfirm);
        btnCancelView.setText(btnCancel);

        if (b) {
            tvMsgView.setText(MessageCodeManager.getInstance().getConfirmOpeningQRCode());
        } else {
            tvMsgView.setText(MessageCodeManager.getInstance().getConfirmClosingQRCode());
        }

        btnConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before sending, so the dialog closes even when the store check below
                // returns early.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Repeats the store check from onViewClicked, but returns silently here without a
                // toast.
                if (selectModel == null || selectModel.getStoreId() <= 0) {
                    return;
                }

                HashMap<String, Object> mHashMap = new HashMap<>();
                mHashMap.put("storeId", selectModel.getStoreId());
                // For store 42 and b true, the body sent is {"storeId":42,"type":13,"value":1};
                // only value changes between display and hiding.
                mHashMap.put("type", 13);
                mHashMap.put("value", b?1:0);
                hideBarcode(mHashMap);


            }
        });


        btnCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // The back key and outside touches are ignored, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        dialog.show();

    }
}
