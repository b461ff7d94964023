/*
 * Runs the first-launch language picker. It loads the language list through the presenter, shows
 * only the enabled entries, and lets the user pick one before going on to the server screen.
 * Picking an entry switches the network language, the app locale and the on-screen texts, which
 * are refreshed from a translation map fetched from the server. The field langType links these
 * steps: it stays empty until a list has arrived, and while it is empty the next-step button
 * retries the list instead of opening AppServerDjActivity with the chosen code.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.BaseRecyclerAdapter;
import com.bratator.zkongesl.adapter.LanguageAdapter;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.AppLanguageContract;
import com.bratator.zkongesl.presenter.AppLanguagePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LanguageUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AppLanguageActivity extends PresenterActivity<AppLanguageContract.Presenter> implements AppLanguageContract.View {

    private static final String TAG = "AppLanguageActivity";
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    Button btnNextStep;
    RecyclerView rvLanguageList;

    /**
     * Empty means no language list has loaded yet; onNextStepClick reads that as the signal to
     * reload instead of moving on.
     */
    private String langType = "";
    /**
     * Text of the network-error toast; filled lazily from resources, or replaced by the server
     * translation for key tvNetworkConnectFail.
     */
    private String netWorkError = "";
    private static final String LANGUAG_CHECK_KEY = "languag_key";
    private LanguageAdapter mUserLanguageAdapter;
    /**
     * Index of the preselected row; it stays 0 when no entry's country code matches langType.
     */
    private int currentLangPos = 0;
    private List<LanguageModel> languageModelList = new ArrayList<>();

    public static void show(Context context, String languagKey){
        Intent intent = new Intent(context, AppLanguageActivity.class);
        intent.putExtra(LANGUAG_CHECK_KEY, languagKey);
        context.startActivity(intent);
    }

    void onNextStepClick(){
        // A result of 0 from WiFiUtil.NetworkDetector is handled as no connection: the error is
        // shown and the screen stays put.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            {
                if (TextUtils.isEmpty(netWorkError)) {
                    netWorkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(netWorkError);
                return;
            }
        }
        // Still empty means the list request has not succeeded, so it is sent again; once a list
        // has arrived, langType holds a code and the user moves on.
        if (TextUtils.isEmpty(langType)){
            mPresenter.getLanguageList();
        } else {
            Intent intent = new Intent(AppLanguageActivity.this, AppServerDjActivity.class);
            intent.putExtra("user_lang_type", langType);
            startActivity(intent);
        }

    }

    private void getLanguageFromServer(){
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("module", "Android");
        objectObjectHashMap.put("type", 3);
        // Asks for the same module and type that AppServerDjActivity requests.
        mPresenter.getLanguageInfo(objectObjectHashMap);
        objectObjectHashMap.clear();
    }

    @Override
    public void getLanguageInfoSuccess(String lanInfo) {
        LogUtil.d("AppLanguageActivity", "getLanguageInfoSuccess:" + lanInfo);
        try {
            if (!TextUtils.isEmpty(lanInfo)){
                // The JSON is parsed into a plain key-to-text map and stored in
                // MessageCodeManager; the loop then applies the three keys this screen shows and
                // ignores all others.
                Map map = Factory.getGson().fromJson(lanInfo,
                        new TypeToken<Map<Object, Object>>() {
                        }.getType());
                MessageCodeManager.getInstance().setTranslateMap(map);
                Set<Map.Entry<Object, Object>> entries = map.entrySet();
                for (Map.Entry<Object, Object> entry : entries) {
                    LogUtil.d("AppLanguageActivity","=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();

                    if ("tvLanguageSelect".equals(key)){
                        tvTitle.setText(value);
                    } else if ("btnNext".equals(key)){
                        btnNextStep.setText(value);
                    } else if ("tvNetworkConnectFail".equals(key)){
                        netWorkError = value;
                    }

                }
            }
        } catch (Exception e) {
            // A parse or view failure is only printed, so the screen keeps its current texts.
            e.printStackTrace();
        }
    }

    @Override
    public void getLanguageListSuccess(List<LanguageModel> lListModel) {
        LogUtil.d("AppLanguageActivity", "getLanguageListSuccess:" + new Gson().toJson(lListModel));
        // The default code is set before filtering, so after any successful callback, even one
        // with an empty list, the next-step button moves on instead of reloading.
        langType = "cn";
        // The list, network language and translations are refreshed only when at least one model
        // came back.
        if (lListModel != null && lListModel.size() > 0){
            for (int i = 0; i < lListModel.size(); i++) {
                // Only entries with status 1 are shown; statuses [1, 0, 1] keep the first and
                // third entries.
                if (lListModel.get(i).getStatus() == 1){
                    languageModelList.add(lListModel.get(i));
                }
            }
            initRecyclerView();
            NetworkManager.setLanguageType(langType);
            getLanguageFromServer();
        }
    }

    @Override
    public void getLanguageListFail() {

    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvLanguageList.setLayoutManager(mLinearLayoutManager);
        mUserLanguageAdapter = new LanguageAdapter(this, languageModelList);
        rvLanguageList.setAdapter(mUserLanguageAdapter);

        // Finds the row to preselect by matching country codes: with codes [en, cn] and langType
        // cn, the loop stops at index 1.
        for (int i = 0; i < languageModelList.size(); i++) {
            if (langType.equals(languageModelList.get(i).getCountryCode())){
                currentLangPos = i;
                break;
            }
        }

        mUserLanguageAdapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A click makes this row's code active everywhere in turn: the adapter check mark,
                // the network language, the app locale, then fresh translations.
                langType = languageModelList.get(pos).getCountryCode();
                mUserLanguageAdapter.setLangState(pos);
                NetworkManager.setLanguageType(langType);
                Locale locale = new Locale(langType);
                // The code tw maps to Locale.TAIWAN; any other code becomes a language-only Locale
                // built from the code as it stands.
                LanguageUtil.changeAppLanguage("tw".equals(langType) ? Locale.TAIWAN : locale , true);
                getLanguageFromServer();
                LogUtil.d("AppLanguageActivity", "选择的语种：" + langType + ",pos:" + pos);
            }
        });
        // Marks the preselected row as checked on first display; with no match this is row 0.
        mUserLanguageAdapter.setLangState(currentLangPos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (languageModelList != null && languageModelList.size() > 0){
            languageModelList.clear();
            languageModelList = null;
        }
    }

    @Override
    protected int getContentLayoutId() {
        // layoutJudgment picks between two layout variants; both must contain every view id that
        // AppLanguageActivity_ViewBinding requires, or binding throws.
        if (layoutJudgment()){
            return R.layout.activity_app_languagedj;
        } else {
            return R.layout.activity_app_language;
        }
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected AppLanguageContract.Presenter initPresenter() {
        return new AppLanguagePresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        // The resource title shows until a server translation for tvLanguageSelect replaces it.
        tvTitle.setText(R.string.language_chose_text);
        ivBack.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        LogUtil.d(TAG, "TYPE:" + langType);
        // Loading starts here; the result arrives in getLanguageListSuccess or
        // getLanguageListFail.
        mPresenter.getLanguageList();
    }

    @Override
    public void getLanguageInfoFail(int code) {

    }

    /**
     * Row holder whose views are filled by its ViewBinding; onBind shows the name and sets the
     * checked image only for the entry with country code cn.
     */
    class UserLanguageAdapter extends BaseRecyclerAdapter.ViewHolder<LanguageModel> {
        TextView tvLanguageName;
        ImageView ivLanguageCheckState;
        LinearLayout checkLanguageLayout;

        public UserLanguageAdapter(View itemView){
            super(itemView);
        }

        @Override
        protected void onBind(LanguageModel t) {
            tvLanguageName.setText(t.getLanName());
            if ("cn".equals(t.getCountryCode())){
                ivLanguageCheckState.setImageResource(R.drawable.bg_checked_server);
            } else {
                ivLanguageCheckState.setImageResource(R.drawable.bg_unchecked_server);
            }
        }
    }
}
