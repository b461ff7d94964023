/*
 * Shows a store's goods either all at once or filtered by one label, with pull-to-refresh and
 * paged load-more through the refresh layout. Button and row clicks set optType, and click() turns
 * that into a presenter request or another screen. The list callbacks flatten each page into goods
 * rows and picture rows for the adapter. The label callback keeps the labels with a non-zero pid,
 * picks the first by Chinese collation as the filter, and feeds a drop-down popup; typing in the
 * label field narrows it. The flags isShow and type and the params map are shared by the click
 * handlers, the refresh listener and the presenter callbacks.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.constant.RefreshState;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.PictureGoodsListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.GoodOrPictureModel;
import com.bratator.zkongesl.model.GoodsListModel;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.PictureModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.NewGoodsListContract;
import com.bratator.zkongesl.presenter.NewGoodsListPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the View side of NewGoodsListContract: the presenter made in initPresenter is reached
 * through mPresenter and reports back through the listGoodsInfo and getLabelList success and fail
 * callbacks.
 */
public class NewGoodsListActivity extends PresenterActivity<NewGoodsListContract.Presenter> implements NewGoodsListContract.View {

    private static final String TAG = "NewGoodsListActivity";
    /**
     * Extra key written by show() and read in initWidget, which falls back to Account.getStoreId()
     * when the extra is absent.
     */
    private final static String STORE_ID_KEY = "store_id";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;

    TextView tvSearchTip;
    LinearLayout llSearchItem;

    Button btnAllGood;
    Button btnAddItem;
    Button btnSetTemplate;
    LinearLayout lin_check;
    TextView numberProduct;

    /**
     * Currently chosen label; it goes into params under "label". It is set to the first sorted
     * name in getLabelListSuccess or to the name picked in the popup, and stays "" until one of
     * those runs.
     */
    private String labelName = "";
    RelativeLayout rlLabelLayout;
    EditText etLabelName;
    ImageView ivSelectLabelName;
    Button btnLabelClassification;

    /**
     * Working list of labels, rebuilt from allLabelModelList by getNewlabelNameArr (filtered) or
     * getAlllabelNameArr (full copy).
     */
    private List<LabelModel> labelModelList = null;
    /**
     * Every label with a non-zero pid from the last successful label fetch; it is the source for
     * all filtering.
     */
    private List<LabelModel> allLabelModelList = null;
    /**
     * Sorted names shown in the popup; a popup click position indexes this list, and click() will
     * only request label-filtered goods when it is non-empty.
     */
    private List<String> labelNameArr = null;
    /**
     * Created lazily the first time it is shown, then reused; its width and height are fixed when
     * it is created.
     */
    private PopupWindow pwLabelName;
    private ListView lvLabelName;

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvGoodsList;
    EmptyView rvEmpty;

    private Map<Object, Object> translateMap = null;
    private String priceTitle = "";
    private String vipPriceTitle = "";
    private String itemCodeTitle = "";
    private String templateAttrTitle = "";
    private String netWorkError = "";

    //点击item后的商品条码
    private String barcode = "";
    /**
     * Read by click(): 1 opens search, 2 requests the list page, 3 opens item details, 4 opens
     * item adding; 0 is set in onStop and matches no branch.
     */
    private int optType = 0;//0表示没有操作，1表示查询商品，2表示列表，3表示商品详情，4表示商品添加，5表示图片
    private long storeId;
    private long itemId = 0;
    private int type = 0;//0表示全部商品，1表示标签分类

    private TemplateSmartRefHelper smartRefHelper;
    private PictureGoodsListAdapter goodsListAdapter = null;
    /**
     * Days value from the launching intent; -1 (also the default) keeps the password prompt
     * hidden.
     */
    private int date = -1;
    private String passwordComingSoonExpired;
    TextView tvPasswordPrompt;

    /**
     * 列表请求的附加参数,参数key自定义
     */
    private final Map<Object, String> params = new HashMap<>();

    /**
     * True from onPostResume until onStop; while false, list callbacks only end the refresh or
     * load-more animation and leave the data alone.
     */
    private boolean isShow = false; //是否显示在前台

