/*
 * Lets the user pick one of five barcode handling options and stores the choice as a string from
 * "1" to "5" under the preference key "new_goods_codes_type" through SPUtils. initData reads the
 * stored value, defaulting to "1", and marks the matching icon as selected. It then replaces the
 * labels and help texts with entries from MessageCodeManager's translate map. onViewClicked keeps
 * storage and display in step: each row or icon tap writes its number and then calls the matching
 * selectIconN, so the highlighted icon matches what was just stored. Help buttons open a
 * PromptNoButtonDialog built from a help text and the row's label.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.PromptNoButtonDialog;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class BarcodeRecognitionTypeActivity   extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_full_barcode)
    TextView tvFullBarcode;
    @BindView(R.id.tv_icon1)
    TextView tvIcon1;
    @BindView(R.id.tv_remove_leading_zeros)
    TextView tvRemoveLeadingZeros;
    @BindView(R.id.tv_icon2)
    TextView tvIcon2;
    @BindView(R.id.tv_add_leading_zeros)
    TextView tvAddLeadingZeros;
    @BindView(R.id.tv_icon3)
    TextView tvIcon3;
    @BindView(R.id.tv_barcode_replace_zero)
    TextView tvBarcodeReplaceZero;
    @BindView(R.id.tv_icon4)
    TextView tvIcon4;
    @BindView(R.id.tv_barcode_replace_checkcode)
    TextView tvBarcodeReplaceCheckcode;
    @BindView(R.id.tv_icon5)
    TextView tvIcon5;

    /**
     * Help texts for the five options, indexed like the icons. initTranslateData fills them from
     * the translate map or from string resources; they stay null if the map is null.
     */
    private String barcode_recognition_type_text1, barcode_recognition_type_text2, barcode_recognition_type_text3, barcode_recognition_type_text4, barcode_recognition_type_text5;

    @Override
    protected void getData(String s) {

    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain every id looked up by the view binding, or binding throws
        // before initData can run.
        return R.layout.activity_barcode_recognition_type;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void initData() {
        // INVISIBLE hides the right-hand icon but, unlike GONE, keeps its space in the layout.
        ivRight.setVisibility(View.INVISIBLE);
        // A missing key gives "1", so the first visit shows option 1 selected. A stored value
        // outside "1" to "5" matches no branch, so all five icons keep whatever selected state the
        // layout gave them.
        String codesType = SPUtils.getInstance().getString("new_goods_codes_type", "1");
        if ("1".equals(codesType)) {
            selectIcon1();
        } else if ("2".equals(codesType)) {
            selectIcon2();
        } else if ("3".equals(codesType)) {
            selectIcon3();
        } else if ("4".equals(codesType)) {
            selectIcon4();
        } else if ("5".equals(codesType)) {
            selectIcon5();
        }
        // Runs after the selection is restored, and it only changes texts and the help fields,
        // never the selected state.
        initTranslateData();
    }


    /**
     * The five label ids, such as tv_full_barcode, are routed here but have no case in the switch,
     * so tapping a label's text does nothing. Tapping its row (cl_viewN) or its icon (tv_iconN)
     * selects the option.
     */
    @OnClick({R.id.tv_full_barcode, R.id.tv_remove_leading_zeros, R.id.tv_add_leading_zeros, R.id.tv_barcode_replace_zero, R.id.tv_barcode_replace_checkcode, R.id.iv_back, R.id.cl_view1, R.id.cl_view2, R.id.cl_view3, R.id.cl_view4, R.id.cl_view5, R.id.iv_help1, R.id.iv_help2, R.id.iv_help3, R.id.iv_help4, R.id.iv_help5, R.id.tv_icon1, R.id.tv_icon2, R.id.tv_icon3, R.id.tv_icon4, R.id.tv_icon5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_view1:
            case R.id.tv_icon1:
                // The value is written before the icons change. For example, tapping cl_view3
                // stores "3" and calls selectIcon3, so the next initData reads "3" and selects
                // option 3 again.
                SPUtils.getInstance().put("new_goods_codes_type", "1");
                selectIcon1();
                break;
            case R.id.cl_view2:
            case R.id.tv_icon2:
                SPUtils.getInstance().put("new_goods_codes_type", "2");
                selectIcon2();
                break;
            case R.id.cl_view3:
            case R.id.tv_icon3:
                SPUtils.getInstance().put("new_goods_codes_type", "3");
                selectIcon3();
                break;
            case R.id.cl_view4:
            case R.id.tv_icon4:
                SPUtils.getInstance().put("new_goods_codes_type", "4");
                selectIcon4();
                break;
            case R.id.cl_view5:
            case R.id.tv_icon5:
                SPUtils.getInstance().put("new_goods_codes_type", "5");
                selectIcon5();
                break;
            case R.id.iv_help1:
                // The help text is passed as the dialog title and the row's current label, already
                // translated if a translation was found, as the content. If initTranslateData
                // found no map, the title is null.
                showHelpPrompt(barcode_recognition_type_text1, tvFullBarcode.getText().toString());
                break;
            case R.id.iv_help2:
                showHelpPrompt(barcode_recognition_type_text2, tvRemoveLeadingZeros.getText().toString());
                break;
            case R.id.iv_help3:
                showHelpPrompt(barcode_recognition_type_text3, tvAddLeadingZeros.getText().toString());
                break;
            case R.id.iv_help4:
                showHelpPrompt(barcode_recognition_type_text4, tvBarcodeReplaceZero.getText().toString());
                break;
            case R.id.iv_help5:
                showHelpPrompt(barcode_recognition_type_text5, tvBarcodeReplaceCheckcode.getText().toString());
                break;
        }
    }

    /**
     * Each tap builds and shows a new dialog; no reference is kept.
     */
    private void showHelpPrompt(String title, String content) {
        PromptNoButtonDialog promptNoButtonDialog = new PromptNoButtonDialog(this, title, content);
        promptNoButtonDialog.show();
    }

    /**
     * After any selectIconN exactly one of the five icons is selected and the other four are
     * cleared, so the icons behave like a radio group.
     */
    private void selectIcon1() {
        tvIcon1.setSelected(true);
        tvIcon2.setSelected(false);
        tvIcon3.setSelected(false);
        tvIcon4.setSelected(false);
        tvIcon5.setSelected(false);
    }

    private void selectIcon2() {
        tvIcon1.setSelected(false);
        tvIcon2.setSelected(true);
        tvIcon3.setSelected(false);
        tvIcon4.setSelected(false);
        tvIcon5.setSelected(false);
    }

    private void selectIcon3() {
        tvIcon1.setSelected(false);
        tvIcon2.setSelected(false);
        tvIcon3.setSelected(true);
        tvIcon4.setSelected(false);
        tvIcon5.setSelected(false);
    }

    private void selectIcon4() {
        tvIcon1.setSelected(false);
        tvIcon2.setSelected(false);
        tvIcon3.setSelected(false);
        tvIcon4.setSelected(true);
        tvIcon5.setSelected(false);
    }

    private void selectIcon5() {
        tvIcon1.setSelected(false);
        tvIcon2.setSelected(false);
        tvIcon3.setSelected(false);
        tvIcon4.setSelected(false);
        tvIcon5.setSelected(true);
    }

    /**
     * 初始化翻译数据
     */
    private void initTranslateData() {
        // StringUtils.isEmpty is true for null and for "", so a missing or empty entry leaves the
        // layout's text unchanged. Values are cast to String, so a non-String value under any of
        // these keys throws ClassCastException.
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("tvGoodsCodesType"))) {
                tvTitle.setText((String) translateMap.get("tvGoodsCodesType"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvFullBarcode"))) {
                tvFullBarcode.setText((String) translateMap.get("tvFullBarcode"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvRemoveLeadingZeros"))) {
                tvRemoveLeadingZeros.setText((String) translateMap.get("tvRemoveLeadingZeros"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvAddLeadingZeros"))) {
                tvAddLeadingZeros.setText((String) translateMap.get("tvAddLeadingZeros"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("barcode_replace_zero_text"))) {
                tvBarcodeReplaceZero.setText((String) translateMap.get("barcode_replace_zero_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("barcode_replace_checkcode_text"))) {
                tvBarcodeReplaceCheckcode.setText((String) translateMap.get("barcode_replace_checkcode_text"));
            }

            // Unlike the labels, each help text falls back to a bundled string. For example, with
            // no "barcode_recognition_type_text1" entry the field gets
            // getString(R.string.barcode_recognition_type_text1).
            if (!StringUtils.isEmpty((String) translateMap.get("barcode_recognition_type_text1"))) {
                barcode_recognition_type_text1 = (String) translateMap.get("barcode_recognition_type_text1");
            } else {
                barcode_recognition_type_text1 = getString(R.string.barcode_recognition_type_text1);
            }

            if (!StringUtils.isEmpty((String) translateMap.get("barcode_recognition_type_text2"))) {
                barcode_recognition_type_text2 = (String) translateMap.get("barcode_recognition_type_text2");
            } else {
                barcode_recognition_type_text2 = getString(R.string.barcode_recognition_type_text2);
            }

            if (!StringUtils.isEmpty((String) translateMap.get("barcode_recognition_type_text3"))) {
                barcode_recognition_type_text3 = (String) translateMap.get("barcode_recognition_type_text3");
            } else {
                barcode_recognition_type_text3 = getString(R.string.barcode_recognition_type_text3);
            }

            if (!StringUtils.isEmpty((String) translateMap.get("barcode_recognition_type_text4"))) {
                barcode_recognition_type_text4 = (String) translateMap.get("barcode_recognition_type_text4");
            } else {
                barcode_recognition_type_text4 = getString(R.string.barcode_recognition_type_text4);
            }

            if (!StringUtils.isEmpty((String) translateMap.get("barcode_recognition_type_text5"))) {
                barcode_recognition_type_text5 = (String) translateMap.get("barcode_recognition_type_text5");
            } else {
                barcode_recognition_type_text5 = getString(R.string.barcode_recognition_type_text5);
            }
        }
    }
}
