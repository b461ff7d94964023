/*
 * Screen where a user fills in a new product for a store and sends it to the server through the
 * presenter. On start, initWidget builds two list views for the dropdowns and applies any
 * server-supplied label translations. If a network is found, it starts a chain of queries:
 * template categories, then template attribute names, then the store's custom field names, each
 * one started from the success callback of the previous one. The category and attribute choices
 * live in shared fields (attrCategoryArr, attrNameArr, attrModelList, attrCategory), which the
 * popup click handlers and submitItem both read. submitItem reads every input, checks codes,
 * prices, stock and promotion times, and stops with a toast at the first failure; otherwise it
 * fills addMapParams and hands it to the presenter, whose answer arrives in addItemSuccess or
 * addItemFail.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.CustomFeatureModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.AddItemContract;
import com.bratator.zkongesl.presenter.AddItemPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.CheckInputUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.UiTool;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加商品界面
 */
public class AddItemsActivity extends PresenterActivity<AddItemContract.Presenter> implements AddItemContract.View {

    /**
     * Tag for LogUtil debug output from this screen; the logged text includes Gson dumps of the
     * query results.
     */
    private static final String TAG = "AddItemsActivity";
    /**
     * Intent extra key shared by show, which writes it, and initWidget, which reads it back.
     */
    private static final String STORE_ID_KEY = "store_id";
    /**
     * Store id from the launching intent, read in initWidget and 0 when the extra is absent;
     * submitItem puts Account.getStoreId() in the request through its own local variable instead
     * of this field.
     */
    private long storeId;

    /**
     * Basic product text inputs; submitItem reads each one trimmed, and only the non-empty ones go
     * into the request map under their own keys.
     */
    @BindView(R.id.et_item_name)
    ClearEditText etItemName;
    @BindView(R.id.et_product_code)
    ClearEditText etProductCode;
    @BindView(R.id.et_item_shortname)
    ClearEditText etShortItemName;
    @BindView(R.id.et_item_area)
    ClearEditText etItemPlace;
    @BindView(R.id.et_sale_unit)
    ClearEditText etSalesUnit;
    @BindView(R.id.et_item_level)
    ClearEditText etItemLevel;


    /**
     * Required input: an empty bar code stops submitItem. Spaces are also filtered at input time
     * by the MyUtil filter set in initWidget, with a 100 character limit.
     */
    @BindView(R.id.et_item_bar_code)
    ClearEditText etItemBarCode;

    /**
     * Optional own-code input, sent as productSku after the same character, space and encoding
     * checks that the product code gets, run in a different order.
     */
    @BindView(R.id.et_item_self_code)
    ClearEditText etItemSelfCode;

    /**
     * Price inputs, each optional; submitItem checks the format and a ceiling of 1e14 before
     * sending each as a BigDecimal.
     */
    @BindView(R.id.et_original_price)
    ClearEditText etOrigPrice;

    /**
     * Read in submitItem as the sale price and sent under the "price" key.
     */
    @BindView(R.id.et_promotion_price)
    ClearEditText etPromPrice;

    @BindView(R.id.et_vip_price)
    ClearEditText etVipPrice;

    @BindView(R.id.et_spec)
    ClearEditText etItemSpec;

    /**
     * Three stock inputs, each optional, checked in submitItem for format, a ceiling of
     * 99999999.99 and a floor of 0 before being sent.
     */
    @BindView(R.id.et_item_stock1)
    ClearEditText etStock1;

    @BindView(R.id.et_item_stock2)
    ClearEditText etStock2;

    @BindView(R.id.et_item_stock3)
    ClearEditText etStock3;

    /**
     * Shows the chosen promotion start time in the yyyy-MM-dd HH:mm:ss form from getTime; a tap
     * opens the time picker and a long press clears it.
     */
    @BindView(R.id.tv_item_promotion_start)
    TextView tvItemPromStartTime;
    @BindView(R.id.tv_item_promotion_end)
    TextView tvItemPromEndTime;

    /**
     * Promotion text, sent as promotionText only when not empty after trimming.
     */
    @BindView(R.id.et_promotion_text)
    ClearEditText etItemPromText;

    /**
     * Fifteen content inputs, sent as custFeature1 to custFeature15; the names the store gave
     * these fields are shown in the matching tvItemExtraName labels.
     */
    @BindView(R.id.et_item_content1)
    ClearEditText etItemExtraContent1;
    @BindView(R.id.et_item_content2)
    ClearEditText etItemExtraContent2;
    @BindView(R.id.et_item_content3)
    ClearEditText etItemExtraContent3;
    @BindView(R.id.et_item_content4)
    ClearEditText etItemExtraContent4;
    @BindView(R.id.et_item_content5)
    ClearEditText etItemExtraContent5;
    @BindView(R.id.et_item_content6)
    ClearEditText etItemExtraContent6;
    @BindView(R.id.et_item_content7)
    ClearEditText etItemExtraContent7;
    @BindView(R.id.et_item_content8)
    ClearEditText etItemExtraContent8;
    @BindView(R.id.et_item_content9)
    ClearEditText etItemExtraContent9;
    @BindView(R.id.et_item_content10)
    ClearEditText etItemExtraContent10;
    @BindView(R.id.et_item_content11)
    ClearEditText etItemExtraContent11;
    @BindView(R.id.et_item_content12)
    ClearEditText etItemExtraContent12;
    @BindView(R.id.et_item_content13)
    ClearEditText etItemExtraContent13;
    @BindView(R.id.et_item_content14)
    ClearEditText etItemExtraContent14;
    @BindView(R.id.et_item_content15)
    ClearEditText etItemExtraContent15;

    /**
     * Link inputs; initWidget limits the QR link to 1000 and the NFC link to 500 characters, and
     * an editor action counter in initData moves focus out of them.
     */
    @BindView(R.id.et_qr_link)
    ClearEditText etQrLink;
    @BindView(R.id.et_nfc_link)
    ClearEditText etNfcLink;

    /**
     * Save button; it triggers submitItem through onBackClick, and its text may be replaced by the
     * tvSaveItemInfo translation.
     */
    @BindView(R.id.btnSaveItemInfo)
    Button btnUpdateItem;

    /**
     * Icons that open the category and attribute name popups when their arrays hold at least one
     * entry.
     */
    @BindView(R.id.ivSelectCategory)
    ImageView ivSelectCategory;
    @BindView(R.id.ivSelectAttrName)
    ImageView ivSelectAttrName;

    /**
     * Hold the current category and attribute choice; submitItem reads these views, not the
     * attrCategory and attrName fields, to decide what to send.
     */
    @BindView(R.id.et_attr_category)
    EditText etAttrCategory;
    @BindView(R.id.et_attr_name)
    EditText etAttrName;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Made invisible in initWidget; this screen gives it no other role.
     */
    @BindView(R.id.iv_disable_voice)
    ImageView ivRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Title labels; initTranslateData sets each from its translation key, mostly with a colon
     * appended, and leaves the layout text when a key is missing.
     */
    @BindView(R.id.tv_item_template_category_title)
    TextView tvTemplateCategoryTitle;
    @BindView(R.id.tv_item_template_attr_title)
    TextView tvTemplateAttrTitle;

    @BindView(R.id.tv_item_name_title)
    TextView tvItemNameTitle;

    @BindView(R.id.tv_product_code_title)
    TextView tvProductCodeTitle;
    @BindView(R.id.tv_item_code_title)
    TextView tvItemCodeTitle;
    @BindView(R.id.tv_item_sale_price_title)
    TextView tvItemSalePriceTitle;
    @BindView(R.id.tv_self_code_title)
    TextView tvSelfCodeTitle;
    @BindView(R.id.tv_qr_code_title)
    TextView tvQrCodeTitle;
    @BindView(R.id.tv_nfc_link_title)
    TextView tvNfcLinkTitle;

