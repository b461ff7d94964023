/*
 * ESL self-check detail: it shows the category and attribute name of the goods bound to one ESL
 * and lets the user change and save them. initWidget reads the store id, the ESL code and the
 * current values from the intent. initData then fetches the store's enabled category-to-names map
 * straight from NetworkManager into attrCategoryMap. Both pickers read that map, so choosing only
 * works after it has loaded; until then a toast appears. A category change clears the attribute
 * name. saveTemplateInfo checks both values and sends them through the presenter, whose callbacks
 * end the loading state and close the screen or show the error.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.TemplateAttributesSelectDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.TemplateDetailsContract;
import com.bratator.zkongesl.presenter.TemplateDetailsPresenter;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 模板详情（一键自检）：显示价签所绑定商品的模板分类和模板属性，可改选门店已启用的分类和属性并保存。
 * Opened from the ESL self-check with the extras storeid_key, barcode_key (the ESL code),
 * TemplateAttr (the category) and TemplateSort (the attribute name).
 */
public class TemplateDetailsActivity extends PresenterActivity<TemplateDetailsContract.Presenter>
        implements TemplateDetailsContract.View, View.OnClickListener {

    private static final String TAG = "TemplateDetailsActivity";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvEslCodeTitle;
    TextView tvEslCode;
    TextView tvTemplateCategoryTitle;
    TextView tvTemplateCategory;
    TextView tvTemplateAttrTitle;
    TextView tvTemplateAttr;
    Button btnSave;

    /**
     * Comes from the intent, falling back to the logged-in account's store.
     */
    private long storeId;
    private String barcode;
    private String attrCategory;
    private String attrName;
    /**
     * Toast texts resolved once in initTranslateData.
     */
    private String noTemplateSelectedText;
    private String noAttributesSelectedText;
    private String attrNotExistText;
    /**
     * Enabled attribute names of the store keyed by category; null until loaded.
     */
    private HashMap<String, List<String>> attrCategoryMap;
    /**
     * The same list objects are cleared and refilled each time a picker opens, so a position from
     * the dialog indexes the list it was shown.
     */
    private final List<String> categoryList = new ArrayList<>();
    private final List<String> attrNameList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_template_details;
    }

    @Override
    protected TemplateDetailsContract.Presenter initPresenter() {
        return new TemplateDetailsPresenter(this);
    }

    @Override
    protected boolean needScanData() {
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
        tvEslCodeTitle = findViewById(R.id.tvEslCodeTitle);
        tvEslCode = findViewById(R.id.tvEslCode);
        tvTemplateCategoryTitle = findViewById(R.id.tvTemplateCategoryTitle);
        tvTemplateCategory = findViewById(R.id.tvTemplateCategory);
        tvTemplateAttrTitle = findViewById(R.id.tvTemplateAttrTitle);
        tvTemplateAttr = findViewById(R.id.tvTemplateAttr);
        btnSave = findViewById(R.id.btnSave);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        findViewById(R.id.rlTemplateCategory).setOnClickListener(this);
        findViewById(R.id.rlTemplateAttr).setOnClickListener(this);

        initTranslateData();

        Intent intent = getIntent();
        // Without storeid_key the account's own store is used.
        storeId = intent.getLongExtra("storeid_key", Account.getStoreId());
        barcode = intent.getStringExtra("barcode_key");
        attrCategory = intent.getStringExtra("TemplateAttr");
        attrName = intent.getStringExtra("TemplateSort");
        tvEslCode.setText(barcode);
        // The intent's values are shown before the map arrives; they may be null.
        tvTemplateCategory.setText(attrCategory);
        tvTemplateAttr.setText(attrName);
    }

    private void initTranslateData() {
        tvTitle.setText(translate("template_details_text", R.string.template_detail_title_text));
        tvEslCodeTitle.setText(translate("tvEslCode", R.string.template_details_esl_code_text));
        tvTemplateCategoryTitle.setText(translate("template_classification_text", R.string.template_classification_text));
        tvTemplateAttrTitle.setText(translate("template_attributes_text", R.string.template_attributes_text));
        btnSave.setText(translate("btnConfirm", R.string.ensure));
        noTemplateSelectedText = translate("no_template_selected_text", R.string.no_template_selected_text);
        noAttributesSelectedText = translate("no_attributes_selected_text", R.string.no_attributes_selected_text);
        attrNotExistText = translate("attr_not_exist_text", R.string.attr_not_exist);
    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
        // Runs once when the screen opens; a picker tapped before the reply arrives shows
        // attrNotExistText.
        querryAttrNameAndAttrCategory();
    }

    /**
     * 查询门店已启用的模板分类及属性：GET zk/template/listStoreEnableAttrNameAndAttrCategory.
     */
    private void querryAttrNameAndAttrCategory() {
        // The query uses the intent's store id, not necessarily the account's.
        NetworkManager.remote().querryAttrNameAndAttrCategory(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<HashMap<String, List<String>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<HashMap<String, List<String>>> baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            // A successful reply with no data leaves the map null, and both
                            // pickers then show attrNotExistText.
                            attrCategoryMap = baseRspModel.getData();
                        } else {
                            // On failure the map stays as it was, null on the first load.
                            showFailMessage(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlTemplateCategory:
                selectCategory();
                break;
            case R.id.rlTemplateAttr:
                selectAttrName();
                break;
            case R.id.btnSave:
                saveTemplateInfo();
                break;
            default:
                break;
        }
    }

    private void selectCategory() {
        // Catches both a map that has not loaded yet and a store with no enabled categories.
        if (attrCategoryMap == null || attrCategoryMap.isEmpty()) {
            Application.showToast(attrNotExistText);
            return;
        }
        categoryList.clear();
        // The dialog lists categories in the key set's iteration order.
        categoryList.addAll(attrCategoryMap.keySet());
        TemplateAttributesSelectDialog dialog = new TemplateAttributesSelectDialog(this, categoryList);
        dialog.setCallBack(new TemplateAttributesSelectDialog.CallBack() {
            @Override
            public void back(int position) {
                // Positions outside the list are ignored. Picking the current category again keeps
                // the chosen attribute name.
                if (position < categoryList.size() && !categoryList.get(position).equals(attrCategory)) {
                    // Attribute names belong to one category, so a new category clears the name.
                    attrCategory = categoryList.get(position);
                    tvTemplateCategory.setText(attrCategory);
                    attrName = "";
                    tvTemplateAttr.setText(attrName);
                }
            }
        });
        dialog.show();
    }

    private void selectAttrName() {
        // An attribute name can only be picked once a category is set.
        if (StringUtils.isEmpty(attrCategory)) {
            Application.showToast(noTemplateSelectedText);
            return;
        }
        // The category may come from the intent and be missing from the store's enabled map, or
        // the map may not have loaded.
        if (attrCategoryMap == null || attrCategoryMap.get(attrCategory) == null) {
            Application.showToast(attrNotExistText);
            return;
        }
        attrNameList.clear();
        attrNameList.addAll(attrCategoryMap.get(attrCategory));
        TemplateAttributesSelectDialog dialog = new TemplateAttributesSelectDialog(this, attrNameList);
        dialog.setCallBack(new TemplateAttributesSelectDialog.CallBack() {
            @Override
            public void back(int position) {
                // Positions outside the list are ignored, so the old name stays.
                if (position < attrNameList.size()) {
                    attrName = attrNameList.get(position);
                    tvTemplateAttr.setText(attrName);
                }
            }
        });
        dialog.show();
    }

    /**
     * 保存：the goods bound to this ESL get the chosen category and attribute name.
     */
    private void saveTemplateInfo() {
        // The category is checked before the attribute, so at most one toast appears per tap.
        if (StringUtils.isEmpty(attrCategory)) {
            Application.showToast(noTemplateSelectedText);
            return;
        }
        if (StringUtils.isEmpty(attrName)) {
            Application.showToast(noAttributesSelectedText);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The barcode is the ESL code from the intent and is sent as it was received.
        map.put("storeId", storeId);
        map.put("barcode", barcode);
        map.put("attrCategory", attrCategory);
        map.put("attrName", attrName);
        showLoading();
        // The loading view stays up until saveSetTemplateInfotSuccess or saveSetTemplateInfotFail
        // hides it.
        mPresenter.setTemplateInfo(map);
    }

    @Override
    public void saveSetTemplateInfotSuccess(String message) {
        hideLoading();
        Application.showToast(TextUtils.isEmpty(message) ? translate("set_successfully", R.string.set_successfully) : message);
        // No result is set before closing, unlike the other template detail screen.
        finish();
    }

    @Override
    public void saveSetTemplateInfotFail(int errorCode) {
        hideLoading();
        // On failure the chosen values stay on screen, so saving can be tried again.
        showFailMessage(errorCode);
    }
}
