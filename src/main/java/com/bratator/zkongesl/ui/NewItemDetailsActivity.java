/*
 * Shows the details of one item looked up by barcode. The screen is opened through show, reads the
 * barcode and item id from its intent, and on every resume asks the presenter for the item when a
 * network is available. The presenter answers through querryItemDetailsSuccess or
 * querryItemDetailsFail, and both answers are dropped while hasShow is false, which is between
 * onPause and the next onPostResume. A success fills images, videos, text fields, fifty
 * extended-field rows, and either single-spec prices or a one- or two-group spec picker whose
 * choices select a SKU to show. Labels come from a translation map read once in initWidget.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.ChildSpec1Adapter;
import com.bratator.zkongesl.adapter.ChildSpec2Adapter;
import com.bratator.zkongesl.adapter.CustFeatureListAdapter;
import com.bratator.zkongesl.adapter.GridItemDecoration;
import com.bratator.zkongesl.adapter.ItemImageAdapter;
import com.bratator.zkongesl.adapter.ItemVideoAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ExtendedFieldsModel;
import com.bratator.zkongesl.model.ItemPictureListBean;
import com.bratator.zkongesl.model.ItemVideo;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.ItemDetailsContract;
import com.bratator.zkongesl.presenter.ItemDetailsPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */

public class NewItemDetailsActivity extends PresenterActivity<ItemDetailsContract.Presenter> implements ItemDetailsContract.View {
    private static final String TAG = "ItemDetailsActivity";
    /**
     * True only between onPostResume and onPause. Both presenter callbacks return early while it
     * is false, so a reply that arrives after the screen is paused changes no views.
     */
    private boolean hasShow = false;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvItemPicTitle;
    RecyclerView rvItemImgInfoList;
    TextView tvItemVideoTitle;
    RecyclerView rvItemVideoInfoList;
    /**
     * Created on the first tap of tvSlideOpen and reused after that, with popView as its content.
     */
    private PopupWindow popupWindow = null;
    /**
     * Inflated once in initWidget from item_pop_menu with no parent, then handed to popupWindow
     * when that is built.
     */
    private View popView = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //条码key
    public static final String BARCODE_KEY = "BAR_CODE_KEY";
    //商品ID key
    public static final String ITEM_ID_KEY = "ITEM_ID_KEY";

