/*
 * Runs self-service diagnostics for one price tag in a store. A tag code arrives by typing, by a
 * scan, or from the host activity. It is cleaned and validated, then sent with the store id to the
 * presenter. The success callback fills the tag, bound-product, template or picture, and
 * base-station rows. Display strings come from resources in initData and are then overridden by
 * non-empty server translations, so they are ready before the first result. storeId, barcode,
 * templateAttr and templateSort are shared state: the query sets them and the detail links forward
 * them to the next screens.
 */
package com.bratator.zkongesl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.SelfHelpApModel;
import com.bratator.zkongesl.model.SelfHelpBindItemModel;
import com.bratator.zkongesl.model.SelfHelpTroubleModel;
import com.bratator.zkongesl.model.SelfHelpTroubleStoreModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.TroubleshootingContract;
import com.bratator.zkongesl.presenter.TroubleshootingPresenter;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.ui.BaseStationStatusActivity;
import com.bratator.zkongesl.ui.SelfHelpTroubleshootingActivity;
import com.bratator.zkongesl.ui.TemplateDetailsActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the presenter's view, which receives query results, and as the communicator the host
 * activity is given to pass tag codes in.
 */
public class TroubleshootingFragment extends PresenterFragment<TroubleshootingContract.Presenter>
        implements TroubleshootingContract.View, TroubleshootingCommunicator {
    /**
     * None of these views is assigned in this class; initData and the callbacks dereference them,
     * so they must be bound to the layout before initData runs.
     */
    EditText etEslCode;
    ImageView ivSubmitEslCode;
    ImageView ivScanEslCode;
    TextView tvEslDimension;
    TextView tvEslType;
    TextView tvDeviceCurrentState;
    TextView tvMainOpMenu;
    TextView tvItemCode;
    TextView tvCommodityCategory;
    TextView tvPictureSize;
    TextView tvTemplateStatus;
    TextView tvBaseStationStatus;
    TextView tvTemplateSort;
    TextView tvTemplateAttr;
    TextView tvPrompt;
    TextView tvView1;
    TextView tvView2;
    TextView tvView3;
    TextView tvView4;
    TextView tvView5;
    TextView tvView6;
    TextView tvView7;
    TextView tvTemplateDetail;
    TextView tvView8;
    TextView tvView9;
    TextView tvView10;
    TextView tvBaseStationDetail;
    TextView tvBaseStationNum;
    TextView tvEslCodeTitle;
    ConstraintLayout clView1;
    ConstraintLayout clView2;

    /**
     * tvOnline and tvOffline hold display text, not views; like the other strings below they start
     * as resource text and may be replaced by server translations.
     */
    private String tvOnline;
    private String tvOffline;
    /**
     * Read from the arguments in initData and left at 0 when there are none; it goes into every
     * query and both detail screens.
     */
    private long storeId;
    private String templateAttr; // 模板属性
    private String templateSort; // 模板分类
    private String barcode; // barcode
    private String normalGoodsText;
    private String pictureGoodsText;
    private String notMatchedPictureText;
    private String matchedPictureText;
    private String notMatchedtemplateText;
    private String matchedtemplateText;
    private String allOnlineText;
    private String partiallyOnlineText;
    private String allOfflineText;
    private String noBaseStationFoundText;
    private String troubleshootingShopHint5;
    private String templateSortText;
    private String templateAttrText;
    private String eslCodeMsg;
    private String noBoundProductFound;


    /**
     * Stores the store id under the "bind_with_shelf" key that initData reads back; a fragment
     * created without this method queries with storeId 0.
     */
    public static TroubleshootingFragment newInstance(long storeId) {
        Bundle args = new Bundle();
        args.putLong("bind_with_shelf", storeId);
        TroubleshootingFragment troubleshootingFragment = new TroubleshootingFragment();
        troubleshootingFragment.setArguments(args);
        return troubleshootingFragment;
    }

    @Override
    protected TroubleshootingContract.Presenter initPresenter() {
        return new TroubleshootingPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_troubleshooting;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            storeId = getArguments().getLong("bind_with_shelf");
        }
        ((SelfHelpTroubleshootingActivity) mActivity).setTroubleshootingCommunicator(this);
        // Runs before the listeners and before any query because getData and
        // querryESLDetailsSuccess read the strings it fills.
        showRightTranslateFromServer();
        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a query, with hasInput false because the code is
                // already in the field; returning false leaves the default editor handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getData(etEslCode.getText().toString(), false);
                }
                return false;
            }
        });
        showEslView();
    }

    /**
     * Gives the code field focus at once, so typing lands in it without a tap.
     */
    private void showEslView() {
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }

    public void onViewClicked(View view) {
        // A click that MyUtil.isFastClick reports as too fast is dropped before any action runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivScanEslCode:
                startScan();
                break;
            case R.id.ivSubmitEslCode:
                // Uses the field text as typed; hasInput false leaves the field unchanged even
                // though the queried code is cleaned.
                getData(etEslCode.getText().toString(), false);
                break;
            case R.id.tv_base_station_detail:
                // The base station screen needs only the store id.
                Intent intent = new Intent((SelfHelpTroubleshootingActivity) mActivity, BaseStationStatusActivity.class);
                intent.putExtra("storeid_key", storeId);
                ((SelfHelpTroubleshootingActivity) mActivity).startActivity(intent);
                break;
            case R.id.tv_template_detail:
                // Forwards the values from the last successful query; before any query these are
                // null, and after a result with no bound product they are empty.
                Intent intent2 = new Intent((SelfHelpTroubleshootingActivity) mActivity, TemplateDetailsActivity.class);
                intent2.putExtra("storeid_key", storeId);
                intent2.putExtra("barcode_key", barcode);
                intent2.putExtra("TemplateAttr", templateAttr);
                intent2.putExtra("TemplateSort", templateSort);
                ((SelfHelpTroubleshootingActivity) mActivity).startActivity(intent2);
                break;
        }
    }

    // 自助查询
    private void selfHelpPricetag(String eslCode) {
        // Builds the query from the store id, the cleaned code under "barcode", and a fixed status
        // of "1"; the presenter answers through the querry callbacks below.
        Map<Object, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("barcode", eslCode);
        map.put("status", "1");
        mPresenter.querryESLDetails(map);
    }

    @Override
    public void querryESLDetailsSuccess(SelfHelpTroubleModel selfHelpTroubleModel) {
        // Clears the values forwarded to the template detail screen so an earlier tag's data is
        // not reused; with a null model they stay empty while the views keep the earlier result.
        barcode = "";
        templateAttr = "";
        templateSort = "";
        if (selfHelpTroubleModel != null) {
            tvEslType.setText(selfHelpTroubleModel.getModel());
            tvEslDimension.setText(selfHelpTroubleModel.getSize());
            // Only state "0" shows offline; any other value, null included, shows online.
            tvDeviceCurrentState.setText("0".equals(selfHelpTroubleModel.getState()) ? tvOffline : tvOnline);
            barcode = selfHelpTroubleModel.getBarcode();
            // The prompt at the end shows only when both of these end up true.
            boolean isBoundProduct = false; // 模板或图片是否已匹配
            boolean apIsOK = false;
            if (selfHelpTroubleModel.getSelfHelpBindItem() != null) {
                SelfHelpBindItemModel selfHelpBindItemModel = selfHelpTroubleModel.getSelfHelpBindItem();
                // Only bind state 1 fills the product rows; any other value switches to the
                // no-product layout.
                if (selfHelpBindItemModel.getBindState() == 1) {
                    String attrName = selfHelpBindItemModel.getAttrName();
                    String category = selfHelpBindItemModel.getCategory();
                    // templateSort takes attrName and templateAttr takes category; the labels
                    // below use the same pairing.
                    templateSort = attrName;
                    templateAttr = category;

                    String menuName = "";
                    // Joins the names with line breaks, so ["A","B","C"] shows as "A\nB\nC"; a
                    // null or empty list leaves the row's earlier text in place.
                    if (selfHelpBindItemModel.getItemNameList() != null && selfHelpBindItemModel.getItemNameList().size() > 0) {
                        if (selfHelpBindItemModel.getItemNameList().size() == 1) {
                            menuName = selfHelpBindItemModel.getItemNameList().get(0);
                        } else {
                            for (int i = 0; i < selfHelpBindItemModel.getItemNameList().size(); i++) {
                                // The empty check omits the separator before the first entry; an
                                // empty entry counts the same way, so ["","B"] gives "B".
                                if (!menuName.equals("")) {
                                    menuName += "\n" + selfHelpBindItemModel.getItemNameList().get(i);
                                } else {
                                    menuName = selfHelpBindItemModel.getItemNameList().get(i);
                                }
                            }
                        }
                        tvMainOpMenu.setText(menuName);
                    }
                    String itemBarCode = "";
                    // Same joining for barcodes: ["111","222"] shows as two lines, and a null or
                    // empty list leaves the earlier text.
                    if (selfHelpBindItemModel.getItemBarcodeList() != null && selfHelpBindItemModel.getItemBarcodeList().size() > 0) {
                        if (selfHelpBindItemModel.getItemBarcodeList().size() == 1) {
                            itemBarCode = selfHelpBindItemModel.getItemBarcodeList().get(0);
                        } else {
                            for (int i = 0; i < selfHelpBindItemModel.getItemBarcodeList().size(); i++) {
                                if (!itemBarCode.equals("")) {
                                    itemBarCode += "\n" + selfHelpBindItemModel.getItemBarcodeList().get(i);
                                } else {
                                    itemBarCode = selfHelpBindItemModel.getItemBarcodeList().get(i);
                                }
                            }
                        }
                        tvItemCode.setText(itemBarCode);
                    }

                    // The category text treats "1" as a normal product and any other value as a
                    // picture product, but only "1" and "2" change the layout below; other values
                    // keep the earlier row visibility.
                    tvCommodityCategory.setText("1".equals(selfHelpBindItemModel.getItemType()) ? normalGoodsText : pictureGoodsText);
                    if ("1".equals(selfHelpBindItemModel.getItemType())) {
                        showTemplateItem();
                        tvTemplateAttr.setText(templateAttrText + selfHelpBindItemModel.getCategory());
                        tvTemplateSort.setText(templateSortText + selfHelpBindItemModel.getAttrName());
                        // Template state "0" shows unmatched in red; any other value shows matched
                        // in green, yet only "1" counts as bound for the prompt.
                        tvTemplateStatus.setText("0".equals(selfHelpBindItemModel.getTemplateState()) ? notMatchedtemplateText : matchedtemplateText);
                        isBoundProduct = "1".equals(selfHelpBindItemModel.getTemplateState());
                        tvTemplateStatus.setTextColor(getResources().getColor("0".equals(selfHelpBindItemModel.getTemplateState())
                                ? R.color.colorD0021B : R.color.color7ED321));
                        // The server decides whether the template detail link appears; only "1"
                        // shows it.
                        if ("1".equals(selfHelpBindItemModel.getShowTemplateDetail())) {
                            tvTemplateDetail.setVisibility(View.VISIBLE);
                        } else {
                            tvTemplateDetail.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(selfHelpBindItemModel.getItemType())) {
                        showPictureItem();
                        // The picture size value works as a match flag here: "0" is unmatched in
                        // red, and only "1" counts as bound.
                        tvPictureSize.setText("0".equals(selfHelpBindItemModel.getPictureSize()) ? notMatchedPictureText : matchedPictureText);
                        isBoundProduct = "1".equals(selfHelpBindItemModel.getPictureSize());
                        tvPictureSize.setTextColor(getResources().getColor("0".equals(selfHelpBindItemModel.getPictureSize())
                                ? R.color.colorD0021B : R.color.color7ED321));
                    }
                } else {
                    noGoodsItem();
                }
            } else {
                // Without a bind item only the texts are cleared; row visibility stays as an
                // earlier result left it.
                templateSort = "";
                templateAttr = "";
                tvMainOpMenu.setText("");
                tvItemCode.setText("");
                tvTemplateStatus.setText("");
                tvPictureSize.setText("");
            }

            if (selfHelpTroubleModel.getSelfHelpAp() != null) {
                SelfHelpApModel selfHelpApModel = selfHelpTroubleModel.getSelfHelpAp();
                String state = selfHelpApModel.getApState();
                // A null state is mapped to "" so switching on the String cannot throw
                // NullPointerException; "" and unknown values match no case and keep the earlier
                // status text and color.
                switch (state == null ? "" : state) {
                    case "0":
                        tvBaseStationStatus.setText(noBaseStationFoundText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.colorD0021B));
                        break;
                    case "1":
                        tvBaseStationStatus.setText(allOfflineText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.colorD0021B));
                        break;
                    case "2":
                        // Only the all-online state counts as a working base station for the
                        // prompt.
                        apIsOK = true;
                        tvBaseStationStatus.setText(allOnlineText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.color7ED321));
                        break;
                    case "3":
                        tvBaseStationStatus.setText(partiallyOnlineText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.color3));
                        break;
                }
                // Shows the server's proportion text as given.
                tvBaseStationNum.setText(selfHelpApModel.getShowProportion());
                if ("1".equals(selfHelpApModel.getShowApDetail())) {
                    tvBaseStationDetail.setVisibility(View.VISIBLE);
                } else {
                    tvBaseStationDetail.setVisibility(View.GONE);
                }
            } else {
                tvBaseStationStatus.setText("");
                tvBaseStationNum.setText("");
            }

            if (isBoundProduct && apIsOK) { // 模板或图片已匹配 && 基站全部在线
                tvPrompt.setVisibility(View.VISIBLE);
            } else {
                tvPrompt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No-product layout: puts the no-product message in the menu row and hides the code, category,
     * picture and both template blocks.
     */
    private void noGoodsItem() {
        tvMainOpMenu.setText(noBoundProductFound);
        tvView5.setVisibility(View.GONE);
        tvView6.setVisibility(View.GONE);
        tvView7.setVisibility(View.GONE);
        clView1.setVisibility(View.GONE);
        clView2.setVisibility(View.GONE);
        tvItemCode.setVisibility(View.GONE);
        tvCommodityCategory.setVisibility(View.GONE);
        tvPictureSize.setVisibility(View.GONE);
    }

    /**
     * Template product layout: shows the code, category and both template blocks and hides the
     * picture row; showPictureItem is its mirror.
     */
    private void showTemplateItem() {
        tvView5.setVisibility(View.VISIBLE);
        tvView6.setVisibility(View.VISIBLE);
        tvItemCode.setVisibility(View.VISIBLE);
        tvCommodityCategory.setVisibility(View.VISIBLE);
        clView1.setVisibility(View.VISIBLE);
        clView2.setVisibility(View.VISIBLE);
        tvPictureSize.setVisibility(View.GONE);
        tvView7.setVisibility(View.GONE);
    }

    /**
     * Picture product layout: shows the picture row with the code and category and hides both
     * template blocks.
     */
    private void showPictureItem() {
        tvView5.setVisibility(View.VISIBLE);
        tvView6.setVisibility(View.VISIBLE);
        tvItemCode.setVisibility(View.VISIBLE);
        tvCommodityCategory.setVisibility(View.VISIBLE);
        tvPictureSize.setVisibility(View.VISIBLE);
        tvView7.setVisibility(View.VISIBLE);
        clView1.setVisibility(View.GONE);
        clView2.setVisibility(View.GONE);
    }

    @Override
    public void querryESLDetailsFail(int msg) {
        // Passes the failure code to showFailMessage; values shown by earlier queries stay on
        // screen.
        showFailMessage(msg);
    }

    @Override
    public void querryESLStoreSuccess(SelfHelpTroubleStoreModel selfHelpTroubleStoreModel) {

    }

    @Override
    public void querryESLStoreFail(int msg) {

    }

    /**
     * 接收价签码并回填输入框
     */
    @Override
    public void setData(String data) {
        // hasInput true writes the cleaned code into the field, so the field shows the code that
        // was queried.
        getData(data, true);
    }

    /**
     * Message for codes that fail validation; showRightTranslateFromServer sets it from resources
     * or a translation before any query.
     */
    private String invalidateCodeMsg = "";

    private void getData(String eslCode, boolean hasInput) {
        // Null or empty input shows the enter-code message and sends nothing.
        if (TextUtils.isEmpty(eslCode)) {
            Application.showToast(eslCodeMsg);
            return;
        }
        // Removes every line break, or, when there is none, every space: "AB\n12" and "AB 12" both
        // become "AB12".
        if (eslCode.contains("\n")) {
            eslCode = eslCode.replace("\n", "");
        } else if (eslCode.contains(" ")) {
            eslCode = eslCode.replace(" ", "");
        }
        // An empty result from eslBarcodeProcessing is treated as an invalid code; a non-empty
        // result, not the raw input, is what gets shown and queried.
        String eslCodeInput = BaseUtils.eslBarcodeProcessing(eslCode);
        if (StringUtils.isEmpty(eslCodeInput)) {
            // Reloads the resource text if the message is empty, so the toast has text to show.
            if (TextUtils.isEmpty(invalidateCodeMsg)) {
                invalidateCodeMsg = Application.getStringText(R.string.esl_code_error_text);
            }
            Application.showToast(invalidateCodeMsg);
            return;
        }
        if (hasInput) {
            etEslCode.setText(eslCodeInput);
        }
        selfHelpPricetag(eslCodeInput);
    }

    /**
     * 扫描监听
     */
    @Override
    public void scanningListening() {
        // Attaches scan handling to the code field; only input flagged as coming from a scan
        // device starts a query, while keyboard input waits for Done or the submit button.
        ScanKeyHelper.newBuilder()
                .editText(etEslCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean isScanDevice) {
                        if (isScanDevice) {
                            getData(barcode, false);
                        }
                    }

                    @Override
                    public void onKeyBoard(String keyBoard) {

                    }
                })
                .build();
    }

    /**
     * Loads each string from resources, then replaces it with the matching server translation when
     * that entry is non-empty; some entries go straight into view labels instead of fields.
     */
    private void showRightTranslateFromServer() {
        tvOnline = getString(R.string.online_state_text);
        tvOffline = getString(R.string.offline_state_text);
        normalGoodsText = getString(R.string.normal_good_text);
        pictureGoodsText = getString(R.string.picture_goods_text);
        notMatchedPictureText = getString(R.string.troubleshooting_shop_hint7);
        matchedPictureText = getString(R.string.troubleshooting_shop_hint6);
        notMatchedtemplateText = getString(R.string.troubleshooting_shop_hint8);
        matchedtemplateText = getString(R.string.template_matched_text);
        allOnlineText = getString(R.string.all_online_text);
        partiallyOnlineText = getString(R.string.partially_online_text);
        allOfflineText = getString(R.string.all_offline_text);
        noBaseStationFoundText = getString(R.string.no_base_station_found_text);
        templateAttrText = getString(R.string.template_attributes_text);
        templateSortText = getString(R.string.template_classification_text);
        eslCodeMsg = getString(R.string.et_input_esl_code_text);
        noBoundProductFound = getString(R.string.no_bound_product_found_text);
        String notFindEslTemplateText = getString(R.string.not_find_esl_template_text);
        invalidateCodeMsg = getString(R.string.esl_code_error_text);

        // An unchecked cast of the translation map; a null map keeps every resource default.
        Map<String, String> stringMap = (Map) MessageCodeManager.getInstance().getTranslateMap();
        if (stringMap != null) {
            if (!StringUtils.isEmpty(stringMap.get("tvEslCode"))) {
                tvEslCodeTitle.setText(stringMap.get("tvEslCode"));
            }
            if (!StringUtils.isEmpty(stringMap.get("tvOnline"))) {
                tvOnline = stringMap.get("tvOnline");
            }
            if (!StringUtils.isEmpty(stringMap.get("tvOffline"))) {
                tvOffline = stringMap.get("tvOffline");
            }
            if (!StringUtils.isEmpty(stringMap.get("picture_goods_text"))) {
                pictureGoodsText = stringMap.get("picture_goods_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("normal_good_text"))) {
                normalGoodsText = stringMap.get("normal_good_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("troubleshooting_shop_hint7"))) {
                notMatchedPictureText = stringMap.get("troubleshooting_shop_hint7");
            }
            if (!StringUtils.isEmpty(stringMap.get("troubleshooting_shop_hint6"))) {
                matchedPictureText = stringMap.get("troubleshooting_shop_hint6");
            }
            if (!StringUtils.isEmpty(stringMap.get("troubleshooting_shop_hint8"))) {
                notMatchedtemplateText = stringMap.get("troubleshooting_shop_hint8");
            }
            if (!StringUtils.isEmpty(stringMap.get("template_matched_text"))) {
                matchedtemplateText = stringMap.get("template_matched_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("all_online_text"))) {
                allOnlineText = stringMap.get("all_online_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("partially_online_text"))) {
                partiallyOnlineText = stringMap.get("partially_online_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("all_offline_text"))) {
                allOfflineText = stringMap.get("all_offline_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("no_base_station_found_text"))) {
                noBaseStationFoundText = stringMap.get("no_base_station_found_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("not_find_esl_template_text"))) {
                notFindEslTemplateText = stringMap.get("not_find_esl_template_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("template_attributes_text"))) {
                templateAttrText = stringMap.get("template_attributes_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("template_classification_text"))) {
                templateSortText = stringMap.get("template_classification_text");
            }
            if (!StringUtils.isEmpty(stringMap.get("troubleshooting_shop_hint5"))) {
                tvPrompt.setText(stringMap.get("troubleshooting_shop_hint5"));
            }
            if (!StringUtils.isEmpty(stringMap.get("no_bound_product_found_text"))) {
                noBoundProductFound = stringMap.get("no_bound_product_found_text");
            }
            // This message serves both as the field hint and as the empty-input toast.
            if (!StringUtils.isEmpty(stringMap.get("etScanEslCode"))) {
                eslCodeMsg = stringMap.get("etScanEslCode");
                etEslCode.setHint(eslCodeMsg);
            }
            if (!StringUtils.isEmpty(stringMap.get("tvInValidateEslCode"))) {
                invalidateCodeMsg = stringMap.get("tvInValidateEslCode");
            }
            // Some labels get a colon appended to the translated text; others use it as given.
            if (!StringUtils.isEmpty(stringMap.get("esl_type_text2"))) {
                tvView1.setText(stringMap.get("esl_type_text2") + ":");
            }
            if (!StringUtils.isEmpty(stringMap.get("tvEslSize"))) {
                tvView2.setText(stringMap.get("tvEslSize") + ":");
            }
            if (!StringUtils.isEmpty(stringMap.get("device_current_state_text2"))) {
                tvView3.setText(stringMap.get("device_current_state_text2"));
            }
            if (!StringUtils.isEmpty(stringMap.get("main_op_menu_text2"))) {
                tvView4.setText(stringMap.get("main_op_menu_text2"));
            }
            if (!StringUtils.isEmpty(stringMap.get("good_code_text"))) {
                tvView5.setText(stringMap.get("good_code_text") + ":");
            }
            if (!StringUtils.isEmpty(stringMap.get("commodity_category_symbol"))) {
                tvView6.setText(stringMap.get("commodity_category_symbol"));
            }
            if (!StringUtils.isEmpty(stringMap.get("picture_size_symbol"))) {
                tvView7.setText(stringMap.get("picture_size_symbol"));
            }
            if (!StringUtils.isEmpty(stringMap.get("template_information_symbol"))) {
                tvView8.setText(stringMap.get("template_information_symbol"));
            }
            if (!StringUtils.isEmpty(stringMap.get("template_status_symbol"))) {
                tvView9.setText(stringMap.get("template_status_symbol"));
            }
            if (!StringUtils.isEmpty(stringMap.get("base_station_status_symbol"))) {
                tvView10.setText(stringMap.get("base_station_status_symbol"));
            }
            // One translated detail text is shared by both detail links.
            if (!StringUtils.isEmpty(stringMap.get("detail_text"))) {
                tvTemplateDetail.setText(stringMap.get("detail_text"));
                tvBaseStationDetail.setText(stringMap.get("detail_text"));
            }
        }
    }
}