    @BindView(R.id.tv_item_shortname_title)
    TextView tvItemShortNameTitle;
    @BindView(R.id.tv_item_area_title)
    TextView tvItemPlaceTitle;
    @BindView(R.id.tv_item_original_price_title)
    TextView tvItemOriginalPriceTitle;
    @BindView(R.id.tv_item_level_title)
    TextView tvItemLevelTitle;
    @BindView(R.id.tv_prom_start_title)
    TextView tvPromStartTitle;
    @BindView(R.id.tv_prom_end_title)
    TextView tvPromEndTitle;
    @BindView(R.id.tv_sale_unit_title)
    TextView tvSaleUnitTitle;
    @BindView(R.id.tv_vip_price_title)
    TextView tvVipPriceTitle;
    @BindView(R.id.tv_prom_text_title)
    TextView tvPromTextTitle;
    @BindView(R.id.tv_extra_info_title)
    TextView tvExtraTitle;
    @BindView(R.id.tv_item_stock1_title)
    TextView tvStock1Title;
    @BindView(R.id.tv_item_stock2_title)
    TextView tvStock2Title;
    @BindView(R.id.tv_item_stock3_title)
    TextView tvStock3Title;

    @BindView(R.id.tv_item_spec_info_title)
    TextView tvSpecInfoTitle;
    @BindView(R.id.tv_spec_title)
    TextView tvSpecTitle;
    @BindView(R.id.tv_item_promotion_info_title)
    TextView tvPromInfoTitle;

    @BindView(R.id.tv_extra_content1_title)
    TextView tvExtraContent1Title;
    @BindView(R.id.tv_extra_content2_title)
    TextView tvExtraContent2Title;
    @BindView(R.id.tv_extra_content3_title)
    TextView tvExtraContent3Title;
    @BindView(R.id.tv_extra_content4_title)
    TextView tvExtraContent4Title;
    @BindView(R.id.tv_extra_content5_title)
    TextView tvExtraContent5Title;
    @BindView(R.id.tv_extra_content6_title)
    TextView tvExtraContent6Title;
    @BindView(R.id.tv_extra_content7_title)
    TextView tvExtraContent7Title;
    @BindView(R.id.tv_extra_content8_title)
    TextView tvExtraContent8Title;
    @BindView(R.id.tv_extra_content9_title)
    TextView tvExtraContent9Title;
    @BindView(R.id.tv_extra_content10_title)
    TextView tvExtraContent10Title;
    @BindView(R.id.tv_extra_content11_title)
    TextView tvExtraContent11Title;
    @BindView(R.id.tv_extra_content12_title)
    TextView tvExtraContent12Title;
    @BindView(R.id.tv_extra_content13_title)
    TextView tvExtraContent13Title;
    @BindView(R.id.tv_extra_content14_title)
    TextView tvExtraContent14Title;
    @BindView(R.id.tv_extra_content15_title)
    TextView tvExtraContent15Title;


    @BindView(R.id.tv_extra_name1_title)
    TextView tvExtraName1Title;

    @BindView(R.id.tv_extra_name2_title)
    TextView tvExtraName2Title;

    @BindView(R.id.tv_extra_name3_title)
    TextView tvExtraName3Title;

    @BindView(R.id.tv_extra_name4_title)
    TextView tvExtraName4Title;

    @BindView(R.id.tv_extra_name5_title)
    TextView tvExtraName5Title;

    @BindView(R.id.tv_extra_name6_title)
    TextView tvExtraName6Title;

    @BindView(R.id.tv_extra_name7_title)
    TextView tvExtraName7Title;

    @BindView(R.id.tv_extra_name8_title)
    TextView tvExtraName8Title;

    @BindView(R.id.tv_extra_name9_title)
    TextView tvExtraName9Title;

    @BindView(R.id.tv_extra_name10_title)
    TextView tvExtraName10Title;

    @BindView(R.id.tv_extra_name11_title)
    TextView tvExtraName11Title;

    @BindView(R.id.tv_extra_name12_title)
    TextView tvExtraName12Title;

    @BindView(R.id.tv_extra_name13_title)
    TextView tvExtraName13Title;

    @BindView(R.id.tv_extra_name14_title)
    TextView tvExtraName14Title;

    @BindView(R.id.tv_extra_name15_title)
    TextView tvExtraName15Title;

    /**
     * Shows the required-field mark tip, replaceable by the tvMarkMust translation.
     */
    @BindView(R.id.tv_add_mark_tip)
    TextView tvAddMarkTip;
    /*扩展字段名称*/
    @BindView(R.id.tv_extra_name1)
    TextView tvItemExtraName1;

    @BindView(R.id.tv_extra_name2)
    TextView tvItemExtraName2;

    @BindView(R.id.tv_extra_name3)
    TextView tvItemExtraName3;

    @BindView(R.id.tv_extra_name4)
    TextView tvItemExtraName4;

    @BindView(R.id.tv_extra_name5)
    TextView tvItemExtraName5;

    @BindView(R.id.tv_extra_name6)
    TextView tvItemExtraName6;

    @BindView(R.id.tv_extra_name7)
    TextView tvItemExtraName7;

    @BindView(R.id.tv_extra_name8)
    TextView tvItemExtraName8;

    @BindView(R.id.tv_extra_name9)
    TextView tvItemExtraName9;

    @BindView(R.id.tv_extra_name10)
    TextView tvItemExtraName10;

    @BindView(R.id.tv_extra_name11)
    TextView tvItemExtraName11;

    @BindView(R.id.tv_extra_name12)
    TextView tvItemExtraName12;

    @BindView(R.id.tv_extra_name13)
    TextView tvItemExtraName13;

    @BindView(R.id.tv_extra_name14)
    TextView tvItemExtraName14;

    @BindView(R.id.tv_extra_name15)
    TextView tvItemExtraName15;

    /**
     * Buffer of attribute names for the selected category; it is cleared and rebuilt each time
     * names are filtered, then copied into attrNameArr.
     */
    private final List<String> nameList = new ArrayList<>();
    private final boolean checkName = false;
    /**
     * Adapter for lvAttrName, recreated whenever the name list is rebuilt, since each rebuild
     * produces a new array.
     */
    private ArrayAdapter<String> attrNameAdapter = null;

    /**
     * Request body built by submitItem; it is cleared at the start of each submit so that fields
     * emptied since an earlier failed attempt are not carried over.
     */
    private final Map<Object, Object> addMapParams = new HashMap<>();
    /**
     * Server translation map from MessageCodeManager; when it is null the layout's own strings and
     * the string resources are used.
     */
    private Map<Object, Object> translateMap = null;

    /**
     * True between onPostResume and onPause, so it reflects whether the screen is in the
     * foreground.
     */
    private boolean isShow = false;