    /**
     * Starts this screen for one item. The barcode is what onPostResume sends in the detail query.
     * The itemId is only logged and passed on to the edit screen.
     */
    public static void show(Context context, String barcode, long itemId) {
        Intent intent = new Intent(context, NewItemDetailsActivity.class);
        intent.putExtra(BARCODE_KEY, barcode);
        intent.putExtra(ITEM_ID_KEY, itemId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_item_detailmb;
    }

    TextView tvPromPrice;
    TextView tvOrigPrice;
    TextView tvVipPrice;
    TextView tvStock1;
    TextView tvStock2;
    TextView tvStock3;
    TextView tvItemName;
    TextView tvItemLabel;
    TextView tvShortName;
    TextView tvProductCode;
    TextView tvItemBarCode;
    TextView tvAttrGategory;
    TextView tvAttr;
    TextView tvItemPlace;
    TextView tvSalesUnit;
    TextView tvItemLevel;
    TextView tvItemSpec;
    TextView tvItemSelfCode;
    TextView tvItemPromStartTime;
    TextView tvItemPromEndTime;
    TextView tvQrLink;
    TextView tvNfcLink;
    TextView tvItemPromText;
    /**
     * Copy of the model's isSpecs value from the last successful load: 0 for single spec and 1 for
     * multi spec. It stays -1 until a load succeeds. The edit button reads it to refuse editing
     * multi-spec items.
     */
    private int spec = -1;

    /**
     * Labels for the spec-type line. They are set from the translation map when it has the keys;
     * otherwise the string resource is loaded the first time a load needs it.
     */
    private String itemSpcSingleTitle = "";
    private String itemSpecDoubleTitle = "";

    /**
     * Read from ITEM_ID_KEY, with 0 as the default when the extra is absent.
     */
    private long itemId;
    private String barcode;
    /**
     * Network error text from the translation map, or the network_unavailable resource loaded on
     * first use when the map supplied none.
     */
    private String netWorkError = "";
    Button btnUpdateItem;
    TextView tvItemSubCodeTitle;
    TextView tvPromTextTitle;
    TextView tvPromEndTitle;
    TextView tvPromStartTitle;
    TextView tvPromInfoTitle;
    TextView tvSpecInfoTitle;
    TextView tvItemNameTitle;
    TextView tvProductCodeTitle;
    TextView tvItemCodeTitle;
    TextView tvItemShortNameTitle;
    TextView tvTemplateCategoryTitle;
    TextView tvTemplateAttrTitle;
    TextView tvItemPlaceTitle;
    TextView tvSaleUnitTitle;
    TextView tvItemLevelTitle;
    TextView tvSelfCodeTitle;
    TextView tvQrCodeTitle;
    TextView tvNfcLinkTitle;
    /**
     * Fifty rows, rebuilt on every successful load and passed to a fresh CustFeatureListAdapter.
     */
    private List<ExtendedFieldsModel> extendedFieldsModelList = new ArrayList<>();
    private CustFeatureListAdapter custFeatureListAdapter = null;
    /**
     * Replaced by the model's lists on each load. If the model has no list, the field becomes null
     * and the grid keeps its earlier adapter, because it is not rebuilt.
     */
    private List<ItemPictureListBean> imgList = new ArrayList<>();
    private List<ItemVideo> itemVideoList = new ArrayList<>();
    /**
     * Creates the presenter that runs querryItemDetails and calls back into this view.
     */
    @Override
    protected ItemDetailsContract.Presenter initPresenter() {
        return new ItemDetailsPresenter(this);
    }

    /**
     * Answers false to the base class; getData below ignores whatever it is given.
     */
    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    TextView tvItemSalePriceTitle;
    TextView tvItemOriginalPriceTitle;
    TextView tvVipPriceTitle;
    TextView tvStock1Title;
    TextView tvStock2Title;
    TextView tvStock3Title;
    TextView tvSubPriceTitle;
    TextView tvSubOriginalTitle;
    TextView tvSubVipPriceTitle;
    TextView tvSubStock1Title;
    TextView tvSubStock2Title;
    TextView tvSubStock3Title;
    TextView itemShortLabelText;
    private String itemSubStock2Title;
    private String itemSubStock3Title;
    LinearLayout llEditLayout;
    //子规格
    private int childSpceSize;
    TextView tvShowSpce;
    TextView tvSpecTitle;
    TextView tvSlideOpen;
    RecyclerView rvSpec1;
    RecyclerView rvSpec2;
    /**
     * Column headings for the extended-field list. They start as string resources in
     * initTranslateData, may be overridden by the translation map, and are passed to each new
     * CustFeatureListAdapter.
     */
    String tvExtraNameTitle;
    String tvExtraContentTitle;
    TextView tvExtraTitle;
    RecyclerView rvCustFeatureList;
    LinearLayout multiSpecLinearLayout;
    LinearLayout singleSpecLinearLayout;
    TextView tvChildItemCode;
    TextView tvChildOriginPrice;
    TextView tvChildMemberPrice;
    TextView tvChildPrice;
    TextView tvChildStock1;
    TextView tvChildStock2;
    TextView tvChildStock3;

    /**
     * Toast text shown when the edit button is pressed on a multi-spec item. It comes from the
     * translation map, or from the resource on first use.
     */
    private String multiSpecCannotUpdate;


    /**
     * Sets up the title bar, applies translations, inflates the popup content and reads the intent
     * extras. The translation step runs after the title is set from resources, so a translated
     * title replaces the resource one.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.item_detail_text);
        ivRight.setVisibility(View.INVISIBLE);
        initTranslateData();
        initStrategyView();
        Intent intent = getIntent();
        if (intent != null) {
            // When the extras are missing, itemId stays 0 and barcode is null, and the query made
            // on resume is sent with that null barcode.
            itemId = intent.getLongExtra(ITEM_ID_KEY, 0);
            barcode = intent.getStringExtra(BARCODE_KEY);
        }
    }

    /**
     * Only inflates the popup's content; the PopupWindow itself is built lazily in onClick.
     */
    private void initStrategyView() {
        popView = LayoutInflater.from(this).inflate(R.layout.item_pop_menu, null);
    }

    /**
     * Lays the item images out two per row and binds a new ItemImageAdapter over the current
     * imgList. It runs on each successful load that has a picture list, so the layout manager and
     * adapter are replaced every time.
     */
    private void setImageRecyclerView() {
        GridLayoutManager msggm = new GridLayoutManager(this, 2);
        msggm.setOrientation(RecyclerView.VERTICAL);

//连续分割线
        GridItemDecoration msgitemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.common_vew_column_padding)
                .setVerticalSpan(R.dimen.common_vew_raw_padding)
                .setColorResource(R.color.colorWhite)
                .setShowLastLine(true)
                .build();
        // Each reload runs this again; the list keeps the one decoration it got first.
        if (rvItemImgInfoList.getItemDecorationCount() == 0) rvItemImgInfoList.addItemDecoration(msgitemDecoration);
        rvItemImgInfoList.setLayoutManager(msggm);

        ItemImageAdapter placeItemAdapter = new ItemImageAdapter(this, imgList, "");
        rvItemImgInfoList.setAdapter(placeItemAdapter);
    }

