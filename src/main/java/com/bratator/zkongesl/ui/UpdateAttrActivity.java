/*
 * Lets the user change an item's template category and template attribute name, preview the result
 * on a label and save it. On start it reads the item id, barcode and MAC from the launching intent
 * and asks the presenter for item details. That success fills the form, requests the category list
 * and asks for a preview; the category success in turn requests the attribute list. Both lists
 * feed drop-down popups whose ListView adapters are rebuilt on each response, and the fields
 * attrCategory and attrName carry the current choice between callbacks. Saving validates the form,
 * sends an update and returns the chosen category and name to the caller before finishing.
 */
package com.bratator.zkongesl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.ItemSpcModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.ProductInfoModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.BleBrushPictureContract;
import com.bratator.zkongesl.presenter.BleBrushPicturePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.CheckInputUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateAttrActivity extends PresenterActivity<BleBrushPictureContract.Presenter> implements BleBrushPictureContract.View{

    ImageView ivRight;
    ImageView ivBack;
    ImageView ivSelectCategory; //选择模板分类
    ImageView ivSelectAttrName;  //选择模板属性名称
    RelativeLayout rlAttrCategoryLayout; //模板分类内容框
    RelativeLayout rlAttrNameLayout; //模板属性名字框

    Button btnUpdateItem;
    TextView tvTitle;
    TextView tvItemNameTitle;
    TextView tvGoodCodeTitle;
    TextView attrCatecory;
    TextView attrname_te;
    EditText etItemBarCode;
    EditText etItemName;
    EditText etAttrCategory;
    EditText etAttrName;


    /**
     * True from onPostResume until onPause.
     */
    private boolean isShow = false;

    /**
     * Barcode from the launching intent. It is used for the details query and every preview
     * request, not the barcode typed in the form.
     */
    private String barcode = "";

    private ListView lvAttrCategory;
    private ListView lvAttrName;
    private PopupWindow pwAttrCategory;
    private PopupWindow pwAttrName;

    public String goodCode;
    public String attrNotText;
    private static final String ITEM_ID_KEY = "ITEM_ID_KEY";
    private static final String TAG = "UpdateAttrActivity";
    Button preview;
    private static final String BAR_CODE_KEY = "BAR_CODE_KEY";
    private static final String MAC_KEY = "mac_key";
    /**
     * Label MAC from the launching intent, sent with each preview request.
     */
    private String mac = "";
    ImageView ivProductImage;

    TextView attrNot;


    /**
     * Full attribute list from the last querryAttrNameSuccess. A category pick filters it by
     * category name.
     */
    private List<AttrModel> attrModelList = null;
    /**
     * Current template choice. It is set from item details, from popup picks and from the form on
     * save, and it is returned to the caller on success.
     */
    private String attrName = "";
    private String attrCategory = "";

    private ItemSpcModel itemInfo;
    /**
     * Arrays backing the two popups. A popup opens only when its array is non-null and non-empty.
     */
    private String[] attrCategoryArr = null;
    private String[] attrNameArr = null;
    private ArrayAdapter<String> attrNameAdapter = null;
    /**
     * Messages filled from the translation map. Any that stay empty are loaded from string
     * resources the first time they are needed, and then reused.
     */
    private String itemBarcodeRequred;
    private String netWorkError = "";
    private String templateCategoryTip = "";
    private String templateAttrTip = "";
    private String editItemSuccessMsg = "";

    /**
     * Item id from the intent, 0 when the extra is absent; passed to updateItem.
     */
    private int itemId;
    private long storeId;
    /**
     * Scratch list reused to build attrNameArr, both on a category pick and in
     * querryAttrNameSuccess.
     */
    private final List<String> nameList = new ArrayList<>();

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        isShow = true;
        // A result of 0 is handled as no network: the translated message is shown, or the resource
        // text if no translation was set.
        if(WiFiUtil.NetworkDetector(UpdateAttrActivity.this)==0){
            if(TextUtils.isEmpty(netWorkError)){
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    protected void getData(String data) {
    }
    /**
     * Request map for the preview query, created in initData and emptied after each use.
     */
    private Map<Object, Object> itemParams;

    protected void initData() {
        super.initData();
        itemParams = new HashMap<>();
    }



    /**
     * Asks for the label preview by MAC, sending the intent barcode, the store id and the category
     * and attribute shown in the form, so the preview reflects unsaved edits. The answer arrives
     * in getViewByMacSuccess. The map is cleared right after the call, so each request starts from
     * only these five keys.
     */
    private void  querryItemNameByCode(){
        itemParams.put("mac",this.mac);
        itemParams.put("itemBarcode",this.barcode);
        // The store id is read from Account directly, like querryItemDetails does.
        itemParams.put("storeId",Account.getStoreId());
        itemParams.put("attrName",etAttrName.getText().toString().trim());
        itemParams.put("attrCategory",etAttrCategory.getText().toString().trim());
         mPresenter.getViewByMac(itemParams);
        itemParams.clear();
    }




    void onBackClick(){
        finish();
    }


    /**
     * Validation order: ignore fast repeat clicks, then require a network, a non-empty barcode
     * that passes checkcountname, a category and an attribute name. The first failure shows its
     * toast and stops. The item title is sent as typed, even when empty.
     */
    void onSaveItemInfoClick(){
        if(MyUtil.isFastClick()){
            return;
        }
        if(WiFiUtil.NetworkDetector(UpdateAttrActivity.this)==0){
            if(TextUtils.isEmpty(netWorkError)){
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
        String name = etItemName.getText().toString().trim();
        String barcode = etItemBarCode.getText().toString().trim();
        // A fresh model is made on each click, even when a check below rejects the input.
        itemInfo = new ItemSpcModel();

        if(TextUtils.isEmpty(barcode)){
            LogUtil.d(TAG,"商品条码为必填字段信息");
            if(TextUtils.isEmpty(itemBarcodeRequred)){
                itemBarcodeRequred = Application.getStringText(R.string.item_barcode_requred_text);
            }
            Application.showToast(itemBarcodeRequred);
            return;
        }
        // A true result from checkcountname rejects the barcode.
        if(CheckInputUtil.checkcountname(barcode)){
            LogUtil.d(TAG,"商品条码不能为空");
            Application.showToast(R.string.item_code_not_character_text);
            return;
        }

        // Both values are read from the text fields, so a value typed by hand is accepted as well
        // as a popup pick.
        attrCategory = etAttrCategory.getText().toString().trim();
        attrName = etAttrName.getText().toString().trim();
        if (TextUtils.isEmpty(attrCategory)){
            LogUtil.d(TAG, "模板分类为必填字段信息");
            if(TextUtils.isEmpty(templateCategoryTip)){
                templateCategoryTip = Application.getStringText(R.string.item_attrcategory_requred_text);
            }
            Application.showToast(templateCategoryTip);
            return;
        }
        if(TextUtils.isEmpty(attrName)){
            LogUtil.d(TAG,"模板属性为必填字段信息");
            if(TextUtils.isEmpty(templateAttrTip)){
                templateAttrTip = Application.getStringText(R.string.item_attrname_requred_text);
            }
            Application.showToast(templateAttrTip);
            return;
        }


        itemInfo.setAttrCategory(attrCategory);
        itemInfo.setAttrName(attrName);
        itemInfo.setBarCode(barcode);
        itemInfo.setIsSpecs(0);
        itemInfo.setItemTitle(name);
        // The store id is reread from Account here.
        storeId = Account.getStoreId();
        itemInfo.setStoreId(storeId);
        // The outcome arrives in updateItemSuccess or updateItemFail.
        mPresenter.updateItem(itemId,storeId,itemInfo);
    }

    /**
     * The popup is built once, with the layout's width at first open and a third of the screen
     * height. It is shown 6 pixels up over the bottom edge of the layout. Later list changes reach
     * it through the ListView's adapter.
     */
    void onSelectAttrCategoryClick(){
        if(attrCategoryArr !=null && attrCategoryArr.length>0) {
            if (pwAttrCategory == null) {
                pwAttrCategory = new PopupWindow(UpdateAttrActivity.this);
                pwAttrCategory.setWidth(rlAttrCategoryLayout.getWidth());
                pwAttrCategory.setHeight(UiTool.getScreenHeight(UpdateAttrActivity.this) / 3);
                pwAttrCategory.setContentView(lvAttrCategory);
            }
            pwAttrCategory.setOutsideTouchable(true);
            pwAttrCategory.showAsDropDown(rlAttrCategoryLayout, 0, -6);
        }
    }


    /**
     * Works like the category drop-down, for attribute names. A category pick replaces
     * attrNameArr, so after a pick with no matching names nothing opens.
     */
    void onSelectAttrNameClick(){
        if(attrNameArr !=null && attrNameArr.length>0) {
            if (pwAttrName == null) {
                pwAttrName = new PopupWindow(UpdateAttrActivity.this);
                pwAttrName.setWidth(rlAttrNameLayout.getWidth());
                pwAttrName.setHeight(UiTool.getScreenHeight(UpdateAttrActivity.this) / 3);
                pwAttrName.setContentView(lvAttrName);
            }
            pwAttrName.setOutsideTouchable(true);
            pwAttrName.showAsDropDown(rlAttrNameLayout, 0, -6);
        }
    }


    /**
     * Builds the ListView that the attribute popup shows. It is created once here; later only its
     * adapter changes.
     */
    private void initAttrNameView(){
        lvAttrName = new ListView(UpdateAttrActivity.this);
        lvAttrName.setBackgroundResource(R.color.colorDivider);
        lvAttrName.setDividerHeight(2);
        lvAttrName.setVerticalScrollBarEnabled(true);
        lvAttrName.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }


    /**
     * Builds the ListView that the category popup shows. Its adapter is set in
     * querryAttrCategorySuccess.
     */
    private void initAttrCategoryView(){
        lvAttrCategory = new ListView(UpdateAttrActivity.this);
        lvAttrCategory.setBackgroundResource(R.color.colorDivider);
        lvAttrCategory.setDividerHeight(2);
        lvAttrCategory.setVerticalScrollBarEnabled(true);
        lvAttrCategory.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(UpdateAttrActivity.this).init();

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.item_update_info_text);
        ivRight.setVisibility(View.INVISIBLE);

        // Missing extras give itemId 0 and a null barcode and MAC.
        itemId = getIntent().getIntExtra(ITEM_ID_KEY,0);
        barcode = getIntent().getStringExtra(BAR_CODE_KEY);
        mac = getIntent().getStringExtra(MAC_KEY);

        LogUtil.d(TAG,"商品id为："+itemId);
        // Translations are applied before the list views are built and the details request is
        // sent.
        initTranslateData();//初始化翻译对象
        initAttrCategoryView();//初始化分类弹框
        initAttrNameView();//初始化模板属性名称

        //查询商品详情
        mPresenter.querryItemDetails(Account.getStoreId(),barcode);
        // The preview button repeats the MAC preview request with whatever the form holds at that
        // moment.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateAttrActivity.this.querryItemNameByCode();
            }
        });
    }

    @Override
    protected BleBrushPictureContract.Presenter initPresenter() {
        return new BleBrushPicturePresenter(UpdateAttrActivity.this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_attr;
    }


    @Override
    public void getDataByUuidSuccess(BlePictureModel model) {

    }

    @Override
    public void getDataByUuidFail(int errorCode) {

    }

    @Override
    public void getResultCodeSuccess(List<String> codes) {

    }

    @Override
    public void getResultCodeFail() {

    }

    @Override
    public void getPriceInfoSuccess(BlePriceInfoModel priceInfoModels) {

    }

    @Override
    public void getPriceInfoFail(int errorCode) {

    }

    @Override
    public void getConfirmAck(int errorCode) {

    }

    /**
     * Acts only on a non-null model whose item type is 1; anything else changes nothing. Both
     * Glide caches are cleared before each preview. A template id of 0 shows the attrNot text
     * instead of an image. Otherwise the first image string is Base64-decoded into bytes and
     * loaded by Glide, and an empty string leaves the old image in place.
     */
    @Override
    public void getViewByMacSuccess(ProductInfoModel model) {

        if(model != null){
            this.clearImageDiskCache();
            this.clearImageMemoryCache();
            if(model.getItem().getType() == 1){
                attrNot.setText(attrNotText);
                if(model.getTemplateId() == 0){
                    attrNot.setVisibility(View.VISIBLE);
                    ivProductImage.setVisibility(View.GONE);
                }else {
                    attrNot.setVisibility(View.GONE);
                    ivProductImage.setVisibility(View.VISIBLE);
                    String code = model.getImages().get(0);
                    if (!StringUtils.isEmpty(code)) {
                        byte[] bitmapArray;
                        bitmapArray = Base64.decode(code, Base64.DEFAULT);
                        Glide.with(UpdateAttrActivity.this).load(bitmapArray).into(ivProductImage);
                    }
                }

            }

        }

    }

    @Override
    public void getViewByMacFail(int code, String errMessage) {

    }

    /**
     * Shows the success message, translated or from resources. It then hands the saved choice back
     * through setResult and closes the screen.
     */
    @Override
    public void updateItemSuccess() {
        if(TextUtils.isEmpty(editItemSuccessMsg)){
            editItemSuccessMsg = Application.getStringText(R.string.update_goods_success_text);
        }
        Application.showToast(editItemSuccessMsg);
        // The intent only carries the two extras back. The caller reads them as updateAttrName and
        // updateAttrCategory.
        Intent intent = new Intent(UpdateAttrActivity.this, SelectProductActivity.class);
        intent.putExtra("updateAttrName",attrName);
        intent.putExtra("updateAttrCategory",attrCategory);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void updateItemFail(int errorCode) {
        showBindFailMessage(errorCode);
    }

    /**
     * Fills the form from the item details. The title is cut to 500 characters and the barcode to
     * 100. For example, a 620-character title keeps its first 500 characters.
     */
    @Override
    public void querryItemDetailsSuccess(MultiItemModel model) {
        // The category list is requested before the fields below are set.
        mPresenter.querryAttrCategory();
        String title = model.getItemTitle();
        if(!TextUtils.isEmpty(title) && title.length()>500){
            title = title.substring(0,500);
        }

        String barCode = model.getBarCode();
        if(!TextUtils.isEmpty(barCode) && barCode.length()>100){
            barCode = barCode.substring(0,100);
        }

        // These fields hold the item's current choice, so querryAttrNameSuccess builds the name
        // list for this category. An empty value leaves its text field unchanged.
        attrCategory = model.getAttrCategory();
        attrName = model.getAttrName();

        if(!TextUtils.isEmpty(attrCategory)){
            etAttrCategory.setText(attrCategory);
        }

        if(!TextUtils.isEmpty(attrName)){
            etAttrName.setText(attrName);
        }
        etItemName.setText(title);
        // Puts the cursor at the trimmed length, which is the end unless the title has surrounding
        // spaces.
        etItemName.setSelection(etItemName.getText().toString().trim().length());
        etItemBarCode.setText(barCode);

        // Requests the first preview with the values just placed in the form.
        querryItemNameByCode();
    }

    @Override
    public void querryItemDetailsFail(int errorCode) {
        showBindFailMessage(errorCode);
    }

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel) {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int errorCode) {

    }

    /**
     * A null list stops here, so the attribute list is never requested and both popups stay
     * closed.
     */
    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> stringObjectMap) {
        LogUtil.d(TAG,"模板分类列表查询成功:"+new Gson().toJson(stringObjectMap));
        if(stringObjectMap==null){
            return;
        }
        // The attribute query is started only after a non-null category list. So attrModelList is
        // still null until querryAttrNameSuccess arrives, and picking a category before that
        // offers no attribute names.
        mPresenter.querryAttrName();//查询模板属性
        // Copies each category name in list order. For example, 3 categories give a 3-element
        // array that backs the popup.
        int arrLegth = stringObjectMap.size();
        attrCategoryArr = new String[arrLegth];
        for(int i = 0;i<arrLegth;i++){
            attrCategoryArr[i] = stringObjectMap.get(i).getCategoryName();
        }
        LogUtil.d(TAG,"模板分类列表的名称:"+new Gson().toJson(attrCategoryArr));
        //更新下拉颜色
        if(attrCategoryArr.length>0){
            //向下的小箭头变色
            rlAttrCategoryLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
        }else {
            //向下的小箭头变色
            rlAttrCategoryLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }
        //通知适配器更新数据
        ArrayAdapter<String> adapter  = new ArrayAdapter<String>(UpdateAttrActivity.this, android.R.layout.simple_list_item_1, attrCategoryArr);
        // A new adapter is set on each response rather than updating the old one.
        lvAttrCategory.setAdapter(adapter);
        lvAttrCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position,
                                    long arg3) {
                // Picking a category rebuilds the name list from attrModelList, keeping non-empty
                // names whose category matches. For example, with attributes (A,x), (B,y), (A,z)
                // and (A,""), picking A gives [x, z].
                attrCategory =  attrCategoryArr[position];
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
                //更新下拉颜色
                if (attrNameArr.length > 0) {
                    //向下的小箭头变色
                    rlAttrNameLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
                    // The first matching name is filled in as the default, replacing the one the
                    // item had; no match clears the field.
                    etAttrName.setText(attrNameArr[0]);
                } else {
                    //向下的小箭头变色
                    rlAttrNameLayout.setBackgroundResource(R.drawable.bg_select_gray);
                    etAttrName.setText("");
                }
                attrNameAdapter =
                        new ArrayAdapter<String>(
                                UpdateAttrActivity.this,
                                android.R.layout.simple_spinner_dropdown_item,
                                attrNameArr);
                lvAttrName.setAdapter(attrNameAdapter);
                LogUtil.d(TAG, "分类列表对应的属性名称&&&&：" + new Gson().toJson(nameList) + ",选择的分类：" + attrCategory);
                // The popup closes after a pick.
                if(pwAttrCategory != null && pwAttrCategory.isShowing()){
                    pwAttrCategory.dismiss();
                }
            }
        });
    }


    @Override
    public void querryAttrCategoryFail() {

    }

    /**
     * The attrs list must not be null, since its size is read directly. It is stored for later
     * category picks, and names are collected for the category now held in attrCategory.
     */
    @Override
    public void querryAttrNameSuccess(List<AttrModel> attrs) {
        LogUtil.d(TAG,"查询模板属性列表成功:"+new Gson().toJson(attrs));

        attrModelList = attrs;
        int length = attrs.size();

        nameList.clear();
        for (int i = 0; i < length; i++) {
            // With no current category the list stays empty, so the name popup won't open until a
            // category is picked.
            if (!TextUtils.isEmpty(attrCategory)){
                if (attrCategory.equals(attrs.get(i).getCategoryName())) {
                    String name = attrs.get(i).getAttrName();
                    if (!TextUtils.isEmpty(name)) {
                        nameList.add(name);
                    }
                }
            }
        }
        LogUtil.d(TAG, "通知适配器更改数据");
        // Unlike a category pick, this leaves the form's attribute text as it is.
        attrNameArr = nameList.toArray(new String[0]);
        //更新下拉颜色
        if (attrNameArr.length > 0) {
            //向下的小箭头变色
            rlAttrNameLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
        } else {
            //向下的小箭头变色
            rlAttrNameLayout.setBackgroundResource(R.drawable.bg_select_gray);
        }
        LogUtil.d(TAG,"模板属性列表名称:"+new Gson().toJson(attrNameArr));

        //通知适配器更新数据
        attrNameAdapter  = new ArrayAdapter<String>(UpdateAttrActivity.this, android.R.layout.simple_spinner_dropdown_item, attrNameArr);
        lvAttrName.setAdapter(attrNameAdapter);
        lvAttrName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int pos,
                                    long arg3) {
                // Picking a name puts it in the form and closes the popup.
                attrName =  attrNameArr[pos];
                etAttrName.setText(attrName);
                if(pwAttrName != null && pwAttrName.isShowing()){
                    pwAttrName.dismiss();
                }
                LogUtil.d(TAG,"选择模板属性的名称："+attrName+",pos:"+pos);
            }
        });
    }

    @Override
    public void querryAttrNameFail() {

    }


    /**
     * Applies server translations from MessageCodeManager to labels and messages. When the map is
     * null, the layout texts and the lazily loaded resource strings stay in use.
     */
    private void initTranslateData() {

        Map<Object, Object> translates = MessageCodeManager.getInstance().getTranslateMap();
        goodCode = this.getResources().getString(R.string.good_code_text);
        if (translates != null) {

            LogUtil.d(TAG, "开始设置界面的翻译字段信息");

            // The key is checked by three separate if-chains: labels, messages, and more labels.
            // One key sets at most one target per chain, and keys that match nothing are ignored.
            for (Map.Entry<Object, Object> entry : translates.entrySet()) {
                String langKey = entry.getKey().toString();
                String langValue = entry.getValue().toString();

                if ("tvItemEdit".equals(langKey)) {
                    tvTitle.setText(langValue);
                } else if ("tvItemName".equals(langKey)) {
                    // Field labels get a trailing colon; button and title texts do not.
                    tvItemNameTitle.setText(langValue + ":");
                } else if ("tvSaveItemInfo".equals(langKey)) {
                    btnUpdateItem.setText(langValue);
                }
                if ("tvNetworkConnectFail".equals(langKey)) {
                    netWorkError = langValue;
                }else if("tvMustTemplateSort".equals(langKey)){
                    templateCategoryTip = langValue;
                }else if("tvMustTemplateAttr".equals(langKey)){
                    templateAttrTip = langValue;
                }else if("tvEditItemSuc".equals(langKey)){
                    editItemSuccessMsg = langValue;
                }else if("item_barcode_requred_text".equals(langKey)){
                    itemBarcodeRequred = langValue;
                }

                if ("tvItemCode".equals(langKey)) {
                    tvGoodCodeTitle.setText(langValue + ":");
                } else if ("tvTemplateSort".equals(langKey)) {
                    attrCatecory.setText(langValue + ":");
                } else if ("tvTemplateAttr".equals(langKey)) {
                    attrname_te.setText(langValue+ ":");
                } else if ("preview_text".equals(langKey)) {
                    preview.setText(langValue);
                } else if ("attr_not_text".equals(langKey)) {
                    // The text is also kept in attrNotText, which getViewByMacSuccess sets again
                    // on each preview.
                    attrNotText = langValue;
                    attrNot.setText(langValue);
                }

            }

        } else {
            LogUtil.d(TAG, "翻译为空，默认使用本地的翻译");
        }
    }

    /**
     * Glide's clearDiskCache must not run on the main thread. On the main thread it runs on a new
     * thread; on any other thread it runs directly. Errors are only printed.
     */
    public void clearImageDiskCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(UpdateAttrActivity.this).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(UpdateAttrActivity.this).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears Glide's memory cache. Off the main thread the call is skipped, and errors are only
     * printed.
     */
    public void clearImageMemoryCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(UpdateAttrActivity.this).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
