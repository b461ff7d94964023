/*
 * Runs the server-choice step that follows language selection: the user picks one of two fixed
 * servers or types a custom address, and the choice is saved before LoginActivity opens. Picking a
 * fixed server switches the base URL of both network managers at once and reloads this screen's
 * translated texts from that server. A custom address is first validated and port-normalised, then
 * confirmed by an app-version query through the presenter, and it is saved only when that query
 * succeeds. Each save stores a ServerModel and sets the first flag in the firstConfig preferences
 * to false.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ServerModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkCookieManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.AppServerContract;
import com.bratator.zkongesl.presenter.AppServerPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppServerDjActivity extends PresenterActivity<AppServerContract.Presenter> implements AppServerContract.View {

    private static final String TAG = "AppServerDjActivity";

    /**
     * Language code handed back as the result on back navigation; initWidget replaces it with the
     * incoming user_lang_type extra, or en.
     */
    private String languageType = "cn";
    /**
     * Custom address after trimming and port normalisation; querryAppVersionSuccess saves it, so
     * saveIp must have set it before that callback.
     */
    private String userIp;
    private int type;
    /**
     * Toast text for an empty custom address, loaded lazily from resources.
     */
    private String inputMsg = "";
    /**
     * Toast text for a rejected custom address; the server translation etCustomSeverFormat
     * overrides the resource text.
     */
    private String severMsg = "";
    /**
     * Selected option: 1 and 2 are the two fixed servers and 3 is the custom address; set by
     * onCheckServerIpClick and read by saveIp.
     */
    private int ipType = 1;

    void onNextStepClick(){
        saveIp();
    }

    void onBackClick(){
        Intent intent = new Intent();
        intent.putExtra("user_lang_type", languageType);
        // -1 equals Activity.RESULT_OK, so a caller that started this screen for a result reads
        // user_lang_type from this intent.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity and hands on the result set by then, so
        // setResult comes first.
        Intent intent = new Intent();
        intent.putExtra("user_lang_type", languageType);
        setResult(-1, intent);
        super.onBackPressed();
        finish();
    }

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    ImageView ivHzServer;
    ImageView ivHkServer;
    ImageView ivDefineServer;
    TextView tvHzServerTitle;
    TextView tvHkServerTitle;
    TextView tvCustomServerTitle;
    Button btnNextStep;
    LinearLayout llServerHkAddress;
    LinearLayout llServerHzAddress;
    EditText etServerAddress;

    /**
     * The custom option only reveals the address field; the base URL stays unchanged until saveIp
     * accepts the typed address.
     */
    void onCheckServerIpClick(View view){
        switch (view.getId()){
            case R.id.llServerAddress:
                LogUtil.d("AppServerDjActivity", "选择了用户自定义服务器");
                ipType = 3;
                ivDefineServer.setImageResource(R.drawable.bg_checked_server);
                ivHzServer.setImageResource(R.drawable.bg_unchecked_server);
                ivHkServer.setImageResource(R.drawable.bg_unchecked_server);
                etServerAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.llServerHkAddress:
                LogUtil.d("AppServerDjActivity", "选择了香港服务器");
                ipType = 2;
                ivHkServer.setImageResource(R.drawable.bg_checked_server);
                ivHzServer.setImageResource(R.drawable.bg_unchecked_server);
                ivDefineServer.setImageResource(R.drawable.bg_unchecked_server);
                etServerAddress.setVisibility(View.GONE);
                // Both network managers get the same base URL so requests from either reach the
                // chosen server; the translation reload that follows comes from that server.
                NetworkCookieManager.setBaseUrl("https://esl.vendor.example/");
                NetworkManager.setBaseUrl("https://esl.vendor.example/");
                getLanguageFromServer();
                break;
            case R.id.llServerHzAddress:
                LogUtil.d("AppServerDjActivity", "选择了杭州服务器");
                ipType = 1;
                ivHzServer.setImageResource(R.drawable.bg_checked_server);
                ivHkServer.setImageResource(R.drawable.bg_unchecked_server);
                ivDefineServer.setImageResource(R.drawable.bg_unchecked_server);
                etServerAddress.setVisibility(View.GONE);
                NetworkCookieManager.setBaseUrl("https://esl-hz.vendor.example/");
                NetworkManager.setBaseUrl("https://esl-hz.vendor.example/");
                getLanguageFromServer();
                break;
            default:
                break;
        }
    }

    private void saveIp(){
        // Fixed servers are saved at once with ids 1 and 2; the custom address instead waits for a
        // successful version query.
        if (ipType == 1){
            ServerModel serverModel = new ServerModel(1L, 1, "https://esl-hz.vendor.example/", 1,false);
            serverModel.save();

            SharedPreferences configs = getSharedPreferences("firstConfig", MODE_PRIVATE);
            SharedPreferences.Editor edit = configs.edit();
            // Clearing the first flag records that setup is done; querryAppVersionSuccess writes
            // the same flag for the custom path, so both paths must stay in step.
            edit.putBoolean("first", false);
            edit.apply();

            startActivity(new Intent(AppServerDjActivity.this, LoginActivity.class));
            finish();
        } else if (ipType == 2){
            ServerModel serverModel = new ServerModel(2L, 2, "https://esl.vendor.example/", 1,false);
            serverModel.save();

            SharedPreferences configs = getSharedPreferences("firstConfig", MODE_PRIVATE);
            SharedPreferences.Editor edit = configs.edit();
            edit.putBoolean("first", false);
            edit.apply();

            startActivity(new Intent(AppServerDjActivity.this, LoginActivity.class));
            finish();
        } else {
            userIp = etServerAddress.getText().toString().trim();
            if (!validateIp(userIp)) {
                return;
            }
            try {
                // checkUrlPort normalises the port and throws when it cannot; the result is
                // written back so the user sees the address that will be used.
                userIp = MyUtil.checkUrlPort(userIp);
                etServerAddress.setText(userIp);
            } catch (Exception e) {
                // A port that is not 1..65535 cannot become a base URL: refused like a bad address.
                LogUtil.d("AppServerDjActivity", "split userip exception:" + e.getMessage());
                Application.showToast(TextUtils.isEmpty(severMsg) ? Application.getStringText(R.string.userip_unknown_character_tip_text) : severMsg);
                return;
            }
            // The base URL is switched before the version query so the query goes to the typed
            // server; only its success saves the address.
            NetworkCookieManager.setBaseUrl(userIp);
            NetworkManager.setBaseUrl(userIp);
            mPresenter.querryAppVersion(3);
        }
    }

    /**
     * Returns false and shows a toast for an empty address or for one that MyUtil.checkUrl flags;
     * a true result from checkUrl means rejection here.
     */
    private boolean validateIp(String userIp) {
        if (TextUtils.isEmpty(userIp)) {
            if (TextUtils.isEmpty(inputMsg)) {
                inputMsg = Application.getStringText(R.string.userip_hint_text);
            }
            Application.showToast(inputMsg);
            return false;
        } else if (MyUtil.checkUrl(userIp)) {
            if (TextUtils.isEmpty(severMsg)) {
                severMsg = Application.getStringText(R.string.userip_unknown_character_tip_text);
            }
            Application.showToast(severMsg);
            return false;
        }
        return true;
    }

    private static final String LANGUAGE_KEY = "language_key";

    public static void show(Context context, String languagKey){
        Intent intent = new Intent(context, AppServerDjActivity.class);
        intent.putExtra(LANGUAGE_KEY, languagKey);
        context.startActivity(intent);
    }

    /**
     * Requests the translation map for module Android, type 3, the same request
     * AppLanguageActivity sends.
     */
    private void getLanguageFromServer(){
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("module", "Android");
        objectObjectHashMap.put("type", 3);
        mPresenter.getLanguageInfo(objectObjectHashMap);
        objectObjectHashMap.clear();
    }

    @Override
    public void getLanguageInfoSuccess(String lanInfo) {
        LogUtil.d("AppServerDjActivity", "getLanguageInfoSuccess:" + lanInfo);
        try {
            if (!TextUtils.isEmpty(lanInfo)){
                Map map = Factory.getGson().fromJson(lanInfo,
                        new TypeToken<Map<Object, Object>>() {
                        }.getType());
                // The full map is stored before the per-key loop, so it is kept even if the loop
                // stops early.
                MessageCodeManager.getInstance().setTranslateMap(map);
                Set<Map.Entry<Object, Object>> entries = map.entrySet();
                for (Map.Entry<Object, Object> entry : entries) {
                    LogUtil.d("AppServerDjActivity","=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    // An empty value ends the whole method, so entries after it in the map are not
                    // applied to the views.
                    if (StringUtils.isEmpty(value)){
                        return;
                    }
                    if ("tvSelectSever".equals(key)){          //选择服务器
                        tvTitle.setText(value);
                    } else if ("tvHzSever".equals(key)){       //HZ服务器
                        tvHzServerTitle.setText(value);
                    } else if ("tvHkSerer".equals(key)){       //HK服务器
                        tvHkServerTitle.setText(value);
                    } else if ("tvCustomSever".equals(key)){   //自定义服务器
                        tvCustomServerTitle.setText(value);
                    } else if ("btnNext".equals(key)){         //下一步
                        btnNextStep.setText(value);
                    } else if("etCustomSever".equals(key)){    //自定义服务器hint
                        etServerAddress.setHint(value);
                    } else if("etCustomSeverFormat".equals(key)){    //错误信息提示
                        severMsg = value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void querryAppVersionSuccess() {
        // Reached only on the custom path: saves id 3 with the address that saveIp normalised,
        // then opens login.
        SharedPreferences configs = getSharedPreferences("firstConfig", MODE_PRIVATE);
        SharedPreferences.Editor edit = configs.edit();
        edit.putBoolean("first", false);
        edit.apply();

        ServerModel serverModel = new ServerModel(3L, 3, userIp, 1, false);
        serverModel.save();
        startActivity(new Intent(AppServerDjActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void querryAppVersionFail() {

    }

    @Override
    protected int getContentLayoutId() {
        if (layoutJudgment()){
            return R.layout.activity_app_serverdj;
        } else {
            return R.layout.activity_app_server;
        }
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected AppServerContract.Presenter initPresenter() {
        return new AppServerPresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.server_title_text);
        ivRight.setVisibility(View.INVISIBLE);

        // A missing intent or a missing or empty extra falls back to en.
        Intent intent = getIntent();
        if (intent != null){
            languageType = intent.getStringExtra("user_lang_type");
            if(TextUtils.isEmpty(languageType)){
                languageType = "en";
            }
        } else {
            languageType = "en";
        }

        //默认选中杭州服务器
        ipType = 1;
        // Option 1 is preselected so the next-step button works without a tap; translations then
        // load from whatever base URL is currently set.
        ivHzServer.setImageResource(R.drawable.bg_checked_server);
        getLanguageFromServer();
    }

    @Override
    public void getLanguageInfoFail(int code) {

    }

}
