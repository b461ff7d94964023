/*
 * Shows materials in a two-column grid that the user filters by scope (business or store),
 * material type, resolution and name, and lets the user pick at most 10 of them to send back to
 * the caller. Each filter change resets the page to 1, sets isShow and asks smartRefreshLayout to
 * refresh. The refresh and load-more callbacks then build the query in
 * getLayoutPageQueryLayoutInformation and call one presenter method. The presenter answers through
 * getContentListSuccess or getContentListFail, which replace or extend moduleList and mark the
 * items already held in addModuleList as checked. The selection is seeded from the incoming
 * Intent's "materialList" extra and written back to that same Intent when the right icon is
 * tapped.
 */
package com.bratator.zkongesl.ui;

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

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.MaterialListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.MaterialListContract;
import com.bratator.zkongesl.presenter.MaterialListPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.UiTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class MaterialListActivity extends PresenterActivity<MaterialListContract.Presenter> implements MaterialListContract.View{

    private static final String TAG = "MaterialListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_search_tip)
    ClearEditText tvSearchTip;
    @BindView(R.id.tv_search_publish)
    TextView tvSearchPublish;
    @BindView(R.id.iv_select_resolution)
    ImageView ivSelectResolution;
    @BindView(R.id.etResolution)
    EditText etResolution;
    @BindView(R.id.et_material_type)
    EditText etMaterialType;
    @BindView(R.id.rlResolutionLayout)
    RelativeLayout rlResolutionLayout;
    @BindView(R.id.material_type)
    RelativeLayout materialType;
    @BindView(R.id.business_menu_img)
    ImageView businessMenuImg;
    @BindView(R.id.business_menu_tv)
    TextView businessMenuTv;
    @BindView(R.id.store_menu_img)
    ImageView storeMenuImg;
    @BindView(R.id.store_menu_tv)
    TextView storeMenuTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.material_list_rv)
    RecyclerView rvGoodsList;
    @BindView(R.id.material_list_empty)
    EmptyView rvEmpty;

    /**
     * Latest page response from getContentListSuccess; it is only dropped in onDestroy.
     */
    private MaterialItemMode data = null;
    private MaterialListAdapter materialListAdapter = null;
    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Reused for every query: getLayoutPageQueryLayoutInformation clears and refills it, so a
     * "type" or "contentType" key from an earlier filter never reaches a later request.
     */
    private Map<Object, Object> params = new HashMap<Object, Object>();
    private Map<Object, Object> translateMap = null;
    /**
     * Localized network-failure text taken from the translate map; while it is still empty,
     * onPostResume falls back to the network_unavailable string resource.
     */
    private String netWorkError = "";
    /**
     * Gate for list loading: true once this screen asks for data, false after onStop, so callbacks
     * that arrive while stopped only end the refresh or load-more indicator and leave the list
     * untouched.
     */
    private boolean isShow = false;
    /**
     * Scope flags: the two scope buttons always set one of them true and the other false, and
     * business is the starting scope.
     */
    private boolean isBusiness = true;
    private boolean isStore = false;
    /**
     * Position picked in the material-type popup, read according to scope: business 0 all, 1
     * copywriting, 2 picture, 3 video; store 0 all, 1 copywriting, 2 copywriting group. Switching
     * scope resets it to 0.
     */
    private int index = 0;
    //资源类型列表
    public List<String> materialTypeArr = new ArrayList<String>();
    //分辨率类型列表
    public List<String> resolutionTypeArr = new ArrayList<String>();
    public ListView lvResolutionType;
    public ListView lvMaterialType;
    //资源类型列表弹窗
    private PopupWindow pwMaterialType;
    //分辨率类型列表弹窗
    private PopupWindow pwResolutionType;
    //分辨率列表数据
    List<Resolution> resolutionData;
    public String materialTypeName;
    private String name = "";
    //分辨率类型名称
    public String resolutionTypeName;
    ArrayAdapter<String> resolutionAdapter;
    ArrayAdapter<String> materialAdapter;
    /**
     * Empty width and height mean no resolution filter; both are sent to the query as strings.
     */
    private String width = "";
    private String height = "";

    Material adapterItem;

    public String allGoodText;
    private String pleaseEnterName;
    private String materialTypeText;
    private String resolvingPower;
    private String search;
    private String copywriting;
    private String copywritingTeam;
    private String picture;
    private String video;
    private String business;
    private String store;

    /**
     * Toast text shown when an eleventh item would be selected.
     */
    private String noMoreThan10ResourceSelections;
    //添加素材的集合
    private List<Material> addModuleList = new ArrayList<Material>();
    /**
     * Durations passed in by the caller (0 when absent), copied onto items as they are toggled.
     */
    public long pictureTimeLength;
    public long videoTimeLength;
    /**
     * Items currently shown in the grid: replaced on refresh, appended on load more, and null
     * until the first successful response.
     */
    private List<Material> moduleList = null;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_material_list;
    }

    /**
     * Finishes without setting a result, so the caller gets the default result.
     */
    void onBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 11 closes this screen as well, so the user returns past it;
        // any other result leaves it open.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected MaterialListContract.Presenter initPresenter() {
        return new MaterialListPresenter(this);
    }

    @Override
    protected void getData(String code) {

    }

    /**
     * Reads the localized labels from the MessageCodeManager singleton and writes them onto the
     * bound views, so it must run after binding; allGoodText must be set here before
     * initPublishTypeView and getResolutionListSuccess add it as their "all" entry.
     */
    public void  getTranslate(){

        pleaseEnterName = MessageCodeManager.getInstance().getPleaseEnterName();
        search = MessageCodeManager.getInstance().getSearch();
        resolvingPower = MessageCodeManager.getInstance().getResolvingPower();
        allGoodText = MessageCodeManager.getInstance().getAll();
        materialTypeText = MessageCodeManager.getInstance().getMaterialType();
        copywriting = MessageCodeManager.getInstance().getCopywriting();
        copywritingTeam = MessageCodeManager.getInstance().getCopywritingTeam();
        picture = MessageCodeManager.getInstance().getPicture();
        video = MessageCodeManager.getInstance().getVideo();
        business = MessageCodeManager.getInstance().getBusiness();
        store = MessageCodeManager.getInstance().getStore();
        noMoreThan10ResourceSelections = MessageCodeManager.getInstance().getNoMoreThan10ResourceSelections();
        tvSearchTip.setHint(pleaseEnterName);
        tvSearchPublish.setText(search);
        etResolution.setText(resolvingPower);
        etMaterialType.setText(materialTypeText);
        businessMenuTv.setText(business);
        storeMenuTv.setText(store);

    }
    @Override
    protected void initWidget() {
        super.initWidget();
        //设置沉浸式状态栏
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        // When the extra is absent the empty list created at the field stays in use, so
        // addModuleList is never null.
        if (getIntent().getSerializableExtra("materialList") != null) {
            addModuleList = (List<Material>) getIntent().getSerializableExtra("materialList");
        }
        pictureTimeLength = getIntent().getLongExtra("pictureTimeLength",0);
        videoTimeLength = getIntent().getLongExtra("videoTimeLength",0);
        getTranslate();
        initTranslateData();
        // Starts with no data; replaceData in getContentListSuccess fills it with moduleList.
        materialListAdapter = new MaterialListAdapter(null,this);
        rvGoodsList.setAdapter(materialListAdapter);
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        // smartRefHelper holds overPage and perpage, which every query uses as its page number and
        // page size.
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        rvEmpty.bind(rvGoodsList);
        // Answered through getResolutionListSuccess, which builds the resolution popup; until then
        // resolutionTypeArr stays empty and the resolution click does nothing.
        mPresenter.getResolutionList();
        initPublishTypeView();
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is returned through the incoming Intent when it is non-empty or when
                // the caller passed an earlier selection. Otherwise the activity finishes with the
                // default result.
                if  (addModuleList.size() > 0 || getIntent().getSerializableExtra("materialList") != null) {
                    // Putting the list on the incoming Intent returns every extra the caller sent,
                    // with "materialList" replaced by the current selection.
                    Intent intent = getIntent();
                    intent.putExtra("materialList", (Serializable) addModuleList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.rlResolutionLayout, R.id.etResolution, R.id.business_menu_img, R.id.store_menu_img, R.id.tv_search_publish, R.id.et_material_type, R.id.material_type})
    void OnClickView(View v) {
        // Drops a click that MyUtil.isFastClick reports as too close to the previous one.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // The type list is rebuilt in place because materialAdapter is backed by
            // materialTypeArr, so notifyDataSetChanged shows the business entries; the label and
            // index go back to "all" and page 1 before the refresh.
            case R.id.business_menu_img:
                isBusiness = true;
                businessMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.business_menu_checked));
                businessMenuTv.setTextColor(getResources().getColor(R.color.color2395F9));
                isStore = false;
                storeMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.store_menu_unchecked));
                storeMenuTv.setTextColor(getResources().getColor(R.color.color2D3B46));
                materialTypeArr.clear();
                materialTypeArr.add(allGoodText);
                materialTypeArr.add(copywriting);
                materialTypeArr.add(picture);
                materialTypeArr.add(video);
                materialAdapter.notifyDataSetChanged();
                etMaterialType.setText(materialTypeText);
                index = 0;
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.store_menu_img:
                isBusiness = false;
                businessMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.business_menu_unchecked));
                businessMenuTv.setTextColor(getResources().getColor(R.color.color2D3B46));
                isStore = true;
                storeMenuImg.setImageDrawable(getResources().getDrawable(R.mipmap.store_menu_checked));
                storeMenuTv.setTextColor(getResources().getColor(R.color.color2395F9));
                // Store scope has three type entries, so index can only be 0 to 2 here, which
                // matches the store branch of the query builder.
                materialTypeArr.clear();
                materialTypeArr.add(allGoodText);
                materialTypeArr.add(copywriting);
                materialTypeArr.add(copywritingTeam);
                materialAdapter.notifyDataSetChanged();
                etMaterialType.setText(materialTypeText);
                index = 0;
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.etResolution:
            case R.id.rlResolutionLayout:
                //设置分辨率条件
                if (resolutionTypeArr != null && resolutionTypeArr.size() >0) {
                    if (pwResolutionType == null) {
                        pwResolutionType = new PopupWindow(this);
                        // Width and height are both set to a quarter of the screen height.
                        pwResolutionType.setWidth(UiTool.getScreenHeight(this)/4);
                        pwResolutionType.setHeight(UiTool.getScreenHeight(this)/4);
                        pwResolutionType.setContentView(lvResolutionType);
                    }
                    pwResolutionType.setOutsideTouchable(true);// 设置是否允许在外点击使其消失
                    pwResolutionType.showAsDropDown(rlResolutionLayout, 0, -6);
                }
                break;
            case R.id.material_type:
            case R.id.et_material_type:
                //设置资源类型条件
                if (materialTypeArr != null && materialTypeArr.size() >0) {
                    if (pwMaterialType == null) {
                        pwMaterialType = new PopupWindow(this);
                        pwMaterialType.setWidth(UiTool.getScreenHeight(this)/4);
                        pwMaterialType.setHeight(UiTool.getScreenHeight(this)/4);
                        pwMaterialType.setContentView(lvMaterialType);
                    }
                    pwMaterialType.setOutsideTouchable(true);// 设置是否允许在外点击使其消失
                    pwMaterialType.showAsDropDown(materialType, 0, -6);//弹出资源类型列表
                }
                break;
            case R.id.tv_search_publish:
                // Only the search button reads the name field, so typing alone does not change the
                // query; the trimmed text is sent as-is, including an empty string.
                name = tvSearchTip.getText().toString().trim();
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    //初始化popupwindow
    private void initResolutionView() {
        // Built once from getResolutionListSuccess; its adapter reads resolutionTypeArr directly.
        lvResolutionType = new ListView(this);
        lvResolutionType.setBackgroundResource(R.color.colorDivider);
        lvResolutionType.setDividerHeight(2);
        lvResolutionType.setVerticalScrollBarEnabled(true);
        lvResolutionType.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
        resolutionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, resolutionTypeArr);
        lvResolutionType.setAdapter(resolutionAdapter);

        lvResolutionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置分辨率的名称
                resolutionTypeName = resolutionTypeArr.get(position);
                etResolution.setText(resolutionTypeName);
                //如果分辨率的弹窗已经被现实则自动消失
                if (pwResolutionType != null&&pwResolutionType.isShowing()) {
                    pwResolutionType.dismiss();
                }
                // Position 0 is the "all" entry and clears the filter. For example, position 2
                // reads resolutionData[1] and sends its width and height as strings.
                if (position == 0) {
                    width = "";
                    height = "";
                } else {
                    width = resolutionData.get(position - 1).getWidth() + "";
                    height = resolutionData.get(position - 1).getHeight() +"";
                }
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
            }
        });
    }
    /**
     * Called from initWidget while isBusiness is still true, so the first list has the four
     * business entries; scope changes later rewrite this same list.
     */
    public void initPublishTypeView() {
        lvMaterialType = new ListView(this);
        lvMaterialType.setBackgroundResource(R.color.colorDivider);
        lvMaterialType.setDividerHeight(2);
        lvMaterialType.setVerticalScrollBarEnabled(true);
        lvMaterialType.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
        if(isBusiness) {
            materialTypeArr.add(allGoodText);
            materialTypeArr.add(copywriting);
            materialTypeArr.add(picture);
            materialTypeArr.add(video);
        } else {
            materialTypeArr.add(allGoodText);
            materialTypeArr.add(copywriting);
            materialTypeArr.add(copywritingTeam);
        }

        materialAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, materialTypeArr);
        lvMaterialType.setAdapter(materialAdapter);
        lvMaterialType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                materialTypeName = materialTypeArr.get(position);
                etMaterialType.setText(materialTypeName);
                if (pwMaterialType != null&&pwMaterialType.isShowing()) {
                    pwMaterialType.dismiss();
                }
                // The chosen position becomes index, which getLayoutPageQueryLayoutInformation
                // uses to pick the request.
                index = position;
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
            }
        });
    }
    /**
     * Scans the whole translate map and keeps the value for key "tvNetworkConnectFail" as the
     * network error text; a null map leaves netWorkError empty.
     */
    private void initTranslateData() {

        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            Iterator<Map.Entry<Object, Object>> iterator = translateMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, Object> entry = iterator.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                if ("tvNetworkConnectFail".equals(key)) {
                    netWorkError = value;
                }
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
        } else {
            smartRefHelper.overPage = 1;
            isShow = true;
            smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
        smartRefHelper.overPage = 1;
    }

    @Override
    protected void initData() {
        // The 10-item cap only blocks selecting a new item; unchecking is always allowed.
        super.initData();
        materialListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MyUtil.isFastClick()) {
                return;
            }
            adapterItem = (Material) adapter.getItem(position);
            if (addModuleList.size() >= 10 && !adapterItem.isCheck()) {
                Application.showToast(noMoreThan10ResourceSelections);
            } else {
                adapterItem.setCheck(!adapterItem.isCheck());
                // A video item with one content (contentType 1, contentCount 1) takes
                // videoTimeLength, but only when the caller passed a non-zero value; every other
                // item takes pictureTimeLength. For example, contentType 1 with contentCount 2
                // gets the picture duration.
                if (adapterItem.getContentType() == 1 && adapterItem.getContentCount() == 1) {
                    if (videoTimeLength != 0) {
                        adapterItem.setTimeLength(videoTimeLength);
                    }
                } else {
                    adapterItem.setTimeLength(pictureTimeLength);
                }
                // Writes the toggled item back at the same position, which relies on the adapter
                // showing moduleList in the same order.
                moduleList.set(position, adapterItem);
                materialListAdapter.notifyDataSetChanged();
                //添加到集合
                managerAddMaterial(adapterItem);

            }
        });
        // Both callbacks do nothing while isShow is false, so a pull gesture only starts a query
        // after this screen has asked for data.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onLoadMore");
                    // The helper updates its paging state before the query is built, so the
                    // request reads the updated overPage.
                    smartRefHelper.onLoadmore();
                    getLayoutPageQueryLayoutInformation();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onRefresh");
                    smartRefHelper.onRefresh();
                    getLayoutPageQueryLayoutInformation();
                }
            }
        });
    }

    // 添加商品素材到集合里
    public void managerAddMaterial(Material adapterItem) {
        //如果添加的数量为0就加入
        if (addModuleList.size() == 0 && adapterItem.isCheck()) {
            addModuleList.add(adapterItem);
        } else {//如果数量不为0
            //判断数据是否存在添加的数据  未添加返回-1
            int a= findAddMaterial(adapterItem);
            //如果返回-1且状态为选中
            if (a == -1 && adapterItem.isCheck()) {
                //添加该商品
                addModuleList.add(adapterItem);
            }
            //如果返回不是-1
            if (a >= 0 && !adapterItem.isCheck()) {
                //查找返回的index并移除该素材
                addModuleList.remove(a);
            }
        }

    }

    //判断数据是否存在添加的数据  不存在模型返回-1
    public int findAddMaterial(Material adapterItem) {
        int e = -1;
        for (int i =0; i< addModuleList.size(); i++){
            if (adapterItem.getId() == addModuleList.get(i).getId()) {
                e =i;
            }
        }
        return e;
    }

    @Override
    public void getResolutionListSuccess(List<Resolution> data) {
        resolutionData = data;
        resolutionTypeArr.add(allGoodText);
        if (data != null && data.size() > 0) {
            for (int i =0; i< data.size(); i++){
                resolutionTypeArr.add(data.get(i).getResolution());
            }
        }
        initResolutionView();
    }

    @Override
    public void getResolutionListFail(int msg) {

    }

    @Override
    public void getContentListSuccess(MaterialItemMode actionSheetMode) {
        if (isShow) {
            data = actionSheetMode;
            if (smartRefreshLayout.isRefreshing()) {//下拉刷新
                smartRefreshLayout.finishRefresh(true);
                moduleList = actionSheetMode.getList();
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                moduleList.addAll(actionSheetMode.getList());

            }
            // 遍历moduleList，然后根据已添加的集合进行匹配，匹配成功设置为选中，不成功则什么都不做
            if (addModuleList.size()>0){
                for (int i = 0; i< moduleList.size();i++){
                    //如果已经添加
                    if (findAddMaterial(moduleList.get(i))>= 0) {
                        //设置该item为选中
                        moduleList.get(i).setCheck(true);
                    }
                }
            }
            materialListAdapter.replaceData(moduleList);
            // The helper receives the total element count, and the empty view is shown only when
            // that total is 0.
            smartRefHelper.reqDataSucc(actionSheetMode.getTotalElements());
            if (actionSheetMode.getTotalElements() == 0) {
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
    public void getContentListFail(int msg) {
        // Ends whichever indicator is running as failed; the error message is only shown while
        // isShow is true.
        if (isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
            showBindFailMessage(msg);
        } else if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    /**
     * Picks one presenter request from scope and index. Business adds storeId 0 and uses
     * getContentListAll for "all", type "1" for copywriting and contentType "2" or "1" for picture
     * or video. Store adds no storeId and uses type "1" or "2". For example, store scope with
     * index 2 calls getLayoutPageQueryLayoutInformation with type "2".
     */
    public void getLayoutPageQueryLayoutInformation() {
        params.clear();
        params.put("merchantId", Account.getMerchantId());
        params.put("name",name);
        params.put("width", width);
        params.put("height",height);
        if (isBusiness) {
            params.put("storeId", 0);
            if (index == 0) {
                mPresenter.getContentListAll(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }
            if (index == 1 ) {
                //type为1的为文案
                params.put("type", "1");
                mPresenter.getLayoutPageQueryLayoutInformation(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }
            if (index == 2 ) {
                //contentType为2的为图片
                params.put("contentType", "2");
                mPresenter.getContentList(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }
            if (index == 3 ) {
                //contentType为1的为视频
                params.put("contentType", "1");
                mPresenter.getContentList(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }

        }
        if (isStore) {
            if (index == 0) {
                mPresenter.getContentListAll(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }
            if (index == 1) {
                //type为1的为文案
                params.put("type", "1");
                mPresenter.getLayoutPageQueryLayoutInformation(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }
            if (index == 2) {
                //type为2的为文案组
                params.put("type", "2");
                mPresenter.getLayoutPageQueryLayoutInformation(smartRefHelper.overPage, smartRefHelper.perpage, params);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Drops the page data, the shown list and the query map when the activity is destroyed.
        super.onDestroy();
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
    protected boolean needScanData() {
        return false;
    }
}
