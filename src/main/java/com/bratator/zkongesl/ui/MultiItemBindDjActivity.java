/*
 * Drives a screen that binds between two and ten product codes, one electronic label (ESL) code
 * and, when shelf binding is on, a shelf code, then sends them together through the presenter.
 * Each product row is filled by typing, camera scan, hardware scanner or NFC. A product lookup
 * either fills the row at once when exactly one product matches or opens a paged picker dialog,
 * and a pairwise duplicate check rejects a code that repeats another row. Shared state ties the
 * flow together: currentFocusViewIndex names the active input (1–10 rows, 11 label, 12 shelf), the
 * hasSubmit flags record which rows have passed, and the item strings hold the codes to send.
 * After each accepted entry showRightFocusView moves focus to the first unfinished input and, once
 * none is left, builds and submits the bind request; a successful bind clears everything and
 * starts again at row one.
 */
package com.bratator.zkongesl.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.MultiModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.MultiItemBindPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.util.nfcread.NdefMessageParser;
import com.bratator.zkongesl.util.nfcread.ParsedNdefRecord;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 多品绑定
 */
public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter> implements MultiItemBindContract.View, View.OnFocusChangeListener {

    /**
     * Intent extra key for the row count. show() and initWidget both use the same literal string
     * instead of this constant, so the constant and those literals must stay identical.
     */
    public static final String ITEM_NUM_KEY = "ITEM_NUM_KEY";
    /**
     * Holds the same text as the extra key under which show() passes the store id and initWidget
     * reads it back.
     */
    private static final String MULTI_ITEM_BIND_KEY = "multi_item_bind";
    private static final String TAG = "MultiItemBindDjActivity";
    /**
     * Key for the template id extra; the value read under it ends up in the bind request as
     * templateId.
     */
    public static final String TEMPLATE_ID_KEY = "TEMPLATE_ID_KEY";
    /**
     * Label for the name search mode. It becomes entry 2 of productTypeArr, and the tvItemName
     * translation overwrites it before the drop-down is built.
     */
    public String goodName;
    /**
     * Label for the barcode search mode; it is entry 1 of productTypeArr and the text
     * etProductType starts with.
     */
    public String goodCode;
    /**
     * Toggle whose caption, text colour and background always mirror checkShelf, set both by
     * onCheckShelfClick and by initItemCodeNumLayout.
     */
    Button btnChoseShelf;
    ImageView ivScanShelCode;
    /**
     * Container of the shelf input; visible only while checkShelf is true.
     */
    LinearLayout llShelf;
    LinearLayout searchProductType;
    LinearLayout productType;
    TextView tvShelfCodeTitle;
    ClearEditText etShelfCode;
    ImageView ivScanESLCode;
    ClearEditText etEslCode;
    TextView tvEslCodeTitle;
    /**
     * Per-row code titles; one tvItemCode translation sets all ten to the same text.
     */
    TextView tvItemCodeTitle1,tvItemCodeTitle2,tvItemCodeTitle3,tvItemCodeTitle4,tvItemCodeTitle5,tvItemCodeTitle6,
            tvItemCodeTitle7,tvItemCodeTitle8,tvItemCodeTitle9,tvItemCodeTitle10, tvTitle;
    TextView tvItemNameTitle1,tvItemNameTitle2,tvItemNameTitle3,tvItemNameTitle4,tvItemNameTitle5,tvItemNameTitle6,
            tvItemNameTitle7,tvItemNameTitle8,tvItemNameTitle9,tvItemNameTitle10;
    ImageView ivScanItemCode1,ivScanItemCode2,ivScanItemCode3,ivScanItemCode4,ivScanItemCode5,ivScanItemCode6,
            ivScanItemCode7,ivScanItemCode8,ivScanItemCode9,ivScanItemCode10;
    /**
     * Row containers; initItemCodeNumLayout shows only the first itemNum of them.
     */
    LinearLayout llItem1,llItem2,llItem3,llItem4,llItem5,llItem6,llItem7,llItem8,llItem9,llItem10;
    /**
     * Code inputs for rows 1–10. Every entry path (DONE key, submit icon, camera scan, keyboard
     * scanner) ends in newValidateGoodName with currentFocusViewIndex set to the row number first.
     */
    ClearEditText etGoodCode1,etGoodCode2,etGoodCode3,etGoodCode4,etGoodCode5,etGoodCode6,etGoodCode7,etGoodCode8,etGoodCode9,etGoodCode10;
    /**
     * Name displays for rows 1–10; the code in this file only writes them, from lookup results, or
     * blanks them.
     */
    EditText etGoodName1,etGoodName2,etGoodName3,etGoodName4,etGoodName5,etGoodName6,etGoodName7,etGoodName8,etGoodName9,etGoodName10;
    EditText  etSearchProductType,etProductType;
    /**
     * Drop-down content lists built in initProductTypeView and initSearchProductTypeView and
     * placed inside the two popup windows on first use.
     */
    public ListView lvSearchProductType,lvProductType;
    TextView tvItem1Title,tvItem2Title,tvItem3Title,tvItem4Title,tvItem5Title,tvItem6Title,
            tvItem7Title,tvItem8Title,tvItem9Title,tvItem10Title;

    ImageView ivRight,ivBack;
    private ImageView ivCloseDialog;

    /**
     * Store whose products are looked up and bound; read from the intent, falling back to the
     * account's store when the extra is missing.
     */
    private long storeId;
    /**
     * Receives the item_barcode_length_text translation.
     */
    private String itemBarcodeLength;
    /**
     * Reusable query map: querryItemNameByCode fills it, hands it to pdaItemSelect and then clears
     * it, so each lookup starts from an empty map.
     */
    private Map<Object, Object> itemParams;
    /**
     * Request body for the bind call. formatServerParams clears and refills it on every
     * submission; onDestroy releases it.
     */
    private HashMap<String, Object> multiBindGoodsParams;
    private ProductListAdapter productListAdapter;
    private String shelfCodeMore;
    private Dialog productCodeDialog = null;//商品选择弹框
    /**
     * Total reported by the previous lookup. The picker compares it with the new page size to
     * decide whether a load-more brought anything new, and showItemNameData resets it to 0 once a
     * product is taken.
     */
    private int lastTotal = 0;
    /**
     * Duplicate-code messages, named itemAEqualB for the pair (row A, row B) with A < B. Each
     * starts empty, may be filled from the translation map, and otherwise falls back to its string
     * resource the first time a compare method needs it.
     */
    private String item1Equal2 = "";
    private String item1Equal3 = "";
    private String item2Equal3 = "";
    private String item1Equal4 = "";
    private String item2Equal4 = "";
    private String item3Equal4 = "";
    private String item1Equal5 = "";
    private String item2Equal5 = "";
    private String item3Equal5 = "";
    private String item4Equal5 = "";
    private String item1Equal6 = "";
    private String item2Equal6 = "";
    private String item3Equal6 = "";
    private String item4Equal6 = "";
    private String item5Equal6 = "";
    private String item1Equal7 = "";
    private String item2Equal7 = "";
    private String item3Equal7 = "";
    private String item4Equal7 = "";
    private String item5Equal7 = "";
    private String item6Equal7 = "";
    private String item1Equal8 = "";
    private String item2Equal8 = "";
    private String item3Equal8 = "";
    private String item4Equal8 = "";
    private String item5Equal8 = "";
    private String item6Equal8 = "";
    private String item7Equal8 = "";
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
    /**
     * Network-unavailable text, from the tvNetworkConnectFail translation or lazily from
     * resources.
     */
    private String networkError = "";
    /**
     * Text shown when a code resolves to nothing. initWidget fills it from the error-code map
     * entry keyed "17004" when present; otherwise it is read from resources on first use.
     */
    private String notExistGoodName = "";
    private boolean hasSubmitItem1 = false;//可以提交商品第一项标识
    private boolean hasSubmitItem2 = false;//可以提交商品第二项标识
    private boolean hasSubmitItem3 = false;//可以提交商品第三项标识
    private boolean hasSubmitItem4 = false;//可以提交商品第四项标识
    private boolean hasSubmitItem5 = false;//可以提交商品第五项标识
    private boolean hasSubmitItem6 = false;//可以提交商品第六项标识
    private boolean hasSubmitItem7 = false;//可以提交商品第七项标识
    private boolean hasSubmitItem8 = false;//可以提交商品第八项标识
    private boolean hasSubmitItem9 = false;//可以提交商品第九项标识
    private boolean hasSubmitItem10 = false;//可以提交商品第十项标识
    private boolean hasSubmitEslCode = false;//可以提交ESL标签
    /**
     * Both popups are created on the first tap that finds entries to show and are reused
     * afterwards; touches outside dismiss them.
     */
    private PopupWindow pwProductType, pwSearchProductType;
    /**
     * A 300 ms vibration signals a rejected label, a failed NFC barcode lookup or an NFC read that
     * produced an id.
     */
    private Vibrator vibrator;
    /**
     * Current page of lookup results for the picker. A multi-match response replaces it, and it is
     * emptied when a product is taken or before a page is reloaded.
     */
    private List<ItemModel.ListBean> allitems = null;
    private EmptyView emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * How the last product was chosen: 1 when a single match filled the row, 2 when it came from
     * the picker. The compare2..compare10 messages appear as an AutoDialog for 1 and as a toast
     * for any other value.
     */
    private int optType;
    public String commodityCode;
    /**
     * Paging helper for the picker, created together with the dialog; its overPage and perpage
     * feed the paged queries.
     */
    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Current code per row. Lookups and scans set it, the itemCodeNIsEmpty helpers reload it from
     * the field text, clearViewN blanks it, and formatServerParams sends it in row order.
     */
    private String item1 = "";
    private String item2 = "";
    private String item3 = "";
    private String item4 = "";
    private String item5 = "";
    private String item6 = "";
    private String item7 = "";
    private String item8 = "";
    private String item9 = "";
    private String item10 = "";
    /**
     * Last shelf code entered; checkShelfCode must accept it before focus moves on.
     */
    private String mShelfCode = "";
    /**
     * Captions for shelf binding on and off, read from resources when the activity object is
     * created; the on caption can be replaced by the tvHasShelf translation, the off caption only
     * comes from resources.
     */
    private String shelfText = Application.getStringText(R.string.has_shelf_text);
    private String noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
    /**
     * Product-code hint from the et_input_good_name_code_text translation.
     */
    private String goodCodeMsg = "";
    /**
     * Label prompt: the etScanEslCode translation, or the resource text loaded by
     * checkEslIsAvailable when the label is blank.
     */
    private String eslCodeMsg = "";
    private String shelfCodeMsg = "";
    /**
     * Barcode of the product last taken from a lookup, whether auto-selected or picked in the
     * dialog.
     */
    private String choseItemCode = "";
    /**
     * Number of product rows; set from the intent and 0 when the extra is missing. The focus chain
     * and request building handle 2–10.
     */
    private int itemNum = 0;
    /**
     * Template id sent with the bind. The intent value replaces this initial 9 whenever an intent
     * exists, and a missing extra yields 0.
     */
    private int templateId = 9;
    /**
     * Server error-code messages keyed by code, shared through MessageCodeManager.
     */
    private Map<Object, Object> codeMsgMap = null;
    /**
     * Server translations keyed by view or text name; initTranslateData applies them.
     */
    private Map<Object, Object> translateMap = null;
    /**
     * Stays empty. Appending it to the picker when a load-more brought nothing new adds no rows
     * while still making the adapter call.
     */
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<ItemModel.ListBean>();
    /**
     * Label code being checked. An 8-character scanned code is stored with the fixed prefix A0A3
     * added in front.
     */
    private String mEslCode = "";
    /**
     * Whether shelf binding is on. It is loaded from the current user's saved flag, flipped by the
     * toggle, and decides whether a shelf code is required, focused, cleared and sent.
     */
    private boolean checkShelf = false;
    /**
     * Total element count of the latest lookup response; passed to the refresh helper and used to
     * switch the empty view.
     */
    private int totalItems = 0;
    /**
     * All stored User rows, loaded by getUserDataInfo and released in onDestroy.
     */
    private List<User> userList = null;
    /**
     * User row marked as last used; it receives the saved shelf-binding choice.
     */
    private User user;
    /**
     * 1 when shelf binding is on, 0 when off; stored on the User row so the choice is restored the
     * next time the screen opens.
     */
    private int multiBindFlag;
    /**
     * True between onPostResume and onStop; a translation response arriving while it is false is
     * dropped.
     */
    private boolean show = false;
    private String anaQrFailMsg = "";
    /**
     * These three settings are read once, when the activity object is created. With bindAddGoods
     * true each lookup also sends the merchant id, autoAddItem and the stored template and
     * attribute names.
     */
    private final boolean bindAddGoods = SPUtils.getInstance().getBoolean("bind_add_goods_type", false);
    private final String selectTemplate = SPUtils.getInstance().getString("select_template_type", "");
    private final String selectAttributes = SPUtils.getInstance().getString("select_attributes_type", "");
    private boolean hasSubmitShelf = false;
    public String eslCodeErrorText;
    public String searchProductToast1;
    public String searchProductToast2;
    public String productTypeName;
    public String searchProductTypeName;
    /**
     * Lookup match mode: false for precise, true for fuzzy; set from the search-mode drop-down and
     * sent as the fuzzy parameter.
     */
    public boolean fuzzy = true;
    /**
     * Which request field carries the typed code. The code-type drop-down sets exactly one of
     * isProductCode, isBarCode and isItemTitle; barcode is the default.
     */
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public String fuzzySearch;
    public String preciseSearch;
    /**
     * Drop-down entries, in the positions the click handlers map to modes: product code, barcode,
     * name.
     */
    public List<String> productTypeArr = new ArrayList<>();
    /**
     * Search-mode entries: position 0 precise, position 1 fuzzy.
     */
    public List<String> searchProductTypeArr = new ArrayList<>();
    /**
     * When true the input is treated as a product name: checkGoodCode and
     * BaseUtils.itemBarcodeProcessing are skipped in both the typed and the scanned path.
     */
    public boolean isItemTitle = false;
    private String pricetagCodeCharacter;

    /**
     * Active input: 1–10 are product rows, 11 the label field, 12 the shelf field. Focus changes,
     * editor actions, scan buttons and the NFC barcode result set it, and every lookup callback
     * reads it to know which row to fill or reset.
     */
    private int currentFocusViewIndex = 1;

    /**
     * Handles only the scan result for request code 111. A bundle whose result_type is 2 raises
     * the decode-failure toast; other result types and a missing bundle are ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && data != null) { // 扫描二维码/条形码回传
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 2) { // 二维码扫码格式不支持或者解析失败
                if (TextUtils.isEmpty(anaQrFailMsg)) {
                    anaQrFailMsg = Application.getStringText(R.string.analysis_qr_code_fail_text);
                }
                Application.showToast(anaQrFailMsg);
            }
        }
    }

    /**
     * 检查当前登录用户
     */
    private void getUserDataInfo() {
        // Loads every stored User; the one with lastUse == 1 becomes the current user and supplies
        // the saved shelf-binding state. If several rows carry that flag, the last one in the list
        // wins because the loop keeps overwriting.
        userList = LitePal.findAll(User.class);
        if (userList != null) {
            if (userList.size() > 0) {
                for (User user : userList) {
                    int lastUse = user.getLastUse();
                    if (lastUse == 1) {
                        this.user = user;
                        multiBindFlag = user.getMultiBindFlag();
                        checkShelf = multiBindFlag == 1;// 当前用户上次保存的货架绑定状态
                        // The log line dumps the whole user table as JSON with the flag.
                        LogUtil.d(TAG, "查询数据库中的数据：" + new Gson().toJson(userList) + ",multiBindFlag:" + multiBindFlag);
                    }
                }
            }
        }
    }

    /**
     * 对应的布局为2 判断当前哪个才是应该有焦点的View
     */
    private void judgeView2() {
        // Checks run in fixed order: row 1, row 2, label, then shelf. The first unfinished input
        // gets focus and the method stops, so submission only happens when every earlier step
        // passed.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        // The shelf step only requires some text here; formatServerParams runs checkShelfCode on
        // it again before anything is sent.
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Reached only when both row flags and the label flag are set and the shelf, if required,
        // has text.
        formatServerParams();
    }

    /**
     * 对应的布局为3 判断当前哪个才是应该有焦点的View
     */
    private void judgeView3() {
        // Same order as judgeView2 with row 3 before the label. Example: rows 1 and 2 accepted and
        // the label already valid, but row 3 not yet accepted, puts the cursor in row 3.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Reached after rows 1–3, the label and, when needed, the shelf are all done.
        formatServerParams();
    }

    /**
     * 对应的布局为4 判断当前哪个才是应该有焦点的View
     */
    private void judgeView4() {
        // Rows 1 to 4 in order, then label, then shelf; a row whose lookup failed is revisited
        // because setQuerryItemsFailData cleared its flag.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with four rows once every check above passed.
        formatServerParams();
    }

    /**
     * 对应的布局为5 判断当前哪个才是应该有焦点的View
     */
    private void judgeView5() {
        // Rows 1 to 5, label, shelf. The label flag is only set by querryESLIsAvailableSuccess, so
        // a label typed but never confirmed still blocks submission.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitItem5) {
            showView5();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with five rows.
        formatServerParams();
    }

    /**
     * 对应的布局为6 判断当前哪个才是应该有焦点的View
     */
    private void judgeView6() {
        // Rows 1 to 6, label, shelf; the shelf step is skipped entirely while checkShelf is false.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitItem5) {
            showView5();
            return;
        }
        if (!hasSubmitItem6) {
            showView6();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with six rows.
        formatServerParams();
    }

    /**
     * 对应的布局为7 判断当前哪个才是应该有焦点的View
     */
    private void judgeView7() {
        // Rows 1 to 7, label, shelf; each showViewN call also updates currentFocusViewIndex
        // through onFocusChange.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitItem5) {
            showView5();
            return;
        }
        if (!hasSubmitItem6) {
            showView6();
            return;
        }
        if (!hasSubmitItem7) {
            showView7();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with seven rows.
        formatServerParams();
    }

    /**
     * 对应的布局为8 判断当前哪个才是应该有焦点的View
     */
    private void judgeView8() {
        // Rows 1 to 8, label, shelf.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitItem5) {
            showView5();
            return;
        }
        if (!hasSubmitItem6) {
            showView6();
            return;
        }
        if (!hasSubmitItem7) {
            showView7();
            return;
        }
        if (!hasSubmitItem8) {
            showView8();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with eight rows.
        formatServerParams();
    }

    /**
     * 对应的布局为9 判断当前哪个才是应该有焦点的View
     */
    private void judgeView9() {
        // Rows 1 to 9, label, shelf.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitItem5) {
            showView5();
            return;
        }
        if (!hasSubmitItem6) {
            showView6();
            return;
        }
        if (!hasSubmitItem7) {
            showView7();
            return;
        }
        if (!hasSubmitItem8) {
            showView8();
            return;
        }
        if (!hasSubmitItem9) {
            showView9();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with nine rows.
        formatServerParams();
    }

    /**
     * 对应的布局为10 判断当前哪个才是应该有焦点的View
     */
    private void judgeView10() {
        // Longest chain: ten row flags, then label, then shelf. A row whose lookup failed or was
        // closed without a choice has its flag cleared, so focus returns to it here.
        if (!hasSubmitItem1) {
            showView1();
            return;
        }
        if (!hasSubmitItem2) {
            showView2();
            return;
        }
        if (!hasSubmitItem3) {
            showView3();
            return;
        }
        if (!hasSubmitItem4) {
            showView4();
            return;
        }
        if (!hasSubmitItem5) {
            showView5();
            return;
        }
        if (!hasSubmitItem6) {
            showView6();
            return;
        }
        if (!hasSubmitItem7) {
            showView7();
            return;
        }
        if (!hasSubmitItem8) {
            showView8();
            return;
        }
        if (!hasSubmitItem9) {
            showView9();
            return;
        }
        if (!hasSubmitItem10) {
            showView10();
            return;
        }
        if (!hasSubmitEslCode) {
            showEslView();
            return;
        }
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // Submits with all ten rows.
        formatServerParams();
    }

    /**
     * 按商品数量把焦点移到第一个尚未填写的输入框，全部填写后提交
     */
    private void showRightFocusView() {
        // itemNum 0, 1 or above 10 matches no case, so neither a focus move nor a submission
        // happens.
        switch (itemNum) {
            case 2:
                judgeView2();
                break;
            case 3:
                judgeView3();
                break;
            case 4:
                judgeView4();
                break;
            case 5:
                judgeView5();
                break;
            case 6:
                judgeView6();
                break;
            case 7:
                judgeView7();
                break;
            case 8:
                judgeView8();
                break;
            case 9:
                judgeView9();
                break;
            case 10:
                judgeView10();
                break;
        }
    }
    // 点击 ‘绑定货架’
    void onCheckShelfClick() {
        // Flipping the toggle shows or hides the shelf row and restyles the button. The new state
        // is saved on the current user, then the focus chain runs again, which submits at once if
        // every row and the label are already accepted and shelf binding was just turned off.
        checkShelf = !checkShelf;
        LogUtil.d(TAG, "onSelectShelfBindClick checkShelf:" + checkShelf);
        if (checkShelf) {
            llShelf.setVisibility(View.VISIBLE);
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_checked);
            // Falls back to the resource caption when the translated on caption is empty.
            if (TextUtils.isEmpty(shelfText)) {
                shelfText = Application.getStringText(R.string.has_shelf_text);
            }
            multiBindFlag = 1;
            btnChoseShelf.setText(shelfText);
            btnChoseShelf.setTextColor(getResources().getColor(R.color.frameColor));

        } else {
            llShelf.setVisibility(View.GONE);
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_unchecked);
            if (TextUtils.isEmpty(noShelfText)) {
                noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
            }
            multiBindFlag = 0;
            btnChoseShelf.setText(noShelfText);
            btnChoseShelf.setTextColor(getResources().getColor(R.color.shelfSelectColor));
        }
        // Without a current user the choice lives only in this screen.
        if (user != null) {
            user.setMultiBindFlag(multiBindFlag);
            user.save();
            LogUtil.d(TAG, "更新之后的数据库：" + multiBindFlag + "--->" + new Gson().toJson(LitePal.findAll(User.class)));
        }
        // With shelf binding just turned on and the shelf field empty, this focuses the shelf
        // field when everything before it is done.
        showRightFocusView();
    }

    void onBackClick() {
        finish();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // 置前台可见
        show = true;

        // NetworkDetector returning 0 shows the network message each time the screen comes back to
        // the foreground.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
        }
    }

    @Override
    protected void onStop() {
        // From here on getLanguageInfoSuccess ignores responses until the next resume.
        super.onStop();
        // 置落后台不可见
        show = false;
    }


    /**
     * 判断商品代码是否有效
     *
     */
    public void newValidateGoodName(ClearEditText currentFocusView) {

        // First refocus the row named by currentFocusViewIndex and copy the passed field's trimmed
        // text into that row's item string. Every caller sets the index just before passing the
        // matching row's field, which keeps the two in step.
        if(currentFocusViewIndex == 1){
            showView1();
            item1 = currentFocusView.getText().toString().trim();
        }
        if(currentFocusViewIndex == 2){
            showView2();
            item2 = currentFocusView.getText().toString().trim();
        }
        if(currentFocusViewIndex == 3){
            showView3();
            item3 = currentFocusView.getText().toString().trim();
        }
        if(currentFocusViewIndex == 4){
            showView4();
            item4 = currentFocusView.getText().toString().trim();
        }
        if (currentFocusViewIndex == 5) {
            showView5();
            item5 = currentFocusView.getText().toString().trim();
        }
        if (currentFocusViewIndex == 6) {
            showView6();
            item6 = currentFocusView.getText().toString().trim();
        }
        if (currentFocusViewIndex == 7) {
            showView7();
            item7 = currentFocusView.getText().toString().trim();
        }
        if (currentFocusViewIndex == 8) {
            showView8();
            item8 = currentFocusView.getText().toString().trim();
        }
        if (currentFocusViewIndex == 9) {
            showView9();
            item9 = currentFocusView.getText().toString().trim();
        }
        if (currentFocusViewIndex == 10) {
            showView10();
            item10 = currentFocusView.getText().toString().trim();
        }

        // In name mode the text is queried as typed. Otherwise checkGoodCode may reject it, which
        // ends the method, and BaseUtils.itemBarcodeProcessing turns it into the code actually
        // queried.
        String compareCode;
        if(isItemTitle){// 支持商品名称
            compareCode = currentFocusView.getText().toString().trim();
        }else{// 按商品条码处理
            if(!checkGoodCode(currentFocusView.getText().toString().trim())){
                return;
            }
              compareCode = BaseUtils.itemBarcodeProcessing(currentFocusView.getText().toString().trim());
        }

        // An empty code, from blank input or from processing, shows the not-found message and
        // sends no query.
        if (StringUtils.isEmpty(compareCode)) {
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            Application.showToast(notExistGoodName);
            return;
        }
        // Initial lookup: request type 0, page 0, 10 results. Paging from the picker later uses
        // request type 1 with the helper's page values.
        querryItemNameByCode(0,compareCode,2,0,10);
    }



    @Override
    protected void initData() {
        super.initData();
        // Uses the error-code map already cached in MessageCodeManager, then asks the server for a
        // fresh one; getResultCodeSuccess replaces the cache when it arrives.
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
        getServerResultCode();

        // Each ClearEditText clear callback wipes its row's code, name and item string. The DONE
        // action records the row in currentFocusViewIndex before validating, so the lookup result
        // lands in that row. Returning false lets the default DONE handling continue.
        etGoodCode1.setOnStatusChangedListener(() -> clearView1());
        etGoodCode1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 1;
                newValidateGoodName(etGoodCode1);
            }
            return false;
        });

        // Row 2 is wired the same way, with index 2.
        etGoodCode2.setOnStatusChangedListener(() -> clearView2());
        etGoodCode2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 2;
                newValidateGoodName(etGoodCode2);
            }
            return false;
        });

        // Row 3, index 3.
        etGoodCode3.setOnStatusChangedListener(() -> clearView3());
        etGoodCode3.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 3;
                newValidateGoodName(etGoodCode3);
            }
            return false;
        });

        // Row 4, index 4.
        etGoodCode4.setOnStatusChangedListener(() -> clearView4());
        etGoodCode4.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 4;
                newValidateGoodName(etGoodCode4);
            }
            return false;
        });

        // Row 5, index 5.
        etGoodCode5.setOnStatusChangedListener(() -> clearView5());
        etGoodCode5.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 5;
                newValidateGoodName(etGoodCode5);
            }
            return false;
        });

        // Row 6, index 6.
        etGoodCode6.setOnStatusChangedListener(() -> clearView6());
        etGoodCode6.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 6;
                newValidateGoodName(etGoodCode6);
            }
            return false;
        });

        // Row 7, index 7.
        etGoodCode7.setOnStatusChangedListener(() -> clearView7());
        etGoodCode7.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 7;
                newValidateGoodName(etGoodCode7);
            }
            return false;
        });

        // Row 8, index 8.
        etGoodCode8.setOnStatusChangedListener(() -> clearView8());
        etGoodCode8.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 8;
                newValidateGoodName(etGoodCode8);
            }
            return false;
        });

        // Row 9, index 9.
        etGoodCode9.setOnStatusChangedListener(() -> clearView9());
        etGoodCode9.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 9;
                newValidateGoodName(etGoodCode9);
            }
            return false;
        });

        // Row 10, index 10.
        etGoodCode10.setOnStatusChangedListener(() -> clearView10());
        etGoodCode10.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocusViewIndex = 10;
                newValidateGoodName(etGoodCode10);
            }
            return false;
        });

        // Clearing the label field also forgets mEslCode; the label's accepted flag is left as it
        // was.
        etEslCode.setOnStatusChangedListener(() -> clearEslview());
        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Label path: read the text, mark input 11 and keep focus on the field. When
                // checkEslIsAvailable reports a blank code or no network, the field is emptied and
                // returning true consumes the DONE action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEslCode = etEslCode.getText().toString().trim();
                    currentFocusViewIndex = 11;
                    showEslView();
                    if (checkEslIsAvailable(mEslCode)) {
                        mEslCode = "";
                        etEslCode.setText("");
                        return true;
                    }
                    // Otherwise the server checks the label; querryESLIsAvailableSuccess continues
                    // the flow and the failure callbacks reset it.
                    mPresenter.querryESLIsAvailable(mEslCode);
                }
                return false;
            }
        });

        // Clearing the shelf field only takes effect while shelf binding is on, as clearShelfview
        // checks checkShelf.
        etShelfCode.setOnStatusChangedListener(() -> clearShelfview());
        etShelfCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mShelfCode = etShelfCode.getText().toString().trim();
                    currentFocusViewIndex = 12;
                    showShelfView();
                    // An invalid shelf code is discarded and the DONE action consumed; a valid one
                    // lets the focus chain advance, which submits when everything else is ready.
                    if (!checkShelfCode(mShelfCode)) {
                        mShelfCode = "";
                        etShelfCode.setText("");
                        return true;
                    } else {
                        showRightFocusView();
                    }

                }
                return false;
            }
        });
    }

    /**
     * 比较2位商品码前面的两个
     */
    private boolean compare2() {
        // itemCode1IsEmpty and itemCode2IsEmpty return true when their field has text and, as a
        // side effect, reload item1 and item2 from the fields, so the comparison uses what is on
        // screen now. Example: both fields hold 6901234, compareStr returns 1 and the duplicate
        // message is shown.
        if (itemCode1IsEmpty() && itemCode2IsEmpty() && (compareStr(item1, item2) == 1)) {
            // The resource text is used only when no translation filled the message.
            if (TextUtils.isEmpty(item1Equal2)) {
                item1Equal2 = Application.getStringText(R.string.itemcode2_equal_itemcode1_text);
            }
            // optType 1 (a single lookup match) gets a dialog; a picker selection gets a toast.
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal2, 280, 280);
            } else {
                Application.showToast(item1Equal2);
            }
            // true means a duplicate was found; showItemNameData then returns before marking the
            // row accepted.
            return true;
        }

        return false;
    }


    /**
     * 比较3位商品码前面的
     */
    private boolean compare3() {
        // Each compareN first runs compareN-1, so every pair among rows 1..N is covered and the
        // duplicate found earliest wins.
        if (compare2()) {
            return true;
        }

        // Trace with fields A, B, A: compare2 finds A and B differ, row 3 against row 2 differs,
        // row 3 against row 1 matches, so item1Equal3 is shown and true returned.
        if (itemCode3IsEmpty() && itemCode2IsEmpty() && (compareStr(item3, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal3)) {
                item2Equal3 = Application.getStringText(R.string.itemcode3_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal3, 280, 280);
            } else {
                Application.showToast(item2Equal3);
            }
            return true;
        }

        // Blank fields never match, since both operands must have text before compareStr runs.
        if (itemCode3IsEmpty() && itemCode1IsEmpty() && (compareStr(item3, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal3)) {
                item1Equal3 = Application.getStringText(R.string.itemcode3_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal3, 280, 280);
            } else {
                Application.showToast(item1Equal3);
            }
            return true;
        }


        // false: rows 1–3 hold no repeated non-blank code.
        return false;
    }

    /**
     * 比较4位商品码
     */
    private boolean compare4() {
        // Adds the three pairs with row 4, nearest row first: 4–3, 4–2, 4–1.
        if (compare3()) {
            return true;
        }

        if (itemCode4IsEmpty() && itemCode3IsEmpty() && (compareStr(item4, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal4)) {
                item3Equal4 = Application.getStringText(R.string.itemcode4_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal4, 280, 280);
            } else {
                Application.showToast(item3Equal4);
            }
            return true;
        }

        // Row 4 against row 2, reached only when 4–3 differ.
        if (itemCode4IsEmpty() && itemCode2IsEmpty() && (compareStr(item4, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal4)) {
                item2Equal4 = Application.getStringText(R.string.itemcode4_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal4, 280, 280);
            } else {
                Application.showToast(item2Equal4);
            }
            return true;
        }

        // Row 4 against row 1, the last pair at this level.
        if (itemCode4IsEmpty() && itemCode1IsEmpty() && (compareStr(item4, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal4)) {
                item1Equal4 = Application.getStringText(R.string.itemcode4_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal4, 280, 280);
            } else {
                Application.showToast(item1Equal4);
            }
            return true;
        }


        return false;
    }


    /**
     * 比较5位商品码
     */
    private boolean compare5() {
        // Adds 5–4, 5–3, 5–2, 5–1. Example with rows X, Y, Z, W, Y: compare4 passes, 5–4 and 5–3
        // differ, 5–2 matches and item2Equal5 is reported.
        if (compare4()) {
            return true;
        }

        if (itemCode5IsEmpty() && itemCode4IsEmpty() && (compareStr(item5, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal5)) {
                item4Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal5, 280, 280);
            } else {
                Application.showToast(item4Equal5);
            }
            return true;
        }

        if (itemCode5IsEmpty() && itemCode3IsEmpty() && (compareStr(item5, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal5)) {
                item3Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal5, 280, 280);
            } else {
                Application.showToast(item3Equal5);
            }
            return true;
        }

        if (itemCode5IsEmpty() && itemCode2IsEmpty() && (compareStr(item5, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal5)) {
                item2Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal5, 280, 280);
            } else {
                Application.showToast(item2Equal5);
            }
            return true;
        }

        if (itemCode5IsEmpty() && itemCode1IsEmpty() && (compareStr(item5, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal5)) {
                item1Equal5 = Application.getStringText(R.string.itemcode5_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal5, 280, 280);
            } else {
                Application.showToast(item1Equal5);
            }
            return true;
        }


        return false;
    }


    /**
     * 比较6位商品码
     */
    private boolean compare6() {
        // Row 6 against rows 5 down to 1, after all pairs among rows 1–5.
        if (compare5()) {
            return true;
        }

        if (itemCode6IsEmpty() && itemCode5IsEmpty() && (compareStr(item6, item5) == 1)) {
            if (TextUtils.isEmpty(item5Equal6)) {
                item5Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode5_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item5Equal6, 280, 280);
            } else {
                Application.showToast(item5Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode4IsEmpty() && (compareStr(item6, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal6)) {
                item4Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal6, 280, 280);
            } else {
                Application.showToast(item4Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode3IsEmpty() && (compareStr(item6, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal6)) {
                item3Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal6, 280, 280);
            } else {
                Application.showToast(item3Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode2IsEmpty() && (compareStr(item6, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal6)) {
                item2Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal6, 280, 280);
            } else {
                Application.showToast(item2Equal6);
            }
            return true;
        }

        if (itemCode6IsEmpty() && itemCode1IsEmpty() && (compareStr(item6, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal6)) {
                item1Equal6 = Application.getStringText(R.string.itemcode6_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal6, 280, 280);
            } else {
                Application.showToast(item1Equal6);
            }
            return true;
        }

        // false: no repeat among six rows.
        return false;
    }


    /**
     * 比较7位商品码
     */
    private boolean compare7() {
        // Row 7 against rows 6 down to 1; combined with compare6 this tests 21 pairs.
        if (compare6()) {
            return true;
        }

        if (itemCode7IsEmpty() && itemCode6IsEmpty() && (compareStr(item7, item6) == 1)) {
            if (TextUtils.isEmpty(item6Equal7)) {
                item6Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode6_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item6Equal7, 280, 280);
            } else {
                Application.showToast(item6Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode5IsEmpty() && (compareStr(item7, item5) == 1)) {
            if (TextUtils.isEmpty(item5Equal7)) {
                item5Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode5_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item5Equal7, 280, 280);
            } else {
                Application.showToast(item5Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode4IsEmpty() && (compareStr(item7, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal7)) {
                item4Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal7, 280, 280);
            } else {
                Application.showToast(item4Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode3IsEmpty() && (compareStr(item7, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal7)) {
                item3Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal7, 280, 280);
            } else {
                Application.showToast(item3Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode2IsEmpty() && (compareStr(item7, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal7)) {
                item2Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal7, 280, 280);
            } else {
                Application.showToast(item2Equal7);
            }
            return true;
        }

        if (itemCode7IsEmpty() && itemCode1IsEmpty() && (compareStr(item7, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal7)) {
                item1Equal7 = Application.getStringText(R.string.itemcode7_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal7, 280, 280);
            } else {
                Application.showToast(item1Equal7);
            }
            return true;
        }

        return false;
    }


    /**
     * 比较8位商品码
     */
    private boolean compare8() {
        // Row 8 against rows 7 down to 1; together with compare7 this covers all 28 pairs among
        // eight rows.
        if (compare7()) {
            return true;
        }

        if (itemCode8IsEmpty() && itemCode7IsEmpty() && (compareStr(item8, item7) == 1)) {
            if (TextUtils.isEmpty(item7Equal8)) {
                item7Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode7_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item7Equal8, 280, 280);
            } else {
                Application.showToast(item7Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode6IsEmpty() && (compareStr(item8, item6) == 1)) {
            if (TextUtils.isEmpty(item6Equal8)) {
                item6Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode6_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item6Equal8, 280, 280);
            } else {
                Application.showToast(item6Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode5IsEmpty() && (compareStr(item8, item5) == 1)) {
            if (TextUtils.isEmpty(item5Equal8)) {
                item5Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode5_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item5Equal8, 280, 280);
            } else {
                Application.showToast(item5Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode4IsEmpty() && (compareStr(item8, item4) == 1)) {
            if (TextUtils.isEmpty(item4Equal8)) {
                item4Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode4_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item4Equal8, 280, 280);
            } else {
                Application.showToast(item4Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode3IsEmpty() && (compareStr(item8, item3) == 1)) {
            if (TextUtils.isEmpty(item3Equal8)) {
                item3Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode3_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item3Equal8, 280, 280);
            } else {
                Application.showToast(item3Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode2IsEmpty() && (compareStr(item8, item2) == 1)) {
            if (TextUtils.isEmpty(item2Equal8)) {
                item2Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode2_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item2Equal8, 280, 280);
            } else {
                Application.showToast(item2Equal8);
            }
            return true;
        }

        if (itemCode8IsEmpty() && itemCode1IsEmpty() && (compareStr(item8, item1) == 1)) {
            if (TextUtils.isEmpty(item1Equal8)) {
                item1Equal8 = Application.getStringText(R.string.itemcode8_equal_itemcode1_text);
            }
            if (this.optType == 1) {
                new AutoDialog(this, item1Equal8, 280, 280);
            } else {
                Application.showToast(item1Equal8);
            }
            return true;
        }

        return false;
    }

    private boolean compare9() {

        // Written as an else-if chain, but it behaves like the lower levels: the first matching
        // pair shows its message and returns true. With compare8 it covers all 36 pairs among nine
        // rows.
        if (compare8()) {
            return true;
        }

        // Row 9 against row 8 first, then downwards to row 1.
        if (itemCode9IsEmpty() && itemCode8IsEmpty() && compareStr(item9, item8) == 1) {

            if (TextUtils.isEmpty(item8Equal9)) {
                item8Equal9 = Application.getStringText(R.string.itemcode9_equal_itemcode8_text);
            }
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
        // false: none of the 36 pairs repeats.
        return false;
    }

    private boolean compare10() {

        // Return values are inverted at this level: false means a duplicate was found, including
        // one found by compare9, and true means all 45 pairs differ; judgeItemCodeIsSame negates
        // the result to match the other levels.
        if (compare9()) {
            return false;
        }

        // Row 10 against rows 9 down to 1, each showing its own message before returning false.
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
        // Only reached when no pair matched.
        return true;
    }

    /**
     * Reloads item1 from field 1 and returns true when the trimmed text is non-empty; after a
     * check item1 therefore matches what the field shows.
     */
    private boolean itemCode1IsEmpty() {
        item1 = etGoodCode1.getText().toString().trim();
        return !TextUtils.isEmpty(item1);
    }

    /**
     * Row 2 variant. In the && chains of the compare methods it is skipped when an earlier operand
     * is false, leaving item2 as last stored.
     */
    private boolean itemCode2IsEmpty() {
        item2 = etGoodCode2.getText().toString().trim();
        return !TextUtils.isEmpty(item2);
    }

    /**
     * Row 3 variant, first reached from compare3.
     */
    private boolean itemCode3IsEmpty() {
        item3 = etGoodCode3.getText().toString().trim();
        return !TextUtils.isEmpty(item3);
    }

    /**
     * Row 4 variant, first reached from compare4.
     */
    private boolean itemCode4IsEmpty() {
        item4 = etGoodCode4.getText().toString().trim();
        return !TextUtils.isEmpty(item4);
    }

    /**
     * Row 5 variant.
     */
    private boolean itemCode5IsEmpty() {
        item5 = etGoodCode5.getText().toString().trim();
        return !TextUtils.isEmpty(item5);
    }

    /**
     * Row 6 variant.
     */
    private boolean itemCode6IsEmpty() {
        item6 = etGoodCode6.getText().toString().trim();
        return !TextUtils.isEmpty(item6);
    }

    /**
     * Row 7 variant.
     */
    private boolean itemCode7IsEmpty() {
        item7 = etGoodCode7.getText().toString().trim();
        return !TextUtils.isEmpty(item7);
    }

    /**
     * Row 8 variant.
     */
    private boolean itemCode8IsEmpty() {
        item8 = etGoodCode8.getText().toString().trim();
        return !TextUtils.isEmpty(item8);
    }

    /**
     * Row 9 variant.
     */
    private boolean itemCode9IsEmpty() {
        item9 = etGoodCode9.getText().toString().trim();
        return !TextUtils.isEmpty(item9);
    }

    /**
     * Row 10 variant, used only by compare10.
     */
    private boolean itemCode10IsEmpty() {
        item10 = etGoodCode10.getText().toString().trim();
        return !TextUtils.isEmpty(item10);
    }

    /**
     * Returns true to mean stop: a blank code shows the enter-label prompt, and a code that
     * checkEslCode accepts while NetworkDetector reports 0 shows the network message. A code that
     * checkEslCode does not accept, or one that passes with a network present, returns false and
     * the caller goes on to query the server.
     */
    private boolean checkEslIsAvailable(String esl) {
        if (TextUtils.isEmpty(esl)) {
            if(TextUtils.isEmpty(eslCodeMsg)){
                eslCodeMsg = Application.getStringText(R.string.et_input_esl_code_text);
            }
            Application.showToast(eslCodeMsg);
            return true;
        } else if (checkEslCode(esl)) {
            // The network check runs only for codes checkEslCode accepts.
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
     * ButterKnife routes clicks from the scan icons, the per-row submit icons, the two drop-down
     * fields and their containers, and the help icon here; the view id picks the action.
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
            // MyUtil.isFastClick returning true drops the tap, so a rapid double tap is handled
            // once.
            return;
        }

        switch (view.getId()) {
            // Scan buttons set currentFocusViewIndex before startScan so that a scan result passed
            // to getData, which routes by that index, lands in the matching input.
            case R.id.ivScanESLCode: {
                currentFocusViewIndex = 11;
                    startScan();
                    showEslView();
            }
            break;
            // Unlike the other scan buttons, this one calls showRightFocusView rather than
            // focusing its own field directly.
            case R.id.ivScanShelCode: {
                currentFocusViewIndex = 12;
                startScan();
                showRightFocusView();
            }
            break;
            // Row scan buttons follow the same order: index, startScan, then focus on the row.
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

            // The submit icon beside each row validates that row's current text exactly as the
            // DONE key does.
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
            // The field and its container both open the code-type list; nothing opens while the
            // list is empty, which is the case until a translation response has been applied.
            case R.id.et_product_type:
            case R.id.product_type:
                if (productTypeArr != null && productTypeArr.size() > 0) {
                    if (pwProductType == null) {
                        // Built once: the width copies the anchor container and the height is a
                        // quarter of the screen, e.g. 1920 px tall gives 480 px.
                        pwProductType = new PopupWindow(this);
                        pwProductType.setWidth(productType.getWidth());
                        pwProductType.setHeight(UiTool.getScreenHeight(MultiItemBindDjActivity.this) / 4);
                        pwProductType.setContentView(lvProductType);
                    }
                    // 设置点击窗口外边窗口消失
                    pwProductType.setOutsideTouchable(true);
                    // Dropped just below the container, shifted up by 6 px.
                    pwProductType.showAsDropDown(productType, 0, -6);
                }
                break;
            case R.id.et_search_product_type:
            case R.id.search_product_type:
                if (searchProductTypeArr != null && searchProductTypeArr.size() > 0) {
                    if (pwSearchProductType == null) {
                        // The search-mode popup uses a fifth of the screen height, e.g. 384 px on
                        // a 1920 px screen.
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
                // The help prompt joins the two search hints with a line break.
                showHelpPrompt(searchProductToast1+"\n"+searchProductToast2,"");
                break;
            default:
                break;
        }
    }

    /**
     * Fills itemParams with paging, store and mode fields and sends it as a pdaItemSelect request.
     * The code is sent under productCode, barCode or itemTitle according to whichever mode flag is
     * set, and fuzzy selects the match mode.
     */
    private void querryItemNameByCode(int requestType,String itemCode,int itemIndex,int currentPage,int pageSize) {
        itemParams.put("currentPage", currentPage);
        itemParams.put("pageSize", pageSize);
        itemParams.put("storeId", storeId);
        // With bind_add_goods_type enabled the request also carries the merchant id, autoAddItem
        // and the stored default attribute category and name.
        if(bindAddGoods){
            itemParams.put("merchantId", Account.getMerchantId());
            itemParams.put("autoAddItem", bindAddGoods);
            itemParams.put("defaultAttrCategory", selectTemplate);
            itemParams.put("defaultAttrName", selectAttributes);
        }
        itemParams.put("fuzzy", fuzzy);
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
        // Emptied after the call so a key from one mode, say productCode, is not carried into a
        // query made in another mode.
        itemParams.clear();
    }

    /**
     * Starts this screen: moduleID becomes the row count, templateId the bound template and
     * storeId travels under the multi_item_bind key.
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

        // Set-up order matters here: getUserDataInfo must load the saved shelf flag before
        // initItemCodeNumLayout styles the shelf row, and the parameter maps must exist before any
        // lookup or bind.
        StatusBarUtils.with(this).init();



        ivBack.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.multi_item_bind_text);

        ivRight.setVisibility(View.INVISIBLE);

        // The shelf row starts hidden; initItemCodeNumLayout shows it again when the saved flag
        // says shelf binding is on.
        llShelf.setVisibility(View.GONE);//货架动态模版隐藏

        // Requests translations now; getLanguageInfoSuccess applies them only if the screen is
        // already in the foreground.
        getLanguageFromServer();

        getUserDataInfo();

        // Every code row gets MyUtil.setEdittextInhibitInputSpace2 with 80; the label and shelf
        // fields get setEslOrShelfCodeCheck with 60 and 40.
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

        multiBindGoodsParams = new HashMap<>();

        allitems = new ArrayList<>();

        itemParams = new HashMap<>();

        // Missing extras give 0 rows and template 0, and the store falls back to the account's
        // store.
        Intent intent = getIntent();
        if(intent != null){
            storeId = intent.getLongExtra("multi_item_bind",Account.getStoreId());
            itemNum = intent.getIntExtra("ITEM_NUM_KEY", 0);
            templateId = intent.getIntExtra("TEMPLATE_ID_KEY",0);
        }

        LogUtil.d("MultiItemBindDjActivity", "moduleID:" + itemNum);

        // Needs itemNum and checkShelf already set.
        initItemCodeNumLayout(itemNum);

        // Focus listeners keep currentFocusViewIndex in step with whichever field gains focus.
        initEventListener();

        // All rows and the label start unaccepted.
        initItemData();

        /***********************解析code的msg***************************************/
        if (codeMsgMap != null) {
            // Only the entry keyed "17004" is taken from the error-code map, as the not-found
            // text. An exception while reading the entries is caught and the resource text stays
            // in use.
            try {
                for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                    LogUtil.d("MultiItemBindDjActivity", "=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    if ("17004".equals(entry.getKey())) {
                        notExistGoodName = entry.getValue().toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("MultiItemBindDjActivity", "解析异常errorcode，显示本地翻译");
            }
        }
        // Initial focus goes to row 1.
        showView1();

    }

    /**
     * Builds the code-type list. The field starts on the barcode label, matching the default
     * isBarCode = true, and the three entries are appended in the order product code, barcode,
     * name.
     */
    public void initProductTypeView() {
        etProductType.setText(goodCode);//初始化为条码
        lvProductType = new ListView(this);
        lvProductType.setBackgroundResource(R.color.colorDivider);
        lvProductType.setDividerHeight(2);
        lvProductType.setVerticalScrollBarEnabled(true);
        lvProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        productTypeArr.add(commodityCode);
        productTypeArr.add(goodCode);
        productTypeArr.add(goodName);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, productTypeArr);
        lvProductType.setAdapter(adapter);
        lvProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking an entry sets exactly one mode flag: position 0 product code, 1 barcode,
                // 2 name. Position 2 also turns off barcode checking and processing in
                // newValidateGoodName and getData.
                productTypeName = productTypeArr.get(i);
                etProductType.setText(productTypeName);
                if (pwProductType != null && pwProductType.isShowing()) {
                    pwProductType.dismiss();
                }
                if (i == 0) {
                    isProductCode = true;
                    isBarCode = false;
                    isItemTitle = false;
                }
                if (i == 1) {
                    isProductCode = false;
                    isBarCode = true;
                    isItemTitle = false;
                }
                if (i == 2) {
                    isProductCode = false;
                    isBarCode = false;
                    isItemTitle = true;
                }
            }
        });
    }

    /**
     * Search-mode list: entry 0 is precise (fuzzy = false), entry 1 fuzzy. The field starts on the
     * fuzzy label, matching the default fuzzy = true.
     */
    private void initSearchProductTypeView() {
        etSearchProductType.setText(fuzzySearch);
        lvSearchProductType = new ListView(this);
        lvSearchProductType.setBackgroundResource(R.color.colorDivider);
        lvSearchProductType.setDividerHeight(2);
        lvSearchProductType.setVerticalScrollBarEnabled(true);
        lvSearchProductType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        searchProductTypeArr.add(preciseSearch);
        searchProductTypeArr.add(fuzzySearch);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, searchProductTypeArr);
        lvSearchProductType.setAdapter(adapter);
        lvSearchProductType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                searchProductTypeName = searchProductTypeArr.get(i);
                etSearchProductType.setText(searchProductTypeName);
                if (pwSearchProductType != null && pwSearchProductType.isShowing()) {
                    pwSearchProductType.dismiss();
                }
                if (i == 0) {
                    fuzzy = false;
                }
                if (i == 1) {
                    fuzzy = true;
                }
            }
        });
    }

    /**
     * The activity itself is the focus listener for all twelve inputs; onFocusChange turns a
     * gained focus into currentFocusViewIndex.
     */
    private void initEventListener() {
        etGoodCode1.setOnFocusChangeListener(this);
        etGoodCode2.setOnFocusChangeListener(this);
        etGoodCode3.setOnFocusChangeListener(this);
        etGoodCode4.setOnFocusChangeListener(this);
        etGoodCode5.setOnFocusChangeListener(this);
        etGoodCode6.setOnFocusChangeListener(this);
        etGoodCode7.setOnFocusChangeListener(this);
        etGoodCode8.setOnFocusChangeListener(this);
        etGoodCode9.setOnFocusChangeListener(this);
        etGoodCode10.setOnFocusChangeListener(this);
        etEslCode.setOnFocusChangeListener(this);
        etShelfCode.setOnFocusChangeListener(this);
    }

    /**
     * Resets the search labels and hints from resources, then lets each translation key override a
     * text, hint or cached message; keys not listed below are ignored.
     */
    private void initTranslateData() {
        //多语言支持
        commodityCode = getResources().getString(R.string.spinner_commodity_code_text);
        goodCode = getResources().getString(R.string.good_code_text);
        goodName = getResources().getString(R.string.goods_name_text);
        preciseSearch = getResources().getString(R.string.spinner_precise_search);
        fuzzySearch = getResources().getString(R.string.spinner_fuzzy_search);
        searchProductToast1 = getResources().getString(R.string.search_product_toast1);
        searchProductToast2 = getResources().getString(R.string.search_product_toast2);
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                LogUtil.d("MultiItemBindDjActivity", "=获取code的msg成功============================>" + key + ":" + value);
                //多语言设置显示text
                if ("tvMultiBindItems".equals(key)) {
                    // tvMultiBindItems replaces the screen title set in initWidget.
                    tvTitle.setText(value);
                } else if ("tvItem1".equals(key)) {
                    tvItem1Title.setText(value);
                } else if ("tvItem2".equals(key)) {
                    tvItem2Title.setText(value);
                } else if ("tvItem3".equals(key)) {
                    tvItem3Title.setText(value);
                } else if ("tvItem4".equals(key)) {
                    tvItem4Title.setText(value);
                } else if ("tvItem5".equals(key)) {
                    tvItem5Title.setText(value);
                } else if ("tvItem6".equals(key)) {
                    tvItem6Title.setText(value);
                } else if ("tvItem7".equals(key)) {
                    tvItem7Title.setText(value);
                } else if ("tvItem8".equals(key)) {
                    tvItem8Title.setText(value);
                } else if ("tvItem9".equals(key)) {
                    tvItem9Title.setText(value);
                } else if ("tvItem10".equals(key)) {
                    tvItem10Title.setText(value);
                } else if ("tvItemCode".equals(key)) {
                    // One translation labels all ten code titles.
                    tvItemCodeTitle1.setText(value);
                    tvItemCodeTitle2.setText(value);
                    tvItemCodeTitle3.setText(value);
                    tvItemCodeTitle4.setText(value);
                    tvItemCodeTitle5.setText(value);
                    tvItemCodeTitle6.setText(value);
                    tvItemCodeTitle7.setText(value);
                    tvItemCodeTitle8.setText(value);
                    tvItemCodeTitle9.setText(value);
                    tvItemCodeTitle10.setText(value);
                } else if ("tvItemName".equals(key)) {
                    // tvItemName also replaces goodName, so the name entry of the code-type list
                    // built below shows the translated text.
                    goodName = value;
                    tvItemNameTitle1.setText(value);
                    tvItemNameTitle2.setText(value);
                    tvItemNameTitle3.setText(value);
                    tvItemNameTitle4.setText(value);
                    tvItemNameTitle5.setText(value);
                    tvItemNameTitle6.setText(value);
                    tvItemNameTitle7.setText(value);
                    tvItemNameTitle8.setText(value);
                    tvItemNameTitle9.setText(value);
                    tvItemNameTitle10.setText(value);
                } else if ("tvEslCode".equals(key)) {
                    tvEslCodeTitle.setText(value);
                } else if ("tvNetworkConnectFail".equals(key)) {
                    // Replaces the network text used by onPostResume and checkEslIsAvailable.
                    networkError = value;
                } else if ("tvShelfCode".equals(key)) {
                    tvShelfCodeTitle.setText(value);
                } else if ("tvHasShelf".equals(key)) {
                    // Only the on caption has a translation key; the off caption always comes from
                    // resources.
                    shelfText = value;
                }
                //多语言设置提示text
                else if ("et_input_good_name_code_text".equals(key)) {
                    // The product hint is cached in goodCodeMsg and set on all ten rows.
                    goodCodeMsg = value;
                    etGoodCode1.setHint(value);
                    etGoodCode2.setHint(value);
                    etGoodCode3.setHint(value);
                    etGoodCode4.setHint(value);
                    etGoodCode5.setHint(value);
                    etGoodCode6.setHint(value);
                    etGoodCode7.setHint(value);
                    etGoodCode8.setHint(value);
                    etGoodCode9.setHint(value);
                    etGoodCode10.setHint(value);
                } else if ("etScanEslCode".equals(key)) {
                    // The label hint also becomes eslCodeMsg, the prompt checkEslIsAvailable shows
                    // for a blank label.
                    eslCodeMsg = value;
                    etEslCode.setHint(value);
                } else if ("etScanShelfCode".equals(key)) {
                    shelfCodeMsg = value;
                    etShelfCode.setHint(value);
                }
                //商品码重复时的提示语
                else if ("tvItemCode2EqualItemCode1".equals(key)) {
                    // Keys have the form tvItemCodeBEqualItemCodeA and fill itemAEqualB for rows A
                    // < B; a key with no translation leaves the field empty, so the resource text
                    // is used later.
                    item1Equal2 = value;
                } else if ("tvItemCode3EqualItemCode1".equals(key)) {
                    item1Equal3 = value;
                } else if ("tvItemCode3EqualItemCode2".equals(key)) {
                    item2Equal3 = value;
                } else if ("tvItemCode4EqualItemCode1".equals(key)) {
                    item1Equal4 = value;
                } else if ("tvItemCode4EqualItemCode2".equals(key)) {
                    item2Equal4 = value;
                } else if ("tvItemCode4EqualItemCode3".equals(key)) {
                    item3Equal4 = value;
                } else if ("tvItemCode5EqualItemCode1".equals(key)) {
                    item1Equal5 = value;
                } else if ("tvItemCode5EqualItemCode2".equals(key)) {
                    item2Equal5 = value;
                } else if ("tvItemCode5EqualItemCode3".equals(key)) {
                    item3Equal5 = value;
                } else if ("tvItemCode5EqualItemCode4".equals(key)) {
                    item4Equal5 = value;
                } else if ("tvItemCode6EqualItemCode1".equals(key)) {
                    item1Equal6 = value;
                } else if ("tvItemCode6EqualItemCode2".equals(key)) {
                    item2Equal6 = value;
                } else if ("tvItemCode6EqualItemCode3".equals(key)) {
                    item3Equal6 = value;
                } else if ("tvItemCode6EqualItemCode4".equals(key)) {
                    item4Equal6 = value;
                } else if ("tvItemCode6EqualItemCode5".equals(key)) {
                    item5Equal6 = value;
                } else if ("tvItemCode7EqualItemCode1".equals(key)) {
                    item1Equal7 = value;
                } else if ("tvItemCode7EqualItemCode2".equals(key)) {
                    item2Equal7 = value;
                } else if ("tvItemCode7EqualItemCode3".equals(key)) {
                    item3Equal7 = value;
                } else if ("tvItemCode7EqualItemCode4".equals(key)) {
                    item4Equal7 = value;
                } else if ("tvItemCode7EqualItemCode5".equals(key)) {
                    item5Equal7 = value;
                } else if ("tvItemCode7EqualItemCode6".equals(key)) {
                    item6Equal7 = value;
                } else if ("tvItemCode8EqualItemCode1".equals(key)) {
                    item1Equal8 = value;
                } else if ("tvItemCode8EqualItemCode2".equals(key)) {
                    item2Equal8 = value;
                } else if ("tvItemCode8EqualItemCode3".equals(key)) {
                    item3Equal8 = value;
                } else if ("tvItemCode8EqualItemCode4".equals(key)) {
                    item4Equal8 = value;
                } else if ("tvItemCode8EqualItemCode5".equals(key)) {
                    item5Equal8 = value;
                } else if ("tvItemCode8EqualItemCode6".equals(key)) {
                    item6Equal8 = value;
                } else if ("tvItemCode8EqualItemCode7".equals(key)) {
                    item7Equal8 = value;
                } else if ("tvItemCode9EqualItemCode1".equals(key)) {
                    item1Equal9 = value;
                } else if ("tvItemCode9EqualItemCode2".equals(key)) {
                    item2Equal9 = value;
                } else if ("tvItemCode9EqualItemCode3".equals(key)) {
                    item3Equal9 = value;
                } else if ("tvItemCode9EqualItemCode4".equals(key)) {
                    item4Equal9 = value;
                } else if ("tvItemCode9EqualItemCode5".equals(key)) {
                    item5Equal9 = value;
                } else if ("tvItemCode9EqualItemCode6".equals(key)) {
                    item6Equal9 = value;
                } else if ("tvItemCode9EqualItemCode7".equals(key)) {
                    item7Equal9 = value;
                } else if ("tvItemCode9EqualItemCode8".equals(key)) {
                    item8Equal9 = value;
                } else if ("tvItemCode10EqualItemCode1".equals(key)) {
                    item1Equal10 = value;
                } else if ("tvItemCode10EqualItemCode2".equals(key)) {
                    item2Equal10 = value;
                } else if ("tvItemCode10EqualItemCode3".equals(key)) {
                    item3Equal10 = value;
                } else if ("tvItemCode10EqualItemCode4".equals(key)) {
                    item4Equal10 = value;
                } else if ("tvItemCode10EqualItemCode5".equals(key)) {
                    item5Equal10 = value;
                } else if ("tvItemCode10EqualItemCode6".equals(key)) {
                    item6Equal10 = value;
                } else if ("tvItemCode10EqualItemCode7".equals(key)) {
                    item7Equal10 = value;
                } else if ("tvItemCode10EqualItemCode8".equals(key)) {
                    item8Equal10 = value;
                } else if ("tvItemCode10EqualItemCode9".equals(key)) {
                    item9Equal10 = value;
                } else if ("pricetag_code_character_text".equals(key)) {
                    // Receives the translation for the characters a label code may contain.
                    pricetagCodeCharacter = value; //价签码组成的字符
                } else if ("item_barcode_length_text".equals(key)) {
                    itemBarcodeLength = value; //条码长度限制
                } else if ("shelf_code_more_text".equals(key)) {
                    shelfCodeMore = value; //一张多货架码
                } else if ("spinner_precise_search".equals(key)) {
                    preciseSearch = value; //查询方式:精确查询
                } else if ("spinner_fuzzy_search".equals(key)) {
                    fuzzySearch = value; //查询方式:模糊查询
                } else if ("spinner_commodity_code_text".equals(key)) {
                    commodityCode = value; //商品码
                } else if ("search_product_toast1".equals(key)) {
                    searchProductToast1 = value;
                } else if ("search_product_toast2".equals(key)) {
                    searchProductToast2 = value;
                }else if ("good_code_text".equals(key)) {
                    goodCode = value; //商品条码
                } else if ("tvInValidateEslCode".equals(key)) {
                    eslCodeErrorText = value; //无效的ESL码的提示内容
                }
            }
            // After translations are in, the shelf button caption is refreshed for the current
            // state.
            if (checkShelf) {
                if (TextUtils.isEmpty(shelfText)) {
                    shelfText = Application.getStringText(R.string.has_shelf_text);
                }
                btnChoseShelf.setText(shelfText);
            } else {
                if (TextUtils.isEmpty(noShelfText)) {
                    noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
                }
                btnChoseShelf.setText(noShelfText);
            }
        }
        // Both drop-downs are built here, after translations, so their entries use the translated
        // labels; they exist only once a translation response has been applied.
        initProductTypeView();
        initSearchProductTypeView();
    }

    @Override
    protected void onDestroy() {
        // Drops references to the error-code map, the bind request map and the user list when the
        // screen is destroyed.
        super.onDestroy();
        if (codeMsgMap != null) {
            codeMsgMap = null;
        }
        if (multiBindGoodsParams != null) {
            multiBindGoodsParams.clear();
            multiBindGoodsParams = null;
        }
        if (userList != null) {
            userList.clear();
            userList = null;
        }
    }


    private void initItemData() {
        // Marks every row and the label as not yet accepted; called at start-up and after a
        // successful bind. The shelf has no flag and is judged by its text instead.
        hasSubmitItem1 = false;
        hasSubmitItem2 = false;
        hasSubmitItem3 = false;
        hasSubmitItem4 = false;
        hasSubmitItem5 = false;
        hasSubmitItem6 = false;
        hasSubmitItem7 = false;
        hasSubmitItem8 = false;
        hasSubmitItem9 = false;
        hasSubmitItem10 = false;
        hasSubmitEslCode = false;
    }

    private void showEslView() {
        // setHasFoucs is a ClearEditText call. Focusable-in-touch-mode is needed for requestFocus
        // to succeed on a touch screen, and the resulting focus change reaches onFocusChange,
        // which sets index 11.
        etEslCode.setHasFoucs(true);
        etEslCode.setFocusable(true);
        etEslCode.setFocusableInTouchMode(true);
        etEslCode.requestFocus();
    }

    private void hideEslView() {
        // Called after a label is accepted while shelf binding is on, so the label field stops
        // taking focus; showEslView makes it focusable again.
        etEslCode.setFocusable(false);
    }

    private void showShelfView() {
        // Focus moves to the shelf field only while shelf binding is on; with it off the row is
        // hidden and focus stays where it was.
        etShelfCode.setHasFoucs(true);
        //取决于自动隐藏货架标签控件
        if (checkShelf) {
            etShelfCode.setFocusable(true);
            etShelfCode.setFocusableInTouchMode(true);
            etShelfCode.requestFocus();
        }
    }

    private void hideShelfView() {
        // Only affects the field while shelf binding is on.
        if (checkShelf) {
            etShelfCode.setFocusable(false);
        }

    }

    private void showView1() {
        // Each showViewN makes row N's code field focusable again and takes focus; the resulting
        // focus change sets currentFocusViewIndex to N.
        etGoodCode1.setHasFoucs(true);
        etGoodCode1.setFocusable(true);
        etGoodCode1.setFocusableInTouchMode(true);
        etGoodCode1.requestFocus();
    }

    private void hideView1() {
        // Stops both fields of row 1 from taking focus; showView1 restores only the code field.
        etGoodCode1.setFocusable(false);
        etGoodName1.setFocusable(false);
    }

    private void showView2() {
        // Row 2 counterpart of showView1.
        etGoodCode2.setHasFoucs(true);
        etGoodCode2.setFocusable(true);
        etGoodCode2.setFocusableInTouchMode(true);
        etGoodCode2.requestFocus();
    }

    private void hideView2() {
        // Row 2 counterpart of hideView1.
        etGoodCode2.setFocusable(false);
        etGoodName2.setFocusable(false);
    }

    private void showView3() {
        // Row 3 counterpart.
        etGoodCode3.setHasFoucs(true);
        etGoodCode3.setFocusable(true);
        etGoodCode3.setFocusableInTouchMode(true);
        etGoodCode3.requestFocus();
    }

    private void hideView3() {
        etGoodCode3.setFocusable(false);
        etGoodName3.setFocusable(false);
    }

    private void showView4() {
        // Row 4 counterpart.
        etGoodCode4.setHasFoucs(true);
        etGoodCode4.setFocusable(true);
        etGoodCode4.setFocusableInTouchMode(true);
        etGoodCode4.requestFocus();
    }

    private void hideView4() {
        etGoodCode4.setFocusable(false);
        etGoodName4.setFocusable(false);
    }

    private void showView5() {
        // Row 5 counterpart.
        etGoodCode5.setHasFoucs(true);
        etGoodCode5.setFocusable(true);
        etGoodCode5.setFocusableInTouchMode(true);
        etGoodCode5.requestFocus();
    }

    private void hideView5() {
        etGoodCode5.setFocusable(false);
        etGoodName5.setFocusable(false);
    }

    private void showView6() {
        // Row 6 counterpart.
        etGoodCode6.setHasFoucs(true);
        etGoodCode6.setFocusable(true);
        etGoodCode6.setFocusableInTouchMode(true);
        etGoodCode6.requestFocus();
    }

    private void hideView6() {
        etGoodCode6.setFocusable(false);
        etGoodName6.setFocusable(false);
    }

    private void showView7() {
        // Row 7 counterpart.
        etGoodCode7.setHasFoucs(true);
        etGoodCode7.setFocusable(true);
        etGoodCode7.setFocusableInTouchMode(true);
        etGoodCode7.requestFocus();
    }

    private void hideView7() {
        etGoodCode7.setFocusable(false);
        etGoodName7.setFocusable(false);
    }

    private void showView8() {
        // Row 8 counterpart.
        etGoodCode8.setHasFoucs(true);
        etGoodCode8.setFocusable(true);
        etGoodCode8.setFocusableInTouchMode(true);
        etGoodCode8.requestFocus();
    }


    private void hideView8() {
        etGoodCode8.setFocusable(false);
        etGoodName8.setFocusable(false);
    }

    private void showView9() {
        // Row 9 counterpart.
        etGoodCode9.setHasFoucs(true);
        etGoodCode9.setFocusable(true);
        etGoodCode9.setFocusableInTouchMode(true);
        etGoodCode9.requestFocus();
    }

    private void hideView9() {
        etGoodCode9.setFocusable(false);
        etGoodName9.setFocusable(false);
    }

    private void showView10() {
        // Row 10 counterpart; first in the reversed focus sequence after a ten-row bind.
        etGoodCode10.setHasFoucs(true);
        etGoodCode10.setFocusable(true);
        etGoodCode10.setFocusableInTouchMode(true);
        etGoodCode10.requestFocus();
    }

    private void hideView10() {
        etGoodCode10.setFocusable(false);
        etGoodName10.setFocusable(false);
    }

    private void initItemCodeNumLayout(int num) {
        // 0 means no count was given, so the inflated layout is left untouched.
        if (num == 0) {
            return;
        }
        // All rows are hidden first, then the first num rows shown; a value above 10 falls to
        // default and leaves every row hidden.
        llItem1.setVisibility(View.GONE);
        llItem2.setVisibility(View.GONE);
        llItem3.setVisibility(View.GONE);
        llItem4.setVisibility(View.GONE);
        llItem5.setVisibility(View.GONE);
        llItem6.setVisibility(View.GONE);
        llItem7.setVisibility(View.GONE);
        llItem8.setVisibility(View.GONE);
        llItem9.setVisibility(View.GONE);
        llItem10.setVisibility(View.GONE);

        switch (num) {
            case 1:
                llItem1.setVisibility(View.VISIBLE);
                break;

            case 2:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);

                break;

            case 3:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);

                break;

            case 4:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);

                break;

            case 5:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                break;

            case 6:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                break;

            case 7:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                break;

            case 8:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                llItem8.setVisibility(View.VISIBLE);
                break;

            case 9:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                llItem8.setVisibility(View.VISIBLE);
                llItem9.setVisibility(View.VISIBLE);
                break;
            case 10:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.VISIBLE);
                llItem3.setVisibility(View.VISIBLE);
                llItem4.setVisibility(View.VISIBLE);
                llItem5.setVisibility(View.VISIBLE);
                llItem6.setVisibility(View.VISIBLE);
                llItem7.setVisibility(View.VISIBLE);
                llItem8.setVisibility(View.VISIBLE);
                llItem9.setVisibility(View.VISIBLE);
                llItem10.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


        // The shelf row and toggle are styled to match the loaded checkShelf, with the same
        // captions and colours onCheckShelfClick uses.
        if (checkShelf) {
            llShelf.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(shelfText)) {
                shelfText = Application.getStringText(R.string.has_shelf_text);
            }
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_checked);
            btnChoseShelf.setTextColor(getResources().getColor(R.color.frameColor));
            btnChoseShelf.setText(shelfText);

        } else {
            llShelf.setVisibility(View.GONE);
            if (TextUtils.isEmpty(noShelfText)) {
                noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
            }
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_unchecked);
            btnChoseShelf.setTextColor(getResources().getColor(R.color.shelfSelectColor));
            btnChoseShelf.setText(noShelfText);
        }
    }

    /**
     * Returns 1 for an exact, case-sensitive match and 0 otherwise; callers test == 1. Example:
     * 123 against 123 followed by a space gives 0, which is why every input is trimmed before
     * comparison.
     */
    private int compareStr(String str1, String str2) {
        if (str1.equals(str2)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The presenter receives this activity as its view and reports back through the callbacks
     * below.
     */
    @Override
    protected MultiItemBindContract.Presenter initPresenter() {
        return new MultiItemBindPresenter(this);
    }


    //将商品编码传到服务器
    private void formatServerParams() {
        List<MultiModel.ItemsBean> itemsBeans = new ArrayList<>();
        // Clearing first removes keys such as shelfNum left from a previous bind that had shelf
        // binding on.
        multiBindGoodsParams.clear();
        // Each product gets its 0-based row position; itemNum 5 sends item1..item5 at positions
        // 0..4. A count outside 2–10 leaves the list empty.
        switch (itemNum) {
            case 2:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                break;

            case 3:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                break;
            case 4:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                break;

            case 5:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                break;

            case 6:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                break;

            case 7:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                break;

            case 8:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                itemsBeans.add(new MultiModel.ItemsBean(item8, 7));
                break;

            case 9:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                itemsBeans.add(new MultiModel.ItemsBean(item8, 7));
                itemsBeans.add(new MultiModel.ItemsBean(item9, 8));
                break;

            case 10:
                itemsBeans.add(new MultiModel.ItemsBean(item1, 0));
                itemsBeans.add(new MultiModel.ItemsBean(item2, 1));
                itemsBeans.add(new MultiModel.ItemsBean(item3, 2));
                itemsBeans.add(new MultiModel.ItemsBean(item4, 3));
                itemsBeans.add(new MultiModel.ItemsBean(item5, 4));
                itemsBeans.add(new MultiModel.ItemsBean(item6, 5));
                itemsBeans.add(new MultiModel.ItemsBean(item7, 6));
                itemsBeans.add(new MultiModel.ItemsBean(item8, 7));
                itemsBeans.add(new MultiModel.ItemsBean(item9, 8));
                itemsBeans.add(new MultiModel.ItemsBean(item10, 9));
                break;
        }

        multiBindGoodsParams.put("itemOrders", itemsBeans);
        // The label is checked again here, so a blank label or a lost connection stops the bind
        // with a message.
        String searchText = etEslCode.getText().toString().trim();
        if (checkEslIsAvailable(searchText)) {
            return;
        }
        multiBindGoodsParams.put("priceTagCode", etEslCode.getText().toString().trim());
        // The shelf code is sent only with shelf binding on, and only after checkShelfCode accepts
        // it.
        if (checkShelf) {
            String shelfCode = etShelfCode.getText().toString().trim();
            if (!checkShelfCode(shelfCode)) {
                return;
            }
            multiBindGoodsParams.put("shelfNum", etShelfCode.getText().toString().trim());
        }
        // Store and template come from the intent, read once in initWidget.
        multiBindGoodsParams.put("storeId", storeId);
        multiBindGoodsParams.put("templateId", templateId);

        // bindMultiItemsSuccess, bindMultiItemsFail or bindMultiItemsExp reports the outcome.
        mPresenter.bindMultiItems(multiBindGoodsParams);
    }

    private void showItemNameData(String name, String code, int from) {
        // Writes the chosen code into the active row, then runs the duplicate check across all
        // rows before accepting it. On a duplicate it returns early: the code stays in the field,
        // the row flag stays false and the name stays blank, so the focus chain comes back to this
        // row later.
        if (currentFocusViewIndex == 1) {
            item1 = code;//商品编码
            etGoodCode1.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem1 = true;
            etGoodName1.setText(name);

        }
        // Same handling for row 2; rows 3–10 repeat it with their own fields and flags.
        if (currentFocusViewIndex == 2) {
            item2 = code;//商品编码
            etGoodCode2.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem2 = true;

            etGoodName2.setText(name);
        }
        if (currentFocusViewIndex == 3) {
            item3 = code;//商品编码
            etGoodCode3.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem3 = true;
            etGoodName3.setText(name);
        }
        if (currentFocusViewIndex == 4) {
            item4 = code;//商品编码
            etGoodCode4.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem4 = true;
            etGoodName4.setText(name);
        }
        if (currentFocusViewIndex == 5) {
            item5 = code;//商品编码
            etGoodCode5.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem5 = true;
            etGoodName5.setText(name);
        }
        if (currentFocusViewIndex == 6) {
            item6 = code;//商品编码
            etGoodCode6.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem6 = true;
            etGoodName6.setText(name);
        }
        if (currentFocusViewIndex == 7) {
            item7 = code;//商品编码
            etGoodCode7.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem7 = true;
            etGoodName7.setText(name);
        }
        if (currentFocusViewIndex == 8) {
            item8 = code;//商品编码
            etGoodCode8.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem8 = true;
            etGoodName8.setText(name);
        }
        if (currentFocusViewIndex == 9) {
            item9 = code;//商品编码
            etGoodCode9.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem9 = true;
            etGoodName9.setText(name);
        }
        if (currentFocusViewIndex == 10) {
            item10 = code;//商品编码
            etGoodCode10.setText(code);
            if (judgeItemCodeIsSame()) {
                return;
            }
            hasSubmitItem10 = true;
            etGoodName10.setText(name);
        }

        // A picker selection (from == 2) closes and forgets the dialog so the next multi-match
        // builds a fresh one; a duplicate return above leaves the dialog open for another choice.
        if (from == 2) {
            if (productCodeDialog != null && productCodeDialog.isShowing()) {
                productCodeDialog.dismiss();
                productCodeDialog = null;
            }
        }
        // The result page and the total are reset so the next lookup starts a new paging sequence.
        if (allitems != null && allitems.size() > 0) {
            allitems.clear();
        }
        lastTotal = 0;
        // Moves to the next unfinished input, or submits when none is left.
        showRightFocusView();
        judgeItemCodeIsSame();
    }

    private void showMultiItemInfoDialog()
    {

        // The dialog, adapter, refresh helper and empty view are built only when no dialog exists;
        // later pages reuse them.
        if (productCodeDialog == null)
        {
            productCodeDialog = new Dialog(this, R.style.UpdateAppDialog);
            View viewInflate = this.getLayoutInflater().inflate(R.layout.dialog_rv_product, null);
            productCodeDialog.setContentView(viewInflate);

            RecyclerView rvItemList = viewInflate.findViewById(R.id.rvItemList);
            emptyView = viewInflate.findViewById(R.id.emptyItemInfo);
            smartRefreshLayout = viewInflate.findViewById(R.id.smart_refresh_layout);
            ivCloseDialog = viewInflate.findViewById(R.id.ivCloseDialog);


            Window dialogWindow = productCodeDialog.getWindow();

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            float density = getResources().getDisplayMetrics().density;
            int screenwidth = Application.getWidth(this);
            int screenheight = Application.getHeight(this);
            LogUtil.d("MultiItemBindDjActivity", "Density:" + density + ",width:" + screenwidth + ",height:" + screenheight);
            // 90% of the screen width and 70% of its height, e.g. 1080 × 1920 gives 972 × 1344.
            lp.width = (int) (screenwidth * 0.9f);

            lp.height = (int) (screenheight * 0.7f);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // Neither the back key nor an outside tap closes it; only the close icon or a
            // selection does.
            productCodeDialog.setCancelable(false);

            productCodeDialog.setCanceledOnTouchOutside(false);

            rvItemList.setLayoutManager(new LinearLayoutManager(this));
            rvItemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            productListAdapter = new ProductListAdapter(null, "商品条码：", "商品条码：", "商品编码：", "原价：", "售价：", "多规格");


            rvItemList.setAdapter(productListAdapter);

            // The helper starts at page 1 because page 0 was the initial lookup made by
            // newValidateGoodName.
            smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvItemList);
            smartRefHelper.overPage = 1;
            rvItemList.setNestedScrollingEnabled(false);

            emptyView.setEmptyImg(R.mipmap.img_equipment_empty);
            emptyView.setEmptyText(R.string.prompt_empty);
            // The empty view tracks the list and is switched by triggerOkOrEmpty below.
            emptyView.bind(rvItemList);
            productCodeDialog.show();


        }

        // Listeners are set on every call, replacing the previous ones on the same views.
        ivCloseDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Closing without choosing also clears the active row's accepted flag.
                if (productCodeDialog != null && productCodeDialog.isShowing())
                {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;

                }
                setQuerryItemsFailData();
            }
        });

        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (MyUtil.isFastClick())
                {
                    return;
                }
                // The product's barcode, not its title, becomes the row code, and optType 2 makes
                // any duplicate message a toast.
                ItemModel.ListBean itemList = (ItemModel.ListBean) adapter.getItem(position);
                String choseItemName = itemList.getItemTitle();
                choseItemCode = itemList.getBarCode();
                optType = 2;

                showItemNameData(choseItemName, choseItemCode, 2);
            }
        });

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                // Refresh and load-more both advance the helper's paging first and then re-query
                // the active row's code with request type 1.
                smartRefHelper.onLoadmore();
                if (allitems != null && allitems.size() > 0)
                {
                    allitems.clear();
                }
                recyclerViewRefreshOrLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                smartRefHelper.onRefresh();
                if (allitems != null && allitems.size() > 0)
                {
                    allitems.clear();
                }
                recyclerViewRefreshOrLoadData();

            }
        });
        // Feeding the adapter: a refresh replaces the list, a load-more appends the new page, and
        // a first display appends the initial page.
        if (smartRefreshLayout.isRefreshing())
        {
            //刷新
            smartRefreshLayout.finishRefresh(true);
            productListAdapter.replaceData(allitems);
            LogUtil.d("MultiItemBindDjActivity", "isRefreshing true");
        } else if (smartRefreshLayout.isLoading())
        {
            LogUtil.d("MultiItemBindDjActivity", "isRefreshing false");
            //加载更多
            smartRefreshLayout.finishLoadmore(true);
            // When the previous total equals this page's size the append uses the empty
            // noDataItems list and adds no rows. Example: previous total 10 and a 10-item page add
            // nothing.
            if (lastTotal == allitems.size())
            {
                productListAdapter.addData(noDataItems);
            } else
            {
                productListAdapter.addData(allitems);
            }
        } else
        {
            productListAdapter.addData(allitems);
        }

        // reqDataSucc receives the total from the latest response.
        smartRefHelper.reqDataSucc(totalItems);

        // A total of 0 switches the empty view to its empty state.
        if (totalItems == 0)
        {
            LogUtil.d("MultiItemBindDjActivity", "总的商品条数为0，显示空的布局");
            emptyView.triggerOkOrEmpty(false);
        } else
        {

            emptyView.triggerOkOrEmpty(true);
        }
        // Kept for the comparison on the next load-more.
        lastTotal = totalItems;


    }


    private void recyclerViewRefreshOrLoadData()
    {
        // Re-queries with the code stored for the active row, using the helper's page and page
        // size; indexes 11 and 12 send nothing.
        switch (currentFocusViewIndex)
        {
            case 1:
                querryItemNameByCode(1, item1, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 2:
                querryItemNameByCode(1, item2, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 3:
                querryItemNameByCode(1, item3, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 4:
                querryItemNameByCode(1, item4, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 5:
                querryItemNameByCode(1, item5, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 6:
                querryItemNameByCode(1, item6, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 7:
                querryItemNameByCode(1, item7, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;
            case 8:
                querryItemNameByCode(1, item8, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;

            case 9:
                querryItemNameByCode(1, item9, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;

            case 10:
                querryItemNameByCode(1, item10, 2, smartRefHelper.overPage, smartRefHelper.perpage);
                break;

            default:
                break;
        }
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel)
    {

        //如果查询的是多条数据就显示dialog
        totalItems = itemModel.getTotalElements();
        // Three outcomes by total: exactly 1 fills the row at once and closes any open picker,
        // more than 1 opens or refreshes the picker, and 0 clears the row's flag and reports not
        // found.
        if (totalItems > 0)
        {
            if (itemModel.getTotalElements() == 1)
            {
                if (productCodeDialog != null && productCodeDialog.isShowing())
                {
                    productCodeDialog.dismiss();
                    productCodeDialog = null;

                }
                // Only the first list entry is read; the row gets its barcode and title.
                choseItemCode = itemModel.getList().get(0).getBarCode();
                optType = 1;
                showItemNameData(itemModel.getList().get(0).getItemTitle(), choseItemCode, 1);


            } else
            {
                // The response list replaces allitems and the picker consumes it.
                allitems = itemModel.getList();
                optType = 2;
                showMultiItemInfoDialog();

            }
        } else
        {
            setQuerryItemsFailData();
            if (TextUtils.isEmpty(notExistGoodName))
            {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            // With a picker open, an empty page only stops its spinner; otherwise a dialog shows
            // the not-found text.
            if (productCodeDialog != null && productCodeDialog.isShowing())
            {
                //如果有dialog,如果在刷新就关闭刷新按钮，如果再加载就关闭加载按钮
                if (smartRefreshLayout.isRefreshing())
                {
                    //刷新
                    smartRefreshLayout.finishRefresh(true);
                } else if (smartRefreshLayout.isLoading())
                {
                    //加载更多
                    smartRefreshLayout.finishLoadmore(true);
                }
            } else
            {
                new AutoDialog(this, notExistGoodName, 280, 280);
            }

        }

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int error)
    {
        // The active row is marked unaccepted and the numeric error code is shown as plain text.
        setQuerryItemsFailData();
        new AutoDialog(this, String.valueOf(error), 280, 280);
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp()
    {
        // An exception only resets the active row's flag, without a message.
        setQuerryItemsFailData();
    }

    private void setQuerryItemsFailData()
    {
        // Indexes 11 and 12 change nothing; the label flag is handled by the label callbacks.
        switch (currentFocusViewIndex)
        {
            case 1:
                hasSubmitItem1 = false;
                break;
            case 2:
                hasSubmitItem2 = false;
                break;
            case 3:
                hasSubmitItem3 = false;
                break;
            case 4:
                hasSubmitItem4 = false;
                break;
            case 5:
                hasSubmitItem5 = false;
                break;
            case 6:
                hasSubmitItem6 = false;
                break;
            case 7:
                hasSubmitItem7 = false;
                break;
            case 8:
                hasSubmitItem8 = false;
                break;
            case 9:
                hasSubmitItem9 = false;
                break;
            case 10:
                hasSubmitItem10 = false;
                break;
            default:
                break;
        }
    }

    private void clearView1()
    {
        // Run by the clear action: the code, the name and the stored code become empty. The row's
        // accepted flag is left as it was.
        etGoodCode1.setText("");
        etGoodName1.setText("");
        item1 = "";
    }

    private void clearView2()
    {
        // Row 2 counterpart.
        etGoodCode2.setText("");
        etGoodName2.setText("");
        item2 = "";
    }

    private void clearView3()
    {
        // Row 3 counterpart.
        etGoodCode3.setText("");
        etGoodName3.setText("");
        item3 = "";
    }

    private void clearView4()
    {
        // Row 4 counterpart.
        etGoodCode4.setText("");
        etGoodName4.setText("");
        item4 = "";
    }

    private void clearView5()
    {
        // Row 5 counterpart.
        etGoodCode5.setText("");
        etGoodName5.setText("");
        item5 = "";
    }

    private void clearView6()
    {
        // Row 6 counterpart.
        etGoodCode6.setText("");
        etGoodName6.setText("");
        item6 = "";
    }

    private void clearView7()
    {
        // Row 7 counterpart.
        etGoodCode7.setText("");
        etGoodName7.setText("");
        item7 = "";
    }

    private void clearView8()
    {
        // Row 8 counterpart.
        etGoodCode8.setText("");
        etGoodName8.setText("");
        item8 = "";
    }

    private void clearView9()
    {
        // Row 9 counterpart.
        etGoodCode9.setText("");
        etGoodName9.setText("");
        item9 = "";
    }

    private void clearView10()
    {
        // Row 10 counterpart.
        etGoodCode10.setText("");
        etGoodName10.setText("");
        item10 = "";
    }

    private void clearEslview()
    {
        // Clearing the label leaves hasSubmitEslCode as it was.
        etEslCode.setText("");
        mEslCode = "";
    }

    private void clearShelfview()
    {
        // Does nothing while shelf binding is off.
        if (checkShelf)
        {
            etShelfCode.setText("");
            mShelfCode = "";
        }
    }

    @Override
    public void querryESLIsAvailableSuccess(String eslInfo)
    {
        //说明该电子标签可用

        hasSubmitEslCode = true;
        // With shelf binding on, the accepted label field stops taking focus.
        if (checkShelf)
        {
            hideEslView();
        }
        // The field is set to mEslCode, the code actually checked, which includes the A0A3 prefix
        // when one was added.
        etEslCode.setText(mEslCode);
        //打开新的输入框,显示
        showRightFocusView();


    }

    @Override
    public void querryESLIsAvailableExp()
    {
        // An exception clears the label field and its flag without a message.
        hasSubmitEslCode = false;
        etEslCode.setText("");


    }

    @Override
    public void querryESLIsAvailableFail(int error)
    {
        // A rejected label vibrates for 300 ms, empties the field and shows the server's error
        // through showBindFailMessage.
        hasSubmitEslCode = false;
        vibrator.vibrate(300);
        etEslCode.setText("");
        showBindFailMessage(error);
    }

    @Override
    public void bindMultiItemsSuccess(String successMsg)
    {

        // Shows the server's message, then empties every used row, the label and the shelf.
        Application.showToast(successMsg);
        switch (itemNum)
        {
            case 2:
                clearView1();
                clearView2();
                clearEslview();
                clearShelfview();
                // Focus calls run from shelf and label back down to row 1, so the last
                // requestFocus leaves the cursor in row 1 and currentFocusViewIndex at 1; each
                // earlier call also makes its field focusable again.
                showShelfView();
                showEslView();
                showView2();
                showView1();
                break;
            case 3:
                clearView1();
                clearView2();
                clearView3();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView3();
                showView2();
                showView1();
                break;
            case 4:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 5:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();

                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 6:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 7:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView7();

                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;

            case 8:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearView8();

                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView8();
                showView7();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 9:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearView8();
                clearView9();

                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView9();
                showView8();
                showView7();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
            case 10:
                clearView1();
                clearView2();
                clearView3();
                clearView4();
                clearView5();
                clearView6();
                clearView7();
                clearView8();
                clearView9();
                clearView10();

                clearEslview();
                clearShelfview();
                showShelfView();
                showEslView();
                showView10();
                showView9();
                showView8();
                showView7();
                showView6();
                showView5();
                showView4();
                showView3();
                showView2();
                showView1();
                break;
        }
        // All accepted flags are reset last, readying the screen for the next bind.
        initItemData();
    }

    @Override
    public void bindMultiItemsFail(int error)
    {

        // Failures show the error code through showBindFailMessage; the entered data stays for
        // another try.
        showBindFailMessage(error);

    }

    private boolean compare1All()
    {
        // Checks row 1 against rows 2–10; the empty branches skip a pair when either side is
        // blank. Unlike compare2..compare10 it reads the stored item strings without reloading
        // them from the fields and always shows the resource text in a dialog.
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item2))
        {

        } else
        {
            if (compareStr(item1, item2) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode2_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item3))
        {

        } else
        {
            if (compareStr(item1, item3) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item4))
        {

        } else
        {

            if (compareStr(item1, item4) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item5))
        {

        } else
        {
            if (compareStr(item1, item5) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item6))
        {

        } else
        {
            if (compareStr(item1, item6) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode1_text), 280, 280);
                return false;
            }
        }
        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item7))
        {

        } else
        {
            if (compareStr(item1, item7) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item8))
        {

        } else
        {
            if (compareStr(item1, item8) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item9))
        {

        } else
        {
            if (compareStr(item1, item9) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode1_text), 280, 280);
                return false;
            }
        }

        if (TextUtils.isEmpty(item1) || TextUtils.isEmpty(item10))
        {

        } else
        {
            if (compareStr(item1, item10) == 1)
            {
                new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode1_text), 280, 280);
                return false;
            }
        }


        // true when row 1 repeats no other filled row.
        return true;

    }

  // Each compareNAll checks item N against the other filled-in items; on the first pair that
  // compareStr flags it shows the matching message and returns false.
  private boolean compare2All() {
    // Pairs are tested in row order, so with item2, item3 and item5 all equal, the 2–3 message
    // appears and the 2–5 pair is never reached.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item2) && compareStr(item1, item2) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode2_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item3) && compareStr(item2, item3) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item4) && compareStr(item2, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item5) && compareStr(item2, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item6) && compareStr(item2, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item7) && compareStr(item2, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item8) && compareStr(item2, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item9) && compareStr(item2, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item10) && compareStr(item2, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode2_text), 280,
          280);
      return false;
    }
    // true when row 2 repeats none of the other filled rows.
    return true;
  }

  private boolean compare3All() {
    // Lower rows are tested first, then higher ones; each pair uses the resource named after its
    // higher row.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item3) && compareStr(item1, item3) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item3) && compareStr(item2, item3) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode3_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item4) && compareStr(item3, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item5) && compareStr(item3, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item6) && compareStr(item3, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item7) && compareStr(item3, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item8) && compareStr(item3, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item9) && compareStr(item3, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item10) && compareStr(item3, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode3_text), 280,
          280);
      return false;
    }
    // true when row 3 is unique among filled rows.
    return true;
  }

  private boolean compare4All() {
    // Rows whose item string is empty never trigger a message, since both sides must be non-empty.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item4) && compareStr(item1, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item4) && compareStr(item2, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item4) && compareStr(item3, item4) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode4_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item5) && compareStr(item4, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item6) && compareStr(item4, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item7) && compareStr(item4, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item8) && compareStr(item4, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item9) && compareStr(item4, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item10) && compareStr(item4, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode4_text), 280,
          280);
      return false;
    }
    // true when row 4 is unique among filled rows.
    return true;
  }

  private boolean compare5All() {
    // Example: item1 = A and item5 = A shows itemcode5_equal_itemcode1_text at the first test.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item5) && compareStr(item1, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item5) && compareStr(item2, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item5) && compareStr(item3, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item5) && compareStr(item4, item5) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode5_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item6) && compareStr(item5, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item7) && compareStr(item5, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item8) && compareStr(item5, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item9) && compareStr(item5, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item10) && compareStr(item5, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode5_text), 280,
          280);
      return false;
    }
    // true when row 5 is unique among filled rows.
    return true;
  }

  private boolean compare6All() {
    // Nine pairs, one for each other row.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item6) && compareStr(item1, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item6) && compareStr(item2, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item6) && compareStr(item3, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item6) && compareStr(item4, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item6) && compareStr(item5, item6) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode6_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item7) && compareStr(item6, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item8) && compareStr(item6, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item9) && compareStr(item6, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item10) && compareStr(item6, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode6_text), 280,
          280);
      return false;
    }
    // true when row 6 is unique among filled rows.
    return true;
  }

  private boolean compare7All() {
    // Six lower partners first, then rows 8–10.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item7) && compareStr(item1, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item7) && compareStr(item2, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item7) && compareStr(item3, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item7) && compareStr(item4, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item7) && compareStr(item5, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item7) && compareStr(item6, item7) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode7_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item8) && compareStr(item7, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item9) && compareStr(item7, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item10) && compareStr(item7, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode7_text), 280,
          280);
      return false;
    }
    // true when row 7 is unique among filled rows.
    return true;
  }

  private boolean compare8All() {
    // Seven lower partners, then rows 9 and 10.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item8) && compareStr(item1, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item8) && compareStr(item2, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item8) && compareStr(item3, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item8) && compareStr(item4, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item8) && compareStr(item5, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item8) && compareStr(item6, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item8) && compareStr(item7, item8) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode8_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item9) && compareStr(item8, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode8_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item10) && compareStr(item8, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode8_text), 280,
          280);
      return false;
    }
    // true when row 8 is unique among filled rows.
    return true;
  }

  private boolean compare9All() {
    // Eight lower partners, then row 10.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item9) && compareStr(item1, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item9) && compareStr(item2, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item9) && compareStr(item3, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item9) && compareStr(item4, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item9) && compareStr(item5, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item9) && compareStr(item6, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item9) && compareStr(item7, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item9) && compareStr(item8, item9) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode9_equal_itemcode8_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item9) && !TextUtils.isEmpty(item10) && compareStr(item9, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode9_text), 280,
          280);
      return false;
    }
    // true when row 9 is unique among filled rows.
    return true;
  }

  private boolean compare10All() {
    // Row 10 has only lower partners, so all nine tests look back.
    if (!TextUtils.isEmpty(item1) && !TextUtils.isEmpty(item10) && compareStr(item1, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode1_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item2) && !TextUtils.isEmpty(item10) && compareStr(item2, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode2_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item3) && !TextUtils.isEmpty(item10) && compareStr(item3, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode3_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item4) && !TextUtils.isEmpty(item10) && compareStr(item4, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode4_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item5) && !TextUtils.isEmpty(item10) && compareStr(item5, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode5_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item6) && !TextUtils.isEmpty(item10) && compareStr(item6, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode6_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item7) && !TextUtils.isEmpty(item10) && compareStr(item7, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode7_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item8) && !TextUtils.isEmpty(item10) && compareStr(item8, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode8_text), 280,
          280);
      return false;
    }
    if (!TextUtils.isEmpty(item9) && !TextUtils.isEmpty(item10) && compareStr(item9, item10) == 1) {
      new AutoDialog(this, Application.getStringText(R.string.itemcode10_equal_itemcode9_text), 280,
          280);
      return false;
    }
    // true when row 10 is unique among filled rows.
    return true;
  }

    private boolean totalItemNum(int i) {
        // Dispatches to the compareNAll method for row i and returns true only when that row has
        // no duplicate; any other i returns false.
        LogUtil.d("MultiItemBindDjActivity", "totalItemNum:" + i);
        switch (i) {
            case 1:
                if (compare1All()) return true;
                else break;
            case 2:
                if (compare2All()) return true;
                else break;
            case 3:
                if (compare3All()) return true;
                else break;
            case 4:
                if (compare4All()) return true;
                else break;
            case 5:
                if (compare5All()) return true;
                else break;
            case 6:
                if (compare6All()) return true;
                else break;
            case 7:
                if (compare7All()) return true;
                else break;
            case 8:
                if (compare8All()) return true;
                else break;
            case 9:
                if (compare9All()) return true;
                else break;
            case 10:
                if (compare10All()) return true;
                else break;
        }
        return false;
    }

    private boolean validateItemCodeIsSame() {
        // Maps the active row index to totalItemNum; indexes 11, 12 and anything else return
        // false.
        LogUtil.d("MultiItemBindDjActivity", "validateItemCodeIsSame:" + currentFocusViewIndex);
        if (currentFocusViewIndex == 1) {
            return totalItemNum(1);
        } else if (currentFocusViewIndex == 2) {
            return totalItemNum(2);
        } else if (currentFocusViewIndex == 3) {
            return totalItemNum(3);
        } else if (currentFocusViewIndex == 4) {
            return totalItemNum(4);
        } else if (currentFocusViewIndex == 5) {
            return totalItemNum(5);
        } else if (currentFocusViewIndex == 6) {
            return totalItemNum(6);
        } else if (currentFocusViewIndex == 7) {
            return totalItemNum(7);
        } else if (currentFocusViewIndex == 8) {
            return totalItemNum(8);
        } else if (currentFocusViewIndex == 9) {
            return totalItemNum(9);
        } else if (currentFocusViewIndex == 10) {
            return totalItemNum(10);
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus matters; losing it leaves currentFocusViewIndex alone, so the index
        // keeps the last focused input until another path sets it.
        if (b) {

            switch (view.getId()) {
                case R.id.etGoodCode1:
                    showView1();
                    currentFocusViewIndex = 1;
                    break;
                case R.id.etGoodCode2:
                    showView2();
                    currentFocusViewIndex = 2;
                    break;
                case R.id.etGoodCode3:
                    showView3();
                    currentFocusViewIndex = 3;
                    break;
                case R.id.etGoodCode4:
                    showView4();
                    currentFocusViewIndex = 4;
                    break;
                case R.id.etGoodCode5:
                    showView5();
                    currentFocusViewIndex = 5;
                    break;
                case R.id.etGoodCode6:
                    showView6();
                    currentFocusViewIndex = 6;
                    break;
                case R.id.etGoodCode7:
                    showView7();
                    currentFocusViewIndex = 7;
                    break;
                case R.id.etGoodCode8:
                    showView8();
                    currentFocusViewIndex = 8;
                    break;
                case R.id.etGoodCode9:
                    showView9();
                    currentFocusViewIndex = 9;
                    break;
                case R.id.etGoodCode10:
                    showView10();
                    currentFocusViewIndex = 10;
                    break;
                case R.id.etEslCode:
                    showEslView();
                    currentFocusViewIndex = 11;
                    break;
                case R.id.etShelfCode:
                    showShelfView();
                    currentFocusViewIndex = 12;
                    break;
            }

        }
    }


    private boolean judgeItemCodeIsSame() {

        // Returns true when the rows hold a duplicate, using the compare level for itemNum.
        // compare10 reports the opposite way, hence the negation; itemNum outside 2–10 returns
        // false.
        switch (itemNum) {
            case 2:
                if (compare2()) return true;
                else break;
            case 3:
                if (compare3()) return true;
                else break;

            case 4:
                if (compare4()) return true;
                else break;

            case 5:
                if (compare5()) return true;
                else break;

            case 6:
                if (compare6()) return true;
                else break;

            case 7:
                if (compare7()) return true;
                else break;

            case 8:
                if (compare8()) return true;
                else break;

            case 9:
                if (compare9()) return true;
                else break;

            case 10:
                if (!compare10()) return true;
                else break;
        }


        return false;
    }


    @Override
    protected boolean needScanData() {
        return true;
    }

    @Override
    protected boolean needNfcData() {
        return true;
    }


    @Override
    protected void getNfcData(NdefMessage[] msgs, Intent intent) {
        // Uses only the tag id: its bytes become a hex string, and a non-empty id triggers a 300
        // ms vibration and a server lookup of the matching label barcode, answered in
        // getBarcodeSuccess or getBarcodeFail.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String id = MyUtil.bytesToHexString(tag.getId());
        if (!StringUtils.isEmpty(id)) {
            vibrator.vibrate(300L);
            mPresenter.getPricetagBarcodeByMac(id);
        }
    }

    private void setNFCMsgView(NdefMessage[] msgs, Intent intent) {
        // Reads only the first record of the first NDEF message and keeps its text up to the first
        // comma. Example: ABC123,xyz becomes ABC123; a comma at position 0 stays because i must be
        // above 0.
        if (msgs == null || msgs.length == 0) return;

        // Parse the first message in the list
        List<ParsedNdefRecord> records = NdefMessageParser.parse(msgs[0]);
        final int size = records.size();

        if (size > 0) {
            ParsedNdefRecord record = records.get(0);
            StringBuffer viewText = new StringBuffer(record.getViewText());
            int i = viewText.indexOf(",");
            if (i > 0 && i < viewText.length()) {
                viewText.delete(i, viewText.length());
            }

            // A non-empty remainder is looked up the same way as a tag id in getNfcData.
            if (viewText.length() > 0) {

                vibrator.vibrate(300L);
                mPresenter.getPricetagBarcodeByMac(viewText.toString());
            }
        }

    }


    @Override
    protected void getData(final String result) {
        // Input arriving here is treated as a scan, so the field is written with the processed
        // code.
        getData(result, true);
    }

    protected void getData(final String result, boolean isScan) {

        // The result may contain a line break or spaces
        String res = result.trim();
        LogUtil.d("MultiItemBindDjActivity", "afterTextChanged:" + res);

        // Blank or whitespace-only input is ignored.
        if (TextUtils.isEmpty(res))
            return;

        // Only one kind of separator is removed: if a line break is present, spaces stay. Example:
        // 12 34 becomes 1234, but 12, line break, 34 5 becomes 1234 5.
        if (res.contains("\n")) {
            LogUtil.d("MultiItemBindDjActivity", "换行");
            res = res.replace("\n", "");
        } else if (res.contains(" ")) {
            LogUtil.d("MultiItemBindDjActivity", "空格");
            res = res.replace(" ", "");
        }

        // Product rows in code mode pass through checkGoodCode and BaseUtils.itemBarcodeProcessing
        // before routing; name mode, the label and the shelf use the cleaned text as is.
        if (!isItemTitle && currentFocusViewIndex >= 1 && currentFocusViewIndex <= 10) {


            if (!checkGoodCode(res)) {
                return;
            }

            res = BaseUtils.itemBarcodeProcessing(res);
        }

        // Each row stores the code and, for a scan, writes it into the field, then runs
        // newValidateGoodName, which reads itemN back from the field. For keyboard-scanner input
        // (isScan false) the field already holds the text.
        if (currentFocusViewIndex == 1) {
            item1 = res;
            if (isScan)
                etGoodCode1.setText(res);
            newValidateGoodName(etGoodCode1);

        } else if (currentFocusViewIndex == 2) {
            // Row 2 also moves the cursor to the end of the written text; rows 3–10 do the same.
            item2 = res;
            if (isScan) {
                etGoodCode2.setText(res);
                etGoodCode2.setSelection(etGoodCode2.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode2);

        } else if (currentFocusViewIndex == 3) {
            item3 = res;
            if (isScan) {
                etGoodCode3.setText(res);
                etGoodCode3.setSelection(etGoodCode3.getText().toString().trim().length());
            }

            newValidateGoodName(etGoodCode3);


        } else if (currentFocusViewIndex == 4) {
            item4 = res;
            if (isScan) {
                etGoodCode4.setText(res);
                etGoodCode4.setSelection(etGoodCode4.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode4);

        } else if (currentFocusViewIndex == 5) {
            item5 = res;
            if (isScan) {
                etGoodCode5.setText(res);
                etGoodCode5.setSelection(etGoodCode5.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode5);
        } else if (currentFocusViewIndex == 6) {
            item6 = res;
            if (isScan) {
                etGoodCode6.setText(res);
                etGoodCode6.setSelection(etGoodCode6.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode6);

        } else if (currentFocusViewIndex == 7) {
            item7 = res;
            if (isScan) {
                etGoodCode7.setText(res);
                etGoodCode7.setSelection(etGoodCode7.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode7);


        } else if (currentFocusViewIndex == 8) {
            item8 = res;
            if (isScan) {
                etGoodCode8.setText(res);
                etGoodCode8.setSelection(etGoodCode8.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode8);

        } else if (currentFocusViewIndex == 9) {
            item9 = res;
            if (isScan) {
                etGoodCode9.setText(res);
                etGoodCode9.setSelection(etGoodCode9.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode9);


        } else if (currentFocusViewIndex == 10) {
            item10 = res;
            if (isScan) {
                etGoodCode10.setText(res);
                etGoodCode10.setSelection(etGoodCode10.getText().toString().trim().length());
            }
            newValidateGoodName(etGoodCode10);

        } else if (currentFocusViewIndex == 11) {
            // An 8-character label code gets the fixed prefix A0A3, making 12 characters; any
            // other length is used unchanged.
            if (res.length() == 8) {
                mEslCode = "A0A3" + res;
            } else {
                mEslCode = res;
            }

            mEslCode = mEslCode.trim();
            if (isScan) {
                etEslCode.setText(mEslCode);
                etEslCode.setSelection(etEslCode.getText().toString().trim().length());
            }

            // Same stop rule as the DONE handler: blank or offline ends here, otherwise the server
            // checks availability.
            if (checkEslIsAvailable(mEslCode)) return;
            mPresenter.querryESLIsAvailable(mEslCode);

        } else if (currentFocusViewIndex == 12) {
            // A valid shelf code advances the focus chain; an invalid one ends here and leaves the
            // text in the field.
            mShelfCode = res;
            if (isScan) {
                etShelfCode.setText(res);
                etShelfCode.setSelection(etShelfCode.getText().toString().trim().length());
            }
            if (!checkShelfCode(mShelfCode)) return;

            showRightFocusView();


        } else {
            // Any other index only logs.
            LogUtil.d("MultiItemBindDjActivity", "扫码其他情况");
        }

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_multi_bind_itemdj;
    }


    /**
     * 获取后台返回的所有的code值
     */
    private void getServerResultCode() {
        // Asks for all server messages of module errorCode, type "1", as a one-element list; the
        // answer arrives in getResultCodeSuccess.
        List<Map<Object, Object>> list = new ArrayList<>();
        Map<Object, Object> map = new HashMap<>();
        map.put("module", "errorCode");
        map.put("type", "1");
        list.add(map);
        mPresenter.getResultCode(list);
    }

    @Override
    public void getResultCodeSuccess(List<String> jsonMsg) {
        try {
            if (jsonMsg != null && jsonMsg.size() > 0) {
                // Takes the first string, cuts off its first 11 characters and its last one,
                // decodes the rest with MyUtil.getDecodeJSONStr and parses it into a map. Example:
                // a 30-character string keeps the 18 characters at indexes 11–28. A string shorter
                // than 12 characters throws, and the exception is logged.
                String codeStr = jsonMsg.get(0).trim();
                LogUtil.d("MultiItemBindDjActivity", "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                String substring = codeStr.substring(11, codeStr.length() - 1);
                LogUtil.d("MultiItemBindDjActivity", "截取后的最终的code值\n" + "substring :" + substring.trim() + "\n\n");
                //解码编码后的JSON字符串
                String message = MyUtil.getDecodeJSONStr(substring);
                codeMsgMap = Factory.getGson().fromJson(message, new TypeToken<Map<Object, Object>>() {
                }.getType());
                // Stored in MessageCodeManager, where initData reads it the next time this screen
                // starts.
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);
            }
        } catch (Exception e) {
            LogUtil.d("MultiItemBindDjActivity", "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }

        // Logs every code and message pair.
        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d("MultiItemBindDjActivity", "=所有errorCode的键值对>" + entry.getKey() + ":" + entry.getValue());
            }

        }


    }


    @Override
    public void getResultCodeFail() {

    }

    private void getLanguageFromServer() {

        // Requests the Android translation set, type 3; the map is cleared right after the
        // presenter call.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("module", "Android");
        map.put("type", 3);
        mPresenter.getLanguageInfo(map);
        map.clear();


    }


    @Override
    public void getEDData(String data) {
        // Keyboard-scanner path: the text is already in the field, so getData runs with isScan
        // false and does not rewrite it.
        getData(data, false);
    }

    @Override
    public void getLanguageInfoSuccess(String msg) {
        // Ignored unless the screen is in the foreground. Otherwise the JSON becomes translateMap,
        // is stored in MessageCodeManager and is applied by initTranslateData; parse errors are
        // only printed.
        if (!show) return;
        LogUtil.d("MultiItemBindDjActivity", "menu activity getLanguageInfoSuccess:" + msg);
        try {
            if (!TextUtils.isEmpty(msg)) {
                translateMap = Factory.getGson().fromJson(msg, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setTranslateMap(translateMap);
                initTranslateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bindMultiItemsExp() {

    }

    @Override
    public void getLanguageInfoFail(int statusCode) {
        // A failed translation request is reported through showBindFailMessage with its status
        // code.
        showBindFailMessage(statusCode);
    }

    @Override
    public void getBarcodeFail(int statusCode) {
        // A failed NFC label lookup vibrates and shows the status code.
        vibrator.vibrate(300L);
        showBindFailMessage(statusCode);
    }

    @Override
    public void getBarcodeSuccess(String barcode) {
        // The barcode found for an NFC tag goes to the label field: index 11 is forced and getData
        // treats it as a scan, so the 8-character prefix rule and the availability check apply.
        currentFocusViewIndex = 11;
        showEslView();
        getData(barcode);
    }


    //监听扫码结果
    @Override
    public void scanningListening() {
        // Attaches a ScanKeyHelper to each of the twelve inputs. When a scan completes the text
        // goes to getEDData; onKeyBoard input is ignored.
        ScanKeyHelper.newBuilder().editText(etGoodCode1).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Row 2 field; the routing index, not the field, decides which row receives the code.
        ScanKeyHelper.newBuilder().editText(etGoodCode2).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

        // Row 3 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode3).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

        // Row 4 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode4).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Row 5 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode5).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

        // Row 6 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode6).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Row 7 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode7).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Row 8 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode8).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Row 9 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode9).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Row 10 field.
        ScanKeyHelper.newBuilder().editText(etGoodCode10).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Label field. getData routes by currentFocusViewIndex, so the focus change that put the
        // cursor here must already have set it to 11.
        ScanKeyHelper.newBuilder().editText(etEslCode).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();
        // Shelf field, routed the same way with index 12.
        ScanKeyHelper.newBuilder().editText(etShelfCode).icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean complete) {
                        if (complete) {
                            getEDData(barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {

                    }
                }).build();

    }
}
