package com.bratator.zkongesl.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ProductListAdapter;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.presenter.MultiItemBindContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BaseUtils;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 多品绑定
 */
public class MultiItemBindDjActivity extends PresenterActivity<MultiItemBindContract.Presenter> implements MultiItemBindContract.View, View.OnFocusChangeListener {

    public static final String ITEM_NUM_KEY = "ITEM_NUM_KEY";
    private static final String MULTI_ITEM_BIND_KEY = "multi_item_bind";
    private static final String TAG = "MultiItemBindDjActivity";
    public static final String TEMPLATE_ID_KEY = "TEMPLATE_ID_KEY";
    public String goodName;
    public String goodCode;
    Button btnChoseShelf;
    ImageView ivScanShelCode;
    LinearLayout llShelf;
    LinearLayout searchProductType;
    LinearLayout productType;
    TextView tvShelfCodeTitle;
    ClearEditText etShelfCode;
    ImageView ivScanESLCode;
    ClearEditText etEslCode;
    TextView tvEslCodeTitle;
    TextView tvItemCodeTitle1,tvItemCodeTitle2,tvItemCodeTitle3,tvItemCodeTitle4,tvItemCodeTitle5,tvItemCodeTitle6,
            tvItemCodeTitle7,tvItemCodeTitle8,tvItemCodeTitle9,tvItemCodeTitle10, tvTitle;
    TextView tvItemNameTitle1,tvItemNameTitle2,tvItemNameTitle3,tvItemNameTitle4,tvItemNameTitle5,tvItemNameTitle6,
            tvItemNameTitle7,tvItemNameTitle8,tvItemNameTitle9,tvItemNameTitle10;
    ImageView ivScanItemCode1,ivScanItemCode2,ivScanItemCode3,ivScanItemCode4,ivScanItemCode5,ivScanItemCode6,
            ivScanItemCode7,ivScanItemCode8,ivScanItemCode9,ivScanItemCode10;
    LinearLayout llItem1,llItem2,llItem3,llItem4,llItem5,llItem6,llItem7,llItem8,llItem9,llItem10;
    ClearEditText etGoodCode1,etGoodCode2,etGoodCode3,etGoodCode4,etGoodCode5,etGoodCode6,etGoodCode7,etGoodCode8,etGoodCode9,etGoodCode10;
    EditText etGoodName1,etGoodName2,etGoodName3,etGoodName4,etGoodName5,etGoodName6,etGoodName7,etGoodName8,etGoodName9,etGoodName10;
    EditText  etSearchProductType,etProductType;
    public ListView lvSearchProductType,lvProductType;
    TextView tvItem1Title,tvItem2Title,tvItem3Title,tvItem4Title,tvItem5Title,tvItem6Title,
            tvItem7Title,tvItem8Title,tvItem9Title,tvItem10Title;

    ImageView ivRight,ivBack;
    private ImageView ivCloseDialog;

