/*
 * Shows an edit form for one store item, fills it from the item detail query, checks the user's
 * edits and sends only the changed properties back through the presenter. initWidget reads the bar
 * code and item id from the launching intent, builds the popup list views and starts the detail,
 * label and picture-name queries. The detail callback then starts the template category query, and
 * that query's success starts the template attribute query. The detail callback keeps a snapshot
 * in oldItemInfo, and saveItemInfo builds a new ItemSpcModel from the fields and compares it with
 * that snapshot in getNeedUpdateProperties. Pictures and videos are chosen in other activities and
 * merged back in onActivityResult, and each picture needs its own name picked from a popup before
 * saving.
 */
package com.bratator.zkongesl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.HorizontalPicListViewAdapter;
import com.bratator.zkongesl.adapter.HorizontalVideoListViewAdapter;
import com.bratator.zkongesl.adapter.InputCustFeatureListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.ExtendedFieldsModel;
import com.bratator.zkongesl.model.ItemPicName;
import com.bratator.zkongesl.model.ItemPictureListBean;
import com.bratator.zkongesl.model.ItemSpcModel;
import com.bratator.zkongesl.model.ItemVideo;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.UpdateItemInfoContract;
import com.bratator.zkongesl.presenter.UpdateItemInfoPresenter;
import com.bratator.zkongesl.util.CheckInputUtil;
import com.bratator.zkongesl.util.HorizontalListView;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

public class NewUpdateItemInfoMbActivity extends PresenterActivity<UpdateItemInfoContract.Presenter> implements UpdateItemInfoContract.View {
    private static final String TAG = "NewUpdateItemInfoMbActivity";
    /**
     * True between onPostResume and onPause. getItemPicNameFail reads it, so picture-name errors
     * are not shown as toasts while the screen is not in front.
     */
    private boolean isShow = false;
    /**
     * Intent extra keys written by show and read in initWidget, so both sides must use these same
     * constants.
     */
    private static final String ITEM_ID_KEY = "ITEM_ID_KEY";
    private static final String BAR_CODE_KEY = "BAR_CODE_KEY";
    /**
     * Item id from the launching intent, 0 when the extra is absent. The detail query uses the bar
     * code instead; this id is only passed to updateItem when saving.
     */
    private long itemId;
    /**
     * Read again from Account.getStoreId() on every save, just before the update call.
     */
    private long storeId;

    /**
     * Promotion start and end as shown in the time fields. The picker writes them on selection and
     * saveItemInfo reloads them from the fields. The values put on the model come from locals that
     * the same save reads from those fields.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * A new model is built by each saveItemInfo call. A save that fails a check leaves a partly
     * filled model here, and the next save replaces it.
     */
    private ItemSpcModel itemInfo;

    /**
     * Every template attribute from the last querryAttrName result. Category picks filter it by
     * category name to rebuild the attribute-name choices. It is null until that query succeeds.
     */
    private List<AttrModel> attrModelList = null;

    /**
     * Message texts filled from the translation map in initTranslateData. When a key is missing
     * they stay null, and the code falls back to the string resource at the moment the message is
     * needed.
     */
    private String vipPriceMax;
    private String originPriceMax;
    private String priceMax;
    private String promtimeCorrect;

    /**
     * Current template category, attribute and label choices. They are set from the loaded item
     * and from popup picks, and saveItemInfo reads attrCategory and attrName again from their
     * fields. The label that gets saved is labelName, not the label field's text.
     */
    private String attrName = "";
    private String attrCategory = "";
    private String labelName = "";
    private String picName = "";

    /**
     * Choices behind the four popup lists, indexed by the clicked position. When one of these
     * arrays is null or empty, its selector button does nothing.
     */
    private String[] attrCategoryArr = null;
    private String[] attrNameArr = null;
    private String[] labelNameArr = null;
    private String[] picNameArr = null;
    private ArrayAdapter<String> attrNameAdapter = null;
    /**
     * Scratch list reused by both attribute-name rebuilds. It is cleared before each rebuild and
     * then copied into attrNameArr.
     */
    private final List<String> nameList = new ArrayList<>();

    /**
     * Translated user messages, starting empty. Each place that uses one loads the matching string
     * resource the first time it finds it empty, so the resource text is kept here after first
     * use.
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
    private String editItemSuccessMsg = "";
    private final boolean checkName = false;
    private final String itemPicInfoTitle = "";

    /**
     * Dropdowns are created on first open and then reused. Their width therefore stays at the
     * anchor's width from that first open.
     */
    private PopupWindow pwAttrCategory;
    private PopupWindow pwAttrName;
    private PopupWindow pwLabelName;
    private PopupWindow pwPicName;

    /**
     * Shared by the QR and NFC editor-action listeners. Every fourth editor action, counted across
     * both fields together, moves focus onward and resets this to 0.
     */
    private int count = 0;


    /**
     * Called by the presenter after the update succeeds. It shows the translated success text, or
     * the resource text when none was translated, and then closes the screen.
     */
    @Override
    public void updateItemSuccess() {
        if (TextUtils.isEmpty(editItemSuccessMsg)) {
            editItemSuccessMsg = Application.getStringText(R.string.update_goods_success_text);
        }
        Application.showToast(editItemSuccessMsg);
        finish();
    }

    /**
     * The failure code goes to showFailMessage, and the form stays open with its current input so
     * the user can try again.
     */
    @Override
    public void updateItemFail(int code) {
        showFailMessage(code);
    }

    /**
     * Fifty extended-field rows, numbered 1 to 50. Each detail load rebuilds them, and the user
     * edits them through inputCustFeatureListAdapter.
     */
    private List<ExtendedFieldsModel> extendedFieldsModelList = new ArrayList<>();
    /**
     * Null until the first successful detail load. saveItemInfo returns early while it is null,
     * which also keeps oldItemInfo from being read before it is set.
     */
    private InputCustFeatureListAdapter inputCustFeatureListAdapter = null;

    /**
     * Picture names from getItemPicNameSuccess. It is null until that callback runs; until then
     * the picture selector's total-count extra is sent as 0.
     */
    List<ItemPicName> itemPicNameList;
    /**
     * Pictures attached to the item. horizontalPicListViewAdapter shows this same list instance,
     * so every change here must be followed by notifyDataSetChanged.
     */
    List<ItemPictureListBean> addItemPictureList = new ArrayList<>();
    List<ItemVideo> addItemVideoList = new ArrayList<>();
    /**
     * Ids of pictures already stored on the server that the user removed. They are sent with the
     * update only when the list is non-empty.
     */
    List<Long> delPicIds = new ArrayList<>();

    HorizontalPicListViewAdapter horizontalPicListViewAdapter;

    HorizontalVideoListViewAdapter horizontalVideoListViewAdapter;

    /**
     * Position of the picture whose name popup was opened last. The picture-name click listener
     * writes the chosen name into this entry.
     */
    private int pictureListIndex = 0;

