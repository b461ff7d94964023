package com.bratator.zkongesl.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class MultiItemBindDjActivity  extends PresenterActivity<MultiItemBindContract.Presenter>
        implements MultiItemBindContract.View, View.OnFocusChangeListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etEslCode)
    ClearEditText etEslCode;

    @BindView(R.id.etShelfCode)
    ClearEditText etShelfCode;

    @BindView(R.id.etGoodCode1)
    ClearEditText etGoodCode1;

    @BindView(R.id.etGoodCode2)
    ClearEditText etGoodCode2;

    @BindView(R.id.etGoodCode3)
    ClearEditText etGoodCode3;

    @BindView(R.id.etGoodCode4)
    ClearEditText etGoodCode4;

    @BindView(R.id.etGoodCode5)
    ClearEditText etGoodCode5;

    @BindView(R.id.etGoodCode6)
    ClearEditText etGoodCode6;

    @BindView(R.id.etGoodCode7)
    ClearEditText etGoodCode7;

    @BindView(R.id.etGoodCode8)
    ClearEditText etGoodCode8;

    @BindView(R.id.etGoodCode9)
    ClearEditText etGoodCode9;

    @BindView(R.id.etGoodCode10)
    ClearEditText etGoodCode10;

    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.llShelf)
    LinearLayout llShelf;

    LinearLayout productType;
    LinearLayout searchProductType;
    public ListView lvProductType;
    public ListView lvSearchProductType;
    private PopupWindow pwProductType;
    private PopupWindow pwSearchProductType;
    public String searchProductToast1;
    public String searchProductToast2;
    private Map<Object, Object> itemParams;

    private String item1Equal9 = "";
    private String item2Equal9 = "";
    private String item3Equal9 = "";
    private String item4Equal9 = "";
    private String item5Equal9 = "";
    private String item6Equal9 = "";
    private String item7Equal9 = "";
    private String item8Equal9 = "";
    private String item1Equal10 = "";
    private String item2Equal10 = "";
    private String item3Equal10 = "";
    private String item4Equal10 = "";
    private String item5Equal10 = "";
    private String item6Equal10 = "";
    private String item7Equal10 = "";
    private String item8Equal10 = "";
    private String item9Equal10 = "";
    private String networkError="";
    private String notExistGoodName = "";
    private String item1 = "";              //实际itemcode
    private String item2 = "";
    private String item3 = "";
    private String item4 = "";
    private String item5 = "";
    private String item6 = "";
    private String item7 = "";
    private String item8 = "";
    private String item9 = "";
    private String item10 = "";
    private String eslCodeMsg = "";
    private Vibrator vibrator;
    private int itemNum = 0;    //点击的模版大小
    private int optType;
    private HashMap<String, Object> multiBindGoodsParams;//用于绑定商品的参数
    private int templateId = 9;
    private Map<Object, Object> codeMsgMap = null;
    private long storeId;
    private List<ItemModel.ListBean> allitems = null;
    private boolean show = false;
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");
    public boolean fuzzy = true;
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public boolean isItemTitle = false;
    public List<String> productTypeArr = new ArrayList<>();
    public List<String> searchProductTypeArr = new ArrayList<>();
    private int currentFocusViewIndex = 1;

    /**
     * Checks good code 9 against codes 1–8 in turn, starting from compare8() for the lower fields.
     * Returns true as soon as a duplicate is found and reported, and false when no duplicate
     * exists. Note that this is the opposite sense to compare10().
     */
    private boolean compare9() {

        // A duplicate among fields 1–8 already blocks the bind, so there is no need to test field
        // 9.
        if (compare8()) {
            return true;
        }

        // The itemCodeNIsEmpty() calls must stay before compareStr, because they reload item9 and
        // item8 from the edit texts. The && short-circuit also means an empty field is never
        // compared.
        if (itemCode9IsEmpty() && itemCode8IsEmpty() && compareStr(item9, item8) == 1) {

            // The message text is loaded once and cached in its field. Later duplicates reuse the
            // cached string.
            if (TextUtils.isEmpty(item8Equal9)) {
                item8Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode8_text);
            }
            // When optType is 1 the message is shown in a dialog. Any other value shows it as a
            // toast.
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item8Equal9, 280, 280);
            } else {
                Application.showToast(item8Equal9);
            }

            return true;

        } else if (itemCode9IsEmpty() && itemCode7IsEmpty() && compareStr(item9, item7) == 1) {

            if (TextUtils.isEmpty(item7Equal9)) {
                item7Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode7_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item7Equal9, 280, 280);
            } else {
                Application.showToast(item7Equal9);
            }
            return true;

        } else if (itemCode9IsEmpty() && itemCode6IsEmpty() && compareStr(item9, item6) == 1) {

            if (TextUtils.isEmpty(item6Equal9)) {
                item6Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode6_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item6Equal9, 280, 280);
            } else {
                Application.showToast(item6Equal9);
            }
            return true;

        } else if (itemCode9IsEmpty() && itemCode5IsEmpty() && compareStr(item9, item5) == 1) {

            if (TextUtils.isEmpty(item5Equal9)) {
                item5Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode5_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item5Equal9, 280, 280);
            } else {
                Application.showToast(item5Equal9);
            }
            return true;

        } else if (itemCode9IsEmpty() && itemCode4IsEmpty() && compareStr(item9, item4) == 1) {

            if (TextUtils.isEmpty(item4Equal9)) {
                item4Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode4_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item4Equal9, 280, 280);
            } else {
                Application.showToast(item4Equal9);
            }
            return true;

        } else if (itemCode9IsEmpty() && itemCode3IsEmpty() && compareStr(item9, item3) == 1) {

            if (TextUtils.isEmpty(item3Equal9)) {
                item3Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode3_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item3Equal9, 280, 280);
            } else {
                Application.showToast(item3Equal9);
            }
            return true;

        } else if (itemCode9IsEmpty() && itemCode2IsEmpty() && compareStr(item9, item2) == 1) {

            if (TextUtils.isEmpty(item2Equal9)) {
                item2Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode2_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item2Equal9, 280, 280);
            } else {
                Application.showToast(item2Equal9);
            }
            return true;

        } else if (itemCode9IsEmpty() && itemCode1IsEmpty() && compareStr(item9, item1) == 1) {

            if (TextUtils.isEmpty(item1Equal9)) {
                item1Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode1_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item1Equal9, 280, 280);
            } else {
                Application.showToast(item1Equal9);
            }
            return true;

        }
        return false;
    }

    /**
     * Returns false when a duplicate is found and reported, and true when none is found. Callers
     * must read true as "all codes are distinct", which is the inverse of compare9().
     */
    private boolean compare10() {

        // A duplicate among fields 1–9 was already reported inside compare9(), so this returns
        // false without checking field 10.
        if (compare9()) {
            return false;
        }

        // The fields are scanned from 9 down to 1, and only the first match is reported. If field
        // 10 repeats several codes, only the highest-numbered one is named.
        if (itemCode10IsEmpty() && itemCode9IsEmpty() && compareStr(item10, item9) == 1) {

            if (TextUtils.isEmpty(item9Equal10)) {
                item9Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode9_text);

            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item9Equal10, 280, 280);
            } else {
                Application.showToast(item9Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode8IsEmpty() && compareStr(item10, item8) == 1) {

            if (TextUtils.isEmpty(item8Equal10)) {
                item8Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode8_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item8Equal10, 280, 280);
            } else {
                Application.showToast(item8Equal10);
            }

            return false;

        } else if (itemCode10IsEmpty() && itemCode7IsEmpty() && compareStr(item10, item7) == 1) {

            if (TextUtils.isEmpty(item7Equal10)) {
                item7Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode7_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item7Equal10, 280, 280);
            } else {
                Application.showToast(item7Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode6IsEmpty() && compareStr(item10, item6) == 1) {

            if (TextUtils.isEmpty(item6Equal10)) {
                item6Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode6_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item6Equal10, 280, 280);
            } else {
                Application.showToast(item6Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode5IsEmpty() && compareStr(item10, item5) == 1) {

            if (TextUtils.isEmpty(item5Equal10)) {
                item5Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode5_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item5Equal10, 280, 280);
            } else {
                Application.showToast(item5Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode4IsEmpty() && compareStr(item10, item4) == 1) {

            if (TextUtils.isEmpty(item4Equal10)) {
                item4Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode4_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item4Equal10, 280, 280);
            } else {
                Application.showToast(item4Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode3IsEmpty() && compareStr(item10, item3) == 1) {

            if (TextUtils.isEmpty(item3Equal10)) {
                item3Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode3_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item3Equal10, 280, 280);
            } else {
                Application.showToast(item3Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode2IsEmpty() && compareStr(item10, item2) == 1) {

            if (TextUtils.isEmpty(item2Equal10)) {
                item2Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode2_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item2Equal10, 280, 280);
            } else {
                Application.showToast(item2Equal10);
            }
            return false;

        } else if (itemCode10IsEmpty() && itemCode1IsEmpty() && compareStr(item10, item1) == 1) {

            if (TextUtils.isEmpty(item1Equal10)) {
                item1Equal10 = Application.getStringText(R.string.itemcode10_equal_itemcode1_text);
            }
            if (optType == 1) {
                new AutoDialog(MultiItemBindDjActivity.this, item1Equal10, 280, 280);
            } else {
                Application.showToast(item1Equal10);
            }
            return false;

        }
        return true;
    }

    /**
     * Despite the name, this returns true when field 1 holds text after trimming. As a side effect
     * it refreshes item1 with that trimmed text. All the itemCodeNIsEmpty methods below behave the
     * same way for their own field.
     */
    private boolean itemCode1IsEmpty() {
        item1 = etGoodCode1.getText().toString().trim();
        return !TextUtils.isEmpty(item1);
    }

    private boolean itemCode2IsEmpty() {
        item2 = etGoodCode2.getText().toString().trim();
        return !TextUtils.isEmpty(item2);
    }

    private boolean itemCode3IsEmpty() {
        item3 = etGoodCode3.getText().toString().trim();
        return !TextUtils.isEmpty(item3);
    }

    private boolean itemCode4IsEmpty() {
        item4 = etGoodCode4.getText().toString().trim();
        return !TextUtils.isEmpty(item4);
    }

    private boolean itemCode5IsEmpty() {
        item5 = etGoodCode5.getText().toString().trim();
        return !TextUtils.isEmpty(item5);
    }

    private boolean itemCode6IsEmpty() {
        item6 = etGoodCode6.getText().toString().trim();
        return !TextUtils.isEmpty(item6);
    }

    private boolean itemCode7IsEmpty() {
        item7 = etGoodCode7.getText().toString().trim();
        return !TextUtils.isEmpty(item7);
    }

    private boolean itemCode8IsEmpty() {
        item8 = etGoodCode8.getText().toString().trim();
        return !TextUtils.isEmpty(item8);
    }

    private boolean itemCode9IsEmpty() {
        item9 = etGoodCode9.getText().toString().trim();
        return !TextUtils.isEmpty(item9);
    }

    private boolean itemCode10IsEmpty() {
        item10 = etGoodCode10.getText().toString().trim();
        return !TextUtils.isEmpty(item10);
    }

    /**
     * Returns true when the ESL code cannot be used and the caller should stop, and false when it
     * may proceed. An empty code shows the "input ESL code" prompt.
     */
    private boolean checkEslIsAvailable(String esl) {
        if (TextUtils.isEmpty(esl)) {
            if(TextUtils.isEmpty(eslCodeMsg)){
                eslCodeMsg = Application.getStringText(R.string.et_input_esl_code_text);
            }
            Application.showToast(eslCodeMsg);
            return true;
        } else if (checkEslCode(esl)) {
            // The network is only checked once checkEslCode accepts the code. A detector result of
            // 0 is treated as no network.
            if (WiFiUtil.NetworkDetector(MultiItemBindDjActivity.this) == 0) {
                if(TextUtils.isEmpty(networkError)){
                    networkError = Application.getStringText(R.string.network_unavailable);
                }
                Application.showToast(networkError);
                return true;
            }
        }
        return false;
    }

    /**
     * One handler serves every scan, submit, help and drop-down button on the screen.
     * currentFocusViewIndex records which field a scan result or query belongs to: 1–10 are the
     * good code fields, 11 is the ESL code and 12 is the shelf code.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivScanESLCode,R.id.ivSubmitEslCode1, R.id.ivSubmitEslCode2, R.id.ivSubmitEslCode3,
            R.id.ivSubmitEslCode4, R.id.ivSubmitEslCode5, R.id.ivSubmitEslCode6,
            R.id.ivSubmitEslCode7,R.id.ivSubmitEslCode8, R.id.ivSubmitEslCode9, R.id.ivSubmitEslCode10,
            R.id.ivScanItemCode1, R.id.ivScanItemCode2, R.id.ivScanItemCode3, R.id.ivScanItemCode4,
            R.id.ivScanItemCode5, R.id.ivScanItemCode6, R.id.ivScanItemCode7, R.id.ivScanItemCode8,
            R.id.ivScanItemCode9, R.id.ivScanItemCode10,R.id.iv_help,R.id.et_product_type,R.id.et_search_product_type,
            R.id.product_type,R.id.search_product_type,R.id.ivScanShelCode})
    void onQuerryNameClick(View view) {
        //处理快速连续点击异常
        if (MyUtil.isFastClick()) {
            return;
        }

        // Each scan case sets the index before startScan(), so the field that receives the result
        // is fixed before scanning begins.
        switch (view.getId()) {
            case R.id.ivScanESLCode: {
                currentFocusViewIndex = 11;
                    startScan();
                    showEslView();
            }
            break;
            case R.id.ivScanShelCode: {
                currentFocusViewIndex = 12;
                startScan();
                showRightFocusView();
            }
            break;
            case R.id.ivScanItemCode1: {
                currentFocusViewIndex = 1;
                startScan();
                showView1();
            }
            break;
            case R.id.ivScanItemCode2: {
                currentFocusViewIndex = 2;
                startScan();
                showView2();
            }
            break;
            case R.id.ivScanItemCode3: {
                currentFocusViewIndex = 3;
                startScan();
                showView3();
            }
            break;
            case R.id.ivScanItemCode4: {
                currentFocusViewIndex = 4;
                startScan();
                showView4();
            }
            break;
            case R.id.ivScanItemCode5: {
                currentFocusViewIndex = 5;
                startScan();
                showView5();
            }
            break;
            case R.id.ivScanItemCode6: {
                currentFocusViewIndex = 6;
                startScan();
                showView6();
            }
            break;
            case R.id.ivScanItemCode7: {
                currentFocusViewIndex = 7;
                startScan();
                showView7();
            }
            break;
            case R.id.ivScanItemCode8: {
                currentFocusViewIndex = 8;
                startScan();
                showView8();
            }
            break;
            case R.id.ivScanItemCode9: {
                currentFocusViewIndex = 9;
                startScan();
                showView9();
            }
            break;
            case R.id.ivScanItemCode10: {
                currentFocusViewIndex = 10;
                startScan();
                showView10();
            }
            break;

            // Submitting a good code field also moves the focus index to that field, so any later
            // result is tied to the field whose button was pressed.
            case R.id.ivSubmitEslCode1: {

                currentFocusViewIndex = 1;

                newValidateGoodName(etGoodCode1);

            }
            break;

            case R.id.ivSubmitEslCode2: {

                currentFocusViewIndex = 2;

                newValidateGoodName(etGoodCode2);

            }
            break;

            case R.id.ivSubmitEslCode3: {

                currentFocusViewIndex = 3;

                newValidateGoodName(etGoodCode3);

            }
            break;
            case R.id.ivSubmitEslCode4: {
                currentFocusViewIndex = 4;

                newValidateGoodName(etGoodCode4);

            }
            break;
            case R.id.ivSubmitEslCode5: {
                currentFocusViewIndex = 5;

                newValidateGoodName(etGoodCode5);


            }
            break;
            case R.id.ivSubmitEslCode6: {

                currentFocusViewIndex = 6;

                newValidateGoodName(etGoodCode6);

            }
            break;
            case R.id.ivSubmitEslCode7: {
                currentFocusViewIndex = 7;

                newValidateGoodName(etGoodCode7);

            }
            break;
            case R.id.ivSubmitEslCode8: {
                currentFocusViewIndex = 8;

                newValidateGoodName(etGoodCode8);

            }
            break;
            case R.id.ivSubmitEslCode9: {
                currentFocusViewIndex = 9;

                newValidateGoodName(etGoodCode9);

            }
            break;
            case R.id.ivSubmitEslCode10: {
                currentFocusViewIndex = 10;

                newValidateGoodName(etGoodCode10);

            }
            break;
            case R.id.et_product_type:
            case R.id.product_type:
                // The drop-down only opens when there are options, so an empty or null list does
                // nothing.
                if (productTypeArr != null && productTypeArr.size() > 0) {
                    // The popup is built once and then reused. Its width is taken from the
                    // anchor's width at the first opening, and its height is a quarter of the
                    // screen.
                    if (pwProductType == null) {
                        pwProductType = new PopupWindow(this);
                        pwProductType.setWidth(productType.getWidth());
                        pwProductType.setHeight(UiTool.getScreenHeight(MultiItemBindDjActivity.this) / 4);
                        pwProductType.setContentView(lvProductType);
                    }
                    // 设置点击窗口外边窗口消失
                    pwProductType.setOutsideTouchable(true);
                    // The -6 vertical offset pulls the popup slightly up over the bottom edge of
                    // the anchor.
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.et_search_product_type:
            case R.id.search_product_type:
                // The popup works the same way as the product type one, but its height is one
                // fifth of the screen.
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {
                    if (pwSearchProductType == null) {
                        pwSearchProductType = new PopupWindow(this);
                        pwSearchProductType.setWidth(searchProductType.getWidth());
                        pwSearchProductType.setHeight(UiTool.getScreenHeight(MultiItemBindDjActivity.this) / 5);
                        pwSearchProductType.setContentView(lvSearchProductType);
                    }
                    // 设置点击窗口外边窗口消失
                    pwSearchProductType.setOutsideTouchable(true);
                    pwSearchProductType.showAsDropDown(searchProductType, 0, -6);
                }
                break;
            case R.id.iv_help:
                // Both help texts are joined with a newline. If either is still null, the word
                // "null" appears in the text.
                showHelpPrompt(searchProductToast1+"\n"+searchProductToast2,"");
                break;
            default:
                break;
        }
    }

    /**
     * Builds one item query and passes it to the presenter. itemParams is a shared map that is
     * filled here and cleared right after the call, so each query starts from empty keys. It must
     * already be created by initWidget() before any query runs.
     */
    private void querryItemNameByCode(int requestType,String itemCode,int itemIndex,int currentPage,int pageSize) {
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", pageSize);
        itemParams.put("storeId", storeId);
        // The auto-add keys are sent only when the bind_add_goods_type preference was true when
        // the activity was created. These preference fields are read once, as the fields are
        // initialised.
        if(bindAddGoods){
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", selectTemplate);
            itemParams.put("defaultAttrName", selectAttributes);
        }
        itemParams.put("fuzzy", fuzzy);
        // The product code, bar code and title flags are independent of each other. With several
        // flags set, the same text is sent under each key.
        if(isProductCode){
            itemParams.put("productCode", itemCode);
        }
        if(isBarCode){
            itemParams.put("barCode", itemCode);
        }
        if(isItemTitle){
            itemParams.put("itemTitle", itemCode);
        }
        itemParams.put("type", 1);
        mPresenter.pdaItemSelect(requestType,itemParams);
        // The map is cleared after pdaItemSelect returns. Anything that still holds this map
        // afterwards sees it empty.
        itemParams.clear();
    }
    /**
     * Opens this screen. The extra keys here must match the ones read in initWidget(): moduleID
     * becomes itemNum, which sets how many code fields are laid out.
     */
    public static void show(Context context,int moduleID,int templateId,long storeId) {
        Intent intent = new Intent(context, MultiItemBindDjActivity.class);
        intent.putExtra("ITEM_NUM_KEY", moduleID);
        intent.putExtra("TEMPLATE_ID_KEY", templateId);
        intent.putExtra("multi_item_bind",storeId);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        StatusBarUtils.with(this).init();



        ivBack.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.multi_item_bind_text);

        ivRight.setVisibility(View.INVISIBLE);

        // The shelf template row is always hidden on this screen.
        llShelf.setVisibility(View.GONE);//货架动态模版隐藏

        getLanguageFromServer();

        getUserDataInfo();

        // Each good code field is limited to 80 characters with spaces blocked. The ESL code field
        // allows 60 characters and the shelf code field allows 40.
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode1,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode2,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode3,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode4,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode5,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode6,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode7,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode8,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode9,80);
        MyUtil.setEdittextInhibitInputSpace2(etGoodCode10,80);
        MyUtil.setEslOrShelfCodeCheck(etEslCode,60);
        MyUtil.setEslOrShelfCodeCheck(etShelfCode,40);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The maps and list are created here, before any click can start a query that uses
        // itemParams.
        multiBindGoodsParams = new HashMap<>();

        allitems = new ArrayList<>();

        itemParams = new HashMap<>();

        Intent intent = getIntent();
        // If an intent is present, templateId is overwritten even when the extra is missing, so it
        // becomes 0 instead of the initial 9. A missing store extra falls back to the account's
        // store.
        if(intent != null){
            storeId = intent.getLongExtra("multi_item_bind",Account.getStoreId());
            itemNum = intent.getIntExtra("ITEM_NUM_KEY", 0);
            templateId = intent.getIntExtra("TEMPLATE_ID_KEY",0);
        }

        LogUtil.d("MultiItemBindDjActivity", "moduleID:" + itemNum);

        // The layout must be built from itemNum before the listeners and data are attached to the
        // fields.
        initItemCodeNumLayout(itemNum);

        initEventListener();

        initItemData();

        /***********************解析code的msg***************************************/
        if (codeMsgMap != null) {
            try {
                for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                    LogUtil.d("MultiItemBindDjActivity", "=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    // The comparison uses String.equals, so only String keys can match. A numeric
                    // key of 17004 would not match and would leave notExistGoodName empty.
                    if ("17004".equals(entry.getKey())) {
                        notExistGoodName = entry.getValue().toString();
                    }
                }
            } catch (Exception e) {
                // A failure while reading the map is logged only, and the local translations stay
                // in use.
                e.printStackTrace();
                LogUtil.d("MultiItemBindDjActivity", "解析异常errorcode，显示本地翻译");
            }
        }
        // The screen opens with focus on good code 1, matching the initial currentFocusViewIndex
        // of 1.
        showView1();

    }
}
