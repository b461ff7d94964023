/*
 * Non-cancelable dialog for choosing a template and then one of its attributes, from a
 * caller-supplied map of template name to attribute names. onCreate sizes the window, binds the
 * views and calls initData, which lists the map's keys and restores the last saved choice from
 * SPUtils. initData also loads texts, with server translations overriding string resources.
 * Tapping the template or attribute row opens a TemplateAttributesSelectDialog over the matching
 * list, and picking a different template clears the attribute. Submit requires both choices, saves
 * them under the same preference keys and notifies the callback before dismissing.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.Configure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 自定义对话框
 */
public class TemplateAttributesDialog extends BaseDialog {

    TextView tvTitle;
    TextView tvView1;
    TextView tvTemplate;
    TextView tvView2;
    TextView tvAttributes;
    TextView tvSubmit;
    /**
     * Optional; both buttons still dismiss the dialog when it is null.
     */
    private CallBack callBack;

    private String attr_not_exist;
    private String no_template_selected_text;
    private String no_attributes_selected_text;
    private String selectTemplate;
    private String selectAttributes;
    /**
     * Holds the keys of attrCategoryMap in the map's iteration order; indexes reported by the
     * picker refer to this list.
     */
    private final List<String> templateList = new ArrayList<>();
    /**
     * Refilled from attrCategoryMap for the current selectTemplate each time the attribute picker
     * opens.
     */
    private final List<String> attributesList = new ArrayList<>();
    private HashMap<String, List<String>> attrCategoryMap;

    public TemplateAttributesDialog(Context context, HashMap<String, List<String>> attrCategoryMap) {
        super(context, R.style.myDialogFloating);
        this.attrCategoryMap = attrCategoryMap;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 此处根据自己的需要填写自己对应的布局,记得不要写成弹窗的
        View view = View.inflate(context, R.layout.dialog_template_attributes, null);

        Configure.init((Activity) context);
        // Width is three quarters of the screen width that Configure.init measures, with integer
        // division first: 1080 / 4 * 3 = 810 pixels. The height wraps the content.
        setContentView(view, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootUnBinder = ButterKnife.bind(this);
        // A null map becomes empty, so initData and the attribute lookup need no null checks; the
        // template picker then shows an empty list.
        if (attrCategoryMap == null) {
            attrCategoryMap = new HashMap<>();
        }
        // With both flags off, only the cancel and submit buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
    }

    private void initData() {
        templateList.clear();
        templateList.addAll(attrCategoryMap.keySet());
        // Restores the last submitted choices, with an empty string when nothing was saved. A
        // restored template may no longer be a key of the current map; tapping the attribute row
        // then shows attr_not_exist.
        selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
        selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");
        tvTemplate.setText(selectTemplate);
        tvAttributes.setText(selectAttributes);
        // Runs after binding because it writes tvTitle and fills the toast texts used by
        // onViewClicked.
        showRightTranslateFromServer();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: //取消
                if (null != callBack) {
                    callBack.btnCancel();
                }
                dismiss();
                break;
            case R.id.tv_submit: //确定
                // A missing template is reported before a missing attribute, and neither
                // preference is written unless both are set.
                if (StringUtils.isEmpty(selectTemplate)) {
                    Application.showToast(no_template_selected_text);
                    return;
                }
                if (StringUtils.isEmpty(selectAttributes)) {
                    Application.showToast(no_attributes_selected_text);
                    return;
                }
                SPUtils.getInstance().put("select_template_type", selectTemplate);
                SPUtils.getInstance().put("select_attributes_type", selectAttributes);
                if (null != callBack) {
                    callBack.btnOk();
                }
                dismiss();
                break;
            case R.id.iv_template: //选择模板
            case R.id.tv_template:
                TemplateAttributesSelectDialog templateAttributesSelectDialog = new TemplateAttributesSelectDialog(context, templateList);
                templateAttributesSelectDialog.setCallBack(new TemplateAttributesSelectDialog.CallBack() {
                    @Override
                    public void back(int position) {
                        // Picking the template that is already selected keeps the attribute.
                        // Picking a different one resets the attribute, because attributes belong
                        // to a template.
                        if (position <= templateList.size() && !selectTemplate.equals(templateList.get(position))){
                            selectTemplate = templateList.get(position);
                            tvTemplate.setText(selectTemplate);
                            //选择模板后清空选择
                            selectAttributes = "";
                            tvAttributes.setText(selectAttributes);
                        }
                    }
                });
                templateAttributesSelectDialog.show();
                break;
            case R.id.iv_attributes:
            case R.id.tv_attributes: //选择属性
                if (StringUtils.isEmpty(selectTemplate)) {
                    Application.showToast(no_template_selected_text);
                    return;
                }
                // A template with no entry or a null entry shows attr_not_exist instead of opening
                // an empty picker.
                if (attrCategoryMap.get(selectTemplate) == null) {
                    Application.showToast(attr_not_exist);
                    return;
                }
                attributesList.clear();
                attributesList.addAll(Objects.requireNonNull(attrCategoryMap.get(selectTemplate)));
                TemplateAttributesSelectDialog templateAttributesSelectDialog2 = new TemplateAttributesSelectDialog(context, attributesList);
                templateAttributesSelectDialog2.setCallBack(new TemplateAttributesSelectDialog.CallBack() {
                    @Override
                    public void back(int position) {
                        if (position <= attributesList.size()){
                            selectAttributes = attributesList.get(position);
                            tvAttributes.setText(selectAttributes);
                        }
                    }
                });
                templateAttributesSelectDialog2.show();
                break;
        }
    }

    /**
     * 加载默认文字，并用服务器下发的翻译覆盖
     */
    private void showRightTranslateFromServer() {
        // String resources give the defaults, and each translation key with a non-empty value
        // replaces one of them. The title keeps its layout text unless
        // configure_default_template_text is set.
        attr_not_exist = context.getString(R.string.attr_not_exist);
        no_template_selected_text = context.getString(R.string.no_template_selected_text);
        no_attributes_selected_text = context.getString(R.string.no_attributes_selected_text);
        Map<Object, Object> translate = MessageCodeManager.getInstance().getTranslateMap();
        if (null != translate) {
            if (!StringUtils.isEmpty((String) translate.get("configure_default_template_text")))
                tvTitle.setText((String) translate.get("configure_default_template_text"));
            if (!StringUtils.isEmpty((String) translate.get("attr_not_exist_text")))
                attr_not_exist = (String) translate.get("attr_not_exist_text");
            if (!StringUtils.isEmpty((String) translate.get("no_template_selected_text")))
                no_template_selected_text = (String) translate.get("no_template_selected_text");
            if (!StringUtils.isEmpty((String) translate.get("no_attributes_selected_text")))
                no_attributes_selected_text = (String) translate.get("no_attributes_selected_text");
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void btnOk();

        void btnCancel();
    }
}
