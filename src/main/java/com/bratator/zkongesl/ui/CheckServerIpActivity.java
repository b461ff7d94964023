/*
 * Lets the user choose which server the app talks to: one of two fixed servers, or a custom
 * address typed into a field. The choices are stored as LitePal ServerModel rows of type 1, 2 or
 * 3, and the row in use has lastUse 1. initWidget loads the rows, marks the row in use as selected
 * and asks the presenter for translated labels. onCheckServerIpClick only changes the selection
 * state (ipType, checkType, newIp), and saveIp writes it. A fixed server is stored and switched to
 * at once, while a custom address is validated, tried with a version request, and stored only in
 * querryAppVersionSuccess. backToPre compares the selection on entry with the current one and asks
 * through a dialog whether to save before leaving.
 */
package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ServerModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkCookieManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.CheckServerContract;
import com.bratator.zkongesl.presenter.CheckServerPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class CheckServerIpActivity extends PresenterActivity<CheckServerContract.Presenter> implements CheckServerContract.View {

    private static final String TAG = "CheckServerIpActivity";

    ImageView ivHzServer;
    ImageView ivHkServer;
    ImageView ivDefineServer;
    EditText etServerAddress;
    Button btnDefineServer;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvDefineServer;
    TextView tvHkServer;
    TextView tvHzServer;


    /**
     * Every ServerModel row, read once in initWidget and not reloaded. Its size decides whether a
     * custom row already exists: with 2 rows it is inserted, otherwise the type 3 rows are
     * updated.
     */
    private List<ServerModel> serverIpList;


    /**
     * Translated labels keyed by view names, taken either from the server response or from the map
     * cached in MessageCodeManager; may stay null.
     */
    private Map<Object, Object> translateMap = null;
    LinearLayout llServerHzAddress;
    LinearLayout llServerHkAddress;

    /**
     * Row count, refreshed from serverIpList before each selection and each save.
     */
    private int ipSize = 0;

    /**
     * Type of the current selection (1, 2 or 3), matching ServerModel.getType; saveIp branches on
     * it. It stays 0 if no row had lastUse 1.
     */
    private int ipType = 0;

    /**
     * Address of the row in use on entry, or of the stored custom row once the custom option is
     * picked; backToPre compares the field text with it.
     */
    private String oldIp = "";

    /**
     * Address of the current selection; on the custom path it becomes the trimmed, port-normalised
     * field text that gets saved.
     */
    private String newIp = "";

    /**
     * Option currently ticked; a value different from lastCheckType means an unsaved change.
     */
    private int checkType = 0;

    /**
     * Option in use on entry; it is set once in initWidget and never changed afterwards.
     */
    private int lastCheckType = 0;//最后一次修改的type

    /**
     * These four start empty and are filled by getTranslateData; backToPre fills any that are
     * still empty from string resources.
     */
    private String tipMsg = "";//修改后再点保存的提示
    private String saveMsg = "";//修改后再点保存的提示
    private String confirmMsg = "";//修改后再点保存的提示
    private String cancelMsg = "";//修改后再点保存的提示
    /**
     * Toast text for an empty address; severMsg below is both the field hint and the toast text
     * for a rejected address.
     */
    private String inputSeverMsg = "";
    private String severMsg = "";


    /**
     * Save button handler, wired in the view binding; it takes the same path as the confirm button
     * of the leave dialog.
     */
    void onSaveIpServerDataClick() {
        saveIp();
    }

    /**
     * Back arrow handler; it shares backToPre with onBackPressed so both ways out check for
     * unsaved changes.
     */
    void onBackClick() {
        backToPre();
    }

    /**
     * Leaves at once when nothing changed, otherwise shows the save dialog. Example: entering with
     * type 1, tapping the custom row and then the first fixed row again gives checkType 1 ==
     * lastCheckType 1 and ipType 1, so the screen finishes without a dialog.
     */
    private void backToPre() {
        if (TextUtils.isEmpty(tipMsg)) {
            tipMsg = Application.getStringText(R.string.server_alert_dialg_title_text);
        }
        if (TextUtils.isEmpty(saveMsg)) {
            saveMsg = Application.getStringText(R.string.server_alert_content_text);
        }
        if (TextUtils.isEmpty(confirmMsg)) {
            confirmMsg = Application.getStringText(R.string.ensure);
        }
        if (TextUtils.isEmpty(cancelMsg)) {
            cancelMsg = Application.getStringText(R.string.cancel);
        }
        if (checkType != lastCheckType) {
            showTipDialog();
        } else {
            // The custom option can stay selected while its address changes, so the typed text is
            // also compared with oldIp.
            if (ipType == 3) {
                newIp = etServerAddress.getText().toString().trim();
                if (!oldIp.equals(newIp)) {
                    showTipDialog();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }


    /**
     * Confirm runs saveIp, which on a rejected or not yet checked custom address leaves the screen
     * open; cancel finishes without writing anything.
     */
    private void showTipDialog() {
        final Dialog hintDialog = new Dialog(this, R.style.UpdateAppDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.tip_dialg_window, null, false);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        btnConfirm.setText(confirmMsg);
        btnCancel.setText(cancelMsg);
        tvMsg.setText(saveMsg);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
                saveIp();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
                finish();
            }
        });

        // Back key and outside taps cannot close the dialog, so one of its two buttons must be
        // chosen.
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.setContentView(view);
        hintDialog.show();
    }

    /**
     * Fallback used when the server sends no translations; if MessageCodeManager has none cached,
     * getTranslateData changes nothing.
     */
    private void initTranslateData() {
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        getTranslateData();
    }

    /**
     * Returns false after a toast for empty input, or when MyUtil.checkUrl returns true, which
     * counts as a rejected address here.
     */
    private boolean validateIp(String newIp) {
        if (TextUtils.isEmpty(newIp)) {
            if (TextUtils.isEmpty(inputSeverMsg)) {
                inputSeverMsg = Application.getStringText(R.string.userip_hint_text);
            }
            Application.showToast(inputSeverMsg);
            return false;
        }

        if (MyUtil.checkUrl(newIp)) {
            if (TextUtils.isEmpty(severMsg)) {
                severMsg = Application.getStringText(R.string.userip_unknown_character_tip_text);
            }
            Application.showToast(severMsg);
            return false;
        }

        return true;
    }

    /**
     * Three paths by ipType. Types 1 and 2 write the rows, switch both base URLs, set the result
     * and finish synchronously. Type 3 only validates and starts a check; the outcome arrives
     * later.
     */
    private void saveIp() {
        Intent intent = new Intent();
        ipSize = serverIpList.size();
        LogUtil.d(TAG, "saveip server size:" + ipSize);
        // The first fixed server is selected: type 1 rows get lastUse 1 and type 2 rows get
        // lastUse 2. When a third row exists, type 3 is also set to 2, so only type 1 is marked in
        // use.
        if (ipType == 1) {
            if (ipSize == 2) {
                ServerModel model1 = new ServerModel();
                model1.setLastUse(1);//最后使用的
                model1.setIp("https://hz.esl-service.example/");
                // LitePal updateAll writes the fields set on this model into every row matching
                // the where clause, here type = 1.
                model1.updateAll("type=?", String.valueOf(1));


                ServerModel model2 = new ServerModel();
                model2.setLastUse(2);
                model2.setIp("https://esl-service.example/");
                model2.updateAll("type=?", String.valueOf(2));


            } else {
                ServerModel model1 = new ServerModel();
                model1.setLastUse(1);//最后使用的
                model1.setIp("https://hz.esl-service.example/");
                model1.updateAll("type=?", String.valueOf(1));

                ServerModel model2 = new ServerModel();
                model2.setLastUse(2);
                model2.setIp("https://esl-service.example/");
                model2.updateAll("type=?", String.valueOf(2));

                ServerModel model3 = new ServerModel();
                model3.setLastUse(2);
                model3.updateAll("type=?", String.valueOf(3));

            }


            // The extra tells the caller which option was saved.
            intent.putExtra("IP_DATA", "杭州服务器");
            LogUtil.d(TAG, "onCheckServerIpClick1 LIST:" + new Gson().toJson(LitePal.findAll(ServerModel.class)));
            // Both network managers must get the new base URL so that later requests from either
            // go to the chosen server.
            NetworkCookieManager.setBaseUrl("https://hz.esl-service.example/");
            NetworkManager.setBaseUrl("https://hz.esl-service.example/");
            setResult(RESULT_OK, intent);
            finish();
        } else if (ipType == 2) {

            // Mirror of the branch above, with lastUse 1 moved to the type 2 rows.
            if (ipSize == 2) {
                ServerModel model1 = new ServerModel();
                model1.setLastUse(2);
                model1.setIp("https://hz.esl-service.example/");
                model1.updateAll("type=?", String.valueOf(1));


                ServerModel model2 = new ServerModel();
                model2.setLastUse(1);
                model2.setIp("https://esl-service.example/");
                model2.updateAll("type=?", String.valueOf(2));


            } else {
                ServerModel model1 = new ServerModel();
                model1.setLastUse(2);
                model1.setIp("https://hz.esl-service.example/");
                model1.updateAll("type=?", String.valueOf(1));

                ServerModel model2 = new ServerModel();
                model2.setLastUse(1);
                model2.setIp("https://esl-service.example/");
                model2.updateAll("type=?", String.valueOf(2));

                ServerModel model3 = new ServerModel();
                model3.setLastUse(2);
                model3.updateAll("type=?", String.valueOf(3));

            }
            intent.putExtra("IP_DATA", "香港服务器");
            LogUtil.d(TAG, "onCheckServerIpClick1 LIST:" + new Gson().toJson(LitePal.findAll(ServerModel.class)));
            NetworkCookieManager.setBaseUrl("https://esl-service.example/");
            NetworkManager.setBaseUrl("https://esl-service.example/");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //先将用户IP进行校验
            newIp = etServerAddress.getText().toString().trim();
            // On rejection nothing is written and the screen stays open.
            if (!validateIp(newIp)) {
                return;
            }
            try {
                // Normalises the port part of the address.
                newIp = MyUtil.checkUrlPort(newIp);
                // Shows the normalised address so the field matches what will be saved.
                etServerAddress.setText(newIp);
            } catch (Exception e) {
                // A port that is not 1..65535 cannot become a base URL: refused like a bad address.
                LogUtil.d(TAG, "split userip exception:" + e.getMessage());
                Application.showToast(severMsg);
                return;
            }

            // The base URLs are switched before the check, so the version request in the next line
            // goes to the new address. If the check fails, no row is written and
            // querryAppVersionFail switches them back.
            NetworkCookieManager.setBaseUrl(newIp);
            NetworkManager.setBaseUrl(newIp);
            // Nothing is stored or finished here; the presenter answers through
            // querryAppVersionSuccess or querryAppVersionFail.
            mPresenter.querryAppVersion(3);

        }


    }


    /**
     * The check succeeded, so the custom row is written and the result set before the screen
     * closes.
     */
    @Override
    public void querryAppVersionSuccess() {
        saveServeUserIP();
        finish();
    }

    /**
     * The screen stays open and the stored rows are unchanged, so the base URLs go back to the
     * stored server in use.
     */
    @Override
    public void querryAppVersionFail() {
        // Uses the rows as loaded in initWidget, which still describe the state on entry because a
        // failed check writes nothing.
        for (ServerModel serverModel : serverIpList) {
            if (serverModel.getLastUse() == 1) {
                NetworkCookieManager.setBaseUrl(serverModel.getIp());
                NetworkManager.setBaseUrl(serverModel.getIp());
            }
        }
    }


    /**
     * Marks types 1 and 2 as not in use, then stores newIp as the custom row. ipSize was refreshed
     * by saveIp just before the check. The base URLs were already switched in saveIp, so only the
     * rows and the result are handled here.
     */
    private void saveServeUserIP() {
        Intent intent = new Intent();


        ServerModel model1 = new ServerModel();
        model1.setLastUse(2);
        model1.updateAll("type=?", String.valueOf(1));


        ServerModel model2 = new ServerModel();
        model2.setLastUse(2);
        model2.updateAll("type=?", String.valueOf(2));
        // Two rows means no custom row yet, so a new one is saved; any other count updates the
        // existing type 3 rows instead.
        if (ipSize == 2) {
            LogUtil.d(TAG, "开始插入自定义服务器地址");
            ServerModel model3 = new ServerModel(3L, 3, newIp, 1, false);
            model3.save();
        } else {
            LogUtil.d(TAG, "更新自定义服务器的使用状态为1");
            ServerModel model3 = new ServerModel();
            model3.setLastUse(1);
            model3.setIp(newIp);
            model3.updateAll("type=?", String.valueOf(3));
        }


        intent.putExtra("IP_DATA", "自定义");
        LogUtil.d(TAG, "onCheckServerIpClick1 LIST:" + new Gson().toJson(LitePal.findAll(ServerModel.class)));
        // No finish here; querryAppVersionSuccess closes the screen after this returns.
        setResult(RESULT_OK, intent);

    }


    /**
     * The server gave no translations, so the cached ones are used.
     */
    @Override
    public void getLanguageInfoFail(int errorCode) {
        initTranslateData();
    }

    /**
     * System back takes the same unsaved-change check as the back arrow.
     */
    @Override
    public void onBackPressed() {
        backToPre();
    }

    /**
     * Changes only the ticks, the field visibility and the selection fields; nothing is stored
     * until saveIp runs.
     */
    void onCheckServerIpClick(View view) {
        ipSize = serverIpList.size();
        switch (view.getId()) {
            case R.id.llServerHzAddress:
                LogUtil.d(TAG, "选择了杭州服务器");
                checkType = 1;
                ivHzServer.setImageResource(R.drawable.bg_checked_server);
                ivHkServer.setImageResource(R.drawable.bg_unchecked_server);
                ivDefineServer.setImageResource(R.drawable.bg_unchecked_server);
                etServerAddress.setVisibility(View.GONE);
                ipType = 1;
                newIp = "https://hz.esl-service.example/";

                break;
            case R.id.llServerHkAddress:
                LogUtil.d(TAG, "选择了香港服务器");
                checkType = 2;
                ivHkServer.setImageResource(R.drawable.bg_checked_server);
                ivHzServer.setImageResource(R.drawable.bg_unchecked_server);
                ivDefineServer.setImageResource(R.drawable.bg_unchecked_server);
                etServerAddress.setVisibility(View.GONE);
                ipType = 2;
                newIp = "https://esl-service.example/";

                break;
            case R.id.llServerAddress:
                LogUtil.d(TAG, "选择了用户自定义服务器");
                checkType = 3;
                ivDefineServer.setImageResource(R.drawable.bg_checked_server);
                ivHzServer.setImageResource(R.drawable.bg_unchecked_server);
                ivHkServer.setImageResource(R.drawable.bg_unchecked_server);
                etServerAddress.setVisibility(View.VISIBLE);
                ipType = 3;
                // Only with three rows is the stored custom address loaded. With fewer rows, oldIp
                // keeps the address in use on entry and the field keeps its current text.
                if (ipSize == 3) {
                    for (ServerModel serverModel : serverIpList) {
                        // If several type 3 rows exist, the last one in the list wins.
                        if (serverModel.getType() == 3) {
                            oldIp = serverModel.getIp();
                            newIp = oldIp;
                        }
                    }

                    LogUtil.d(TAG, "3 useriP:" + oldIp);

                    if (!TextUtils.isEmpty(oldIp)) {
                        LogUtil.d(TAG, "3 not null IP:" + oldIp);
                        etServerAddress.setText(oldIp);
                        // Puts the cursor at the end of the loaded address.
                        etServerAddress.setSelection(etServerAddress.getText().toString().trim().length());
                    } else {
                        etServerAddress.setText("");
                    }
                }

                break;
        }
    }

    @Override
    protected boolean needScanData() {
        return false;
    }


    @Override
    protected void getData(String result) {

    }

    @Override
    protected CheckServerContract.Presenter initPresenter() {
        return new CheckServerPresenter(this);
    }

    /**
     * The reply arrives through getLanguageInfoSuccess or getLanguageInfoFail, which fill the
     * labels.
     */
    private void getLanguageFromServer() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("module", "Android");
        map.put("type", 3);
        mPresenter.getLanguageInfo(map);
        map.clear();
    }

    /**
     * Loads the rows, picks the selection, ticks its icon and shows the field only for the custom
     * option. The last row with lastUse 1 wins; with none, ipType stays 0 and the custom branch
     * shows an empty field. Example: rows type 1 lastUse 2 and type 2 lastUse 1 give ipType 2, so
     * the second icon is ticked and the field is hidden.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();

        //获取所有的IP
        serverIpList = LitePal.findAll(ServerModel.class);
        ipSize = serverIpList.size();
        LogUtil.d(TAG, "initWidget serverIPList:" + new Gson().toJson(serverIpList) + "\nipsize:" + ipSize);


        getLanguageFromServer();
        for (ServerModel serverModel : serverIpList) {
            if (serverModel.getLastUse() == 1) {
                oldIp = serverModel.getIp();
                newIp = oldIp;
                ipType = serverModel.getType();
                LogUtil.d(TAG, "userIp:" + oldIp + ",ipType:" + ipType);
            }
        }
        // Both start equal, so backToPre sees no change until the user picks another option.
        lastCheckType = ipType;
        checkType = ipType;
        if (ipType == 1) {
            ivHzServer.setImageResource(R.drawable.bg_checked_server);
            ivHkServer.setImageResource(R.drawable.bg_unchecked_server);
            ivDefineServer.setImageResource(R.drawable.bg_unchecked_server);
            etServerAddress.setVisibility(View.GONE);
        } else if (ipType == 2) {
            ivHkServer.setImageResource(R.drawable.bg_checked_server);
            ivHzServer.setImageResource(R.drawable.bg_unchecked_server);
            ivDefineServer.setImageResource(R.drawable.bg_unchecked_server);
            etServerAddress.setVisibility(View.GONE);
        } else {
            ivDefineServer.setImageResource(R.drawable.bg_checked_server);
            ivHzServer.setImageResource(R.drawable.bg_unchecked_server);
            ivHkServer.setImageResource(R.drawable.bg_unchecked_server);
            etServerAddress.setVisibility(View.VISIBLE);
            etServerAddress.setText(oldIp);
            etServerAddress.setSelection(etServerAddress.getText().toString().trim().length());
        }

        // Gives validation toasts a text even without translations; a translated
        // etCustomSeverFormat replaces it.
        severMsg = Application.getStringText(R.string.hint_server_address_text);
        etServerAddress.setHint(severMsg);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(R.string.server_title_text);
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getContentLayoutId() {
        // Both layouts must contain every id that CheckServerIpActivity_ViewBinding requires, or
        // binding fails.
        if (layoutJudgment()) {
            return R.layout.activity_check_serverdj;
        } else {
            return R.layout.activity_check_server;
        }
    }

    /**
     * Parses the reply as a JSON object into a map, caches it in MessageCodeManager and applies
     * it. An empty reply falls back to the cache, and a parse error is only printed, leaving the
     * labels unchanged.
     */
    @Override
    public void getLanguageInfoSuccess(String responseData) {
        LogUtil.d(TAG, "getLanguageInfoSuccess:" + responseData);
        try {

            if (!TextUtils.isEmpty(responseData)) {
                Gson gson = Factory.getGson();
                translateMap = gson.fromJson(responseData, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setTranslateMap(translateMap);
                getTranslateData();
            } else {
                initTranslateData();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Walks each entry and copies values to the matching label, or to the dialog and toast
     * messages. Keys must match exactly as written, and unknown keys are ignored. For the three
     * dialog texts, an empty value falls back to string resources.
     */
    private void getTranslateData() {
        if (translateMap != null) {
            Iterator<Map.Entry<Object, Object>> iterator = translateMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, Object> entry = iterator.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                if ("tvSelectSever".equals(key)) {
                    tvTitle.setText(value);
                } else if ("tvHzSever".equals(key)) {
                    tvHzServer.setText(value);
                } else if ("tvHkSerer".equals(key)) {
                    tvHkServer.setText(value);
                } else if ("tvCustomSever".equals(key)) {
                    tvDefineServer.setText(value);
                } else if ("btnSaveAndReturn".equals(key)) {
                    btnDefineServer.setText(value);
                } else if ("tvDialogTitleHint".equals(key)) {
                    tipMsg = value;
                } else if ("tvWhetherSaveSever".equals(key)) {
                    if (StringUtils.isEmpty(value)) {
                        saveMsg = Application.getStringText(R.string.server_alert_content_text);
                    } else {
                        saveMsg = value;
                    }
                } else if ("btnConfirm".equals(key)) {
                    if (StringUtils.isEmpty(value)) {
                        confirmMsg = Application.getStringText(R.string.ensure);
                    } else {
                        confirmMsg = value;
                    }
                } else if ("btnCancel".equals(key)) {
                    if (StringUtils.isEmpty(value)) {
                        cancelMsg = Application.getStringText(R.string.update_later);
                    } else {
                        cancelMsg = value;
                    }
                } else if ("etCustomSever".equals(key)) {
                    inputSeverMsg = value;
                } else if ("etCustomSeverFormat".equals(key)) {
                    severMsg = value;
                    etServerAddress.setHint(severMsg);
                }
            }
        }
    }
}