    /**
     * Full attribute list from the last name query; it is kept so a later category pick can be
     * filtered locally without a new request.
     */
    private List<AttrModel> attrModelList = null;
    /**
     * Built in code by initAttrCategoryView and initAttrNameView and used as the content of the
     * two popups.
     */
    private ListView lvAttrName;
    private ListView lvAttrCategory;
    /**
     * Current category and name; attrCategory also decides which names are kept when the name
     * query returns or a category is picked.
     */
    private String attrName = "";
    private String attrCategory = "";
    /**
     * Labels backing the popup lists; each popup opens only when its array is non-null and
     * non-empty, and a list position maps to the same index here.
     */
    private String[] attrCategoryArr = null;
    private String[] attrNameArr = null;
    /**
     * Anchor and width source for the popups; its background turns gray when no choices exist.
     */
    @BindView(R.id.rlAttrCategoryLayout)
    RelativeLayout rlAttrCategoryLayout;
    @BindView(R.id.rlAttrNameLayout)
    RelativeLayout rlAttrNameLayout;
    /**
     * Created on the first open and reused afterwards, so their width is taken from the anchor
     * layout the first time they show.
     */
    private PopupWindow pwAttrCategory;
    private PopupWindow pwAttrName;
    /**
     * Last values picked in the time dialog; submitItem re-reads them from the text views before
     * comparing, so a long press that cleared a view is respected.
     */
    private String startTime = "";
    private String endTime = "";

    private final String itemPicInfoTitle = "";
    /**
     * Messages from translateMap; when a tip is still empty at the time it is needed, it is filled
     * from the app's string resources and kept for the next use.
     */
    private String netWorkError = "";
    private String priceTip = "";
    private String originalPriceTip = "";
    private String memberPriceTip = "";
    private String stock1Tip = "";
    private String stock2Tip = "";
    private String stock3Tip = "";
    private String templateCategoryTip = "";
    private String templateAttrTip = "";
    /**
     * Editor action count shared by the listeners of both link fields; see initData.
     */
    private int count;

    @Override
    protected AddItemContract.Presenter initPresenter() {
        // Creates the presenter for this view, passing this screen as the target of its result
        // callbacks.
        return new AddItemPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_item;
    }

    @Override
    protected boolean needScanData() {
        // Reports that this screen takes no scanned data, so getData has nothing to do.
        return false;
    }

    @Override
    protected void getData(String barCode) {

    }