    /**
     * Raw items of the last page received; it is reassigned on each success, not appended to.
     */
    private List<GoodsListModel.ListBean> itemListInfo = new ArrayList<>();

    /**
     * Flattened rows of the latest page only; the same list is cleared and refilled on every
     * successful page.
     */
    private final List<GoodOrPictureModel> goodOrPictureModes = new ArrayList<>();

    /**
     * 切换全部商品、标签分类、商品添加
     *
     */
    void onClick(View view) {
        // Rapid repeat clicks are dropped for every button here, including back.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back: // 点击 返回按钮
                this.finish();
                break;
            case R.id.llSearchItem: //点击搜索
                optType = 1;
                click();
                break;
            case R.id.btn_all_good: //点击 全部商品
                // The switch happens only while the screen is in front and no refresh or load-more
                // is running, so a request already in flight is not mixed with the new filter; the
                // popup is dismissed either way.
                if (isShow && (smartRefreshLayout.getState() == RefreshState.None)) {
                    type = 0;
                    btnAllGood.setBackground(getResources().getDrawable(R.drawable.btn_label_checked));
                    btnAllGood.setTextColor(getResources().getColor(R.color.colorWhite));
                    btnLabelClassification.setBackground(getResources().getDrawable(R.drawable.btn_label_unchecked));
                    btnLabelClassification.setTextColor(getResources().getColor(R.color.colorToastBg));
                    llSearchItem.setVisibility(View.VISIBLE);
                    rlLabelLayout.setVisibility(View.GONE);
                    optType = 2;
                    // Going back to page 0 and clearing params drops any label filter. autoRefresh
                    // then starts the layout's refresh, and the onRefresh listener set in initData
                    // sends the request.
                    smartRefHelper.overPage = 0;
                    isShow = true;
                    params.clear();
                    smartRefreshLayout.autoRefresh();
                    lin_check.setVisibility(View.GONE);
                }
                if (pwLabelName != null && pwLabelName.isShowing()) {
                    pwLabelName.dismiss();
                }
                break;
            case R.id.btn_label_classification: //点击标签分类
                if (isShow && (smartRefreshLayout.getState() == RefreshState.None)) {
                    type = 1;
                    btnLabelClassification.setBackground(getResources().getDrawable(R.drawable.btn_label_checked));
                    btnLabelClassification.setTextColor(getResources().getColor(R.color.colorWhite));
                    btnAllGood.setBackground(getResources().getDrawable(R.drawable.btn_label_unchecked));
                    btnAllGood.setTextColor(getResources().getColor(R.color.colorToastBg));
                    llSearchItem.setVisibility(View.GONE);
                    rlLabelLayout.setVisibility(View.VISIBLE);
                    // Fetches labels. If this call succeeds while optType is still 2,
                    // getLabelListSuccess selects the first label and starts another refresh with
                    // it.
                    mPresenter.getLabelList(1);
                    optType = 2;
                    smartRefHelper.overPage = 0;
                    isShow = true;
                    // If no label has been chosen yet, this puts "" as the label, and click() will
                    // skip the request anyway while labelNameArr is empty.
                    params.put("label", labelName);
                    smartRefreshLayout.autoRefresh();
                    lin_check.setVisibility(View.VISIBLE);


                }
                if (pwLabelName != null && pwLabelName.isShowing()) {
                    pwLabelName.dismiss();
                }
                break;
            case R.id.ivSelectLabelName://选择标签名称
                // Restores the full, unfiltered label list before opening, so the drop-down does
                // not keep an earlier typed filter.
                getAlllabelNameArr();
                if ((labelNameArr != null && labelNameArr.size() > 0)) {

                    if (pwLabelName == null) {
                        pwLabelName = new PopupWindow(this);
                        // The popup matches the label row's width and takes one fifth of the
                        // screen height, measured only when it is first created.
                        pwLabelName.setWidth(rlLabelLayout.getWidth());
                        pwLabelName.setHeight(UiTool.getScreenHeight(this) / 5);
                        pwLabelName.setContentView(lvLabelName);
                    }
                    pwLabelName.setOutsideTouchable(false);
                    // The negative y offset lifts the popup 6 pixels so it overlaps the bottom
                    // edge of the label row.
                    pwLabelName.showAsDropDown(rlLabelLayout, 0, -6);
                }
                break;
            case R.id.btnAddItem://点击商品添加
                optType = 4;
                click();
                break;
            case R.id.btnSetTemplate:
                // Opens the template screen for this store and the current label, passing an empty
                // list as the last argument.
                TemplateListActivity.show(this, storeId, labelName, new ArrayList<>());
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
        }
    }

    /**
     * 根据输入的标签名筛选标签列表
     */

    public void getNewlabelNameArr() {
        if (allLabelModelList != null && allLabelModelList.size() > 0) {
            labelModelList = new ArrayList<>();
            for (int i = 0; i < allLabelModelList.size(); i++) {
                if (allLabelModelList.get(i).getName().contains(etLabelName.getText().toString().trim()) || "".equals(etLabelName.getText().toString().trim())) {
                    labelModelList.add(allLabelModelList.get(i));
                }
            }

            int size = labelModelList.size();
            labelNameArr = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                labelNameArr.add(labelModelList.get(j).getName());
            }
            // Collator with the China locale orders names by Chinese collation rules, not by raw
            // char codes; popup positions map straight into this sorted order.
            Collator c = Collator.getInstance(Locale.CHINA);
            Collections.sort(labelNameArr, c);

            if (labelNameArr.size() > 0) {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
            } else {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labelNameArr);
            lvLabelName.setAdapter(adapter);

        } else {
            rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }
    }

    /**
     * Same rebuild as getNewlabelNameArr but with no text filter; when no labels are loaded it
     * only greys the label row.
     */
    public void getAlllabelNameArr() {

        if (allLabelModelList != null && allLabelModelList.size() > 0) {
            labelModelList = new ArrayList<>();
            labelModelList.addAll(allLabelModelList);
            int size = labelModelList.size();
            labelNameArr = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                labelNameArr.add(labelModelList.get(j).getName());
            }
            Collator c = Collator.getInstance(Locale.CHINA);
            Collections.sort(labelNameArr, c);
            if (labelNameArr.size() > 0) {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
            } else {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labelNameArr);
            lvLabelName.setAdapter(adapter);
        } else {
            rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }
    }

    /**
     * The ListView is built in code because it becomes the popup's content view, not part of the
     * layout.
     */
    private void initLabelNameView() {
        lvLabelName = new ListView(this);
        lvLabelName.setBackgroundResource(R.color.colorDivider);
        lvLabelName.setDividerHeight(2);
        lvLabelName.setVerticalScrollBarEnabled(true);
        lvLabelName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * 显示页面
     *
     * @param context 上下文
     * @param storeId 店铺id
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, NewGoodsListActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected NewGoodsListContract.Presenter initPresenter() {
        return new NewGoodsListPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_goods_listmb;
    }

    @Override
    protected void initWidget() {
        // The view fields are used right after super.initWidget(), so it must run first.
        super.initWidget();
//需要侵入状态栏
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.goods_info_text);

        ivRight.setVisibility(View.INVISIBLE);

        // These resource titles are defaults; initTranslateData may replace them before the
        // adapter below receives them.
        priceTitle = Application.getStringText(R.string.item_price_text);
        vipPriceTitle = Application.getStringText(R.string.item_vip_price_text);
        itemCodeTitle = Application.getStringText(R.string.item_code_text);
        templateAttrTitle = Application.getStringText(R.string.attrname_text);
        // storeId and date must be read before initTranslateData, because that method formats the
        // password prompt with date.
        Intent intent = getIntent();
        if (null != intent) {
            storeId = intent.getLongExtra(STORE_ID_KEY, Account.getStoreId());
            date = intent.getIntExtra("date", -1);
        }
        //翻译后的文本 (and the password prompt, which needs the date)
        initTranslateData();
        LogUtil.d(TAG, "获取的storeId：" + storeId);

        //设置RecyclerView的布局管理
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The four titles are handed to the adapter only here, so later changes to the fields do
        // not reach it. The adapter starts with no data.
        goodsListAdapter = new PictureGoodsListAdapter(null, priceTitle, vipPriceTitle, itemCodeTitle, templateAttrTitle);
        rvGoodsList.setAdapter(goodsListAdapter);

        smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvGoodsList);
        smartRefHelper.onLoadmore();
        rvGoodsList.setNestedScrollingEnabled(false);

        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // The empty view follows the list; triggerOkOrEmpty later chooses between the list and the
        // empty image.
        rvEmpty.bind(rvGoodsList);

        initLabelNameView();
        // Every edit refilters the labels. If the popup is hidden and some name matches, the popup
        // is created if needed and shown. setText calls elsewhere in this class also trigger this
        // watcher.
        etLabelName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pwLabelName != null && pwLabelName.isShowing()) {
                    getNewlabelNameArr();
                } else {
                    getNewlabelNameArr();
                    if (labelNameArr != null && labelNameArr.size() > 0) {

                        if (pwLabelName == null) {
                            pwLabelName = new PopupWindow(NewGoodsListActivity.this);
                            pwLabelName.setWidth(rlLabelLayout.getWidth());
                            pwLabelName.setHeight(UiTool.getScreenHeight(NewGoodsListActivity.this) / 5);
                            pwLabelName.setContentView(lvLabelName);
                        }
                        pwLabelName.setOutsideTouchable(false);
                        pwLabelName.showAsDropDown(rlLabelLayout, 0, -6);
                    }
                }

            }
        });

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // isShow is set before the network check, so callbacks are honoured even when offline.
        isShow = true;
        // When offline, only a toast is shown and the list is not reloaded; the translated text is
        // used, falling back to the resource string.
        if (WiFiUtil.NetworkDetector(this) == 0) { //断网时提示并返回
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
        // Each return to the screen, for example from details or search, reloads from page 0 with
        // the current type and params.
        optType = 2;//点击过商品信息和搜索之后重新加载
        smartRefHelper.overPage = 0;
        //一进入页面就加载数据
        smartRefHelper.onRefresh();
        smartRefreshLayout.autoRefresh();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting optType to 0 makes click() do nothing, and isShow false makes late list
        // callbacks only end the animations.
        optType = 0;//重置状态
        isShow = false;
        smartRefHelper.overPage = 0;
    }

    /**
     * 得到翻译后的数据//判断语言刷新完成的文本文字
     */
    private void initTranslateData() {
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // Resource default, replaced when the map has the "password_coming_soon_expired3" key.
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String key = entry.getKey().toString();
                String text = entry.getValue().toString();
                if ("normal_good_text".equals(key)) {
                    tvTitle.setText(text);
                } else if ("tvItemSalePrice".equals(key)) {
                    priceTitle = text + ":";
                } else if ("tvMemberPrice".equals(key)) {
                    vipPriceTitle = text + ":";
                } else if ("tvItemCode".equals(key)) {
                    itemCodeTitle = text + ":";
                } else if ("tvTemplateAttr".equals(key)) {
                    templateAttrTitle = "" + text;
                } else if ("tvSearchItemNameOrCode".equals(key)) {
                    tvSearchTip.setText(text);
                } else if ("tvNetworkConnectFail".equals(key)) {//网络异常的text翻译
                    netWorkError = text;
                } else if ("all_good_text".equals(key)) {//全部商品
                    btnAllGood.setText(text);
                } else if ("label_classification".equals(key)) {//标签分类
                    btnLabelClassification.setText(text);
                } else if ("set_template".equals(key)) {
                    btnSetTemplate.setText(text);
                }else if("password_coming_soon_expired3".equals(key)){
                    passwordComingSoonExpired=(String) translateMap.get("password_coming_soon_expired3");
                }
            }
        }
        if(date>-1){
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The date is inserted into the expiry text, then the bracketed part is coloured blue.
            // Chinese ("cn", "tw") texts use full-width brackets and the others use ASCII ones.
            String s=String.format(passwordComingSoonExpired,date);
            SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(s);
            int index1;
            int index2;
            if(NetworkManager.getLanguageType().equals("cn")||NetworkManager.getLanguageType().equals("tw")){
                index1=s.indexOf("【");
                index2=s.indexOf("】");
            }else{
                index1=s.indexOf("[");
                index2=s.indexOf("]");
            }
            // The span runs from the opening bracket through the closing one. For "Expires in [5]
            // days", index1 is 11 and index2 is 13, so characters 11 to 14 ("[5]") turn blue. If
            // either bracket is missing, or they are out of order, no span is set.
            if (index1 >= 0 && index2 >= index1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), index1, index2+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(spannableStringBuilder);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void getData(String action) {

    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
        // Picture rows only set optType 5. Goods rows store the item id and barcode that click()
        // passes to the detail screen.
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                // Rows are GoodOrPictureModel objects built in listGoodsInfoSuccess, holding
                // either a picture or a goods model.
                GoodOrPictureModel goodOrPictureModel = (GoodOrPictureModel) adapter.getItem(position);
                if (goodOrPictureModel.getPictureModel() != null) {
                    optType = 5;
                } else {

                    itemId = goodOrPictureModel.getGoodModel().getId();
                    barcode = goodOrPictureModel.getGoodModel().getBarCode();
                    optType = 3;
                    LogUtil.d(TAG, "点击了：" + position + ",itemId:" + itemId);
                }
                click();
            }
        });


        // Both handlers act only while isShow is true, so a refresh gesture while the screen is in
        // the background sends no request.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isShow) {
                    smartRefHelper.onLoadmore();
                    optType = 2;
                    click();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isShow) {
                    // Goes back to page 0 and clears itemListInfo before requesting, so the
                    // success callback's refreshing branch replaces the adapter data.
                    smartRefHelper.onRefresh();
                    smartRefHelper.onLoadmore();
                    optType = 2;
                    smartRefHelper.overPage = 0;
                    itemListInfo.clear();
                    click();
                }
            }
        });

        // When offline this returns before setting isShow; onPostResume sets it anyway.
        if (WiFiUtil.NetworkDetector(this) == 0) { //断网时提示并返回
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);

            return;
        }
        isShow = true;


    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    public void listGoodsInfoSuccess(GoodsListModel goodsListModel) {
        if (isShow) {
            itemListInfo = goodsListModel.getList();
            goodOrPictureModes.clear();
            for (GoodsListModel.ListBean listBean : itemListInfo) {
                if (listBean.getPictureList() != null) {
                    for (PictureModel pictureModel : listBean.getPictureList()) {
                        GoodOrPictureModel goodOrPictureModel = new GoodOrPictureModel();
                        goodOrPictureModel.setPictureModel(pictureModel);
                        goodOrPictureModes.add(goodOrPictureModel);
                    }
                } else {
                    GoodOrPictureModel goodOrPictureModel = new GoodOrPictureModel();
                    goodOrPictureModel.setGoodModel(listBean);
                    goodOrPictureModes.add(goodOrPictureModel);
                }
            }


            // A refresh replaces the adapter data; otherwise the call is taken as load-more, and
            // the page is appended.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                goodsListAdapter.replaceData(goodOrPictureModes);
                LogUtil.d(TAG, "isRefreshing true");
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                goodsListAdapter.addData(goodOrPictureModes);
            }

            // In label mode the count shown covers every row in the adapter across all loaded
            // pages, and the template button is enabled only when that count is above zero.
            if (type == 1) {
                int size = goodsListAdapter.getData().size();
                String format = String.format(MessageCodeManager.getInstance().getCheckGoodsText(), size);
                numberProduct.setText(format);
                if (size != 0) {
                    btnSetTemplate.setEnabled(true);
                    btnSetTemplate.setBackground(getResources().getDrawable(R.drawable.btn_label_checked));
                } else {
                    btnSetTemplate.setEnabled(false);
                    btnSetTemplate.setBackground(getResources().getDrawable(R.drawable.btn_label_unchecked));
                }

            }

            // The server's total element count is passed to the helper, and the empty view is
            // chosen from that total, not from the number of rows built.
            smartRefHelper.reqDataSucc(goodsListModel.getTotalElements());

            LogUtil.d(TAG, "itemListInfo size:" + itemListInfo.size() + ",gettotalElements:" + goodsListModel.getTotalElements());
            if (goodsListModel.getTotalElements() == 0) { //全部的商品条数为0，显示空的布局
                LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
                rvEmpty.triggerOkOrEmpty(false);
            } else {
                rvEmpty.triggerOkOrEmpty(true);
            }

        } else if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    @Override
    public void listGoodsInfoFail(int code) {
        if (isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
            // The failure message is shown only while the screen is in front; in both cases the
            // running animation is ended as failed.
            showFailMessage(code);
        } else if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    /**
     * Dispatches on optType, which the callers set just before calling.
     */
    public void click() {
        if (optType == 1) {
            NewQuerryItemInfoActivity.show(this, storeId);
        } else if (optType == 2) {
            // && binds tighter than ||, so this reads: all-goods mode, or label mode with at least
            // one label name loaded.
            if (type == 1 && labelNameArr != null && labelNameArr.size() > 0 || type == 0) {
                mPresenter.listGoodsInfo(1, smartRefHelper.overPage, smartRefHelper.perpage, storeId, params);
            } else {
                itemListInfo.clear();
                goodsListAdapter.notifyDataSetChanged();
                smartRefHelper.reqDataSucc(0L);
                rvEmpty.triggerOkOrEmpty(false);
                btnSetTemplate.setEnabled(false);
                btnSetTemplate.setBackground(getResources().getDrawable(R.drawable.btn_label_unchecked));
            }
        } else if (optType == 3) {
            NewItemDetailsActivity.show(this, barcode, itemId);
        } else if (optType == 4) {
            AddItemsActivity.show(this, storeId);
        }

    }


    @Override
    public void getLabelListSuccess(List<LabelModel> labelModelBean) {
        if (labelModelBean != null && labelModelBean.size() > 0) {
            allLabelModelList = new ArrayList<>();
            labelModelList = new ArrayList<>();
            for (int i = 0; i < labelModelBean.size(); i++) {
                if (labelModelBean.get(i).getPid() != 0) {
                    allLabelModelList.add(labelModelBean.get(i));
                    labelModelList.add(labelModelBean.get(i));
                }
            }
            int size = labelModelList.size();
            labelNameArr = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                labelNameArr.add(labelModelList.get(j).getName());
            }
            Collator c = Collator.getInstance(Locale.CHINA);
            Collections.sort(labelNameArr, c);

            if (labelNameArr.size() > 0) {
                rlLabelLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
                labelName = labelNameArr.get(0);
                // setText also fires the label watcher. That refilters by this name and can open
                // the popup, which the dismiss below closes again.
                etLabelName.setText(labelName);
                // The automatic refresh with the new label happens only in list mode (optType 2),
                // for example after the label tab was pressed.
                if (optType == 2) {
                    if (labelName != null && !"".equals(labelName)) {
                        params.clear();
                        params.put("label", labelName);
                        optType = 2;
                        smartRefHelper.onRefresh();
                        isShow = true;
                        smartRefreshLayout.autoRefresh();
                    }
                }
                if (pwLabelName != null && pwLabelName.isShowing()) {
                    this.pwLabelName.dismiss();
                }
            } else {
                // When every label has pid 0, the row is greyed and labelName keeps its earlier
                // value.
                rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labelNameArr);
            lvLabelName.setAdapter(adapter);

            // The listener reads the labelNameArr field when clicked, so the position matches
            // whichever filtered or full list the popup is showing. A non-empty pick restarts from
            // the first page with only that label in params.
            lvLabelName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    labelName = labelNameArr.get(position);
                    etLabelName.setText(labelName);
                    if (labelName != null && !"".equals(labelName)) {
                        smartRefHelper.onRefresh();
                        params.clear();
                        params.put("label", labelName);
                        isShow = true;
                        smartRefreshLayout.autoRefresh();
                    }
                    if (pwLabelName != null && pwLabelName.isShowing()) {
                        pwLabelName.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void getLabelListFail(int code) {
    }


}
