/*
 * Shows a store's templates in a two-column grid that can be filtered by template category and
 * attribute, and opens a template's detail screen when it is tapped. When the widgets are set up,
 * the launch extras are read and the presenter is asked for the categories; when they arrive, the
 * attribute names are requested. Each dropdown choice rebuilds the shared params map and starts a
 * refresh. The refresh and load-more listeners call template(), which either pages through
 * listTemplate or opens the detail screen, depending on optType. Results come back through
 * listTemplateSuccess and listTemplateFail, which act only while isShow is true; onPostResume sets
 * that flag and onStop clears it.
 */
package com.bratator.zkongesl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.TemplateListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.TemplateListContract;
import com.bratator.zkongesl.presenter.TemplateListPresenter;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @ClassName: TemplateListActivity
 * @Description: 模板列表页面
 */
public class TemplateListActivity extends PresenterActivity<TemplateListContract.Presenter> implements TemplateListContract.View {

    @BindView(R.id.iv_back)
    ImageView  ivBack;
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.iv_right)
    ImageView  ivRight;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_goods_list)
    RecyclerView       rvGoodsList;
    @BindView(R.id.rv_empty)
    EmptyView          rvEmpty;
    /**
     * Holds the chosen attribute name as shown text; the click handlers compare it with
     * allGoodText to decide whether attrName goes into params.
     */
    @BindView(R.id.etAttrName)
    EditText etAttrName;
    /**
     * Holds the chosen category as shown text; only a value other than allGoodText adds
     * attrCategory to params.
     */
    @BindView(R.id.etAttrCategory)
    EditText etAttrCategory;
    @BindView(R.id.ivSelectAttrName)
    ImageView ivSelectAttrName;
    @BindView(R.id.ivSelectCategory)
    ImageView ivSelectCategory;
    @BindView(R.id.rlAttrNameLayout)
    RelativeLayout rlAttrNameLayout;
    @BindView(R.id.rlAttrCategoryLayout)
    RelativeLayout rlAttrCategoryLayout;

    @BindView(R.id.tvTemplateCategoryTitle)
    TextView tvTemplateCategoryTitle;
    @BindView(R.id.tvTemplateAttrTitle)
    TextView tvTemplateAttrTitle;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_template_list;
    }

    private static final String TAG = "TemplateListActivity";
    /**
     * Extra key under which show() stores the store id; initWidget reads it back with
     * getLongExtra.
     */
    private static final String MULTI_MODULE_KEY = "multi_module_key";
    private static final String LABLE_KEY        = "lable_key";
    private static final String BARCODES_KEY     = "barcodes_key";

    /**
     * Last page response from listTemplateSuccess; only released in onDestroy.
     */
    private MultiModuleMode          data                  = null;
    //optType  0：请求网络数据，   1：点击搜索按钮请求数据  2：点击列表的单个item请求商品详情数据
    private int                       optType               = 0;
    private TemplateListAdapter      templateListAdapter   = null;
    /**
     * Filter map sent with every list request. It always holds flag, isEnable, sceneNumber and
     * storeId, and adds attrCategory and attrName only when a specific category is chosen.
     */
    private Map<Object, Object>       params                = new HashMap<>();
    //多语言翻译结果
    private Map<Object, Object>       translateMap          = null;
    /**
     * Filled from the translation map; if it is still empty when the network is down, onPostResume
     * falls back to a resource string.
     */
    private String                    netWorkError          = "";
    //当前点击item的编号
    private int                       number                = 0;
    //当前点击item需要进入哪个模板的详情
    private int                       itemId                = 0;
    //用来标识当前的界面是否是模板列表显示的界面或者模板详情显示的界面
    private boolean                   isShow                = false;

    /**
     * Full attribute list from querryAttrNameSuccess; the category click filters it by category
     * name to build the name dropdown.
     */
    private List<AttrModel>                    attrModelList         = null;
    /**
     * “全部”选项的显示文本
     */
    public String                              allGoodText;
    private String                             attrName              = "";
    /**
     * Stays empty until a category is picked, so the first name list holds only the "all" entry.
     */
    private String                             attrCategory          = "";
    /**
     * Index 0 is always allGoodText, and the category names follow from index 1.
     */
    private String[]                           attrCategoryArr       = null;
    private String[]                           attrNameArr           = null;
    private ArrayAdapter<String>               attrNameAdapter       = null;
    private ListView                           lvAttrName;
    private ListView                           lvAttrCategory;
    /**
     * Created lazily on the first click and reused after that; its content is the ListView built
     * in initAttrNameView.
     */
    private PopupWindow                        pwAttrName;

    private PopupWindow                        pwAttrCategory;
    /**
     * 刷新加载帮助类
     */
    private TemplateSmartRefHelper              smartRefHelper;
    private List<MultiModuleMode.ContentBean> moduleList            = null;
    /**
     * Item tapped last; template() passes it to TemplateDetailActivity when optType is 2.
     */
    MultiModuleMode.ContentBean               adapterItem;
    /**
     * 门店编号
     */
    private              long                 storeId;
    /**
     * label and barcodes are not used here except to be forwarded unchanged to the detail screen.
     */
    private              String               label;
    private              ArrayList<String>    barcodes;
    /**
     * Starts this screen with the store id, label and barcode list packed as extras under the keys
     * above.
     */
    public static void show(Context context, long storeId, String label, ArrayList<String> barcodes) {
        Intent intent = new Intent(context, TemplateListActivity.class);
        intent.putExtra(MULTI_MODULE_KEY, storeId);
        intent.putExtra(LABLE_KEY, label);
        intent.putStringArrayListExtra(BARCODES_KEY, barcodes);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code RESULT_OK for request 11 closes this screen as well; the returned intent
        // data is not read.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected TemplateListContract.Presenter initPresenter() {
        return new TemplateListPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.selected_check);
        ivRight.setVisibility(View.INVISIBLE);
        initTranslateData();
        Intent intent = getIntent();
        if (intent != null) {
            // Uses the account's store id when the extra is missing; if there is no intent at all,
            // storeId keeps its default of 0.
            storeId = intent.getLongExtra(MULTI_MODULE_KEY, Account.getStoreId());
            label = intent.getStringExtra(LABLE_KEY);
            barcodes = (ArrayList<String>) intent.getSerializableExtra(BARCODES_KEY);
        }
        // Only categories are requested here; the attribute-name query is chained from
        // querryAttrCategorySuccess, so names always arrive after categories.
        mPresenter.querryAttrCategory();
        
        LogUtil.d(TAG, "storeId:" + storeId);
        // Starts with no data; listTemplateSuccess fills it through replaceData on refresh and
        // addData on load-more.
        templateListAdapter = new TemplateListAdapter(null);
        rvGoodsList.setAdapter(templateListAdapter);
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        // onPostResume, onStop and template() read overPage and perpage from this helper, so it
        // must exist before they run.
        smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // Binds the empty placeholder to the grid; listTemplateSuccess switches between the two
        // with triggerOkOrEmpty.
        rvEmpty.bind(rvGoodsList);
        initAttrNameView();
        initAttrCategoryView();
    }

    void onBackClick() {
        finish();
    }

    @OnClick(R.id.rlAttrCategoryLayout)
    void onSelectAttrCategoryClick() {
        // Does nothing until categories have loaded and filled the array.
        if (attrCategoryArr != null && attrCategoryArr.length > 0) {
            // The width is copied from the anchor layout only on the first open, because the popup
            // is kept for later clicks.
            if (pwAttrCategory == null) {
                pwAttrCategory = new PopupWindow(this);
                pwAttrCategory.setWidth(rlAttrCategoryLayout.getWidth());
                pwAttrCategory.setHeight(UiTool.getScreenHeight(this) / 3);
                pwAttrCategory.setContentView(lvAttrCategory);
            }
            pwAttrCategory.setOutsideTouchable(true);
            // Opens just below the layout, shifted up by 6 pixels.
            pwAttrCategory.showAsDropDown(rlAttrCategoryLayout, 0, -6);
        }
    }

    @OnClick(R.id.rlAttrNameLayout)
    void onSelectAttrNameClick() {
        // Does nothing until querryAttrNameSuccess or a category choice has filled the name array.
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
    }

    private void initAttrNameView() {
        // Built in code to serve as the popup content; its adapter and click listener are attached
        // once the attribute data arrives.
        lvAttrName = new ListView(this);
        lvAttrName.setBackgroundResource(R.color.colorDivider);
        lvAttrName.setDividerHeight(2);
        lvAttrName.setVerticalScrollBarEnabled(true);
        lvAttrName.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
    }

    private void initAttrCategoryView() {
        // Same setup as the name list; querryAttrCategorySuccess attaches its adapter and click
        // listener.
        lvAttrCategory = new ListView(this);
        lvAttrCategory.setBackgroundResource(R.color.colorDivider);
        lvAttrCategory.setDividerHeight(2);
        lvAttrCategory.setVerticalScrollBarEnabled(true);
        lvAttrCategory.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
    }
    /**
     * Shared buffer that both querryAttrNameSuccess and the category click rebuild from scratch,
     * always starting with allGoodText.
     */
    private final List<String>              nameList              = new ArrayList<>();
    private void initTranslateData() {
        // If the manager returns no map, the resource strings set in initWidget and the layout
        // stay as they are.
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // Sets the resource default first, so allGoodText is never null even when no translation
        // is found.
        allGoodText = getString(R.string.all_good_text);
        if (translateMap != null) {
            for (Map.Entry<Object, Object> translateItem : translateMap.entrySet()) {
                if ("tvNetworkConnectFail".equals(translateItem.getKey().toString())) {
                    netWorkError = translateItem.getValue().toString();
                } else if ("selected_check".equals(translateItem.getKey().toString())) {
                    tvTitle.setText(translateItem.getValue().toString());
                } else if ("all_good_text".equals(translateItem.getKey().toString())) {
                    allGoodText = translateItem.getValue().toString();
                    // Both filter fields are set to the "all" text only when a translation for it
                    // exists.
                    etAttrCategory.setText(allGoodText);
                    etAttrName.setText(allGoodText);
                } else if ("template_classification_text".equals(translateItem.getKey().toString())) {
                    tvTemplateCategoryTitle.setText(translateItem.getValue().toString());
                } else if ("template_attributes_text".equals(translateItem.getKey().toString())) {
                    tvTemplateAttrTitle.setText(translateItem.getValue().toString());
                }
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // A result of 0 is treated as no connection: a toast is shown and no refresh starts.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
        } else {
            // Resets paging to the first page and opens the response gate; autoRefresh then fires
            // onRefresh, which calls template().
            smartRefHelper.overPage = 0;
            isShow = true;
            optType = 1;
            smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the gate makes listTemplateSuccess and listTemplateFail ignore replies that
        // arrive after the screen stops.
        isShow = false;
        optType = 0;
        smartRefHelper.overPage = 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // Base filters used until a dropdown choice rebuilds the map with the same four keys.
        params.put("flag", 1);
        params.put("isEnable", 1);
        params.put("sceneNumber", 1);
        params.put("storeId", storeId);
        templateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps, so one tap opens only one detail screen.
                if(MyUtil.isFastClick()){
                    return;
                }
                adapterItem = (MultiModuleMode.ContentBean) adapter.getItem(position);
                number = adapterItem.getItemNum();
                itemId = adapterItem.getId();
                // optType 2 makes template() open the detail screen instead of requesting a list.
                optType = 2;
                LogUtil.d(TAG, "点击了：" + position + "," + "itemId:" + number);
                template();
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Listener events are ignored while the gate is closed.
                if (isShow) {
                    LogUtil.d(TAG, "onLoadMore");
                    optType = 1;
                    // The helper updates its paging before template() reads overPage.
                    smartRefHelper.onLoadmore();
                    template();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onRefresh");
                    // The helper updates its paging before template() reads overPage for the
                    // request.
                    smartRefHelper.onRefresh();
                    optType = 1;
                    template();
                }
            }
        });
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    public void listTemplateSuccess(MultiModuleMode data) {
        if (isShow) {
            this.data = data;
            moduleList = this.data.getContent();
            // An active refresh means the page replaces the grid; otherwise it came from load-more
            // and is appended.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                templateListAdapter.replaceData(moduleList);
                LogUtil.d(TAG, "isRefreshing true");
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                templateListAdapter.addData(moduleList);
            }
            // Passes the total count to the helper, which uses it for later paging.
            smartRefHelper.reqDataSucc(data.getTotalElements());

            // The empty view depends on the total across all pages, not on the size of this page.
            if (data.getTotalElements() == 0) {
                LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
                rvEmpty.triggerOkOrEmpty(false);
            } else {
                rvEmpty.triggerOkOrEmpty(true);
            }

        }
    }

    @Override
    public void listTemplateFail(int typeFlag) {
        if (isShow) {
            // Ends whichever gesture is running, with a failure flag, then shows the message for
            // typeFlag.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
            showBindFailMessage(typeFlag);
        }
    }

    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> attrCategoryModelList) {
        LogUtil.d(TAG, "模板分类列表查询成功:" + new Gson().toJson(attrCategoryModelList));
        // A null list stops here: no name query is sent and the category popup stays disabled.
        if (attrCategoryModelList == null) {
            return;
        }
        // Starts the name query only after a category list has been received.
        mPresenter.querryAttrName();
        int categoryNum = attrCategoryModelList.size();
        // 第一项为“全部”，其后为各分类名称
        attrCategoryArr = new String[categoryNum + 1];
        attrCategoryArr[0] = allGoodText;
        for (int i = 0; i < categoryNum; i++) {
            attrCategoryArr[i + 1] = attrCategoryModelList.get(i).getCategoryName();
        }
        LogUtil.d(TAG, "模板分类列表的名称:" + new Gson().toJson(attrCategoryArr));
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
                // Choosing index 0 selects the "all" text, which leaves attrCategory out of
                // params.
                attrCategory = attrCategoryArr[position];
                etAttrCategory.setText(attrCategory);
                nameList.clear();
                nameList.add(allGoodText);
                // Keeps only the non-empty names whose category matches the choice; a category "A"
                // with attributes x and y gives [all, x, y].
                for (int i = 0; attrModelList != null && i < attrModelList.size(); i++) {
                    if (attrCategory.equals(attrModelList.get(i).getCategoryName())) {
                        String attrNameStr = attrModelList.get(i).getAttrName();
                        if (!TextUtils.isEmpty(attrNameStr)) {
                            nameList.add(attrNameStr);
                        }
                    }
                }
                LogUtil.d(TAG, "通知适配器更改数据");
                attrNameArr = nameList.toArray(new String[0]);
                if (attrNameArr.length > 0) {
                    rlAttrNameLayout.setBackgroundResource(R.drawable.bg_sharephone_normal);
                    // Resets the name field to the "all" entry, so a name from the previous
                    // category is not sent.
                    etAttrName.setText(attrNameArr[0]);
                } else {
                    rlAttrNameLayout.setBackgroundResource(R.drawable.bg_select_gray);
                    etAttrName.setText("");
                }

                attrNameAdapter = new ArrayAdapter<String>(TemplateListActivity.this,
                        android.R.layout.simple_spinner_dropdown_item, attrNameArr);
                lvAttrName.setAdapter(attrNameAdapter);
                LogUtil.d(TAG, "分类列表对应的属性名称&&&&：" + new Gson().toJson(nameList) + ",选择的分类：" + attrCategory);
                if (pwAttrCategory != null && pwAttrCategory.isShowing()) {
                    pwAttrCategory.dismiss();
                }
                // The map is rebuilt from scratch so that filters from an earlier choice are
                // removed.
                params.clear();
                params.put("flag", 1);
                params.put("isEnable", 1);
                params.put("storeId", storeId);
                params.put("sceneNumber", 1);
                // attrName is sent only together with a specific category, and only when it is not
                // the "all" text.
                if (!allGoodText.equals(etAttrCategory.getText().toString().trim())) {
                    params.put("attrCategory", etAttrCategory.getText().toString().trim());
                    if (!allGoodText.equals(etAttrName.getText().toString().trim())) {
                        params.put("attrName", etAttrName.getText().toString().trim());
                    }
                }
                // Restarts at the first page and triggers onRefresh, which sends the new filters
                // through template().
                smartRefHelper.overPage = 0;
                isShow = true;
                optType = 1;
                smartRefreshLayout.autoRefresh();

            }
        });
    }

    @Override
    public void querryAttrNameSuccess(List<AttrModel> attrModelList) {
        LogUtil.d(TAG, "查询模板属性列表成功:" + new Gson().toJson(attrModelList));
        // Kept so that a later category choice can filter names without another request.
        this.attrModelList = attrModelList;
        int nameLen = attrModelList.size();
        nameList.clear();
        nameList.add(allGoodText);
        for (int i = 0; i < nameLen; i++) {
            // On the first load attrCategory is still empty, so the list holds only the "all"
            // entry.
            if (!TextUtils.isEmpty(attrCategory) && attrCategory.equals(attrModelList.get(i).getCategoryName())) {
                String attrNameStr = attrModelList.get(i).getAttrName();
                if (!TextUtils.isEmpty(attrNameStr)) {
                    nameList.add(attrNameStr);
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
        attrNameAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, attrNameArr);
        lvAttrName.setAdapter(attrNameAdapter);
        lvAttrName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is read from the array that backs the current adapter.
                attrName = attrNameArr[position];
                etAttrName.setText(attrName);
                if (pwAttrName != null && pwAttrName.isShowing()) {
                    pwAttrName.dismiss();
                }
                LogUtil.d(TAG, "选择模板属性的名称：" + attrName + ",pos:" + position);
                // Rebuilds the filters the same way the category click does, then reloads from the
                // first page.
                params.clear();
                params.put("flag", 1);
                params.put("isEnable", 1);
                params.put("sceneNumber", 1);
                params.put("storeId", storeId);
                if (!allGoodText.equals(etAttrCategory.getText().toString().trim())) {
                    params.put("attrCategory", etAttrCategory.getText().toString().trim());
                    if (!allGoodText.equals(etAttrName.getText().toString().trim())) {
                        params.put("attrName", etAttrName.getText().toString().trim());
                    }
                }
                smartRefHelper.overPage = 0;
                isShow = true;
                optType = 1;
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void querryAttrCategoryFail() {
    }

    @Override
    public void querryAttrNameFail() {
    }

    /**
     * Sends the request chosen by optType: 2 opens the tapped item's detail, and any other value
     * requests page overPage of size perpage with the current params.
     */
    public void template() {
        if (optType == 2) {
            TemplateDetailActivity.show(this, adapterItem, label, barcodes);
        } else {
            mPresenter.listTemplate(smartRefHelper.overPage, smartRefHelper.perpage, params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the cached response, the list and the filters after the base class has run its
        // teardown.
        if (data != null) {
            data = null;
        }
        if (moduleList != null) {
            moduleList.clear();
            moduleList = null;
        }
        if (params != null) {
            params.clear();
            params = null;
        }
    }
    @Override
    protected void getData(String message) {

    }
}