    private long storeId;
    private String itemBarcodeLength;
    private Map<Object, Object> itemParams;
    private HashMap<String, Object> multiBindGoodsParams;
    private ProductListAdapter productListAdapter;
    private String shelfCodeMore;
    private Dialog productCodeDialog = null;//商品选择弹框
    private int lastTotal = 0;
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
    private String networkError = "";
    private String notExistGoodName = "";
    /**
     * The hasSubmitItem flags drive the judgeView chain. A slot counts as filled only when its
     * flag is true, not when its text is non-empty.
     */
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
    /**
     * The ESL code is required after all the item slots and before the optional shelf.
     */
    private boolean hasSubmitEslCode = false;//可以提交ESL标签
    private PopupWindow pwProductType, pwSearchProductType;
    private Vibrator vibrator;
    private List<ItemModel.ListBean> allitems = null;
    private EmptyView emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private int optType;
    public String commodityCode;
    private SmartRefBindItemHelper smartRefHelper;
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
    private String mShelfCode = "";
    private String shelfText = Application.getStringText(R.string.has_shelf_text);
    private String noShelfText = Application.getStringText(R.string.hasnot_shelf_text);
    private String goodCodeMsg = "";
    private String eslCodeMsg = "";
    private String shelfCodeMsg = "";
    private String choseItemCode = "";
    /**
     * itemNum picks the judgeView variant in showRightFocusView. Only values 2 to 10 have an
     * effect.
     */
    private int itemNum = 0;
    private int templateId = 9;
    private Map<Object, Object> codeMsgMap = null;
    private Map<Object, Object> translateMap = null;
    private final List<ItemModel.ListBean> noDataItems = new ArrayList<ItemModel.ListBean>();
    private String mEslCode = "";
    private boolean checkShelf = false;
    private int totalItems = 0;
    private List<User> userList = null;
    private User user;
    private int multiBindFlag;
    private boolean show = false;
    private String anaQrFailMsg = "";
    /**
     * These three preferences are read once, when the activity is constructed. Changes made while
     * the screen is open are not seen until it is recreated.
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
    public boolean fuzzy = true;
    public boolean isProductCode = false;
    public boolean isBarCode = true;
    public String fuzzySearch;
    public String preciseSearch;
    public List<String> productTypeArr = new ArrayList<>();
    public List<String> searchProductTypeArr = new ArrayList<>();
    public boolean isItemTitle = false;
    private String pricetagCodeCharacter;

    /**
     * This holds the 1-based index of the item slot that currently has focus. It selects which
     * itemN field newValidateGoodName writes to.
     */
    private int currentFocusViewIndex = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 is the scan result. Only a failed or unsupported QR parse (result_type
        // 2) is handled here; any other result type falls through with no action, and a null
        // Intent or empty extras is ignored.
        if (requestCode == 111 && data != null) { // 扫描二维码/条形码回传
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 2) { // 二维码扫码格式不支持或者解析失败
                // The message is looked up once and then cached in the field, so later failures
                // reuse the same text.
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
        // There is no break in the loop below, so if several stored users have lastUse == 1, the
        // last one in the list wins. If none match, user stays null and checkShelf keeps its
        // default of false.
        userList = LitePal.findAll(User.class);
        if (userList != null) {
            if (userList.size() > 0) {
                for (User user : userList) {
                    int lastUse = user.getLastUse();
                    if (lastUse == 1) {
                        this.user = user;
                        multiBindFlag = user.getMultiBindFlag();
                        // This restores the shelf toggle from the user's saved flag. Only the
                        // value 1 turns shelf binding on; any other value leaves it off.
                        checkShelf = multiBindFlag == 1;// 当前用户上次保存的货架绑定状态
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
        // The order is fixed: items in ascending slot order, then the ESL label, then the shelf.
        // The first unmet step gets focus and stops the chain. The judgeView3 to judgeView10
        // methods follow the same pattern, with more item slots.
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
        // The shelf is checked by reading the field text, not hasSubmitShelf. It is only required
        // while shelf binding is on; whitespace-only input counts as empty.
        if (checkShelf && TextUtils.isEmpty(etShelfCode.getText().toString().trim())) {
            showShelfView();
            return;
        }
        // This is reached only when every item slot up to the layout's count, the ESL code and,
        // when needed, the shelf are all filled. Each call therefore either moves focus to the
        // first gap or submits.
        formatServerParams();
    }

    /**
     * 对应的布局为3 判断当前哪个才是应该有焦点的View
     */
    private void judgeView3() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为4 判断当前哪个才是应该有焦点的View
     */
    private void judgeView4() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为5 判断当前哪个才是应该有焦点的View
     */
    private void judgeView5() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为6 判断当前哪个才是应该有焦点的View
     */
    private void judgeView6() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为7 判断当前哪个才是应该有焦点的View
     */
    private void judgeView7() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为8 判断当前哪个才是应该有焦点的View
     */
    private void judgeView8() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为9 判断当前哪个才是应该有焦点的View
     */
    private void judgeView9() {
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
        formatServerParams();
    }

    /**
     * 对应的布局为10 判断当前哪个才是应该有焦点的View
     */
    private void judgeView10() {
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
        formatServerParams();
    }

    /**
     * 按商品数量把焦点移到第一个尚未填写的输入框，全部填写后提交
     */
    private void showRightFocusView() {
        // Only item counts from 2 to 10 are handled. With itemNum at its default of 0, or at 1, or
        // above 10, nothing gets focus and nothing is submitted.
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
        // The toggle is flipped before the UI update, so the branch below reflects the new state.
        // multiBindFlag mirrors it as 1 when on and 0 when off.
        checkShelf = !checkShelf;
        LogUtil.d(TAG, "onSelectShelfBindClick checkShelf:" + checkShelf);
        if (checkShelf) {
            llShelf.setVisibility(View.VISIBLE);
            btnChoseShelf.setBackgroundResource(R.drawable.btn_shelf_checked);
            // The label is reloaded only if the value cached at construction came back empty.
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
        // The choice is persisted only when a current user was found in getUserDataInfo. Without
        // one, the toggle lasts only for this screen.
        if (user != null) {
            user.setMultiBindFlag(multiBindFlag);
            user.save();
            LogUtil.d(TAG, "更新之后的数据库：" + multiBindFlag + "--->" + new Gson().toJson(LitePal.findAll(User.class)));
        }
        // This re-evaluates focus after the toggle. Turning shelf binding off when everything else
        // is already filled leads straight to formatServerParams, so toggling can trigger a
        // submit.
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

        // A result of 0 from NetworkDetector is treated as no network. The toast is shown on every
        // resume while offline, but nothing is blocked here.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(networkError)) {
                networkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(networkError);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 置落后台不可见
        show = false;
    }


    /**
     * 判断商品代码是否有效
     *
     */
    public void newValidateGoodName(ClearEditText currentFocusView) {

        // Only the slot matching currentFocusViewIndex is updated. The raw trimmed text is stored
        // before any validation, so itemN holds the input even when the checks below reject it. An
        // index outside 1 to 10 updates no slot but still goes on to the lookup.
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

        String compareCode;
        // In name mode, the text is sent as typed, with no barcode check or processing.
        if(isItemTitle){// 支持商品名称
            compareCode = currentFocusView.getText().toString().trim();
        }else{// 按商品条码处理
            // In barcode mode, a code that fails checkGoodCode stops here. Any user feedback is
            // left to that method.
            if(!checkGoodCode(currentFocusView.getText().toString().trim())){
                return;
            }
              compareCode = BaseUtils.itemBarcodeProcessing(currentFocusView.getText().toString().trim());
        }

        // An empty result, either from blank input in name mode or from barcode processing that
        // yields nothing, is reported as a missing product and no query is sent.
        if (StringUtils.isEmpty(compareCode)) {
            if (TextUtils.isEmpty(notExistGoodName)) {
                notExistGoodName = Application.getStringText(R.string.goods_code_not_exist_text);
            }
            Application.showToast(notExistGoodName);
            return;
        }
        // A single query is made per validation, using compareCode rather than the raw text, so
        // what is searched can differ from what was stored in itemN above.
        querryItemNameByCode(0,compareCode,2,0,10);
    }

}