    /**
     * Fills the whole form from the loaded item and keeps a snapshot of the loaded values for
     * later comparison. It also sets up the picture, video and extended-field lists. It starts the
     * template category query here, so the category and attribute choices are fetched only after
     * the item's own category is known.
     */
    @Override
    public void querryItemDetailsSuccess(MultiItemModel multiItemModel) {
        MultiItemModel.ItemExtBean model = multiItemModel.getItemExt();
        extendedFieldsModelList.clear();
        // Slots 1 to 50. The name for slot i comes from the item's ext record, or is empty when
        // that record or its entry is null. The content comes from the item itself. For example,
        // slot 3 with no ext record gets the name "" and the content getCustFeature(3).
        for (int i = 1; i <= 50; i++) {
            ExtendedFieldsModel extendedFieldsModel = new ExtendedFieldsModel();
            extendedFieldsModel.setNum(i);
            if (model != null && model.getCustFeature(i) != null) {
                extendedFieldsModel.setCustFeatureName(model.getCustFeature(i));
            } else {
                extendedFieldsModel.setCustFeatureName("");
            }
            extendedFieldsModel.setCustFeatureContent(multiItemModel.getCustFeature(i));
            extendedFieldsModelList.add(extendedFieldsModel);
        }

        // Snapshot of the values as loaded. saveItemInfo compares the edited model with it, so
        // only changed properties are marked for update.
        oldItemInfo = new ItemSpcModel();
        oldItemInfo.setAttrCategory(multiItemModel.getAttrCategory());
        oldItemInfo.setAttrName(multiItemModel.getAttrName());
        oldItemInfo.setBarCode(multiItemModel.getBarCode());
        oldItemInfo.setClassLevel(multiItemModel.getClassLevel());
        // The snapshot takes its extended-field contents from the list just built, so both sides
        // of the later comparison use the same slot numbers.
        for (int i = 0; i < extendedFieldsModelList.size(); i++) {
            oldItemInfo.setCustFeature(extendedFieldsModelList.get(i).getNum(), extendedFieldsModelList.get(i).getCustFeatureContent());
        }
        oldItemInfo.setIsSpecs(multiItemModel.getIsSpecs());
        oldItemInfo.setItemTitle(multiItemModel.getItemTitle());
        oldItemInfo.setMemberPrice(multiItemModel.getMemberPrice());
        oldItemInfo.setOriginalPrice(multiItemModel.getOriginalPrice());
        oldItemInfo.setPrice(multiItemModel.getPrice());
        oldItemInfo.setProEndTime(multiItemModel.getProEndTime());
        oldItemInfo.setProStartTime(multiItemModel.getProStartTime());
        oldItemInfo.setProductArea(multiItemModel.getProductArea());
        oldItemInfo.setProductCode(multiItemModel.getProductCode());
        oldItemInfo.setProductSku(multiItemModel.getProductSku());
        oldItemInfo.setPromotionText(multiItemModel.getPromotionText());
        oldItemInfo.setQrCode(multiItemModel.getQrCode());
        oldItemInfo.setNfcUrl(multiItemModel.getNfcUrl());
        oldItemInfo.setShortTitle(multiItemModel.getShortTitle());
        oldItemInfo.setSpec(multiItemModel.getSpec());
        oldItemInfo.setStock1(multiItemModel.getStock1());
        oldItemInfo.setStock2(multiItemModel.getStock2());
        oldItemInfo.setStock3(multiItemModel.getStock3());
        oldItemInfo.setUnit(multiItemModel.getUnit());
        oldItemInfo.setLabel(multiItemModel.getLabel());
        oldItemInfo.setPrice(multiItemModel.getPrice());

        // First step of the query chain: a successful category result starts the attribute query.
        mPresenter.querryAttrCategory();


        // Only entries with a non-zero store id are kept. The picture list and the pending
        // deletions are reset only when the loaded item has pictures; when it has none, earlier
        // entries stay.
        if (multiItemModel.getItemPictureList() != null && multiItemModel.getItemPictureList().size() > 0) {
            addItemPictureList.clear();
            delPicIds.clear();
            for (int i = 0; i < multiItemModel.getItemPictureList().size(); i++) {
                ItemPictureListBean item = multiItemModel.getItemPictureList().get(i);
                if (item.getStoreId() != 0) {
                    addItemPictureList.add(item);
                }
            }
        }
        // Videos are filtered by non-zero store id in the same way, and the list is cleared only
        // when the loaded item has videos.
        if (multiItemModel.getItemVideoList() != null && multiItemModel.getItemVideoList().size() > 0) {
            addItemVideoList.clear();
            for (int i = 0; i < multiItemModel.getItemVideoList().size(); i++) {
                ItemVideo item = multiItemModel.getItemVideoList().get(i);
                if (item.getStoreId() != 0) {
                    addItemVideoList.add(item);
                }
            }
        }

        /**
         * 图片资源
         */
        horizontalPicListViewAdapter = new HorizontalPicListViewAdapter(getApplicationContext(), getWindowManager().getDefaultDisplay(), addItemPictureList, new HorizontalPicListViewAdapter.onDeleteListener() {
            // Removes the picture at pos. An entry with a non-zero id already exists on the
            // server, so its id is queued in delPicIds for the update; an unsaved entry with id 0
            // is just dropped. For example, deleting a loaded picture with id 42 adds 42 to
            // delPicIds.
            @Override
            public void onDeleteResource(int pos) {
                if (addItemPictureList.get(pos).getId() != 0) {
                    delPicIds.add(addItemPictureList.get(pos).getId());
                }
                addItemPictureList.remove(pos);
                if (horizontalPicListViewAdapter != null) {
                    horizontalPicListViewAdapter.notifyDataSetChanged();
                }
            }

            // Records which picture is being named and opens the picture-name dropdown under that
            // picture's text box. Nothing happens until getItemPicNameSuccess has supplied at
            // least one name.
            @Override
            public void onShowPic(int pos, EditText editText) {
                pictureListIndex = pos;
                if (picNameArr != null && picNameArr.length > 0) {
                    // The popup's size is set once, at creation: the width of the first text box
                    // it was opened for, and a third of the screen height.
                    if (pwPicName == null) {
                        pwPicName = new PopupWindow(NewUpdateItemInfoMbActivity.this);
                        pwPicName.setWidth(editText.getWidth());
                        pwPicName.setHeight(UiTool.getScreenHeight(NewUpdateItemInfoMbActivity.this) / 3);
                        pwPicName.setContentView(lvPicName);
                    }
                    pwPicName.setOutsideTouchable(true);
                    pwPicName.showAsDropDown(editText, 0, 0);
                }
            }
        });
        // imageMaterials shows the same addItemPictureList instance, so later additions and
        // removals only need notifyDataSetChanged.
        imageMaterials.setAdapter(horizontalPicListViewAdapter);

        if (multiItemModel.getItemVideoList() != null && multiItemModel.getItemVideoList().size() > 0) {
            addItemVideoList.clear();
            for (int i = 0; i < multiItemModel.getItemVideoList().size(); i++) {
                ItemVideo item = multiItemModel.getItemVideoList().get(i);
                if (item.getStoreId() != 0) {
                    addItemVideoList.add(item);
                }
            }
        }

        /**
         * 视频资源
         */
        horizontalVideoListViewAdapter = new HorizontalVideoListViewAdapter(getApplicationContext(), getWindowManager().getDefaultDisplay(), addItemVideoList, new HorizontalVideoListViewAdapter.onDeleteListener() {
            // Videos have no deletion queue. Removing one just drops it from the list sent with
            // the next update.
            @Override
            public void onDeleteResource(int pos) {
                addItemVideoList.remove(pos);
                if (horizontalVideoListViewAdapter != null) {
                    horizontalVideoListViewAdapter.notifyDataSetChanged();
                }
            }
        });
        videoMaterials.setAdapter(horizontalVideoListViewAdapter);

        // Values are cut to the form's lengths before display: 500 characters for titles; 100 for
        // codes, place, unit, level and spec; 1000 for promotion text and links. For example, a
        // 120-character bar code is shown as its first 100 characters.
        String itemName = multiItemModel.getItemTitle();
        if (!TextUtils.isEmpty(itemName) && itemName.length() > 500) {
            itemName = itemName.substring(0, 500);
        }
        String shortItemName = multiItemModel.getShortTitle();
        if (!TextUtils.isEmpty(shortItemName) && shortItemName.length() > 500) {
            shortItemName = shortItemName.substring(0, 500);
        }
        String itemProcode = multiItemModel.getProductCode();
        if (!TextUtils.isEmpty(itemProcode) && itemProcode.length() > 100) {
            itemProcode = itemProcode.substring(0, 100);
        }
        String itemBarCode = multiItemModel.getBarCode();
        if (!TextUtils.isEmpty(itemBarCode) && itemBarCode.length() > 100) {
            itemBarCode = itemBarCode.substring(0, 100);
        }
        // The loaded template category is stored before the category and attribute queries return.
        // This lets querryAttrNameSuccess filter the attribute names to this category.
        attrCategory = multiItemModel.getAttrCategory();
        attrName = multiItemModel.getAttrName();
        labelName = multiItemModel.getLabel();

        // Empty values leave these fields as the layout set them.
        if (!TextUtils.isEmpty(attrCategory)) {
            etAttrCategory.setText(attrCategory);
        }
        if (!TextUtils.isEmpty(attrName)) {
            etAttrName.setText(attrName);
        }
        if (!TextUtils.isEmpty(labelName)) {
            etLabelName.setText(labelName);
        }

        String itemPlace = multiItemModel.getProductArea();
        if (!TextUtils.isEmpty(itemPlace) && itemPlace.length() > 100) {
            itemPlace = itemPlace.substring(0, 100);
        }
        String salesUnit = multiItemModel.getUnit();
        if (!TextUtils.isEmpty(salesUnit) && salesUnit.length() > 100) {
            salesUnit = salesUnit.substring(0, 100);
        }
        String level = multiItemModel.getClassLevel();
        if (!TextUtils.isEmpty(level) && level.length() > 100) {
            level = level.substring(0, 100);
        }
        String itemSpecific = multiItemModel.getSpec();
        if (!TextUtils.isEmpty(itemSpecific) && itemSpecific.length() > 100) {
            itemSpecific = itemSpecific.substring(0, 100);
        }
        String selfCode = multiItemModel.getProductSku();
        if (!TextUtils.isEmpty(selfCode) && selfCode.length() > 100) {
            selfCode = selfCode.substring(0, 100);
        }
        BigDecimal salePrice = multiItemModel.getPrice();
        BigDecimal originPrice = multiItemModel.getOriginalPrice();
        BigDecimal vipPrice = multiItemModel.getMemberPrice();
        String startTime = multiItemModel.getProStartTime();
        String endTime = multiItemModel.getProEndTime();
        String promText = multiItemModel.getPromotionText();
        if (!TextUtils.isEmpty(promText) && promText.length() > 1000) {
            promText = promText.substring(0, 1000);
        }
        String qrCodeLink = multiItemModel.getQrCode();
        if (!TextUtils.isEmpty(qrCodeLink) && qrCodeLink.length() > 1000) {
            qrCodeLink = qrCodeLink.substring(0, 1000);
        }
        String nfcLink = multiItemModel.getNfcUrl();
        if (!TextUtils.isEmpty(nfcLink) && nfcLink.length() > 1000) {
            nfcLink = nfcLink.substring(0, 1000);
        }
        // A value of 0 shows the single-spec title and 1 the multi-spec title, each taken from the
        // translation or else from resources. Any other value leaves the text as it was.
        int isSingleSpec = multiItemModel.getIsSpecs();

        if (isSingleSpec == 0) {
            if (StringUtils.isEmpty(itemSpcSingleTitle)) {
                itemSpcSingleTitle = Application.getStringText(R.string.item_single_spec_text);
            }
            tvSingleSpec.setText(itemSpcSingleTitle);
        } else if (isSingleSpec == 1) {
            if (StringUtils.isEmpty(itemSpecDoubleTitle)) {
                itemSpecDoubleTitle = Application.getStringText(R.string.item_multi_spec_text);
            }
            tvSingleSpec.setText(itemSpecDoubleTitle);
        }

        // A null stock leaves its field untouched; otherwise the value is shown through
        // MyUtil.subZeroAndDot.
        BigDecimal stock1Num = multiItemModel.getStock1();
        BigDecimal stock2Num = multiItemModel.getStock2();
        BigDecimal stock3Num = multiItemModel.getStock3();
        if (stock1Num != null) {
            if (!TextUtils.isEmpty(stock1Num.toString())) {
                etStock1.setText(MyUtil.subZeroAndDot(stock1Num.toString()));
            } else {
                etStock1.setText("");
            }
        }
        if (stock2Num != null) {
            if (!TextUtils.isEmpty(stock2Num.toString())) {
                etStock2.setText(MyUtil.subZeroAndDot(stock2Num.toString()));
            } else {
                etStock2.setText("");
            }
        }
        if (stock3Num != null) {
            if (!TextUtils.isEmpty(stock3Num.toString())) {
                etStock3.setText(MyUtil.subZeroAndDot(stock3Num.toString()));
            } else {
                etStock3.setText("");
            }
        }
        etItemName.setText(itemName);
        etShortItemName.setText(shortItemName);
        etProductCode.setText(itemProcode);
        etItemBarCode.setText(itemBarCode);

        etItemPlace.setText(itemPlace);
        etSalesUnit.setText(salesUnit);
        etItemLevel.setText(level);
        etItemSpec.setText(itemSpecific);
        etItemSelfCode.setText(selfCode);
        etQrLink.setText(qrCodeLink);
        etNfcLink.setText(nfcLink);
        // A null price clears its field. Any exception raised while formatting is printed, and the
        // price fields after it are skipped.
        try {
            if (salePrice != null) {
                etPromPrice.setText(MyUtil.subZeroAndDot(salePrice.toString()));
            } else {
                etPromPrice.setText("");
            }
            if (originPrice != null) {
                etOrigPrice.setText(MyUtil.subZeroAndDot(originPrice.toString()));
            } else {
                etOrigPrice.setText("");
            }
            if (vipPrice != null) {
                etVipPrice.setText(MyUtil.subZeroAndDot(vipPrice.toString()));
            } else {
                etVipPrice.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty promotion time is shown with its clear button. An empty one keeps the button
        // hidden, as it starts.
        if (startTime != null && !startTime.equals("")) {
            tvItemPromStartTime.setText(startTime);
            ivClearStartTime.setVisibility(View.VISIBLE);
        }
        if (endTime != null && !endTime.equals("")) {
            tvItemPromEndTime.setText(endTime);
            ivClearEndTime.setVisibility(View.VISIBLE);
        }
        etItemPromText.setText(promText);

        rvCustFeatureList.setNestedScrollingEnabled(false);//绑定RecyclerView滑动事件禁止与ScrollView滑动事件冲突
        rvCustFeatureList.setLayoutManager(new LinearLayoutManager(this));
        rvCustFeatureList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A new adapter is attached on each detail load. Its rows use the extended-field titles
        // from initTranslateData, which ran earlier in initWidget.
        inputCustFeatureListAdapter = new InputCustFeatureListAdapter(extendedFieldsModelList, tvExtraNameTitle, tvExtraContentTitle);
        rvCustFeatureList.setAdapter(inputCustFeatureListAdapter);
    }

    @Override
    public void querryItemDetailsFail(int code) {
        showFailMessage(code);
    }

    /**
     * Keeps only labels whose pid is non-zero and offers their names in the label dropdown. A null
     * list returns without touching the current choices. The layout background shows whether any
     * labels are available.
     */
    @Override
    public void getLabelListSuccess(List<LabelModel> list) {
        List<LabelModel> tempList = new ArrayList<>();

        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPid() != 0) {
                tempList.add(list.get(i));
            }
        }

        labelNameArr = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            labelNameArr[i] = tempList.get(i).getName();
        }