    /**
     * Same two-column grid for itemVideoList, with a new ItemVideoAdapter on each call.
     */
    private void setVideoRecyclerView() {
        GridLayoutManager msggm = new GridLayoutManager(this, 2);
        msggm.setOrientation(RecyclerView.VERTICAL);
//连续分割线
        GridItemDecoration msgitemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.common_vew_column_padding)
                .setVerticalSpan(R.dimen.common_vew_raw_padding)
                .setColorResource(R.color.colorWhite)
                .setShowLastLine(true)
                .build();
        // Each reload runs this again; the list keeps the one decoration it got first.
        if (rvItemVideoInfoList.getItemDecorationCount() == 0) rvItemVideoInfoList.addItemDecoration(msgitemDecoration);
        rvItemVideoInfoList.setLayoutManager(msggm);
        ItemVideoAdapter itemVideoAdapter = new ItemVideoAdapter(this,itemVideoList, "");
        rvItemVideoInfoList.setAdapter(itemVideoAdapter);
    }

    /**
     * Runs on every resume, so returning from the edit screen queries and redraws the item again.
     * hasShow is set before the query so that the reply can be applied. With no network, only a
     * toast is shown and the previous content stays.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        hasShow = true;
        // A result of 0 from NetworkDetector is treated as no connection.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
        } else {
            // The query is keyed by store id and barcode; itemId is not sent.
            mPresenter.querryItemDetails(Account.getStoreId(), barcode);
        }
    }

    /**
     * Clearing hasShow makes any reply that arrives while paused be ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hasShow = false;
    }

    @Override
    protected void initData() {
        super.initData();
        getErrorCode();
    }

    /**
     * Fills the whole screen from one model. The edit area is shown first, then hidden again in
     * the multi-spec branch. Prices and stocks come from the top-level fields for single-spec
     * items and from the SKU list for multi-spec ones. The common text fields and extended fields
     * are set in every case.
     */
    @Override
    public void querryItemDetailsSuccess(MultiItemModel model) {
        if (!hasShow) return;
        llEditLayout.setVisibility(View.VISIBLE);

        // May be null; then every extended-field name below is empty.
        MultiItemModel.ItemExtBean itemExtBean = model.getItemExt();
        imgList = model.getItemPictureList();
        if (null != imgList) {
            setImageRecyclerView();
        }
        itemVideoList = model.getItemVideoList();
        if(null != itemVideoList){
            setVideoRecyclerView();
        }

        String itemName = model.getItemTitle();
        String itemShortName = model.getShortTitle();
        String itemShortLabel = model.getLabel();
        String itemCode = model.getProductCode();
        String itemBarCode = model.getBarCode();
        String itemAttrGategory = model.getAttrCategory();//模板分类
        String attrName = model.getAttrName();
        String productArea = model.getProductArea();
        String itemSalesUnit = model.getUnit();
        String itemLevel = model.getClassLevel();
        String itemSpec = model.getSpec();
        String itemSelfCode = model.getProductSku();
        String itemPromStartTime = model.getProStartTime();
        String itemPromEndTime = model.getProEndTime();
        String itemQrLink = model.getQrCode();
        String nfcUrl = model.getNfcUrl();
        String itemPromText = model.getPromotionText();
        int itemSpec2 = model.getIsSpecs();
        // Kept for onClick, which blocks editing when it is 1.
        spec = itemSpec2;
        // 0 means single spec, so the top-level prices and stocks are shown. 1 means multi spec.
        // Any other value is only logged, and both spec layouts keep their previous visibility.
        if (itemSpec2 == 0) {
            singleSpecLinearLayout.setVisibility(View.VISIBLE);
            multiSpecLinearLayout.setVisibility(View.GONE);
            // The translated label wins; the resource is fetched only when none was set.
            if (StringUtils.isEmpty(itemSpcSingleTitle)) {
                itemSpcSingleTitle = Application.getStringText(R.string.item_single_spec_text);
            }
            tvShowSpce.setText(itemSpcSingleTitle);
            BigDecimal salePrice = model.getPrice();
            BigDecimal originPrice = model.getOriginalPrice();
            BigDecimal memberPrice = model.getMemberPrice();
            BigDecimal Stock1 = model.getStock1();
            BigDecimal Stock2 = model.getStock2();
            BigDecimal Stock3 = model.getStock3();
            // A null price or stock clears its view. Concatenating null with an empty string would
            // otherwise show the text null.
            try {
                if (salePrice != null) {
                    tvPromPrice.setText(MyUtil.subZeroAndDot(salePrice + ""));
                } else {
                    tvPromPrice.setText("");
                }
                if (originPrice != null) {
                    tvOrigPrice.setText(MyUtil.subZeroAndDot(originPrice + ""));
                } else {
                    tvOrigPrice.setText("");
                }
                if (memberPrice != null) {
                    tvVipPrice.setText(MyUtil.subZeroAndDot(memberPrice + ""));
                } else {
                    tvVipPrice.setText("");
                }
                if (Stock1 != null) {
                    tvStock1.setText(MyUtil.subZeroAndDot(Stock1 + ""));
                } else {
                    tvStock1.setText("");
                }
                if (Stock2 != null) {
                    tvStock2.setText(MyUtil.subZeroAndDot(Stock2 + ""));
                } else {
                    tvStock2.setText("");
                }
                if (Stock3 != null) {
                    tvStock3.setText(MyUtil.subZeroAndDot(Stock3 + ""));
                } else {
                    tvStock3.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (itemSpec2 == 1) {
            // Multi-spec items cannot be edited here, so the edit area is hidden.
            llEditLayout.setVisibility(View.GONE);
            List<MultiItemModel.ItemSpecsGroupBeanListBean> specsGroupBeanList = model.getItemSpecsGroupBeanList();
            // When the model has no SKU list, specSkuSize is not reset and keeps its value from an
            // earlier load.
            specSkuList = model.getItemSpecsSkuVoList();
            if (null != specSkuList) {
                specSkuSize = specSkuList.size();
            }
            if (null != specsGroupBeanList) {
                childSpceSize = specsGroupBeanList.size();
                // The first content id of each group is the default choice. Its SKU is the one
                // whose indexs string is that id alone for one group, or both ids joined by an
                // underscore for two groups. For example, groups with contentList [7, 9] and [3,
                // 5] give the key 7_3. The matched SKU's content strings decide which entries the
                // pickers preselect.
                if (childSpceSize == 1) {
                    contentList1 = specsGroupBeanList.get(0).getContentList();
                    // contentList1 must hold at least one id at this point.
                    int id1 = contentList1.get(0);
                    for (int i = 0; i < specSkuSize; i++) {
                        if (specSkuList.get(i).getIndexs().equals(id1 + "")) {
                            defaultSpec1Content = specSkuList.get(i).getContent1();
                            break;
                        }
                    }
                    LogUtil.d(TAG, "多规格商品，规格类型只有一个");
                    List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> specList = specsGroupBeanList.get(0).getAllContentList();
                    // Seeds the current choice so that the first tap in the other picker builds
                    // its SKU key from the default.
                    specId1 = id1;
                    setMultiSpecView1(specList);
                    // With one group the second picker is hidden. specId2 keeps its earlier value,
                    // but the one-group lookups do not use it.
                    rvSpec2.setVisibility(View.GONE);
                } else if (childSpceSize == 2) {
                    contentList1 = specsGroupBeanList.get(0).getContentList();
                    contentList2 = specsGroupBeanList.get(1).getContentList();
                    int id1 = contentList1.get(0);
                    int id2 = contentList2.get(0);
                    for (int i = 0; i < specSkuSize; i++) {
                        if(specSkuList.get(i).getIndexs().equals(id1+"_"+id2)){
                            defaultSpec1Content = specSkuList.get(i).getContent1();
                            defaultSpce2Content = specSkuList.get(i).getContent2();
                            break;
                        }
                    }
                    LogUtil.d(TAG, "多规格商品，规格类型有二个");
                    rvSpec2.setVisibility(View.VISIBLE);
                    List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> specList = specsGroupBeanList.get(0).getAllContentList();
                    specId1 = id1;
                    setMultiSpecView1(specList);
                    List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> specList2 = specsGroupBeanList.get(1).getAllContentList();
                    specId2 = id2;
                    setMultiSpecView2(specList2);
                } else {
                    LogUtil.d(TAG, "childDataList de size:" + childSpceSize);
                }
            }
            singleSpecLinearLayout.setVisibility(View.GONE);
            multiSpecLinearLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(itemSpecDoubleTitle)) {
                itemSpecDoubleTitle = Application.getStringText(R.string.item_multi_spec_text);
            }
            tvShowSpce.setText(itemSpecDoubleTitle);
            // The SKU fields start from the first SKU in the list, whatever the pickers
            // preselected, and change only when a picker is tapped.
            if(null!=specSkuList&&specSkuSize>0){
                setMultSpecData(0);
            }
        } else {
            LogUtil.d(TAG, "other spec");
        }

        // These fields are set whatever isSpecs is; model values are passed straight to setText.
        tvItemName.setText(itemName);
        tvItemLabel.setText(itemShortLabel);
        tvShortName.setText(itemShortName);
        tvProductCode.setText(itemCode);
        tvItemBarCode.setText(itemBarCode);
        tvAttrGategory.setText(itemAttrGategory);
        tvAttr.setText(attrName);
        tvItemPlace.setText(productArea);
        tvSalesUnit.setText(itemSalesUnit);
        tvItemLevel.setText(itemLevel);
        tvItemSpec.setText(itemSpec);
        tvItemSelfCode.setText(itemSelfCode);
        tvItemPromStartTime.setText(itemPromStartTime);
        tvItemPromEndTime.setText(itemPromEndTime);
        tvQrLink.setText(itemQrLink);
        tvNfcLink.setText(nfcUrl);
        tvItemPromText.setText(itemPromText);
        extendedFieldsModelList.clear();
        // Always fifty rows, numbered 1 to 50. A slot with no name in itemExt gets an empty name,
        // and its content comes straight from the model.
        for (int i = 1; i <= 50; i++) {
            ExtendedFieldsModel tempModel = new ExtendedFieldsModel();
            tempModel.setNum(i);
            if (itemExtBean != null && null != itemExtBean.getCustFeature(i)) {
                tempModel.setCustFeatureName(itemExtBean.getCustFeature(i));
            } else {
                tempModel.setCustFeatureName("");
            }
            tempModel.setCustFeatureContent(model.getCustFeature(i));
            extendedFieldsModelList.add(tempModel);
        }
        // Nested scrolling is turned off so the list does not scroll on its own inside the page.
        rvCustFeatureList.setNestedScrollingEnabled(false);
        rvCustFeatureList.setLayoutManager(new LinearLayoutManager(this));
        // Each reload runs this again; the list keeps the one decoration it got first.
        if (rvCustFeatureList.getItemDecorationCount() == 0) rvCustFeatureList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        custFeatureListAdapter = new CustFeatureListAdapter(extendedFieldsModelList, tvExtraNameTitle, tvExtraContentTitle);
        rvCustFeatureList.setAdapter(custFeatureListAdapter);
        // The video heading is taken from MessageCodeManager on each load, not from
        // initTranslateData.
        tvItemVideoTitle.setText(MessageCodeManager.getInstance().getItemVideoInfoText());
    }

    /**
     * Shows one SKU's sub-code, prices and stocks. i must be a valid index into specSkuList;
     * callers pass 0 or a matched index. Null values and an empty sub-code clear their views.
     */
    private void setMultSpecData(int i) {
        String childItemCode = specSkuList.get(i).getSubcode();
        BigDecimal childOriginPrice = specSkuList.get(i).getOriginalPrice();
        BigDecimal childMemberPrice = specSkuList.get(i).getMemberPrice();
        BigDecimal childSalePrice = specSkuList.get(i).getSalePrice();
        BigDecimal childStock1 = specSkuList.get(i).getStock1();
        BigDecimal childStock2 = specSkuList.get(i).getStock2();
        BigDecimal childStock3 = specSkuList.get(i).getStock3();

        if (!TextUtils.isEmpty(childItemCode)) {
            tvChildItemCode.setText(childItemCode);
        } else {
            tvChildItemCode.setText("");
        }
        if (childOriginPrice != null) {
            tvChildOriginPrice.setText(MyUtil.subZeroAndDot(childOriginPrice + ""));
        } else {
            tvChildOriginPrice.setText("");
        }
        if (childMemberPrice != null) {
            tvChildMemberPrice.setText(MyUtil.subZeroAndDot(childMemberPrice + ""));
        } else {
            tvChildMemberPrice.setText("");
        }
        if (childSalePrice != null) {
            tvChildPrice.setText(MyUtil.subZeroAndDot(childSalePrice + ""));
        } else {
            tvChildPrice.setText("");
        }
        if (childStock1 != null) {
            tvChildStock1.setText(MyUtil.subZeroAndDot(childStock1 + ""));
        } else {
            tvChildStock1.setText("");
        }
        if (childStock2 != null) {
            tvChildStock2.setText(MyUtil.subZeroAndDot(childStock2 + ""));
        } else {
            tvChildStock2.setText("");
        }
        if (childStock3 != null) {
            tvChildStock3.setText(MyUtil.subZeroAndDot(childStock3 + ""));
        } else {
            tvChildStock3.setText("");
        }
    }

    /**
     * Size of specSkuList from the last load that had one; it bounds every SKU search loop.
     */
    private int specSkuSize = 0;//sku列表长度
    private List<MultiItemModel.ItemSpecsSkuVoListBean> specSkuList = null;
    /**
     * Ids of the chosen entry in each spec group. Together they form the SKU key; for example, 7
     * and 3 give 7_3.
     */
    private int specId1 = 0;
    private int specId2 = 0;
    /**
     * Index of the SKU found by the last tap in each picker, or -1 when that tap matched no SKU.
     */
    private int currentSpec1Pos = -1;
    private int currentSpec2Pos = -1;
    /**
     * Content strings of the default SKU; the pickers preselect the entry whose getSpec equals
     * them. They are set only when a SKU matches, so otherwise they keep the previous load's
     * values, which are empty at first.
     */
    private String defaultSpec1Content = "";
    private String defaultSpce2Content = "";
    private ChildSpec1Adapter spec1Adapter = null;
    private ChildSpec2Adapter spec2Adapter = null;
    /**
     * Ids of the entries offered in each group, in display order, taken from the group's
     * getContentList.
     */
    private List<Integer> contentList1 = null;
    private List<Integer> contentList2 = null;
    /**
     * Each new adapter is given this same list, which is cleared and refilled in place on every
     * load.
     */
    private final List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> checkSpecList1 = new ArrayList<>();
    private final List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> checkSpecList2 = new ArrayList<>();

    /**
     * Builds the horizontal picker for the first spec group. From specList it keeps only the
     * entries whose id is in contentList1, in contentList1's order, taking the first match per id.
     * For example, contentList1 [9, 7] over entries with ids 7, 8 and 9 yields 9, then 7. It then
     * preselects the default entry and installs a tap handler that looks up the SKU for the new
     * choice.
     */
    private void setMultiSpecView1(List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> specList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSpec1.setLayoutManager(linearLayoutManager);
        LogUtil.d(TAG, "设置规格类型一contentlist+++++++：" + new Gson().toJson(contentList1) + ",speclist:" + new Gson().toJson(specList));
        checkSpecList1.clear();
        for (int i = 0; i < contentList1.size(); i++) {
            for (int j = 0; j < specList.size(); j++) {
                if (contentList1.get(i) == specList.get(j).getId()) {
                    checkSpecList1.add(specList.get(j));
                    break;
                }
            }
        }
        LogUtil.d(TAG, "设置规格类型一的列表大小：" + new Gson().toJson(checkSpecList1));
        spec1Adapter = new ChildSpec1Adapter(this, checkSpecList1);
        rvSpec1.setAdapter(spec1Adapter);
        // Only the first entry with the default content is selected; if none matches, setSelect is
        // not called.
        for(int i = 0;i<checkSpecList1.size();i++){
            if(defaultSpec1Content.equals(checkSpecList1.get(i).getSpec())){
                spec1Adapter.setSelect(i);
                break;
            }
        }
        spec1Adapter.setOnItemClickListener(new ChildSpec1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The loop sets the index of the matching SKU. If no SKU matches, it stays -1 and
                // the shown SKU data is left as it is.
                currentSpec1Pos = -1;
                // The tapped entry becomes the group's current id before the key is built.
                specId1 = checkSpecList1.get(position).getId();
                if (childSpceSize == 1) {
                    LogUtil.d(TAG, "只有规格类型一");
                    // The loop has no break, so when several SKUs share the key the last one wins.
                    for (int i = 0; i < specSkuSize; i++) {
                        if (specSkuList.get(i).getIndexs().equals(specId1 + "")) {
                            currentSpec1Pos = i;
                        }
                    }
                } else if (childSpceSize == 2) {
                    LogUtil.d(TAG, "多规格点击规格类型一");
                    for (int i = 0; i < specSkuSize; i++) {
                        // The key pairs the new first-group id with the second group's current id.
                        if (specSkuList.get(i).getIndexs().equals(specId1 + "_" + specId2)) {
                            currentSpec1Pos = i;
                        }
                    }
                } else {
                    LogUtil.d(TAG, "other recyclerView 1");
                }
                LogUtil.d(TAG, "点击规格类型一列表中的第" + position + "项,id:" + specId1 + ",mulId:" + currentSpec1Pos);
                // The tapped entry is marked even when no SKU matched.
                spec1Adapter.setSelect(position);
                if (currentSpec1Pos >= 0) setMultSpecData(currentSpec1Pos);
            }
        });
    }

    /**
     * Builds the vertical picker for the second group the same way as setMultiSpecView1, over
     * contentList2 and checkSpecList2, preselecting by defaultSpce2Content. A tap changes specId2
     * and looks up the SKU keyed by the current specId1 and the new specId2, using the last match.
     */
    private void setMultiSpecView2(List<MultiItemModel.ItemSpecsGroupBeanListBean.AllContentListBean> specList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSpec2.setLayoutManager(linearLayoutManager);
        LogUtil.d(TAG, "设置规格类型二contentlist2+++++++：" + new Gson().toJson(contentList2) + ",speclist2:" + new Gson().toJson(specList));
        checkSpecList2.clear();
        for (int i = 0; i < contentList2.size(); i++) {
            for (int j = 0; j < specList.size(); j++) {
                if (contentList2.get(i) == specList.get(j).getId()) {
                    checkSpecList2.add(specList.get(j));
                    break;
                }
            }
        }
        LogUtil.d(TAG, "设置规格类型二的列表大小：" + new Gson().toJson(checkSpecList2));
        spec2Adapter = new ChildSpec2Adapter(this, checkSpecList2);
        rvSpec2.setAdapter(spec2Adapter);
        for(int i = 0;i<checkSpecList2.size();i++){
            if(defaultSpce2Content.equals(checkSpecList2.get(i).getSpec())){
                spec2Adapter.setSelect(i);
                break;
            }
        }
        int pSize = specSkuList.size();
        spec2Adapter.setOnItemClickListener(new ChildSpec2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                currentSpec2Pos = -1;
                specId2 = checkSpecList2.get(position).getId();
                if (childSpceSize == 1) {
                    LogUtil.d(TAG, "只有规格类型二");
                    for (int i = 0; i < specSkuSize; i++) {
                        if (specSkuList.get(i).getIndexs().equals(specId2 + "")) {
                            currentSpec2Pos = i;
                        }
                    }
                } else if (childSpceSize == 2) {
                    LogUtil.d(TAG, "多规格点击规格类型二");
                    for (int i = 0; i < specSkuSize; i++) {
                        if (specSkuList.get(i).getIndexs().equals(specId1 + "_" + specId2)) {
                            currentSpec2Pos = i;
                        }
                    }
                } else {
                    LogUtil.d(TAG, "other recyclerView 1");
                }
                LogUtil.d(TAG, "点击规格类型二列表中的第" + position + "项,id:" + specId2 + ",mulId:" + currentSpec2Pos);

                spec2Adapter.setSelect(position);
                if (currentSpec2Pos >= 0) setMultSpecData(currentSpec2Pos);
            }
        });
    }

    /**
     * A failure reply is dropped while the screen is paused; otherwise showFailMessage reports it
     * by its code.
     */
    @Override
    public void querryItemDetailsFail(int code) {
        if (!hasShow) return;
        showFailMessage(code);
    }

    /**
     * Taps that MyUtil.isFastClick flags are dropped before any action runs.
     */
    void onClick(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSlideOpen:
                // Built on first use with a size of 300 by 300 dp and the bg_slide background,
                // then reused on later taps.
                if (null == popupWindow) {
                    popupWindow = new PopupWindow(this);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bg_slide);
                    popupWindow.setBackgroundDrawable(drawable);
                    popupWindow.setWidth(MyUtil.dip2px(this, 300));
                    popupWindow.setHeight(MyUtil.dip2px(this, 300));
                    popupWindow.setContentView(popView);
                }
                popupWindow.setOutsideTouchable(true);
                // Shown below tvSlideOpen, shifted up by 160 pixels, with gravity 5, which is the
                // value of Gravity.RIGHT.
                popupWindow.showAsDropDown(tvSlideOpen, 0, -160, 5);
                break;
            case R.id.btnUpdateItem:
                // Opening the editor needs a network, just as the reload on return does.
                if (WiFiUtil.NetworkDetector(this) == 0) {
                    if (TextUtils.isEmpty(netWorkError)) {
                        netWorkError = Application.getStringText(R.string.network_unavailable);
                    }
                    Application.showToast(netWorkError);
                } else {
                    LogUtil.d(TAG, "编辑的商品id为：" + itemId);
                    // spec is 1 only after a multi-spec item has loaded, and such items get a
                    // toast instead. Before any load, spec is -1 and the editor opens.
                    if(spec==1){
                        if (TextUtils.isEmpty(multiSpecCannotUpdate)) {
                            multiSpecCannotUpdate = Application.getStringText(R.string.multi_spec_cannot_update_text);
                        }
                        Application.showToast(multiSpecCannotUpdate);
                    }else{
                        NewUpdateItemInfoMbActivity.show(this, barcode, itemId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the translation map to the screen's labels. Keys that name a visible label set it
     * directly, mostly with a trailing colon. A few keys only store text for later: the spec
     * titles, the network and multi-spec messages, and the extended-field headings. Unknown keys
     * are ignored. With no map, the layout's own texts and the resource defaults stay.
     */
    private void initTranslateData() {
        // Defaults are set first so the map can override them and the adapter has headings even
        // without a map.
        tvExtraNameTitle = getResources().getString(R.string.item_extra_name_text);
        tvExtraContentTitle = getResources().getString(R.string.item_extra_content_text);
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if (map != null) {
            LogUtil.d(TAG, "开始设置界面的翻译字段信息");
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                String itemName = entry.getKey().toString();
                String itemValue = entry.getValue().toString();
                if ("tvItemDetails".equals(itemName)) {
                    tvTitle.setText(itemValue);
                } else if ("tvItemName".equals(itemName)) {
                    tvItemNameTitle.setText(itemValue + ":");
                } else if ("tvItemProductCode".equals(itemName)) {
                    tvProductCodeTitle.setText(itemValue + ":");
                } else if ("tvItemCode".equals(itemName)) {
                    tvItemCodeTitle.setText(itemValue + ":");
                } else if ("tvItemShortName".equals(itemName)) {
                    tvItemShortNameTitle.setText(itemValue + ":");
                } else if ("tvTemplateSort".equals(itemName)) {
                    tvTemplateCategoryTitle.setText(itemValue + ":");
                } else if ("tvTemplateAttr".equals(itemName)) {
                    tvTemplateAttrTitle.setText(itemValue + ":");
                } else if ("tvItemArea".equals(itemName)) {
                    tvItemPlaceTitle.setText(itemValue + ":");
                } else if ("tvSaleUnit".equals(itemName)) {
                    tvSaleUnitTitle.setText(itemValue + ":");
                } else if ("tvItemRank".equals(itemName)) {
                    tvItemLevelTitle.setText(itemValue + ":");
                } else if ("tvItemSelfCode".equals(itemName)) {
                    tvSelfCodeTitle.setText(itemValue + ":");
                } else if ("tvQrLink".equals(itemName)) {
                    tvQrCodeTitle.setText(itemValue + ":");
                } else if ("tvNfcLink".equals(itemName)) {
                    tvNfcLinkTitle.setText(itemValue + ":");
                } else if ("tvItemPicInfo".equals(itemName)) {
                    tvItemPicTitle.setText(itemValue);
                } else if ("tvItemSpecInfo".equals(itemName)) {
                    tvSpecInfoTitle.setText(itemValue);
                } else if ("tvSingleSpec".equals(itemName)) {
                    itemSpcSingleTitle = itemValue;
                } else if ("tvMultiSpec".equals(itemName)) {
                    itemSpecDoubleTitle = itemValue;
                } else if ("tvSpec".equals(itemName)) {
                    tvSpecTitle.setText(itemValue + ":");
                } else if ("tvItemSalePrice".equals(itemName)) {
                    tvItemSalePriceTitle.setText(itemValue + ":");
                    tvSubPriceTitle.setText(itemValue + ":");
                } else if ("tvOriginalPrice".equals(itemName)) {
                    tvItemOriginalPriceTitle.setText(itemValue + ":");
                    tvSubOriginalTitle.setText(itemValue + ":");
                } else if ("tvMemberPrice".equals(itemName)) {
                    tvVipPriceTitle.setText(itemValue + ":");
                    tvSubVipPriceTitle.setText(itemValue + ":");
                } else if ("tvItemStock1".equals(itemName)) {
                    tvStock1Title.setText(itemValue + ":");
                    tvSubStock1Title.setText(itemValue + ":");
                } else if ("tvItemStock2".equals(itemName)) {
                    tvStock2Title.setText(itemValue + ":");
                    tvSubStock2Title.setText(itemValue + ":");
                } else if ("tvItemStock3".equals(itemName)) {
                    tvStock3Title.setText(itemValue + ":");
                    tvSubStock3Title.setText(itemValue + ":");
                } else if ("tvItemPromInfo".equals(itemName)) {
                    tvPromInfoTitle.setText(itemValue);
                } else if ("item_prom_time1_text".equals(itemName)) {
                    tvPromStartTitle.setText(itemValue);
                } else if ("item_prom_time2_text".equals(itemName)) {
                    tvPromEndTitle.setText(itemValue);
                } else if ("tvPromText".equals(itemName)) {
                    tvPromTextTitle.setText(itemValue + ":");
                }  else if ("tvSubItemCode".equals(itemName)) {
                    tvItemSubCodeTitle.setText(itemValue + ":");
                } else if ("tvItemExtraName".equals(itemName)) {
                    tvExtraTitle.setText(itemValue);
                } else if ("tvEdit".equals(itemName)) {
                    btnUpdateItem.setText(itemValue);
                } else if ("tvNetworkConnectFail".equals(itemName)) {
                    netWorkError = itemValue;
                }else if("multi_spec_cannot_update_text".equals(itemName)){
                    multiSpecCannotUpdate = itemValue;
                }else if ("item_short_label".equals(itemName)) {
                    itemShortLabelText.setText(itemValue);
                }else if ("item_extra_name_text".equals(itemName)) {
                    tvExtraNameTitle = itemValue;
                }else if ("item_extra_content_text".equals(itemName)) {
                    tvExtraContentTitle = itemValue;
                }
            }
        } else {
            LogUtil.d(TAG, "翻译为空，默认使用本地的翻译");
        }
    }
}
