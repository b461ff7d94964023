/*
 * Shows the ESL management menu and sends each row's clicks to the screen for that task. initData
 * asks the presenter for language data and reads the "date" extra, and the presenter answers
 * through getLanguageInfoSuccess or getLanguageInfoFail. The success path loads default strings,
 * overrides them with any non-empty translations, builds a password-expiry prompt with a blue
 * bracketed part when date is at least 0, and then makes menu rows visible according to the ids in
 * Account's menu list. The failure path may toast a message matched from the code table, then runs
 * the success path with an empty reply so the defaults still apply. The flags set during that
 * setup decide what the inventory row opens.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.MenuDataModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.EslManageContract;
import com.bratator.zkongesl.presenter.EslManagePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EslManageActivity extends PresenterActivity<EslManageContract.Presenter> implements EslManageContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvEslAutomaticInventory;
    TextView tvEslInventoryText;
    ImageView ivAutomaticInventory;
    View vView1;
    TextView tvEslRepairRegistration;
    TextView tvEslRepairRegistrationText;
    ImageView ivRepairegistration;
    View vView2;
    TextView tvEslReturnFactoryRegistration;
    TextView tvEslReturnFactoryRegistrationText;
    ImageView ivReturnFactoryRegistration;
    View vView3;
    TextView tvEslReceiptAndWarehousing;
    TextView tvEslReceiptAndWarehousingText;
    ImageView ivReceiptAndWarehousing;
    View vView4;
    TextView tvEslInventoryAbnormal;
    TextView tvEslInventoryAbnormalText;
    ImageView ivInventoryAbnormal;
    View vView5;
    /**
     * Shown only when date is at least 0; clicking it opens SystemSettingsActivity.
     */
    TextView tvPasswordPrompt;
    List<MenuDataModel> menuDataModels;
    /**
     * Format pattern that receives date as its argument; starts from a resource string and may be
     * replaced by a translation.
     */
    private String passwordComingSoonExpired;
    private String eslAutomaticInventoryText;
    private String eslInventoryTaskSeeText;
    /**
     * Taken from the "date" extra; -1, or any negative value, keeps the password prompt hidden.
     */
    private int date=-1;
    /**
     * Set when menu id 347 is present; used only when id 342 is absent.
     */
    private boolean isSee =false;
    private boolean isAutomatic =false;
    /**
     * Passed to EslInventoryActivity.show; false only when the account has id 347 but not 342.
     */
    private boolean isShow=true;


    /**
     * Pass a negative date to open the screen without the password prompt.
     */
    public static void show(Context context,int date) {
        Intent intent = new Intent(context, EslManageActivity.class);
        intent.putExtra("date",date);
        context.startActivity(intent);
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_esl_manage;
    }

    @Override
    protected void initData() {
        super.initData();
        // Two-entry request map sent through the presenter; the reply comes back through
        // getLanguageInfoSuccess or getLanguageInfoFail.
        HashMap<Object, Object> languageMap = new HashMap<>(2);
        languageMap.put("module", "Android");
        languageMap.put("type", 3);
        mPresenter.getLanguageInfo(languageMap);
        tvTitle.setText(R.string.esl_manage_text);
        // INVISIBLE hides the right icon but keeps its space in the title bar layout.
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which leaves the prompt hidden.
            date = intent.getIntExtra("date", -1);
        }
    }

    /**
     * Each of the five show methods reveals the four views of one menu row: its title, its
     * description text, its icon and one extra view.
     */
    public void showAutomaticInventory(){
        tvEslAutomaticInventory.setVisibility(View.VISIBLE);
        tvEslInventoryText.setVisibility(View.VISIBLE);
        ivAutomaticInventory.setVisibility(View.VISIBLE);
        vView1.setVisibility(View.VISIBLE);
    }

    public void showRepairRegistration(){
        tvEslRepairRegistration.setVisibility(View.VISIBLE);
        tvEslRepairRegistrationText.setVisibility(View.VISIBLE);
        ivRepairegistration.setVisibility(View.VISIBLE);
        vView2.setVisibility(View.VISIBLE);
    }

    public void showReturnFactoryRegistration(){
        tvEslReturnFactoryRegistration.setVisibility(View.VISIBLE);
        tvEslReturnFactoryRegistrationText.setVisibility(View.VISIBLE);
        ivReturnFactoryRegistration.setVisibility(View.VISIBLE);
        vView3.setVisibility(View.VISIBLE);
    }

    public void showReceiptAndWarehousing(){
        tvEslReceiptAndWarehousing.setVisibility(View.VISIBLE);
        tvEslReceiptAndWarehousingText.setVisibility(View.VISIBLE);
        ivReceiptAndWarehousing.setVisibility(View.VISIBLE);
        vView4.setVisibility(View.VISIBLE);
    }

    public void showInventoryAbnormal(){
        tvEslInventoryAbnormal.setVisibility(View.VISIBLE);
        tvEslInventoryAbnormalText.setVisibility(View.VISIBLE);
        ivInventoryAbnormal.setVisibility(View.VISIBLE);
        vView5.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches clicks by id; the title, description and icon of a row share one case, so tapping
     * any part of a row opens the same screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(EslManageActivity.this,SystemSettingsActivity.class));
                break;
            case R.id.tv_esl_automatic_inventory:
            case R.id.tv_esl_inventory_text:
            case R.id.iv_automatic_inventory:
                // isShow was set during the language reply; if no reply has arrived yet it keeps
                // its default of true.
                EslInventoryActivity.show(EslManageActivity.this,isShow);
                break;
            case R.id.tv_esl_repair_registration:
            case R.id.tv_esl_repair_registration_text:
            case R.id.iv_repair_registration:
                EslRepairRegistrationActivity.show(EslManageActivity.this);
                break;
            case R.id.tv_esl_return_factory_registration:
            case R.id.tv_esl_return_factory_registration_text:
            case R.id.iv_return_factory_registration:
                EslRepairTypeActivity.show(EslManageActivity.this);
                break;
            case R.id.tv_esl_receipt_and_warehousing:
            case R.id.tv_esl_receipt_and_warehousing_text:
            case R.id.iv_receipt_and_warehousing:
                EslStorageTypeActivity.show(EslManageActivity.this);
                break;
            case R.id.tv_esl_inventory_abnormal:
            case R.id.tv_esl_inventory_abnormal_text:
            case R.id.iv_inventory_abnormal:
                EslInventoryAbnormalActivity.show(EslManageActivity.this);
                break;
            default:
                break;

        }
    }

    @Override
    protected EslManageContract.Presenter initPresenter() {
        return new EslManagePresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }
    /**
     * Loads the default prompt and row texts from resources first, so every later step has a value
     * even when no translation is found.
     */
    @Override
    public void getLanguageInfoSuccess(String res) {
        try {
                // An empty reply skips the translations but still runs the prompt and menu setup
                // below with the default strings.
                passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
                eslInventoryTaskSeeText=getResources().getString(R.string.esl_inventory_task_see_text);
                eslAutomaticInventoryText=getResources().getString(R.string.esl_automatic_inventory_text);
                if (!TextUtils.isEmpty(res)) {
                    // 转换成map
                    Gson gson = Factory.getGson();
                    Type type = new TypeToken<Map<Object, Object>>() {
                    }.getType();
                    Map<Object, Object> languageMap = gson.fromJson(res, type);
                    // The map is stored even if it is null; Gson yields null for a reply such as
                    // "null" or blank text, and the return then skips the prompt and menu setup
                    // below.
                    MessageCodeManager.getInstance().setTranslateMap(languageMap);
                    if (languageMap == null) {
                        return;
                    }
                    //需要国际化的字段列表
                    if (!StringUtils.isEmpty((String) languageMap.get("esl_manage_text"))) {
                        tvTitle.setText((String) languageMap.get("esl_manage_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("esl_automatic_inventory_text"))) {
                        tvEslAutomaticInventory.setText((String) languageMap.get("esl_automatic_inventory_text"));
                        // Also saved here because the automatic-inventory title is set again after
                        // the menu check.
                        eslAutomaticInventoryText=(String) languageMap.get("esl_automatic_inventory_text");
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("esl_inventory_task_see_text"))) {
                        // Only stored; it becomes the row title when the account can view
                        // inventory tasks but not run automatic inventory.
                        eslInventoryTaskSeeText=(String) languageMap.get("esl_inventory_task_see_text");
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("station_automatic_inventory_esl_text"))) {
                        tvEslInventoryText.setText((String) languageMap.get("station_automatic_inventory_esl_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("esl_repair_registration_text"))) {
                        tvEslRepairRegistration.setText((String) languageMap.get("esl_repair_registration_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("repair_specified_price_tag_text"))) {
                        tvEslRepairRegistrationText.setText((String) languageMap.get("repair_specified_price_tag_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("esl_return_factory_registration_text"))) {
                        tvEslReturnFactoryRegistration.setText((String) languageMap.get("esl_return_factory_registration_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("register_designated_price_tag_text"))) {
                        tvEslReturnFactoryRegistrationText.setText((String) languageMap.get("register_designated_price_tag_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("esl_receipt_and_warehousing_text"))) {
                        tvEslReceiptAndWarehousing.setText((String) languageMap.get("esl_receipt_and_warehousing_text"));
                    }


                    if (!StringUtils.isEmpty((String) languageMap.get("store_scan_code_registration_into_storage_text"))) {
                        tvEslReceiptAndWarehousingText.setText((String) languageMap.get("store_scan_code_registration_into_storage_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("inventory_abnormal_registration_text"))) {
                        tvEslInventoryAbnormal.setText((String) languageMap.get("inventory_abnormal_registration_text"));
                    }


                    if (!StringUtils.isEmpty((String) languageMap.get("inventory_failure_abnormal_scan_code_registration_text"))) {
                        tvEslInventoryAbnormalText.setText((String) languageMap.get("inventory_failure_abnormal_scan_code_registration_text"));
                    }

                    if (!StringUtils.isEmpty((String) languageMap.get("password_coming_soon_expired3"))) {
                        passwordComingSoonExpired = (String) languageMap.get("password_coming_soon_expired3");
                    }
                }


                if (date > -1) {
                    tvPasswordPrompt.setVisibility(View.VISIBLE);
                    // The pattern is formatted with date as its argument; for example a result "ab
                    // [cd]" gives start 3, end 6 and a blue span from 3 to 7.
                    String valueStr = String.format(passwordComingSoonExpired, date);
                    SpannableStringBuilder styleStr = new SpannableStringBuilder(valueStr);
                    int start = 0;
                    int end = 0;
                    // Chinese and Traditional Chinese texts use full-width brackets, and other
                    // languages use ASCII brackets.
                    if (NetworkManager.getLanguageType().equals("cn")
                            || NetworkManager.getLanguageType().equals("tw")) {
                        start=valueStr.indexOf("【");
                        end=valueStr.indexOf("】");
                    }else {
                        start=valueStr.indexOf("[");
                        end=valueStr.indexOf("]");
                    }
                    // end+1 makes the closing bracket part of the blue span; if either bracket is
                    // missing, the span is skipped.
                    if (start >= 0 && end >= start) {
                        // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end would also be
                        // blue, but text inserted at its start would not.
                        styleStr.setSpan(new ForegroundColorSpan(Color.BLUE), start, end+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    tvPasswordPrompt.setText(styleStr);
                }
                menuDataModels=Account.getMenuDataModels();
                // menu ids: 342 automatic inventory, 343 repair, 344 return to factory,
                // 345 receipt and warehousing, 346 inventory abnormal, 347 inventory task view
                for(int i=0;i<menuDataModels.size();i++){
                    int id=menuDataModels.get(i).getId();
                    if(id==342){
                        isAutomatic=true;
                    }
                    if(id==343){
                        showRepairRegistration();
                    }
                    if(id==344){
                        showReturnFactoryRegistration();
                    }
                    if(id==345){
                        showReceiptAndWarehousing();
                    }
                    if(id==346){
                        showInventoryAbnormal();
                    }
                    if( id==347){
                        isSee=true;
                    }
                }
                // Id 342 takes priority over 347; if neither is present the inventory row is left
                // as the layout defines it.
                if(isAutomatic){
                    showAutomaticInventory();
                    tvEslAutomaticInventory.setText(eslAutomaticInventoryText);
                    // The flags are never reset, so once set by one reply they stay set for later
                    // calls.
                    isShow=true;
                }else if(isSee){
                    isShow=false;
                    showAutomaticInventory();
                    tvEslAutomaticInventory.setText(eslInventoryTaskSeeText);
                }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLanguageInfoFail(int code) {
        String codeStr = String.valueOf(code);
        Map<Object, Object> codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        if (codeMsgMap != null) {
            try {
                for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                    LogUtils.d("=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    // Matches only keys stored as strings; for example code 401 matches the key
                    // "401", and a numeric key never matches.
                    if (!codeStr.equals(entry.getKey())) {
                        continue;
                    } else {
                        Application.showToast(entry.getValue().toString());
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the table, such as a null value, is logged and the
                // default setup below still runs.
                e.printStackTrace();
                LogUtils.d("解析异常errorcode，显示本地翻译");
            }
        }
        // Without translations the prompt and the menus are set up with the default strings.
        getLanguageInfoSuccess("");
    }
}