        if (labelNameArr.length > 0) {
            rlLabelLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
        } else {
            rlLabelLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(NewUpdateItemInfoMbActivity.this, android.R.layout.simple_list_item_1, labelNameArr);
        lvLabelName.setAdapter(arrayAdapter);
        // Picking a label stores it in labelName, which is the value saved. It also shows the
        // label in the field and closes the dropdown.
        lvLabelName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                labelName = labelNameArr[position];
                etLabelName.setText(labelName);
                if (pwLabelName != null && pwLabelName.isShowing()) {
                    pwLabelName.dismiss();
                }
            }
        });


    }

    @Override
    public void getLabelListFail(int code) {

    }

    /**
     * Marks the screen as visible and shows a warning when WiFiUtil.NetworkDetector returns 0. The
     * queries started in initWidget are not repeated here.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        isShow = true;

        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }

    }

    /**
     * Cleared so that picture-name failures arriving in the background are not shown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void getData(String extra) {

    }

    /**
     * Loads error codes, then passes focus along the link fields. Editor actions counted in the
     * shared count field move focus from the QR field to the NFC field, and from the NFC field to
     * the spec field.
     */
    @Override
    protected void initData() {
        super.initData();
        getErrorCode();

        etQrLink.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Because count is shared, actions in either field add up. After three actions in
                // the QR field, one action in the NFC field reaches 4 and jumps to the spec field.
                // Returning false lets the default editor action run as well.
                count++;
                if (count == 4) {
                    count = 0;
                    etNfcLink.requestFocus();
                }
                return false;
            }
        });

        etNfcLink.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
     * Handles the back, media, save, clear-time and dropdown buttons. Taps that MyUtil.isFastClick
     * flags are dropped before any of these run.
     */
    @OnClick({R.id.iv_back, R.id.select_image, R.id.select_video, R.id.btnSaveItemInfo, R.id.ivClearStartTime, R.id.ivClearEndTime,
            R.id.ivSelectCategory, R.id.ivSelectAttrName, R.id.ivSelectLabelName})
    void onClick(View v) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The picture picker receives, as strings, the current picture count and the number of
            // available picture names; the second is 0 before names load. onActivityResult matches
            // request code 1.
            case R.id.select_image:
                Intent intent = new Intent(this, ImageResourcesListActivity.class);
                intent.putExtra("pictureNumber", addItemPictureList.size() + "");
                intent.putExtra("allPictureNumber", (itemPicNameList == null ? 0 : itemPicNameList.size()) + "");
                intent.putExtra("itemName", etItemName.getText().toString().trim());
                startActivityForResult(intent, 1);
                break;
            // Request code 2 brings back the video selection.
            case R.id.select_video:
                Intent intent2 = new Intent(this, VideoResourcesListActivity.class);
                intent2.putExtra("itemName", etItemName.getText().toString().trim());
                startActivityForResult(intent2, 2);
                break;
            case R.id.btnSaveItemInfo:
                saveItemInfo();
                break;
            // Clearing a time leaves its text empty, so saveItemInfo does not set that promotion
            // time on the new model.
            case R.id.ivClearStartTime:
                tvItemPromStartTime.setText("");
                ivClearStartTime.setVisibility(View.GONE);
                break;
            case R.id.ivClearEndTime:
                tvItemPromEndTime.setText("");
                ivClearEndTime.setVisibility(View.GONE);
                break;
            // Opens only when choices exist. The -6 vertical offset, in pixels, pulls the dropdown
            // up so it overlaps the anchor's bottom edge.
            case R.id.ivSelectCategory:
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
                break;
            case R.id.ivSelectAttrName:
                if (attrNameArr != null && attrNameArr.length > 0) {
                    if (pwAttrName == null) {
                        pwAttrName = new PopupWindow(this);
                        pwAttrName.setWidth(rlAttrNameLayout.getWidth());
                        pwAttrName.setHeight(UiTool.getScreenHeight(this) / 3);
                        pwAttrName.setContentView(lvAttrName);
                    }
                    pwAttrName.setOutsideTouchable(true);
                    pwAttrName.showAsDropDown(rlAttrNameLayout, 0, -6);
                }
                break;
            case R.id.ivSelectLabelName:
                if (labelNameArr != null && labelNameArr.length > 0) {
                    if (pwLabelName == null) {
                        pwLabelName = new PopupWindow(this);
                        pwLabelName.setWidth(rlLabelLayout.getWidth());
                        pwLabelName.setHeight(UiTool.getScreenHeight(this) / 3);
                        pwLabelName.setContentView(lvLabelName);
                    }
                    pwLabelName.setOutsideTouchable(true);
                    pwLabelName.showAsDropDown(rlLabelLayout, 0, -6);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Merges media chosen in the picker screens. Pictures (request 1) are appended: type 1 brings
     * a list of materials and type 0 a single URL. Videos (request 2) of type 1 replace the whole
     * list; an empty list clears it and a null list leaves it unchanged. Other results are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("type", 0);
            if (type == 1) {
                List<Material> tempImageMaterialList = (List<Material>) data.getSerializableExtra("pictureList");
                if (tempImageMaterialList != null && tempImageMaterialList.size() > 0) {
                    for (int i = 0; i < tempImageMaterialList.size(); i++) {
                        Material imageMaterial = tempImageMaterialList.get(i);
                        ItemPictureListBean itemPictureList = new ItemPictureListBean();
                        itemPictureList.setPicUrl(imageMaterial.getUrl());
                        itemPictureList.setParseAlgorithm(0);
                        // Only the part before the first ';' forms the preview path. For example,
                        // the URL "a.png;b.png" gives picPath base + "/a.png", while picUrl keeps
                        // the full string. New pictures get the current store id and no id, so
                        // deleting them later adds nothing to delPicIds.
                        String[] arrbyfor = imageMaterial.getUrl().split(";");
                        itemPictureList.setPicPath(NetworkManager.getBaseUrl() + "/" + arrbyfor[0]);
                        itemPictureList.setStoreId(Account.getStoreId());
                        addItemPictureList.add(itemPictureList);
                    }
                    if (horizontalPicListViewAdapter != null) {
                        horizontalPicListViewAdapter.notifyDataSetChanged();
                    }
                }
            } else if (type == 0) {
                // The single-picture result uses the whole URL for both fields, without splitting
                // it.
                String url = data.getStringExtra("picUrl");
                ItemPictureListBean itemPictureList = new ItemPictureListBean();
                itemPictureList.setPicUrl(url);
                itemPictureList.setParseAlgorithm(0);
                itemPictureList.setPicPath(NetworkManager.getBaseUrl() + "/" + url);
                itemPictureList.setStoreId(Account.getStoreId());
                addItemPictureList.add(itemPictureList);
                if (horizontalPicListViewAdapter != null) {
                    horizontalPicListViewAdapter.notifyDataSetChanged();
                }
            }

        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("type", 0);
            if (type == 1) {
                List<Material> tempVideoMaterialList = (List<Material>) data.getSerializableExtra("videoList");
                if (tempVideoMaterialList != null && tempVideoMaterialList.size() > 0) {
                    // Clearing first makes the returned list the complete video selection rather
                    // than an addition to it.
                    addItemVideoList.clear();
                    for (int i = 0; i < tempVideoMaterialList.size(); i++) {
                        Material videoMaterial = tempVideoMaterialList.get(i);
                        ItemVideo itemVideo = new ItemVideo();
                        itemVideo.setStoreId(Account.getStoreId());
                        itemVideo.setName(videoMaterial.getName());
                        itemVideo.setContentId(videoMaterial.getId());
                        itemVideo.setResourceUrl(videoMaterial.getUrl());
                        itemVideo.setThumbnailUrl(videoMaterial.getThumbnailUrl());
                        addItemVideoList.add(itemVideo);
                    }
                }
                if (tempVideoMaterialList != null && tempVideoMaterialList.size() == 0) {
                    addItemVideoList.clear();
                }
                if (horizontalVideoListViewAdapter != null) {
                    horizontalVideoListViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reads every field, checks them in order, builds itemInfo and sends only the changed
     * properties. The first failing check shows its message and returns before any request is
     * sent. A new check must therefore go before the presenter call and return when it fails.
     */
    void saveItemInfo() {
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
        // A null adapter means the item detail never loaded. Returning here also protects the
        // comparison below, which needs oldItemInfo.
        if (inputCustFeatureListAdapter == null) {
            return;
        }
        List<ExtendedFieldsModel> featureList = inputCustFeatureListAdapter.getUpdateData();
        String itemName = etItemName.getText().toString().trim();
        String itemLabelName = etLabelName.getText().toString().trim();
        String shortItemName = etShortItemName.getText().toString().trim();
        String itemProcode = etProductCode.getText().toString().trim();
        String itemBarCode = etItemBarCode.getText().toString().trim();
        String itemPlace = etItemPlace.getText().toString().trim();
        String salesUnit = etSalesUnit.getText().toString().trim();
        String level = etItemLevel.getText().toString().trim();
        String itemSpecific = etItemSpec.getText().toString().trim();
        String selfCode = etItemSelfCode.getText().toString().trim();

        String salePrice = etPromPrice.getText().toString().trim();
        String originalPrice = etOrigPrice.getText().toString().trim();
        String memberPrice = etVipPrice.getText().toString().trim();
        String startTime = tvItemPromStartTime.getText().toString().trim();
        String endTime = tvItemPromEndTime.getText().toString().trim();
        String promText = etItemPromText.getText().toString().trim();

        String qrLink = etQrLink.getText().toString().trim();
        String nfcLink = etNfcLink.getText().toString().trim();

        String stock1Num = etStock1.getText().toString().trim();
        String stock2Num = etStock2.getText().toString().trim();
        String stock3Num = etStock3.getText().toString().trim();

        itemInfo = new ItemSpcModel();
        // The bar code is required, and CheckInputUtil.checkcountname returning true rejects it.
        // The checks then run on template category and attribute, product code, self code, prices,
        // stocks and picture names, in that order.
        if (TextUtils.isEmpty(itemBarCode)) {
            LogUtil.d(TAG, "商品条码为必填字段信息");
            if (TextUtils.isEmpty(itemBarcodeRequred)) {
                itemBarcodeRequred = Application.getStringText(R.string.item_barcode_requred_text);
            }
            Application.showToast(itemBarcodeRequred);
            return;
        } else {
            if (CheckInputUtil.checkcountname(itemBarCode)) {
                LogUtil.d(TAG, "商品条码不能为空");
                Application.showToast(R.string.item_code_not_character_text);
                return;
            }
        }

        // Category and attribute are read from their text fields, replacing the values set by
        // popup picks.
        attrCategory = etAttrCategory.getText().toString().trim();
        attrName = etAttrName.getText().toString().trim();
        if (TextUtils.isEmpty(attrCategory)) {
            LogUtil.d(TAG, "模板分类为必填字段信息");
            if (TextUtils.isEmpty(templateCategoryTip)) {
                templateCategoryTip = Application.getStringText(R.string.item_attrcategory_requred_text);
            }
            Application.showToast(templateCategoryTip);
            return;
        }
        if (TextUtils.isEmpty(attrName)) {
            LogUtil.d(TAG, "模板属性为必填字段信息");
            if (TextUtils.isEmpty(templateAttrTip)) {
                templateAttrTip = Application.getStringText(R.string.item_attrname_requred_text);
            }
            Application.showToast(templateAttrTip);
            return;
        }

        // The product code is optional. When present, it is rejected for spaces, then for
        // checkcountname, then for checkEncoded, and only the first failing rule is reported.
        if (!TextUtils.isEmpty(itemProcode)) {
            if (MyUtil.containSpace(itemProcode)) {
                LogUtil.d(TAG, "商品编码不能含有空格");
                Application.showToast(R.string.itemprocode_blank_text);
                return;
            } else {
                if (CheckInputUtil.checkcountname(itemProcode)) {
                    LogUtil.d(TAG, "商品编码不能为汉字");
                    Application.showToast(R.string.item_producecode_not_character_text);
                    return;
                } else {
                    //最后一步验证特殊字符
                    if (MyUtil.checkEncoded(itemProcode)) {
                        LogUtil.d(TAG, "商品编码中不能含有特殊字符");
                        Application.showToast(R.string.item_productcode_special_text);
                        return;
                    }
                }
            }
        }
        // The self code uses the same three rules as the product code, but runs the checkcountname
        // test first.
        if (!TextUtils.isEmpty(selfCode)) {
            if (CheckInputUtil.checkcountname(selfCode)) {
                LogUtil.d(TAG, "自编码不能为汉字");
                Application.showToast(R.string.item_skucode_not_character_text);
                return;
            }
            if (MyUtil.containSpace(selfCode)) {
                LogUtil.d(TAG, "自编码中不能含有空格");
                Application.showToast(R.string.item_sku_blank_text);
                return;
            } else {
                if (MyUtil.checkEncoded(selfCode)) {
                    LogUtil.d(TAG, "自编码中不能含有特殊字符");
                    Application.showToast(R.string.item_sku_special_text);
                    return;
                }
            }
        }
        // Each price that is entered is rejected if MyUtil.checkPrice5Format returns true or if it
        // exceeds 1e14; otherwise it is stored as a BigDecimal built from the text. An exception
        // here, such as text that Double.valueOf cannot parse, is printed and the save continues,
        // with only the prices set before it on the model.
        try {
            if (!TextUtils.isEmpty(salePrice)) {
                if (MyUtil.checkPrice5Format(salePrice)) {
                    LogUtil.d(TAG, "销售价只能保留两位小数+" + salePrice);
                    if (TextUtils.isEmpty(priceTip)) {
                        priceTip = Application.getStringText(R.string.price_format5_text);
                    }
                    Application.showToast(priceTip);
                    return;
                } else {
                    double tempD = Double.valueOf(salePrice);
                    if (tempD > 100000000000000d) {
                        LogUtil.d(TAG, "销售价不能大于99999999.99:" + tempD);
                        if (TextUtils.isEmpty(priceMax)) {
                            priceMax = Application.getStringText(R.string.price_max_text);
                        }
                        Application.showToast(priceMax);
                        return;
                    }
                    // Building the BigDecimal from the text keeps its scale, and that matters for
                    // the equals-based comparison: "5.00" and a loaded 5 count as different.
                    BigDecimal promDecimal = new BigDecimal(salePrice);
                    itemInfo.setPrice(promDecimal);
                }
            }
            if (!TextUtils.isEmpty(originalPrice)) {
                if (MyUtil.checkPrice5Format(originalPrice)) {
                    LogUtil.d(TAG, "原价只能保留两位小数:" + originalPrice);
                    if (TextUtils.isEmpty(originalPriceTip)) {
                        originalPriceTip = Application.getStringText(R.string.origin_price_format5_text);
                    }
                    Application.showToast(originalPriceTip);
                    return;
                }
                double tempD = Double.valueOf(originalPrice);
                if (tempD > 100000000000000d) {
                    LogUtil.d(TAG, "原价不能大于99999999.99");
                    if (TextUtils.isEmpty(originPriceMax)) {
                        originPriceMax = Application.getStringText(R.string.origin_price_max_text);
                    }
                    Application.showToast(originPriceMax);
                    return;
                }
                BigDecimal promDecimal = new BigDecimal(originalPrice);
                itemInfo.setOriginalPrice(promDecimal);
            }
            if (!TextUtils.isEmpty(memberPrice)) {
                if (MyUtil.checkPrice5Format(memberPrice)) {
                    LogUtil.d(TAG, "会员价只能保留两位小数:" + memberPrice);
                    if (TextUtils.isEmpty(memberPriceTip)) {
                        memberPriceTip = Application.getStringText(R.string.vip_price_format5_text);
                    }
                    Application.showToast(memberPriceTip);
                    return;
                }
                double tempD = Double.valueOf(memberPrice);
                if (tempD > 100000000000000d) {
                    LogUtil.d(TAG, "会员价不能大于99999999.99");
                    if (TextUtils.isEmpty(vipPriceMax)) {
                        vipPriceMax = Application.getStringText(R.string.vip_price_max_text);
                    }
                    Application.showToast(vipPriceMax);
                    return;
                }
                BigDecimal promDecimal = new BigDecimal(memberPrice);
                itemInfo.setMemberPrice(promDecimal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // These fields keep the latest shown times. The locals read earlier are the values that go
        // onto the model.
        this.startTime = tvItemPromStartTime.getText().toString().trim();
        this.endTime = tvItemPromEndTime.getText().toString().trim();
        LogUtil.d(TAG, "startTime:" + this.startTime + ",endTime:" + this.endTime);


        itemInfo.setAttrCategory(attrCategory);
        itemInfo.setAttrName(attrName);
        itemInfo.setLabel(labelName);
        itemInfo.setBarCode(itemBarCode);
        itemInfo.setClassLevel(level);
        // isSpecs is always written as 0, whatever the loaded item had.
        itemInfo.setIsSpecs(0);
        itemInfo.setItemTitle(itemName);
        itemInfo.setShortTitle(shortItemName);
        itemInfo.setProductCode(itemProcode);
        itemInfo.setProductArea(itemPlace);
        itemInfo.setUnit(salesUnit);
        itemInfo.setClassLevel(level);
        itemInfo.setSpec(itemSpecific);
        itemInfo.setProductSku(selfCode);

        // Extended fields come from the adapter's edited data, keyed by slot number.
        for (int i = 0; i < featureList.size(); i++) {
            itemInfo.setCustFeature(featureList.get(i).getNum(), featureList.get(i).getCustFeatureContent());
        }

        // Empty times are left unset. Clearing a loaded time therefore leaves the model's value
        // null, and the comparison marks it as changed.
        if (!TextUtils.isEmpty(startTime)) {
            itemInfo.setProStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            itemInfo.setProEndTime(endTime);
        }
        itemInfo.setPromotionText(promText);

        itemInfo.setQrCode(qrLink);
        itemInfo.setNfcUrl(nfcLink);

        // Each stock that is entered must pass MyUtil.checkPrice3Format (true means reject) and
        // lie between 0 and 99999999.999 inclusive. For example, -1 or 100000000 shows that
        // stock's message and stops the save. As with prices, an exception is printed and the save
        // continues.
        try {
            if (!TextUtils.isEmpty(stock1Num)) {
                if (MyUtil.checkPrice3Format(stock1Num)) {
                    if (TextUtils.isEmpty(stock1Tip)) {
                        stock1Tip = Application.getStringText(R.string.stock1_not_correct_text);
                    }
                    Application.showToast(stock1Tip);
                    return;
                } else {
                    double tempH = Double.valueOf(stock1Num);
                    if (tempH > 99999999.999) {
                        if (TextUtils.isEmpty(stock1Tip)) {
                            stock1Tip = Application.getStringText(R.string.stock1_not_correct_text);
                        }
                        Application.showToast(stock1Tip);
                        return;
                    } else if (tempH < 0) {
                        if (TextUtils.isEmpty(stock1Tip)) {
                            stock1Tip = Application.getStringText(R.string.stock1_not_correct_text);
                        }
                        Application.showToast(stock1Tip);
                        return;
                    }
                    BigDecimal stockDecimal = new BigDecimal(stock1Num);
                    itemInfo.setStock1(stockDecimal);
                }
            }
            if (!TextUtils.isEmpty(stock2Num)) {
                if (MyUtil.checkPrice3Format(stock2Num)) {
                    if (TextUtils.isEmpty(stock2Tip)) {
                        stock2Tip = Application.getStringText(R.string.stock2_not_correct_text);
                    }
                    Application.showToast(stock2Tip);
                    return;
                } else {
                    double tempH = Double.valueOf(stock2Num);
                    if (tempH > 99999999.999) {
                        if (TextUtils.isEmpty(stock2Tip)) {
                            stock2Tip = Application.getStringText(R.string.stock2_not_correct_text);
                        }
                        Application.showToast(stock2Tip);
                        return;
                    } else if (tempH < 0) {
                        if (TextUtils.isEmpty(stock2Tip)) {
                            stock2Tip = Application.getStringText(R.string.stock2_not_correct_text);
                        }
                        Application.showToast(stock2Tip);
                        return;
                    }
                    BigDecimal stockDecimal = new BigDecimal(stock2Num);
                    itemInfo.setStock2(stockDecimal);
                }
            }
            if (!TextUtils.isEmpty(stock3Num)) {
                if (MyUtil.checkPrice3Format(stock3Num)) {
                    if (TextUtils.isEmpty(stock3Tip)) {
                        stock3Tip = Application.getStringText(R.string.stock3_not_correct_text);
                    }
                    Application.showToast(stock3Tip);
                    return;
                } else {
                    double tempH = Double.valueOf(stock3Num);
                    if (tempH > 99999999.999) {
                        if (TextUtils.isEmpty(stock3Tip)) {
                            stock3Tip = Application.getStringText(R.string.stock3_not_correct_text);
                        }
                        Application.showToast(stock3Tip);
                        return;
                    } else if (tempH < 0) {
                        if (TextUtils.isEmpty(stock3Tip)) {
                            stock3Tip = Application.getStringText(R.string.stock3_not_correct_text);
                        }
                        Application.showToast(stock3Tip);
                        return;
                    }
                    BigDecimal stockDecimal = new BigDecimal(stock3Num);
                    itemInfo.setStock3(stockDecimal);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        storeId = Account.getStoreId();
        itemInfo.setStoreId(storeId);
        // The picture and video lists are the same instances the adapters show, not copies.
        itemInfo.setItemPictureList(addItemPictureList);

        // Every picture needs a name picked from the picture-name popup. A picNameId of 0 or less
        // stops the save with the empty-name message.
        if (addItemPictureList.size() > 0) {
            boolean canUpdate = true;
            for (int i = 0; i < addItemPictureList.size(); i++) {
                if (addItemPictureList.get(i).getPicNameId() <= 0) {
                    Application.showToast(MessageCodeManager.getInstance().getThePictureNameCannotBeEmpty());
                    canUpdate = false;
                    break;
                }
            }
            if (!canUpdate) {
                return;
            }
        }

        itemInfo.setItemVideoList(addItemVideoList);
        if (delPicIds.size() > 0) {
            itemInfo.setDelPicIds(delPicIds);
        }

        // Compares against the load snapshot. The presenter receives the property list together
        // with the full model.
        String[] module = getNeedUpdateProperties(itemInfo, oldItemInfo);
        itemInfo.setNeedUpdateProperties(module);
        mPresenter.updateItem(itemId, storeId, itemInfo);
    }

    private ItemSpcModel oldItemInfo;

    /**
     * Returns the names of properties whose new value differs from the snapshot, in a constant
     * order. Text is compared with isSameString, and prices and stocks with isSameBigDecimal.
     * Pictures, videos, deletion ids, store id and isSpecs are not compared here. For example, a
     * changed item title with everything else equal yields {"itemTitle"}, which saveItemInfo
     * passes on through setNeedUpdateProperties.
     */
    public String[] getNeedUpdateProperties(ItemSpcModel newitem, ItemSpcModel olditem) {
        ArrayList<String> propertylist = new ArrayList<String>();
        if (!this.isSameString(newitem.getAttrCategory(), olditem.getAttrCategory())) {
            propertylist.add("attrCategory");
        }
        if (!this.isSameString(newitem.getAttrName(), olditem.getAttrName())) {
            propertylist.add("attrName");
        }
        if (!this.isSameString(newitem.getBarCode(), olditem.getBarCode())) {
            propertylist.add("barCode");
        }
        if (!this.isSameString(newitem.getClassLevel(), olditem.getClassLevel())) {
            propertylist.add("classLevel");
        }
        // Each of the 50 extended fields is compared through its own getter and reported as
        // custFeatureN.
        if (!this.isSameString(newitem.getCustFeature1(), olditem.getCustFeature1())) {
            propertylist.add("custFeature1");
        }
        if (!this.isSameString(newitem.getCustFeature2(), olditem.getCustFeature2())) {
            propertylist.add("custFeature2");
        }
        if (!this.isSameString(newitem.getCustFeature3(), olditem.getCustFeature3())) {
            propertylist.add("custFeature3");
        }
        if (!this.isSameString(newitem.getCustFeature4(), olditem.getCustFeature4())) {
            propertylist.add("custFeature4");
        }
        if (!this.isSameString(newitem.getCustFeature5(), olditem.getCustFeature5())) {
            propertylist.add("custFeature5");
        }
        if (!this.isSameString(newitem.getCustFeature6(), olditem.getCustFeature6())) {
            propertylist.add("custFeature6");
        }
        if (!this.isSameString(newitem.getCustFeature7(), olditem.getCustFeature7())) {
            propertylist.add("custFeature7");
        }
        if (!this.isSameString(newitem.getCustFeature8(), olditem.getCustFeature8())) {
            propertylist.add("custFeature8");
        }
        if (!this.isSameString(newitem.getCustFeature9(), olditem.getCustFeature9())) {
            propertylist.add("custFeature9");
        }
        if (!this.isSameString(newitem.getCustFeature10(), olditem.getCustFeature10())) {
            propertylist.add("custFeature10");
        }
        if (!this.isSameString(newitem.getCustFeature11(), olditem.getCustFeature11())) {
            propertylist.add("custFeature11");
        }
        if (!this.isSameString(newitem.getCustFeature12(), olditem.getCustFeature12())) {
            propertylist.add("custFeature12");
        }
        if (!this.isSameString(newitem.getCustFeature13(), olditem.getCustFeature13())) {
            propertylist.add("custFeature13");
        }
        if (!this.isSameString(newitem.getCustFeature14(), olditem.getCustFeature14())) {
            propertylist.add("custFeature14");
        }
        if (!this.isSameString(newitem.getCustFeature15(), olditem.getCustFeature15())) {
            propertylist.add("custFeature15");
        }
        if (!this.isSameString(newitem.getCustFeature16(), olditem.getCustFeature16())) {
            propertylist.add("custFeature16");
        }
        if (!this.isSameString(newitem.getCustFeature17(), olditem.getCustFeature17())) {
            propertylist.add("custFeature17");
        }
        if (!this.isSameString(newitem.getCustFeature18(), olditem.getCustFeature18())) {
            propertylist.add("custFeature18");
        }
        if (!this.isSameString(newitem.getCustFeature19(), olditem.getCustFeature19())) {
            propertylist.add("custFeature19");
        }
        if (!this.isSameString(newitem.getCustFeature20(), olditem.getCustFeature20())) {
            propertylist.add("custFeature20");
        }
        if (!this.isSameString(newitem.getCustFeature21(), olditem.getCustFeature21())) {
            propertylist.add("custFeature21");
        }
        if (!this.isSameString(newitem.getCustFeature22(), olditem.getCustFeature22())) {
            propertylist.add("custFeature22");
        }
        if (!this.isSameString(newitem.getCustFeature23(), olditem.getCustFeature23())) {
            propertylist.add("custFeature23");
        }
        if (!this.isSameString(newitem.getCustFeature24(), olditem.getCustFeature24())) {
            propertylist.add("custFeature24");
        }
        if (!this.isSameString(newitem.getCustFeature25(), olditem.getCustFeature25())) {
            propertylist.add("custFeature25");
        }
        if (!this.isSameString(newitem.getCustFeature26(), olditem.getCustFeature26())) {
            propertylist.add("custFeature26");
        }
        if (!this.isSameString(newitem.getCustFeature27(), olditem.getCustFeature27())) {
            propertylist.add("custFeature27");
        }
        if (!this.isSameString(newitem.getCustFeature28(), olditem.getCustFeature28())) {
            propertylist.add("custFeature28");
        }
        if (!this.isSameString(newitem.getCustFeature29(), olditem.getCustFeature29())) {
            propertylist.add("custFeature29");
        }
        if (!this.isSameString(newitem.getCustFeature30(), olditem.getCustFeature30())) {
            propertylist.add("custFeature30");
        }
        if (!this.isSameString(newitem.getCustFeature31(), olditem.getCustFeature31())) {
            propertylist.add("custFeature31");
        }
        if (!this.isSameString(newitem.getCustFeature32(), olditem.getCustFeature32())) {
            propertylist.add("custFeature32");
        }
        if (!this.isSameString(newitem.getCustFeature33(), olditem.getCustFeature33())) {
            propertylist.add("custFeature33");
        }
        if (!this.isSameString(newitem.getCustFeature34(), olditem.getCustFeature34())) {
            propertylist.add("custFeature34");
        }
        if (!this.isSameString(newitem.getCustFeature35(), olditem.getCustFeature35())) {
            propertylist.add("custFeature35");
        }
        if (!this.isSameString(newitem.getCustFeature36(), olditem.getCustFeature36())) {
            propertylist.add("custFeature36");
        }
        if (!this.isSameString(newitem.getCustFeature37(), olditem.getCustFeature37())) {
            propertylist.add("custFeature37");
        }
        if (!this.isSameString(newitem.getCustFeature38(), olditem.getCustFeature38())) {
            propertylist.add("custFeature38");
        }
        if (!this.isSameString(newitem.getCustFeature39(), olditem.getCustFeature39())) {
            propertylist.add("custFeature39");
        }
        if (!this.isSameString(newitem.getCustFeature40(), olditem.getCustFeature40())) {
            propertylist.add("custFeature40");
        }
        if (!this.isSameString(newitem.getCustFeature41(), olditem.getCustFeature41())) {
            propertylist.add("custFeature41");
        }
        if (!this.isSameString(newitem.getCustFeature42(), olditem.getCustFeature42())) {
            propertylist.add("custFeature42");
        }
        if (!this.isSameString(newitem.getCustFeature43(), olditem.getCustFeature43())) {
            propertylist.add("custFeature43");
        }
        if (!this.isSameString(newitem.getCustFeature44(), olditem.getCustFeature44())) {
            propertylist.add("custFeature44");
        }
        if (!this.isSameString(newitem.getCustFeature45(), olditem.getCustFeature45())) {
            propertylist.add("custFeature45");
        }
        if (!this.isSameString(newitem.getCustFeature46(), olditem.getCustFeature46())) {
            propertylist.add("custFeature46");
        }
        if (!this.isSameString(newitem.getCustFeature47(), olditem.getCustFeature47())) {
            propertylist.add("custFeature47");
        }
        if (!this.isSameString(newitem.getCustFeature48(), olditem.getCustFeature48())) {
            propertylist.add("custFeature48");
        }
        if (!this.isSameString(newitem.getCustFeature49(), olditem.getCustFeature49())) {
            propertylist.add("custFeature49");
        }
        if (!this.isSameString(newitem.getCustFeature50(), olditem.getCustFeature50())) {
            propertylist.add("custFeature50");
        }
        if (!this.isSameString(newitem.getItemTitle(), olditem.getItemTitle())) {
            propertylist.add("itemTitle");
        }
        // Prices and stocks use BigDecimal.equals, so a value entered again with a different scale
        // is reported as changed.
        if (!this.isSameBigDecimal(newitem.getMemberPrice(), olditem.getMemberPrice())) {
            propertylist.add("memberPrice");
        }
        if (!this.isSameBigDecimal(newitem.getOriginalPrice(), olditem.getOriginalPrice())) {
            propertylist.add("originalPrice");
        }
        if (!this.isSameBigDecimal(newitem.getOriginalPrice(), olditem.getOriginalPrice())) {
            propertylist.add("originalPrice");
        }
        if (!this.isSameBigDecimal(newitem.getPrice(), olditem.getPrice())) {
            propertylist.add("price");
        }
        if (!this.isSameString(newitem.getProEndTime(), olditem.getProEndTime())) {
            propertylist.add("proEndTime");
        }
        if (!this.isSameString(newitem.getProStartTime(), olditem.getProStartTime())) {
            propertylist.add("proStartTime");
        }
        if (!this.isSameString(newitem.getProductArea(), olditem.getProductArea())) {
            propertylist.add("productArea");
        }
        if (!this.isSameString(newitem.getProductCode(), olditem.getProductCode())) {
            propertylist.add("productCode");
        }
        if (!this.isSameString(newitem.getProductSku(), olditem.getProductSku())) {
            propertylist.add("productSku");
        }
        if (!this.isSameString(newitem.getPromotionText(), olditem.getPromotionText())) {
            propertylist.add("promotionText");
        }
        if (!this.isSameString(newitem.getQrCode(), olditem.getQrCode())) {
            propertylist.add("qrCode");
        }
        if (!this.isSameString(newitem.getNfcUrl(), olditem.getNfcUrl())) {
            propertylist.add("nfcUrl");
        }
        if (!this.isSameString(newitem.getShortTitle(), olditem.getShortTitle())) {
            propertylist.add("shortTitle");
        }
        if (!this.isSameString(newitem.getSpec(), olditem.getSpec())) {
            propertylist.add("spec");
        }
        if (!this.isSameBigDecimal(newitem.getStock1(), olditem.getStock1())) {
            propertylist.add("stock1");
        }
        if (!this.isSameBigDecimal(newitem.getStock2(), olditem.getStock2())) {
            propertylist.add("stock2");
        }
        if (!this.isSameBigDecimal(newitem.getStock3(), olditem.getStock3())) {
            propertylist.add("stock3");
        }
        if (!this.isSameString(newitem.getUnit(), olditem.getUnit())) {
            propertylist.add("unit");
        }
        if (!this.isSameString(newitem.getLabel(), olditem.getLabel())) {
            propertylist.add("label");
        }
        // An item with no edits yields an empty array, and saveItemInfo still sends the update.
        return propertylist.toArray(new String[propertylist.size()]);
    }

    // 判断两个字符串是否相等
    public boolean isSameString(String str1, String str2) {
        // Null and the empty string count as the same value, so a field loaded as null and saved
        // empty is not marked as changed. Otherwise String.equals decides, so the test is
        // case-sensitive. For example, (null, "") and ("a", "a") are the same, while ("a", "A")
        // and (null, "x") differ.
        if ((str1 == null && str2 == null) || (str1 == null && str2 != null && str2.equals("")) || (str2 == null && str1 != null && str1.equals("")) || (str1 != null && str2 != null && str1.equals(str2))) {
            return true;
        }
        return false;
    }

    // 判断两个BigDecimal是否相等
    public boolean isSameBigDecimal(BigDecimal decimal1, BigDecimal decimal2) {
        // True when both are null, or when both are non-null and BigDecimal.equals holds. That
        // method also compares scale, so 2.5 and 2.50 differ, and a null against any number
        // differs.
        if ((decimal1 == null && decimal2 == null) || (decimal1 == null && decimal2 != null && decimal2.equals("")) || (decimal2 == null && decimal1 != null && decimal1.equals(""))
                || (decimal1 != null && decimal2 != null && decimal1.equals(decimal2))) {
            return true;
        }
        return false;
    }

    /**
     * @param context 启动位置（上下文）
     * @Description 显示修改商品信息界面
     */
    public static void show(Context context, String barCode, long itemId) {
        // Starts the editor. initWidget uses the bar code for the detail query, and itemId is sent
        // with the update.
        Intent intent = new Intent(context, NewUpdateItemInfoMbActivity.class);
        intent.putExtra(BAR_CODE_KEY, barCode);
        intent.putExtra(ITEM_ID_KEY, itemId);
        context.startActivity(intent);
    }

    /**
     * Builds the list view inside the label dropdown. It must exist before getLabelListSuccess
     * sets its adapter, which is why initWidget creates it before starting the queries.
     */
    private void initLabelNameView() {
        lvLabelName = new ListView(this);
        lvLabelName.setBackgroundResource(R.color.colorDivider);
        lvLabelName.setDividerHeight(2);
        lvLabelName.setVerticalScrollBarEnabled(true);
        lvLabelName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * The picture-name list view; getItemPicNameSuccess fills it and the popup opened from a
     * picture shows it.
     */
    private void initPicNameView() {
        lvPicName = new ListView(this);
        lvPicName.setBackgroundResource(R.color.colorDivider);
        lvPicName.setDividerHeight(2);
        lvPicName.setVerticalScrollBarEnabled(true);
        lvPicName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }


    /**
     * The attribute-name list view; it gets a new adapter both when attributes load and when a
     * category is picked.
     */
    private void initAttrNameView() {
        lvAttrName = new ListView(this);
        lvAttrName.setBackgroundResource(R.color.colorDivider);
        lvAttrName.setDividerHeight(2);
        lvAttrName.setVerticalScrollBarEnabled(true);
        lvAttrName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * The category list view; querryAttrCategorySuccess fills it after the detail load starts the
     * category query.
     */
    private void initAttrCategoryView() {
        lvAttrCategory = new ListView(this);
        lvAttrCategory.setBackgroundResource(R.color.colorDivider);
        lvAttrCategory.setDividerHeight(2);
        lvAttrCategory.setVerticalScrollBarEnabled(true);
        lvAttrCategory.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * Content views for the four dropdowns. Each is shared between its popup and the success
     * callback that fills it.
     */
    private ListView lvAttrName;
    private ListView lvAttrCategory;
    private ListView lvLabelName;
    private ListView lvPicName;

    @BindView(R.id.select_image)
    ImageView selectImage;
    @BindView(R.id.select_video)
    ImageView selectVideo;

    @BindView(R.id.imageMaterials)
    HorizontalListView imageMaterials;
    @BindView(R.id.videoMaterials)
    HorizontalListView videoMaterials;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.etItemName)
    EditText etItemName;
    @BindView(R.id.etLabelName)
    EditText etLabelName;
    @BindView(R.id.etShortItemName)
    ClearEditText etShortItemName;
    @BindView(R.id.etProductCode)
    ClearEditText etProductCode;
    @BindView(R.id.etItemBarCode)
    EditText etItemBarCode;
    @BindView(R.id.etAttrCategory)
    EditText etAttrCategory;
    @BindView(R.id.etAttrName)
    EditText etAttrName;
    @BindView(R.id.etItemPlace)
    ClearEditText etItemPlace;
    @BindView(R.id.etSalesUnit)
    ClearEditText etSalesUnit;
    @BindView(R.id.etItemLevel)
    ClearEditText etItemLevel;
    @BindView(R.id.etItemSpec)
    ClearEditText etItemSpec;
    @BindView(R.id.etItemSelfCode)
    ClearEditText etItemSelfCode;
    @BindView(R.id.etQrLink)
    ClearEditText etQrLink;
    @BindView(R.id.etNfcLink)
    ClearEditText etNfcLink;
    @BindView(R.id.tvSingleSpec)
    TextView tvSingleSpec;
    @BindView(R.id.etPromPrice)
    ClearEditText etPromPrice;
    @BindView(R.id.etOrigPrice)
    ClearEditText etOrigPrice;
    @BindView(R.id.etVipPrice)
    ClearEditText etVipPrice;
    @BindView(R.id.etStock1)
    ClearEditText etStock1;
    @BindView(R.id.etStock2)
    ClearEditText etStock2;
    @BindView(R.id.etStock3)
    ClearEditText etStock3;
    @BindView(R.id.ivClearEndTime)
    ImageView ivClearEndTime;
    @BindView(R.id.ivClearStartTime)
    ImageView ivClearStartTime;
    @BindView(R.id.ivSelectCategory)
    ImageView ivSelectCategory;
    @BindView(R.id.ivSelectAttrName)
    ImageView ivSelectAttrName;
    @BindView(R.id.ivSelectLabelName)
    ImageView ivSelectLabelName;

    @BindView(R.id.tvItemPromStartTime)
    TextView tvItemPromStartTime;
    @BindView(R.id.tvItemPromEndTime)
    TextView tvItemPromEndTime;
    @BindView(R.id.etItemPromText)
    ClearEditText etItemPromText;
    @BindView(R.id.rvCustFeatureList)
    RecyclerView rvCustFeatureList;
    @BindView(R.id.btnSaveItemInfo)
    Button btnUpdateItem;
    @BindView(R.id.itemShortLabelText)
    TextView itemShortLabelText;

    @BindView(R.id.tvItemNameTitle)
    TextView tvItemNameTitle;
    @BindView(R.id.tvProductCodeTitle)
    TextView tvProductCodeTitle;
    @BindView(R.id.tvItemCodeTitle)
    TextView tvItemCodeTitle;
    @BindView(R.id.tvTemplateCategoryTitle)
    TextView tvTemplateCategoryTitle;
    @BindView(R.id.tvTemplateAttrTitle)
    TextView tvTemplateAttrTitle;
    @BindView(R.id.tvItemShortNameTitle)
    TextView tvItemShortNameTitle;
    @BindView(R.id.tvItemPlaceTitle)
    TextView tvItemPlaceTitle;
    @BindView(R.id.tvSaleUnitTitle)
    TextView tvSaleUnitTitle;
    @BindView(R.id.tvItemLevelTitle)
    TextView tvItemLevelTitle;
    @BindView(R.id.tvSpecTitle)
    TextView tvSpecTitle;
    @BindView(R.id.tvSelfCodeTitle)
    TextView tvSelfCodeTitle;
    @BindView(R.id.tvQrCodeTitle)
    TextView tvQrCodeTitle;
    @BindView(R.id.tvNfcLinkTitle)
    TextView tvNfcLinkTitle;
    @BindView(R.id.tvItemSalePriceTitle)
    TextView tvItemSalePriceTitle;
    @BindView(R.id.tvItemOriginalPriceTitle)
    TextView tvItemOriginalPriceTitle;
    @BindView(R.id.tvVipPriceTitle)
    TextView tvVipPriceTitle;
    @BindView(R.id.tvStock1Title)
    TextView tvStock1Title;
    @BindView(R.id.tvStock2Title)
    TextView tvStock2Title;
    @BindView(R.id.tvStock3Title)
    TextView tvStock3Title;
    @BindView(R.id.tvPromStartTitle)
    TextView tvPromStartTitle;
    @BindView(R.id.tvPromEndTitle)
    TextView tvPromEndTitle;
    @BindView(R.id.tvPromTextTitle)
    TextView tvPromTextTitle;
    @BindView(R.id.tvAddMarkTip)
    TextView tvAddMarkTip;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSpecInfoTitle)
    TextView tvSpecInfoTitle;
    @BindView(R.id.tvPromInfoTitle)
    TextView tvPromInfoTitle;
    @BindView(R.id.tvExtraTitle)
    TextView tvExtraTitle;
    @BindView(R.id.tvItemVideoTitle)
    TextView tvItemVideoTitle;

    /**
     * Titles for the extended-field rows: resource text, replaced by translations when present.
     * They are passed to the adapter when details load.
     */
    String tvExtraNameTitle;
    String tvExtraContentTitle;
    /**
     * Translated spec titles. They stay empty until initTranslateData or first use, when the
     * resource text fills them.
     */
    private String itemSpcSingleTitle = "";
    private String itemSpecDoubleTitle = "";

    /**
     * Anchor layouts for the category, attribute and label dropdowns. Their background shows
     * whether choices exist, and their width sets the popup width.
     */
    @BindView(R.id.rl_attrcategory_layout)
    RelativeLayout rlAttrCategoryLayout;
    @BindView(R.id.rl_attrname_layout)
    RelativeLayout rlAttrNameLayout;
    @BindView(R.id.rl_label_layout)
    RelativeLayout rlLabelLayout;


    /**
     * Reads the intent extras, applies translations, builds the dropdown lists and then starts the
     * detail, label and picture-name queries. The order means every callback finds its views
     * ready. It also sets input rules on the code and link fields and wires the promotion time
     * fields: a tap opens the picker, a long press clears the time.
     */
    @Override
    protected void initWidget() {
        super.initWidget();

        StatusBarUtils.with(this).init();

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.item_update_info_text);
        tvItemVideoTitle.setText(MessageCodeManager.getInstance().getItemVideoInfoText());
        ivRight.setVisibility(View.INVISIBLE);

        itemId = getIntent().getLongExtra(ITEM_ID_KEY, 0);
        String barCode = getIntent().getStringExtra(BAR_CODE_KEY);
        LogUtil.d(TAG, "商品id为：" + itemId);

        initTranslateData();
        initAttrCategoryView();
        initAttrNameView();
        initLabelNameView();
        initPicNameView();

        // The label query is called with 1 and the picture-name query with 0; their results fill
        // the label and picture-name dropdowns.
        mPresenter.querryItemDetails(Account.getStoreId(), barCode);
        mPresenter.getLabelList(1);
        mPresenter.getItemPicName(0);

        MyUtil.setEdittextInhibitInputSpace3(etProductCode, 80);
        MyUtil.setEdittextInhibitInputSpace3(etItemSelfCode, 80);
        MyUtil.setEdittextLink(etNfcLink, 500);
        MyUtil.setEdittextLink(etQrLink, 1000);

        // A long press clears a time in the same way as its clear button. Returning true consumes
        // the event, so no click follows.
        tvItemPromStartTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tvItemPromStartTime.setText("");
                ivClearStartTime.setVisibility(View.GONE);
                return true;
            }
        });

        tvItemPromEndTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tvItemPromEndTime.setText("");
                ivClearEndTime.setVisibility(View.GONE);
                return true;
            }
        });

        // Hides the keyboard first so it does not cover the picker, then opens the picker for the
        // start time (type 1); the end field uses type 2.
        tvItemPromStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "促销开始时间的点击事件");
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
     * Formats as year-month-day with 24-hour time and seconds. Locale.US keeps the digits ASCII
     * whatever the device locale. This text is what is shown and later saved as the promotion
     * time.
     */
    private String getTime(Date date) {
        LogUtil.d(TAG, "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return format.format(date);
    }

    /**
     * Opens a six-wheel picker set to the current time. Type 1 writes the choice to the start
     * field and startTime; any other type writes to the end field and endTime. The matching clear
     * button is then shown. A new picker is built on each call.
     */
    private void showTimeDialog(final int type) {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2037, 12, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LogUtil.d(TAG, "onTimeSelect(startTime):" + getTime(date));
                if (type == 1) {
                    startTime = getTime(date);
                    tvItemPromStartTime.setText(startTime);
                    ivClearStartTime.setVisibility(View.VISIBLE);
                } else {
                    endTime = getTime(date);
                    tvItemPromEndTime.setText(endTime);
                    ivClearEndTime.setVisibility(View.VISIBLE);
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.ensure))//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(type == 1 ? getString(R.string.time_startset_text) : getString(R.string.time_endset_text))//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#3AA3FF"))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel(getString(R.string.year_text), getString(R.string.month_text), getString(R.string.day_text),
                        getString(R.string.hour_text), getString(R.string.minute_text), getString(R.string.second_text))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Supplies the presenter that the queries and the update use through mPresenter.
     */
    @Override
    protected UpdateItemInfoContract.Presenter initPresenter() {
        return new UpdateItemInfoPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_itemmb;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts from resource texts for the extended-field titles, then applies any translation map
     * from MessageCodeManager. Keys naming a view set its text, most field titles with ':'
     * appended, and other keys replace cached message texts. Unknown keys are ignored. With no
     * map, the layout's texts and the resources stay in use.
     */
    private void initTranslateData() {
        tvExtraNameTitle = getResources().getString(R.string.item_extra_name_text);
        tvExtraContentTitle = getResources().getString(R.string.item_extra_content_text);

        Map<Object, Object> tempMap = MessageCodeManager.getInstance().getTranslateMap();
        if (tempMap != null) {
            LogUtil.d(TAG, "开始设置界面的翻译字段信息");
            Set<Map.Entry<Object, Object>> set = tempMap.entrySet();
            for (Map.Entry<Object, Object> entry : set) {
                // Keys are matched exactly, including case. For example, the key "tvItemName" with
                // the value "Name" sets the title to "Name:".
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();

                if ("tvItemEdit".equals(key)) {
                    tvTitle.setText(value);
                } else if ("tvItemName".equals(key)) {
                    tvItemNameTitle.setText(value + ":");
                } else if ("tvItemProductCode".equals(key)) {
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
                } else if ("tvSingleSpec".equals(key)) {
                    itemSpcSingleTitle = value;
                } else if ("tvMultiSpec".equals(key)) {
                    itemSpecDoubleTitle = value;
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
                } else if ("item_prom_time1_text".equals(key)) {
                    tvPromStartTitle.setText(value);
                } else if ("item_prom_time2_text".equals(key)) {
                    tvPromEndTitle.setText(value);
                } else if ("tvPromText".equals(key)) {
                    tvPromTextTitle.setText(value + ":");
                } else if ("tvItemExtraName".equals(key)) {
                    tvExtraTitle.setText(value);
                } else if ("tvSaveItemInfo".equals(key)) {
                    btnUpdateItem.setText(value);
                } else if ("tvMarkMust".equals(key)) {
                    tvAddMarkTip.setText(value);
                } else if ("tvNetworkConnectFail".equals(key)) {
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
                } else if ("tvEditItemSuc".equals(key)) {
                    editItemSuccessMsg = value;
                } else if ("item_barcode_requred_text".equals(key)) {
                    itemBarcodeRequred = value;
                } else if ("promtime_correct_text".equals(key)) {
                    promtimeCorrect = value;
                } else if ("new_price_max_text".equals(key)) {
                    priceMax = value;
                } else if ("new_origin_price_max_text".equals(key)) {
                    originPriceMax = value;
                } else if ("new_vip_price_max_text".equals(key)) {
                    vipPriceMax = value;
                } else if ("item_extra_name_text".equals(key)) {
                    tvExtraNameTitle = value;
                } else if ("item_extra_content_text".equals(key)) {
                    tvExtraContentTitle = value;
                } else if ("item_short_label".equals(key)) {
                    itemShortLabelText.setText(value);
                }
            }
        } else {
            LogUtil.d(TAG, "翻译为空，默认使用本地的翻译");
        }
    }

    /**
     * Errors are shown only while the screen is in front.
     */
    @Override
    public void getItemPicNameFail(int code) {
        if (!isShow) {
            return;
        }
        showFailMessage(code);
    }

    /**
     * Translated bar-code-required message, loaded from resources the first time it is needed when
     * no translation set it.
     */
    private String itemBarcodeRequred;

    /**
     * Stores the picture names, using an empty list when null, and fills the picture-name
     * dropdown.
     */
    @Override
    public void getItemPicNameSuccess(List<ItemPicName> list) {
        if (list != null) {
            itemPicNameList = list;
        } else {
            itemPicNameList = new ArrayList<>();
        }
        picNameArr = new String[itemPicNameList.size()];
        for (int i = 0; i < itemPicNameList.size(); i++) {
            picNameArr[i] = itemPicNameList.get(i).getPicName();
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(NewUpdateItemInfoMbActivity.this, android.R.layout.simple_list_item_1, picNameArr);
        lvPicName.setAdapter(arrayAdapter);
        lvPicName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A name may be used by only one picture. The loop skips the picture being edited,
                // so picking its own name again is allowed, and any other match blocks the choice
                // with a toast. For example, with pictures [A, B] and index 1, picking A is
                // refused and picking B is kept.
                picName = picNameArr[position];
                //确保不重复选择
                boolean canEdit = true;
                for (int i = 0; i < addItemPictureList.size(); i++) {
                    if (i == pictureListIndex) {
                        continue;
                    }
                    if (addItemPictureList.get(i).getPicName() != null && addItemPictureList.get(i).getPicName().equals(picName)) {
                        canEdit = false;
                        break;
                    }
                }
                if (canEdit) {
                    //记录选择图片用途
                    ItemPictureListBean item = addItemPictureList.get(pictureListIndex);
                    item.setPicName(picName);
                    // The id comes from the same position in the callback's list. That list is
                    // non-null here, because a null list gives no rows to click.
                    item.setPicNameId(list.get(position).getId());
                    if (horizontalPicListViewAdapter != null) {
                        horizontalPicListViewAdapter.notifyDataSetChanged();
                    }
                    if (pwPicName != null && pwPicName.isShowing()) {
                        pwPicName.dismiss();
                    }
                } else {
                    Application.showToast("图片名称不能重复");
                }
            }
        });
    }

    /**
     * Fills the category dropdown and, for a non-null list, starts the attribute-name query. A
     * null list stops the chain here, leaving attribute names unloaded.
     */
    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> list) {
        LogUtil.d(TAG, "模板分类列表查询成功:" + new Gson().toJson(list));
        if (list == null) {
            return;
        }
        mPresenter.querryAttrName();
        attrCategoryArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            attrCategoryArr[i] = list.get(i).getCategoryName();
        }
        LogUtil.d(TAG, "模板分类列表的名称:" + new Gson().toJson(attrCategoryArr));
        // bg_sharephone_normal marks a selector that has choices and bg_select_gray one that has
        // none. The attribute and label selectors use the same pair.
        if (attrCategoryArr.length > 0) {
            rlAttrCategoryLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
        } else {
            rlAttrCategoryLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, attrCategoryArr);
        lvAttrCategory.setAdapter(adapter);

        lvAttrCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a category rebuilds the attribute choices from attrModelList and selects
                // the first one. With no names, or before attributes have loaded, the attribute
                // field is cleared. For example, picking category C when attrModelList has two C
                // entries named x and y sets the field to x and offers [x, y].
                attrCategory = attrCategoryArr[position];
                etAttrCategory.setText(attrCategory);
                nameList.clear();
                for (int i = 0; attrModelList != null && i < attrModelList.size(); i++) {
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
                // Only the adapter is replaced. The click listener set in querryAttrNameSuccess
                // reads the attrNameArr field, so it sees the new choices.
                attrNameAdapter = new ArrayAdapter<String>(NewUpdateItemInfoMbActivity.this, android.R.layout.simple_spinner_dropdown_item, attrNameArr);
                lvAttrName.setAdapter(attrNameAdapter);
                LogUtil.d(TAG, "分类列表对应的属性名称&&&&：" + new Gson().toJson(nameList) + ",选择的分类：" + attrCategory);

                if (pwAttrCategory != null && pwAttrCategory.isShowing()) {
                    pwAttrCategory.dismiss();
                }
            }
        });
    }

    @Override
    public void querryAttrCategoryFail() {
    }

    /**
     * Keeps the full attribute list for later category picks and offers the names that belong to
     * the current attrCategory, which at first is the loaded item's category. With no category
     * set, the list is empty.
     */
    @Override
    public void querryAttrNameSuccess(List<AttrModel> list) {
        LogUtil.d(TAG, "查询模板属性列表成功:" + new Gson().toJson(list));
        attrModelList = list;
        int length = list.size();
        nameList.clear();
        for (int i = 0; i < length; i++) {
            if (!TextUtils.isEmpty(attrCategory)) {
                if (attrCategory.equals(list.get(i).getCategoryName())) {
                    String name = list.get(i).getAttrName();
                    if (!TextUtils.isEmpty(name)) {
                        nameList.add(name);
                    }
                }
            }
        }

        LogUtil.d(TAG, "通知适配器更改数据");
        attrNameArr = nameList.toArray(new String[0]);
        if (attrNameArr.length > 0) {
            rlAttrNameLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
        } else {
            rlAttrNameLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }
        LogUtil.d(TAG, "模板属性列表名称:" + new Gson().toJson(attrNameArr));
        attrNameAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, attrNameArr);
        lvAttrName.setAdapter(attrNameAdapter);
        lvAttrName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick updates attrName and the field; saveItemInfo reads the field again in any
                // case.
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
    public void querryAttrNameFail() {
    }
}
