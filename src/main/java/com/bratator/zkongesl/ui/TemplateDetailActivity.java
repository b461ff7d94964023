/*
 * Template detail screen: it shows one template passed in by its caller and applies it to goods.
 * show() packs the template, the label and an optional barcode list into the intent, and starts
 * the screen for a result when it can. initWidget reads those extras back, fills the views, and
 * loads each preview image from the server. The set button makes setTemplate build a request map
 * for the presenter. The presenter's success or failure callback then ends the loading state and
 * either closes the screen with a result or shows the error.
 */
package com.bratator.zkongesl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.TemplateDetailsContract;
import com.bratator.zkongesl.presenter.TemplateDetailsPresenter;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 模板详情：显示模板列表中选中的模板（名称、预览图、分辨率、商品数量、尺寸、颜色），确认后把该模板设置给
 * 标签下的商品（或传入的商品条码）。设置成功后返回 RESULT_OK，模板列表随之关闭。
 */
public class TemplateDetailActivity extends PresenterActivity<TemplateDetailsContract.Presenter>
        implements TemplateDetailsContract.View, View.OnClickListener {

    private static final String TAG = "TemplateDetailActivity";
    /**
     * TemplateListActivity closes itself when this request returns RESULT_OK.
     */
    private static final int REQUEST_CODE_TEMPLATE_DETAIL = 11;
    /**
     * Extra keys shared by show() and initWidget; both sides must use the same constants.
     */
    private static final String TEMPLATE_KEY = "template_key";
    private static final String LABLE_KEY = "lable_key";
    private static final String BARCODES_KEY = "barcodes_key";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvTemplateName;
    LinearLayout llTemplatePictures;
    TextView tvResolutionTitle;
    TextView tvResolution;
    TextView tvItemNumberTitle;
    TextView tvItemNumber;
    TextView tvSizeTitle;
    TextView tvSize;
    TextView tvColorTitle;
    TextView tvColor;
    TextView tvLabelTitle;
    TextView tvLabel;
    Button btnSetTemplate;

    /**
     * Stays 0 when the intent carried no template.
     */
    private int templateId;
    private String label;
    private ArrayList<String> barcodes;

    /**
     * Started for a result from an Activity, so the template list can close after a successful
     * set.
     */
    public static void show(Context context, MultiModuleMode.ContentBean item, String label, ArrayList<String> barcodes) {
        Intent intent = new Intent(context, TemplateDetailActivity.class);
        // The template goes in as a Serializable extra, matching the getSerializableExtra read in
        // initWidget.
        intent.putExtra(TEMPLATE_KEY, item);
        intent.putExtra(LABLE_KEY, label);
        // The barcode list may be null; setTemplate replaces it with an empty list.
        intent.putStringArrayListExtra(BARCODES_KEY, barcodes);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_TEMPLATE_DETAIL);
        } else {
            // From a non-Activity context no result can come back to a caller.
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_template_detail;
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
        tvTemplateName = findViewById(R.id.tvTemplateName);
        llTemplatePictures = findViewById(R.id.llTemplatePictures);
        tvResolutionTitle = findViewById(R.id.tvResolutionTitle);
        tvResolution = findViewById(R.id.tvResolution);
        tvItemNumberTitle = findViewById(R.id.tvItemNumberTitle);
        tvItemNumber = findViewById(R.id.tvItemNumber);
        tvSizeTitle = findViewById(R.id.tvSizeTitle);
        tvSize = findViewById(R.id.tvSize);
        tvColorTitle = findViewById(R.id.tvColorTitle);
        tvColor = findViewById(R.id.tvColor);
        tvLabelTitle = findViewById(R.id.tvLabelTitle);
        tvLabel = findViewById(R.id.tvLabel);
        btnSetTemplate = findViewById(R.id.btnSetTemplate);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        ivBack.setOnClickListener(this);
        btnSetTemplate.setOnClickListener(this);

        initTranslateData();

        Intent intent = getIntent();
        MultiModuleMode.ContentBean item = (MultiModuleMode.ContentBean) intent.getSerializableExtra(TEMPLATE_KEY);
        label = intent.getStringExtra(LABLE_KEY);
        barcodes = intent.getStringArrayListExtra(BARCODES_KEY);
        // The label is shown even when no template was passed.
        tvLabel.setText(label);
        // Without a template, the detail fields keep their layout defaults and templateId stays 0.
        if (item != null) {
            templateId = item.getId();
            tvTemplateName.setText(item.getTemplateName());
            tvResolution.setText(item.getResolution());
            // Wrapped in String.valueOf because setText(int) would treat the number as a string
            // resource id.
            tvItemNumber.setText(String.valueOf(item.getItemNum()));
            tvSize.setText(item.getSize());
            tvColor.setText(colorText(item.getHardwareType()));
            showPictures(item.getTempPicUrl());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
    }

    private void initTranslateData() {
        tvTitle.setText(translate("template_details_text", R.string.template_detail_title_text));
        tvResolutionTitle.setText(translate("resolving_power", R.string.resolving_power));
        tvItemNumberTitle.setText(translate("tvItemNumber", R.string.item_number_text));
        tvSizeTitle.setText(translate("size", R.string.size));
        tvColorTitle.setText(translate("tvEslColor", R.string.multi_module_esl_color_text));
        tvLabelTitle.setText(translate("label", R.string.label));
        btnSetTemplate.setText(translate("set_template", R.string.template_detail_set_text));
    }

    /**
     * Colour scheme names for hardware types 0 to 5, as in the template list rows.
     */
    private String colorText(int hardwareType) {
        // For example, hardware type 3 maps to the red-and-yellow scheme name; any value outside 0
        // to 5 gives empty text.
        switch (hardwareType) {
            case 0:
                return translate("black_white", R.string.black_white);
            case 1:
                return translate("black_white_red_text", R.string.black_white_red);
            case 2:
                return translate("black_white_yellow", R.string.black_white_yellow);
            case 3:
                return translate("black_white_red_yellow", R.string.black_white_red_yellow);
            case 4:
                return translate("seven_color_scheme", R.string.seven_color_scheme);
            case 5:
                return translate("full_color", R.string.full_color);
            default:
                return "";
        }
    }

    /**
     * Preview URLs are semicolon-separated paths relative to the server address; each one gets
     * its own image.
     */
    private void showPictures(String tempPicUrl) {
        // Cleared first so a second call does not stack images on top of the old ones.
        llTemplatePictures.removeAllViews();
        if (TextUtils.isEmpty(tempPicUrl)) {
            return;
        }
        // For example, "a.png;;b.png" gives two images, because the empty middle entry is skipped.
        for (String path : tempPicUrl.split(";")) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            ImageView imageView = new ImageView(this);
            // Full width with adjusted bounds and a wrap-content height keeps each preview at its
            // own aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llTemplatePictures.addView(imageView);
            // For example, the path img/1.png loads from the base URL followed by "/img/1.png".
            Glide.with(this).load(NetworkManager.getBaseUrl() + "/" + path).into(imageView);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that MyUtil.isFastClick reports as too quick are dropped, so a double tap cannot
        // send the request twice.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnSetTemplate:
                setTemplate();
                break;
            default:
                break;
        }
    }

    /**
     * Sets this template on the goods of the label, or on the listed barcodes when there are any.
     */
    private void setTemplate() {
        HashMap<String, Object> map = new HashMap<>();
        // The store comes from the logged-in account, not from the intent.
        map.put("storeId", Account.getStoreId());
        map.put("templateId", templateId);
        // A null label becomes "" and a null barcode list becomes an empty list, so the request
        // always carries both fields.
        map.put("label", label == null ? "" : label);
        map.put("barCodes", barcodes == null ? new ArrayList<String>() : barcodes);
        showLoading();
        // The loading view stays up until one of the two callbacks below hides it.
        mPresenter.setTemplateInfo(map);
    }

    @Override
    public void saveSetTemplateInfotSuccess(String message) {
        hideLoading();
        // The server's message is shown when it has one; otherwise the translated fallback is
        // used.
        Application.showToast(TextUtils.isEmpty(message) ? translate("set_successfully", R.string.set_successfully) : message);
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveSetTemplateInfotFail(int errorCode) {
        hideLoading();
        // On failure the screen stays open, so the user can try again.
        showFailMessage(errorCode);
    }
}