    @Override
    protected void onPostResume() {
        // On each resume, sets the foreground flag and warns with a toast when no network is
        // detected; the screen stays open either way.
        super.onPostResume();
        isShow = true;
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                // Falls back to the resource string when no tvNetworkConnectFail translation was
                // loaded, and keeps it for later checks.
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    /**
     * 启动本界面
     *
     * @param context Context
     * @param storeId 商户门店ID
     */
    public static void show(Context context, long storeId) {
        // Starts this screen with the store id as an extra, which initWidget reads back into
        // storeId.
        Intent intent = new Intent(context, AddItemsActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.ivSelectCategory, R.id.ivSelectAttrName,
            R.id.btnSaveItemInfo
    })
    void onBackClick(View view) {
        // Taps that MyUtil.isFastClick flags are dropped, so a quick repeated tap on save does not
        // call submitItem a second time.
        if (MyUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivSelectCategory:
                onSelectAttrCategoryClick();
                break;
            case R.id.ivSelectAttrName:
                onSelectAttrNameClick();
                break;
            case R.id.btnSaveItemInfo://保存商品信息
                submitItem();
                break;
        }
    }

    /**
     * Opens the attribute name dropdown under its layout; does nothing while no names exist for
     * the current category.
     */
    void onSelectAttrNameClick() {
        if (attrNameArr != null && attrNameArr.length > 0) {
            if (pwAttrName == null) {
                // The first open builds the popup with the layout's current width and a third of
                // the screen height; later opens reuse it unchanged.
                pwAttrName = new PopupWindow(this);
                pwAttrName.setWidth(rlAttrNameLayout.getWidth());
                pwAttrName.setHeight(UiTool.getScreenHeight(this) / 3);
                pwAttrName.setContentView(lvAttrName);
            }
            pwAttrName.setOutsideTouchable(true);
            // Outside touches dismiss it, and the offset of -6 pixels pulls it up against the
            // anchor.
            pwAttrName.showAsDropDown(rlAttrNameLayout, 0, -6);
        }
    }

    /**
     * Same as onSelectAttrNameClick, for the category list, which is filled by
     * querryAttrCategorySuccess.
     */
    void onSelectAttrCategoryClick() {
        if (attrCategoryArr != null && attrCategoryArr.length > 0) {
            if (pwAttrCategory == null) {
                pwAttrCategory = new PopupWindow(this);
                pwAttrCategory.setWidth(rlAttrCategoryLayout.getWidth());
                pwAttrCategory.setHeight(UiTool.getScreenHeight(this) / 3);
                pwAttrCategory.setContentView(lvAttrCategory);
            }
            pwAttrCategory.setOutsideTouchable(true);
            pwAttrCategory.showAsDropDown(rlAttrCategoryLayout, 0, -6);
        }
    }


    @Override
    public void addItemSuccess() {
        // Called after a successful add: shows a toast and closes the screen, so the entered data
        // is not kept.
        Application.showToast(R.string.add_item_success_text);
        AddItemsActivity.this.finish();
    }

    @Override
    public void addItemFail(int code) {
        // Shows the error for the given code through showFailMessage; the screen stays open with
        // the entered data.
        showFailMessage(code);
    }

    @Override
    public void querryItemExtNameSuccess(CustomFeatureModel customFeature) {
        // Last step of the startup query chain; a null result leaves all fifteen name labels as
        // the layout has them.
        if (customFeature == null) {
            return;
        }

        String custFeature1 = customFeature.getCustFeature1();
        String custFeature2 = customFeature.getCustFeature2();
        String custFeature3 = customFeature.getCustFeature3();
        String custFeature4 = customFeature.getCustFeature4();
        String custFeature5 = customFeature.getCustFeature5();
        String custFeature6 = customFeature.getCustFeature6();
        String custFeature7 = customFeature.getCustFeature7();
        String custFeature8 = customFeature.getCustFeature8();
        String custFeature9 = customFeature.getCustFeature9();
        String custFeature10 = customFeature.getCustFeature10();
        String custFeature11 = customFeature.getCustFeature11();
        String custFeature12 = customFeature.getCustFeature12();
        String custFeature13 = customFeature.getCustFeature13();
        String custFeature14 = customFeature.getCustFeature14();
        String custFeature15 = customFeature.getCustFeature15();
        // Only carries each name on to its label; it holds no value across the blocks below.
        String itemExtraName = "";

        // Null or empty names leave that label unchanged; longer names are cut to their first 1000
        // characters, so a 1200 character name shows as 1000.
        if (custFeature1 != null && !TextUtils.isEmpty(custFeature1)) {
            if (custFeature1.length() > 1000) {//最多显示1000个字符
                custFeature1 = custFeature1.substring(0, 1000);
            }
            itemExtraName = custFeature1;
            tvItemExtraName1.setText(itemExtraName);
        }

        if (custFeature2 != null && !TextUtils.isEmpty(custFeature2)) {
            if (custFeature2.length() > 1000) {
                custFeature2 = custFeature2.substring(0, 1000);
            }
            itemExtraName = custFeature2;
            tvItemExtraName2.setText(itemExtraName);
        }
        if (custFeature3 != null && !TextUtils.isEmpty(custFeature3)) {
            if (custFeature3.length() > 1000) {
                custFeature3 = custFeature3.substring(0, 1000);
            }
            itemExtraName = custFeature3;
            tvItemExtraName3.setText(itemExtraName);
        }
        if (custFeature4 != null && !TextUtils.isEmpty(custFeature4)) {
            if (custFeature4.length() > 1000) {
                custFeature4 = custFeature4.substring(0, 1000);
            }
            itemExtraName = custFeature4;
            tvItemExtraName4.setText(itemExtraName);
        }
        if (custFeature5 != null && !TextUtils.isEmpty(custFeature5)) {
            if (custFeature5.length() > 1000) {
                custFeature5 = custFeature5.substring(0, 1000);
            }
            itemExtraName = custFeature5;
            tvItemExtraName5.setText(itemExtraName);
        }
        if (custFeature6 != null && !TextUtils.isEmpty(custFeature6)) {
            if (custFeature6.length() > 1000) {
                custFeature6 = custFeature6.substring(0, 1000);
            }
            itemExtraName = custFeature6;
            tvItemExtraName6.setText(itemExtraName);
        }
        if (custFeature7 != null && !TextUtils.isEmpty(custFeature7)) {
            if (custFeature7.length() > 1000) {
                custFeature7 = custFeature7.substring(0, 1000);
            }
            itemExtraName = custFeature7;
            tvItemExtraName7.setText(itemExtraName);
        }
        if (custFeature8 != null && !TextUtils.isEmpty(custFeature8)) {
            if (custFeature8.length() > 1000) {
                custFeature8 = custFeature8.substring(0, 1000);
            }
            itemExtraName = custFeature8;
            tvItemExtraName8.setText(itemExtraName);
        }
        if (custFeature9 != null && !TextUtils.isEmpty(custFeature9)) {
            if (custFeature9.length() > 1000) {
                custFeature9 = custFeature9.substring(0, 1000);
            }
            itemExtraName = custFeature9;
            tvItemExtraName9.setText(itemExtraName);
        }
        if (custFeature10 != null && !TextUtils.isEmpty(custFeature10)) {
            if (custFeature10.length() > 1000) {
                custFeature10 = custFeature10.substring(0, 1000);
            }
            itemExtraName = custFeature10;
            tvItemExtraName10.setText(itemExtraName);
        }
        if (custFeature11 != null && !TextUtils.isEmpty(custFeature11)) {
            if (custFeature11.length() > 1000) {
                custFeature11 = custFeature11.substring(0, 1000);
            }
            itemExtraName = custFeature11;
            tvItemExtraName11.setText(itemExtraName);
        }
        if (custFeature12 != null && !TextUtils.isEmpty(custFeature12)) {
            if (custFeature12.length() > 1000) {
                custFeature12 = custFeature12.substring(0, 1000);
            }
            itemExtraName = custFeature12;
            tvItemExtraName12.setText(itemExtraName);
        }
        if (custFeature13 != null && !TextUtils.isEmpty(custFeature13)) {
            if (custFeature13.length() > 1000) {
                custFeature13 = custFeature13.substring(0, 1000);
            }
            itemExtraName = custFeature13;
            tvItemExtraName13.setText(itemExtraName);
        }
        if (custFeature14 != null && !TextUtils.isEmpty(custFeature14)) {
            if (custFeature14.length() > 1000) {
                custFeature14 = custFeature14.substring(0, 1000);
            }
            itemExtraName = custFeature14;
            tvItemExtraName14.setText(itemExtraName);
        }
        if (custFeature15 != null && !TextUtils.isEmpty(custFeature15)) {
            if (custFeature15.length() > 1000) {
                custFeature15 = custFeature15.substring(0, 1000);
            }
            itemExtraName = custFeature15;
            tvItemExtraName15.setText(itemExtraName);
        }
    }

    @Override
    public void querryItemExtNameFail(int code) {
        // A failed name lookup leaves the layout's default names in the fifteen labels; the other
        // fields still work.
        showFailMessage(code);
    }

    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> attrCategoryModelList) {
        // Fills the category dropdown, preselects the first entry and wires category picks; a null
        // list leaves the dropdowns untouched.
        LogUtil.d(TAG, "模板分类列表查询成功:" + new Gson().toJson(attrCategoryModelList));
        if (attrCategoryModelList == null) {
            return;
        }
        // Starts the attribute name query. Its callback, querryAttrNameSuccess, filters names by
        // attrCategory, which is assigned a few lines below, so the names shown depend on that
        // field being set by the time the callback runs.
        mPresenter.querryAttrName();
        int attrCategoryCount = attrCategoryModelList.size();
        // One label per model in server order, so a list position maps to the same index in
        // attrCategoryArr.
        attrCategoryArr = new String[attrCategoryCount];
        for (int i = 0; i < attrCategoryCount; i++) {
            attrCategoryArr[i] = attrCategoryModelList.get(i).getCategoryName();
        }
        LogUtil.d(TAG, "模板分类列表的名称:" + new Gson().toJson(attrCategoryArr));
        // With at least one category the first is preselected; with none, the field is cleared,
        // the layout turns gray and onSelectAttrCategoryClick will not open a popup.
        if (attrCategoryArr.length > 0) {
            rlAttrCategoryLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
            attrCategory = attrCategoryArr[0];
            etAttrCategory.setText(attrCategory);
        } else {
            rlAttrCategoryLayout.setBackgroundResource(R.drawable.bg_select_gray);
            etAttrCategory.setText("");
        }
        ArrayAdapter<String> attrCategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, attrCategoryArr);
        lvAttrCategory.setAdapter(attrCategoryAdapter);
        // Picking a category rebuilds the attribute name list locally from attrModelList, with no
        // new request to the server.
        lvAttrCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                attrCategory = attrCategoryArr[position];
                etAttrCategory.setText(attrCategory);
                nameList.clear();
                //选择不同的分类，刷新属性名称
                for (int i = 0; attrModelList != null && i < attrModelList.size(); i++) {
                    // For example, with models (A, x), (B, y) and (A, z) and category A picked,
                    // nameList becomes [x, z] and x is preselected.
                    if (attrCategory.equals(attrModelList.get(i).getCategoryName())) {
                        String name = attrModelList.get(i).getAttrName();
                        if (!TextUtils.isEmpty(name)) {
                            nameList.add(name);
                        }
                    }
                }
                LogUtil.d(TAG, "通知适配器更改数据");
                attrNameArr = nameList.toArray(new String[0]);
                if (attrNameArr.length > 0) {
                    rlAttrNameLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
                    etAttrName.setText(attrNameArr[0]);
                } else {
                    rlAttrNameLayout.setBackgroundResource(R.drawable.bg_select_gray);
                    etAttrName.setText("");
                }
                // A new adapter is set, since attrNameArr is a new array after each rebuild.
                attrNameAdapter = new ArrayAdapter<>(AddItemsActivity.this,
                        android.R.layout.simple_spinner_dropdown_item, attrNameArr);
                lvAttrName.setAdapter(attrNameAdapter);
                LogUtil.d(TAG, "分类列表对应的属性名称&&&&：" + new Gson().toJson(nameList) + ",选择的分类：" + attrCategory);
                // Closes the popup after a pick; the check covers a list click arriving while it
                // is not showing.
                if (pwAttrCategory != null && pwAttrCategory.isShowing()) {
                    pwAttrCategory.dismiss();
                }
            }
        });
    }

    @Override
    public void querryAttrCategoryFail(int errorCode) {
        // A failed category query means the name query is never started, since only the category
        // success callback starts it, so both dropdowns stay empty.
        showFailMessage(errorCode);
    }

    @Override
    public void querryAttrNameSuccess(List<AttrModel> attrModelList) {
        // Starts the last query in the chain, the store's custom field names, before processing
        // this result.
        mPresenter.querryItemExtName(Account.getStoreId());
        LogUtil.d(TAG, "查询模板属性列表成功:" + new Gson().toJson(attrModelList));
        // Kept so later category picks can be filtered without asking the server again.
        this.attrModelList = attrModelList;
        int attrCount = attrModelList.size();

        nameList.clear();
        for (int i = 0; i < attrCount; i++) {
            // Only names under the current category are kept and empty names are skipped; with no
            // category selected the list ends up empty.
            if (!TextUtils.isEmpty(attrCategory) && attrCategory.equals(attrModelList.get(i).getCategoryName())) {
                String name = attrModelList.get(i).getAttrName();
                if (!TextUtils.isEmpty(name)) {
                    nameList.add(name);
                }
            }
        }
        LogUtil.d(TAG, "通知适配器更改数据");
        // The array replaces the previous one; the click listener below reads this field at click
        // time, so it stays in step with later rebuilds.
        attrNameArr = nameList.toArray(new String[0]);
        if (attrNameArr.length > 0) {
            etAttrName.setText(attrNameArr[0]);
            rlAttrNameLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
        } else {
            etAttrName.setText("");
            rlAttrNameLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }
        LogUtil.d(TAG, "模板属性列表名称:" + new Gson().toJson(attrNameArr));

        attrNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, attrNameArr);

        lvAttrName.setAdapter(attrNameAdapter);
        // A name pick only updates attrName and the text field; submitItem later reads the text
        // field.
        lvAttrName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                attrName = attrNameArr[position];
                etAttrName.setText(attrName);
                if (pwAttrName != null && pwAttrName.isShowing()) {
                    pwAttrName.dismiss();
                }
                LogUtil.d(TAG, "选择模板属性的名称：" + attrName + ",pos:" + position);
            }
        });
    }

    @Override
    public void querryAttrNameFail(int errorCode) {
        // A failed name query leaves the name dropdown empty and means the custom field name query
        // is not started.
        showFailMessage(errorCode);
    }

    @Override
    protected void initData() {
        // Sets up focus movement between link fields. Each editor action on either field adds to
        // the shared count, and the fourth action moves focus on: from the QR link to the NFC
        // link, or from the NFC link to the spec field.
        super.initData();
        getErrorCode();
        etQrLink.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                count++;
                if (count == 4) {
                    count = 0;
                    etNfcLink.requestFocus();
                }
                // Returning false also lets the default handling of the editor action run.
                return false;
            }
        });
        etNfcLink.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                count++;
                if (count == 4) {
                    count = 0;
                    etItemSpec.requestFocus();
                }
                return false;
            }
        });
    }

    /**
     * 将Date(时间)转成String(时间)
     */
    private String getTime(Date date) {//可根据需要自行修改日期格式
        // Formats with a fixed pattern in Locale.US so digits are ASCII; the fixed-width result
        // lets submitItem compare two times as plain strings.
        LogUtil.d(TAG, "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化翻译字段数据
     */
    private void initTranslateData() {
        // Replaces layout labels and fills tip strings from server translations; with no map,
        // local strings stay and tips are filled on demand from resources.
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap == null) {
            LogUtil.d(TAG, "翻译为空，默认使用本地的翻译");
            return;
        }
        LogUtil.d(TAG, "开始设置界面的翻译字段信息");
        // Keys not matched below are ignored, values are used through toString, and most labels
        // get a colon appended, so "Name" shows as "Name:".
        for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            if ("tvAddItem".equals(key)) {
                tvTitle.setText(value);
            } else if ("tvItemName".equals(key)) {
                tvItemNameTitle.setText(value + ":");
            }//产品编码
            else if ("tvItemProductCode".equals(key)) {
                tvProductCodeTitle.setText(value + ":");
            } else if ("tvItemCode".equals(key)) {
                tvItemCodeTitle.setText(value + ":");
            } else if ("tvItemShortName".equals(key)) {
                tvItemShortNameTitle.setText(value + ":");
            } else if ("tvTemplateSort".equals(key)) {
                tvTemplateCategoryTitle.setText(value + ":");
            } else if ("tvTemplateAttr".equals(key)) {
                tvTemplateAttrTitle.setText(value + ":");
            } else if ("tvItemArea".equals(key)) {
                tvItemPlaceTitle.setText(value + ":");
            } else if ("tvSaleUnit".equals(key)) {
                tvSaleUnitTitle.setText(value + ":");
            } else if ("tvItemRank".equals(key)) {
                tvItemLevelTitle.setText(value + ":");
            } else if ("tvItemSelfCode".equals(key)) {
                tvSelfCodeTitle.setText(value + ":");
            } else if ("tvQrLink".equals(key)) {
                tvQrCodeTitle.setText(value + ":");
            } else if ("tvNfcLink".equals(key)) {
                tvNfcLinkTitle.setText(value + ":");
            } else if ("tvItemSpecInfo".equals(key)) {
                tvSpecInfoTitle.setText(value);
            } else if ("tvSingleSpec".equals(key) || "tvMultiSpec".equals(key)) {
                // 本界面不显示单/多规格标题
            } else if ("tvSpec".equals(key)) {
                tvSpecTitle.setText(value + ":");
            } else if ("tvItemSalePrice".equals(key)) {
                tvItemSalePriceTitle.setText(value + ":");
            } else if ("tvOriginalPrice".equals(key)) {
                tvItemOriginalPriceTitle.setText(value + ":");
            } else if ("tvMemberPrice".equals(key)) {
                tvVipPriceTitle.setText(value + ":");
            } else if ("tvItemStock1".equals(key)) {
                tvStock1Title.setText(value + ":");
            } else if ("tvItemStock2".equals(key)) {
                tvStock2Title.setText(value + ":");
            } else if ("tvItemStock3".equals(key)) {
                tvStock3Title.setText(value + ":");
            } else if ("tvItemPromInfo".equals(key)) {
                tvPromInfoTitle.setText(value);
            } else if ("tvItemPromStartTime".equals(key)) {
                tvPromStartTitle.setText(value + ":");
            } else if ("tvItemPromEndTime".equals(key)) {
                tvPromEndTitle.setText(value + ":");
            } else if ("tvPromText".equals(key)) {
                tvPromTextTitle.setText(value + ":");
            } else if ("tvItemExtraName".equals(key)) {
                tvExtraTitle.setText(value);
            } else if ("tvItemExtraName1".equals(key)) {
                tvExtraName1Title.setText(value + ":");
            } else if ("tvItemExtraContent1".equals(key)) {
                tvExtraContent1Title.setText(value + ":");
            } else if ("tvItemExtraName2".equals(key)) {
                tvExtraName2Title.setText(value + ":");
            } else if ("tvItemExtraContent2".equals(key)) {
                tvExtraContent2Title.setText(value + ":");
            } else if ("tvItemExtraName3".equals(key)) {
                tvExtraName3Title.setText(value + ":");
            } else if ("tvItemExtraContent3".equals(key)) {
                tvExtraContent3Title.setText(value + ":");
            } else if ("tvItemExtraName4".equals(key)) {
                tvExtraName4Title.setText(value + ":");
            } else if ("tvItemExtraContent4".equals(key)) {
                tvExtraContent4Title.setText(value + ":");
            } else if ("tvItemExtraName5".equals(key)) {
                tvExtraName5Title.setText(value + ":");
            } else if ("tvItemExtraContent5".equals(key)) {
                tvExtraContent5Title.setText(value + ":");
            } else if ("tvItemExtraName6".equals(key)) {
                tvExtraName6Title.setText(value + ":");
            } else if ("tvItemExtraContent6".equals(key)) {
                tvExtraContent6Title.setText(value + ":");
            } else if ("tvItemExtraName7".equals(key)) {
                tvExtraName7Title.setText(value + ":");
            } else if ("tvItemExtraContent7".equals(key)) {
                tvExtraContent7Title.setText(value + ":");
            } else if ("tvItemExtraName8".equals(key)) {
                tvExtraName8Title.setText(value + ":");
            } else if ("tvItemExtraContent8".equals(key)) {
                tvExtraContent8Title.setText(value + ":");
            } else if ("tvItemExtraName9".equals(key)) {
                tvExtraName9Title.setText(value + ":");
            } else if ("tvItemExtraContent9".equals(key)) {
                tvExtraContent9Title.setText(value + ":");
            } else if ("tvItemExtraName10".equals(key)) {
                tvExtraName10Title.setText(value + ":");
            } else if ("tvItemExtraContent10".equals(key)) {
                tvExtraContent10Title.setText(value + ":");
            } else if ("tvItemExtraName11".equals(key)) {
                tvExtraName11Title.setText(value + ":");
            } else if ("tvItemExtraContent11".equals(key)) {
                tvExtraContent11Title.setText(value + ":");
            } else if ("tvItemExtraName12".equals(key)) {
                tvExtraName12Title.setText(value + ":");
            } else if ("tvItemExtraContent12".equals(key)) {
                tvExtraContent12Title.setText(value + ":");
            } else if ("tvItemExtraName13".equals(key)) {
                tvExtraName13Title.setText(value + ":");
            } else if ("tvItemExtraContent13".equals(key)) {
                tvExtraContent13Title.setText(value + ":");
            } else if ("tvItemExtraName14".equals(key)) {
                tvExtraName14Title.setText(value + ":");
            } else if ("tvItemExtraContent14".equals(key)) {
                tvExtraContent14Title.setText(value + ":");
            } else if ("tvItemExtraName15".equals(key)) {
                tvExtraName15Title.setText(value + ":");
            } else if ("tvItemExtraContent15".equals(key)) {
                tvExtraContent15Title.setText(value + ":");
            } else if ("tvSaveItemInfo".equals(key)) {
                btnUpdateItem.setText(value);
            } else if ("tvMarkMust".equals(key)) {
                tvAddMarkTip.setText(value);
            } else if ("tvNetworkConnectFail".equals(key)) {
                // Message strings are only stored here; onPostResume and submitItem show them
                // later.
                netWorkError = value;
            } else if ("tvSalePriceSave5BitDig".equals(key)) {
                priceTip = value;
            } else if ("tvOriginalPriceSave5BitDig".equals(key)) {
                originalPriceTip = value;
            } else if ("tvMemberPriceSave5BitDig ".equals(key)) {
                memberPriceTip = value;
            } else if ("tvValidateStock1".equals(key)) {
                stock1Tip = value;
            } else if ("tvValidateStock2".equals(key)) {
                stock2Tip = value;
            } else if ("tvValidateStock3".equals(key)) {
                stock3Tip = value;
            } else if ("tvMustTemplateSort".equals(key)) {
                templateCategoryTip = value;
            } else if ("tvMustTemplateAttr".equals(key)) {
                templateAttrTip = value;
            }
        }
    }

    /**
     * 选择时间的 弹出框
     *
     * @param type 1：开始时间  2：结束时间
     */
    private void showTimeDialog(final int type) {
        // Opens a full date and time picker; type 1 writes the start time, and any other value
        // writes the end time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();  //起始时间
        Calendar endDate = Calendar.getInstance();  //终点时间
        startDate.set(1970, 1, 1);
        endDate.set(2037, 12, 31);
        TimePickerView pvTime = new TimePickerBuilder(AddItemsActivity.this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                LogUtil.d(TAG, "onTimeSelect(startTime):" + getTime(date));
                if (type == 1) {
                    startTime = getTime(date);
                    tvItemPromStartTime.setText(startTime);
                } else {
                    endTime = getTime(date);
                    tvItemPromEndTime.setText(endTime);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.ensure))//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(getString(type == 1 ? R.string.time_startset_text : R.string.time_endset_text))//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#3AA3FF"))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel(getString(R.string.year_text), getString(R.string.month_text),
                        getString(R.string.day_text), getString(R.string.hour_text),
                        getString(R.string.minute_text), getString(R.string.second_text))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

                .isDialog(false)//是否显示为对话框样式
                .build();

        // A new picker is built on every tap, always starting at the current time rather than the
        // value already shown.
        pvTime.show();
    }

    private void initAttrCategoryView() {
        // Builds the list used as content for the category popup; it has no adapter until
        // querryAttrCategorySuccess sets one.
        lvAttrCategory = new ListView(this);
        lvAttrCategory.setBackgroundResource(R.color.colorDivider);
        lvAttrCategory.setDividerHeight(2);
        lvAttrCategory.setVerticalScrollBarEnabled(true);
        lvAttrCategory.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    private void initAttrNameView() {
        // Builds the list used as content for the name popup; its adapter is replaced on every
        // name rebuild.
        lvAttrName = new ListView(this);
        lvAttrName.setBackgroundResource(R.color.colorDivider);
        lvAttrName.setDividerHeight(2);
        lvAttrName.setVerticalScrollBarEnabled(true);
        lvAttrName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void initWidget() {
        // Sets up the title bar, reads the store id, builds the popup lists and the translations,
        // then starts the query chain when a network is found.
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.add_items_text);
        ivRight.setVisibility(View.INVISIBLE);
        //获取从上个界面传来的参数
        Intent intent = getIntent();
        if (null != intent) {
            storeId = intent.getLongExtra(STORE_ID_KEY, 0);
        }

        // The lists must exist before the query callbacks set adapters on them, and translations
        // must be in place before submit and resume read the tips.
        initAttrCategoryView();
        initAttrNameView();
        initTranslateData();
        // Returning here skips everything below in this method: the input limits, the category
        // query and the time field listeners.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            Application.showToast(R.string.network_unavailable);
            return;
        }
        // Limits of 100 characters for the codes and of 500 and 1000 for the links; the exact
        // character rules of each filter live in MyUtil.
        MyUtil.setEdittextInhibitInputSpace(etItemBarCode, 100);
        MyUtil.setEdittextInhibitInputSpace3(etProductCode, 100);
        MyUtil.setEdittextInhibitInputSpace3(etItemSelfCode, 100);
        MyUtil.setEdittextLink(etNfcLink, 500);
        MyUtil.setEdittextLink(etQrLink, 1000);

        // First request of the startup chain: categories, then names, then custom field names,
        // each started from the previous success.
        mPresenter.querryAttrCategory();

        // A long press clears the time; a cleared field is then left out of the request by
        // submitItem.
        tvItemPromStartTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tvItemPromStartTime.setText("");
                return true;
            }
        });
        tvItemPromEndTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tvItemPromEndTime.setText("");
                return true;
            }
        });
        tvItemPromStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "促销开始时间的点击事件");
                // Hides the keyboard first so the picker is not covered by it.
                if (isSoftKeyboardShowing()) {
                    hideSoftKeyboard();
                }
                showTimeDialog(1);
            }
        });

        tvItemPromEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "促销结束时间的点击事件");
                if (isSoftKeyboardShowing()) {
                    hideSoftKeyboard();
                }
                showTimeDialog(2);
            }
        });
    }

    /**
     * 提交添加的商品信息
     */
    private void submitItem() {
        // Checks inputs in a fixed order and stops at the first failure with a toast; only when
        // all pass does the filled map reach the presenter.
        addMapParams.clear();
        // The network is checked again on each submit, since it may have dropped after the screen
        // opened.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
        String itemTitle = etItemName.getText().toString().trim();
        String shortTitle = etShortItemName.getText().toString().trim();
        String productCode = etProductCode.getText().toString().trim();
        String barCode = etItemBarCode.getText().toString().trim();
        String productArea = etItemPlace.getText().toString().trim();
        String unit = etSalesUnit.getText().toString().trim();
        String classLevel = etItemLevel.getText().toString().trim();
        String spec = etItemSpec.getText().toString().trim();
        String productSku = etItemSelfCode.getText().toString().trim();
        String price = etPromPrice.getText().toString().trim();
        String originalPrice = etOrigPrice.getText().toString().trim();
        String memberPrice = etVipPrice.getText().toString().trim();
        String stock1 = etStock1.getText().toString().trim();
        String stock2 = etStock2.getText().toString().trim();
        String stock3 = etStock3.getText().toString().trim();
        String proStartTime = tvItemPromStartTime.getText().toString().trim();
        String proEndTime = tvItemPromEndTime.getText().toString().trim();
        // Local store id from Account, shadowing the field read from the intent.
        long storeId = Account.getStoreId();
        // Product code is optional, but when given it must pass the space, character and encoding
        // checks, each failing with its own message.
        if (!TextUtils.isEmpty(productCode)) {  //非必填项
            if (MyUtil.containSpace(productCode)) {
                Application.showToast(R.string.itemprocode_blank_text);
                return;
            }
            if (CheckInputUtil.checkcountname(productCode)) {
                Application.showToast(R.string.item_producecode_not_character_text);
                return;
            }
            if (MyUtil.checkEncoded(productCode)) {
                Application.showToast(R.string.item_productcode_special_text);
                return;
            }
            addMapParams.put("productCode", productCode);
        }
        // Bar code is required and checked for characters, spaces and then checkCharacterNumAscii,
        // each failure with its own message.
        if (TextUtils.isEmpty(barCode)) {  //必填项
            Application.showToast(R.string.item_barcode_requred_text);
            return;
        }
        if (CheckInputUtil.checkcountname(barCode)) {
            Application.showToast(R.string.item_code_not_character_text);
            return;
        }
        if (MyUtil.containSpace(barCode)) {
            Application.showToast(R.string.itembarcode_blank_text);
            return;
        }
        if (MyUtil.checkCharacterNumAscii(barCode)) {  //编码条码是否含有特殊字符
            Application.showToast(R.string.item_barcode_special_text);
            return;
        }
        addMapParams.put("barCode", barCode);
        addMapParams.put("storeId", storeId);
        String extraContent1 = etItemExtraContent1.getText().toString().trim();
        String extraContent2 = etItemExtraContent2.getText().toString().trim();
        String extraContent3 = etItemExtraContent3.getText().toString().trim();
        String extraContent4 = etItemExtraContent4.getText().toString().trim();
        String extraContent5 = etItemExtraContent5.getText().toString().trim();
        String extraContent6 = etItemExtraContent6.getText().toString().trim();
        String extraContent7 = etItemExtraContent7.getText().toString().trim();
        String extraContent8 = etItemExtraContent8.getText().toString().trim();
        String extraContent9 = etItemExtraContent9.getText().toString().trim();
        String extraContent10 = etItemExtraContent10.getText().toString().trim();
        String extraContent11 = etItemExtraContent11.getText().toString().trim();
        String extraContent12 = etItemExtraContent12.getText().toString().trim();
        String extraContent13 = etItemExtraContent13.getText().toString().trim();
        String extraContent14 = etItemExtraContent14.getText().toString().trim();
        String extraContent15 = etItemExtraContent15.getText().toString().trim();
        String qrLink = etQrLink.getText().toString().trim();
        String nfcLink = etNfcLink.getText().toString().trim();
        String promotionText = etItemPromText.getText().toString().trim();

        // Reads the text views, so the value sent is whatever the dropdown last wrote there, or
        // what the user typed.
        attrCategory = etAttrCategory.getText().toString().trim();
        attrName = etAttrName.getText().toString().trim();
        // Both template category and attribute must be set; an empty one stops the submit with the
        // translated tip or the resource string.
        if (TextUtils.isEmpty(attrCategory)) { //商品模板分类 必填项 ,与 模板属性必须同时选择
            if (TextUtils.isEmpty(templateCategoryTip)) {
                templateCategoryTip = Application.getStringText(R.string.item_attrcategory_requred_text);
            }
            Application.showToast(templateCategoryTip);
            return;
        }
        if (TextUtils.isEmpty(attrName)) {  //商品模板属性 ，必填项
            if (TextUtils.isEmpty(templateAttrTip)) {
                templateAttrTip = Application.getStringText(R.string.item_attrname_requred_text);
            }
            Application.showToast(templateAttrTip);
            return;
        }
        //非必填项
        if (!TextUtils.isEmpty(itemTitle)) addMapParams.put("itemTitle", itemTitle);
        if (!TextUtils.isEmpty(shortTitle)) addMapParams.put("shortTitle", shortTitle);
        // These two are always non-empty at this point because of the checks above.
        if (!TextUtils.isEmpty(attrCategory)) addMapParams.put("attrCategory", attrCategory);
        if (!TextUtils.isEmpty(attrName)) addMapParams.put("attrName", attrName);
        if (!TextUtils.isEmpty(productArea)) addMapParams.put("productArea", productArea);
        if (!TextUtils.isEmpty(unit)) addMapParams.put("unit", unit);
        if (!TextUtils.isEmpty(classLevel)) addMapParams.put("classLevel", classLevel);
        if (!TextUtils.isEmpty(spec)) addMapParams.put("spec", spec);
        // Optional own code, checked for characters, spaces and encoding in that order before
        // being sent.
        if (!TextUtils.isEmpty(productSku)) {
            if (CheckInputUtil.checkcountname(productSku)) {
                Application.showToast(R.string.item_skucode_not_character_text);
                return;
            }
            if (MyUtil.containSpace(productSku)) {
                Application.showToast(R.string.item_sku_blank_text);
                return;
            }
            if (MyUtil.checkEncoded(productSku)) {
                Application.showToast(R.string.item_sku_special_text);
                return;
            }
            addMapParams.put("productSku", productSku);
        }
        String price3 = "", originalPrice3 = "", memberPrice3 = "";
        // Each price is optional; when given it must pass checkPrice5Format and be at most 1e14.
        // For example "12.50" parses to 12.5, and String.valueOf gives "12.5" before it goes
        // through subZeroAndDot.
        try {
            if (!TextUtils.isEmpty(price)) {//价格最多保留5 位小数
                if (MyUtil.checkPrice5Format(price)) {
                    if (TextUtils.isEmpty(priceTip)) {
                        priceTip = Application.getStringText(R.string.price_format5_text);
                    }
                    Application.showToast(priceTip);
                    return;
                }
                double tmpPrice = Double.valueOf(price);
                if (tmpPrice > 100000000000000d) {
                    Application.showToast(R.string.price_max_text);
                    return;
                }
                price3 = String.format(Locale.US, "%s", MyUtil.subZeroAndDot(String.valueOf(tmpPrice)));
            }
            if (!TextUtils.isEmpty(originalPrice)) {
                if (MyUtil.checkPrice5Format(originalPrice)) {
                    if (TextUtils.isEmpty(originalPriceTip)) {
                        originalPriceTip = Application.getStringText(R.string.origin_price_format5_text);
                    }
                    Application.showToast(originalPriceTip);
                    return;
                }
                double tmpPrice = Double.valueOf(originalPrice);
                if (tmpPrice > 100000000000000d) {
                    Application.showToast(R.string.origin_price_max_text);
                    return;
                }
                originalPrice3 = String.format(Locale.US, "%s", MyUtil.subZeroAndDot(String.valueOf(tmpPrice)));
            }
            if (!TextUtils.isEmpty(memberPrice)) {
                if (MyUtil.checkPrice5Format(memberPrice)) {
                    if (TextUtils.isEmpty(memberPriceTip)) {
                        memberPriceTip = Application.getStringText(R.string.vip_price_format5_text);
                    }
                    Application.showToast(memberPriceTip);
                    return;
                }
                double tmpPrice = Double.valueOf(memberPrice);
                if (tmpPrice > 100000000000000d) {
                    Application.showToast(R.string.vip_price_max_text);
                    return;
                }
                memberPrice3 = String.format(Locale.US, "%s", MyUtil.subZeroAndDot(String.valueOf(tmpPrice)));
            }
        } catch (Exception e) {
            // An exception thrown inside this block is printed and the method carries on with the
            // lines below.
            e.printStackTrace();
        }

        // Each BigDecimal is built from the normalized string, and only for price fields the user
        // filled.
        if (!TextUtils.isEmpty(price)) addMapParams.put("price", new BigDecimal(price3));
        if (!TextUtils.isEmpty(originalPrice))
            addMapParams.put("originalPrice", new BigDecimal(originalPrice3));
        if (!TextUtils.isEmpty(memberPrice))
            addMapParams.put("memberPrice", new BigDecimal(memberPrice3));

        startTime = tvItemPromStartTime.getText().toString().trim();
        endTime = tvItemPromEndTime.getText().toString().trim();
        LogUtil.d(TAG, "startTime:" + startTime + ",endTime:" + endTime);
        // Times are compared as text; the fixed-width yyyy-MM-dd HH:mm:ss form from getTime makes
        // text order match time order, so on the same day 09:00:00 sorts before 10:00:00.
        if (startTime.compareTo(endTime) > 0) {
            Application.showToast(R.string.promtime_correct_text);
            return;
        }
        //非必填项
        if (!TextUtils.isEmpty(proStartTime)) addMapParams.put("proStartTime", proStartTime);
        if (!TextUtils.isEmpty(proEndTime)) addMapParams.put("proEndTime", proEndTime);
        // Link fields are sent under the keys qrCode and nfcUrl, not their view names.
        if (!TextUtils.isEmpty(qrLink)) {
            addMapParams.put("qrCode", qrLink);
        }
        if (!TextUtils.isEmpty(nfcLink)) {
            addMapParams.put("nfcUrl", nfcLink);
        }
        if (!TextUtils.isEmpty(promotionText))
            addMapParams.put("promotionText", promotionText);

        // Each non-empty content field goes out under the matching custFeature key, the same
        // numbering the name labels use.
        if (!TextUtils.isEmpty(extraContent1)) addMapParams.put("custFeature1", extraContent1);
        if (!TextUtils.isEmpty(extraContent2)) addMapParams.put("custFeature2", extraContent2);
        if (!TextUtils.isEmpty(extraContent3)) addMapParams.put("custFeature3", extraContent3);
        if (!TextUtils.isEmpty(extraContent4)) addMapParams.put("custFeature4", extraContent4);
        if (!TextUtils.isEmpty(extraContent5)) addMapParams.put("custFeature5", extraContent5);
        if (!TextUtils.isEmpty(extraContent6)) addMapParams.put("custFeature6", extraContent6);
        if (!TextUtils.isEmpty(extraContent7)) addMapParams.put("custFeature7", extraContent7);
        if (!TextUtils.isEmpty(extraContent8)) addMapParams.put("custFeature8", extraContent8);
        if (!TextUtils.isEmpty(extraContent9)) addMapParams.put("custFeature9", extraContent9);
        if (!TextUtils.isEmpty(extraContent10)) addMapParams.put("custFeature10", extraContent10);
        if (!TextUtils.isEmpty(extraContent11)) addMapParams.put("custFeature11", extraContent11);
        if (!TextUtils.isEmpty(extraContent12)) addMapParams.put("custFeature12", extraContent12);
        if (!TextUtils.isEmpty(extraContent13)) addMapParams.put("custFeature13", extraContent13);
        if (!TextUtils.isEmpty(extraContent14)) addMapParams.put("custFeature14", extraContent14);
        if (!TextUtils.isEmpty(extraContent15)) addMapParams.put("custFeature15", extraContent15);
        try {
            // Each stock is optional; when given it must pass checkPrice3Format, be at most
            // 99999999.99 and not below 0, all failing with that stock's tip. A value like
            // 100000000 that passes the format check still fails the ceiling.
            if (!TextUtils.isEmpty(stock1)) {
                if (MyUtil.checkPrice3Format(stock1)) {
                    if (TextUtils.isEmpty(stock1Tip)) {
                        stock1Tip = Application.getStringText(R.string.stock1_not_correct_text);
                    }
                    Application.showToast(stock1Tip);
                    return;
                }
                double tmpPrice = Double.valueOf(stock1);
                if (tmpPrice > 99999999.99) {
                    if (TextUtils.isEmpty(stock1Tip)) {
                        stock1Tip = Application.getStringText(R.string.stock1_not_correct_text);
                    }
                    Application.showToast(stock1Tip);
                    return;
                }
                if (tmpPrice < 0) {
                    if (TextUtils.isEmpty(stock1Tip)) {
                        stock1Tip = Application.getStringText(R.string.stock1_not_correct_text);
                    }
                    Application.showToast(stock1Tip);
                    return;
                }
                // Sent as a BigDecimal built from the input text itself, while prices are
                // normalized through a double first.
                addMapParams.put("stock1", new BigDecimal(stock1));
            }
            if (!TextUtils.isEmpty(stock2)) {
                if (MyUtil.checkPrice3Format(stock2)) {
                    if (TextUtils.isEmpty(stock2Tip)) {
                        stock2Tip = Application.getStringText(R.string.stock2_not_correct_text);
                    }
                    Application.showToast(stock2Tip);
                    return;
                }
                double tmpPrice = Double.valueOf(stock2);
                if (tmpPrice > 99999999.99) {
                    if (TextUtils.isEmpty(stock2Tip)) {
                        stock2Tip = Application.getStringText(R.string.stock2_not_correct_text);
                    }
                    Application.showToast(stock2Tip);
                    return;
                }
                if (tmpPrice < 0) {
                    if (TextUtils.isEmpty(stock2Tip)) {
                        stock2Tip = Application.getStringText(R.string.stock2_not_correct_text);
                    }
                    Application.showToast(stock2Tip);
                    return;
                }
                addMapParams.put("stock2", new BigDecimal(stock2));
            }
            if (!TextUtils.isEmpty(stock3)) {
                if (MyUtil.checkPrice3Format(stock3)) {
                    if (TextUtils.isEmpty(stock3Tip)) {
                        stock3Tip = Application.getStringText(R.string.stock3_not_correct_text);
                    }
                    Application.showToast(stock3Tip);
                    return;
                }
                double tmpPrice = Double.valueOf(stock3);
                if (tmpPrice > 99999999.99) {
                    if (TextUtils.isEmpty(stock3Tip)) {
                        stock3Tip = Application.getStringText(R.string.stock3_not_correct_text);
                    }
                    Application.showToast(stock3Tip);
                    return;
                }
                if (tmpPrice < 0) {
                    if (TextUtils.isEmpty(stock3Tip)) {
                        stock3Tip = Application.getStringText(R.string.stock3_not_correct_text);
                    }
                    Application.showToast(stock3Tip);
                    return;
                }
                addMapParams.put("stock3", new BigDecimal(stock3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always sends 0, the single-spec flag, since this screen offers no multi-spec input.
        addMapParams.put("isSpecs", (0));//单/多规格标志 0:单规格 1：多规格
        // Replaces the storeId entry put after the bar code checks, with the same Account value.
        addMapParams.put("storeId", Account.getStoreId());

        // The presenter answers through addItemSuccess, which closes the screen, or addItemFail,
        // which shows the error.
        mPresenter.addItems(addMapParams);
    }
}
