/*
 * Shows a searchable two-column grid of video materials from which the user picks up to ten, and
 * returns them to the calling screen. The presenter supplies the label list, the resolution list
 * and paged content. The filters (merchant or system source, resolution, labels, name text) live
 * in fields that getContentList turns into a request map. Each filter change resets the page
 * helper to page 1, sets isShow and calls autoRefresh; the refresh listener then calls
 * getContentList, and results come back through getContentListSuccess or getContentListFail.
 * Selections are kept in addModuleList across pages and filters, and the right toolbar icon hands
 * them back as the activity result.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.MaterialListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.VideoResourcesListContract;
import com.bratator.zkongesl.presenter.VideoResourcesListPresenter;
import com.bratator.zkongesl.tree.Node;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SimpleDividerItemDecoration;
import com.bratator.zkongesl.util.SmartRefBindItemHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;
import com.bratator.zkongesl.widget.MultiSelectPopupWindows;
import com.bratator.zkongesl.widget.UiTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Description:资源列表选择
 */
public class VideoResourcesListActivity extends PresenterActivity<VideoResourcesListContract.Presenter> implements VideoResourcesListContract.View {
    private static final String TAG = "VideoResourcesListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_empty)
    EmptyView rvEmpty;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.merchant_material_img)
    ImageView merchantmaterialImg;
    @BindView(R.id.merchant_material_tv)
    TextView merchantMaterialTv;
    @BindView(R.id.system_material_img)
    ImageView systemMaterialImg;
    @BindView(R.id.system_material_tv)
    TextView systemMaterialTv;
    @BindView(R.id.tv_search_tip)
    ClearEditText tvSearchTip;
    @BindView(R.id.tv_search_publish)
    TextView tvSearchPublish;
    @BindView(R.id.et_resolution_type)
    EditText etResolutionType;
    @BindView(R.id.rl_resolution_type)
    RelativeLayout rlResolutionType;
    @BindView(R.id.etLabel)
    EditText etLabel;
    @BindView(R.id.rlLabelType)
    RelativeLayout rlLabelType;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Only one of isMerchant and isSystem is true at a time; the two source tabs always set them
     * together, and getContentList adds merchant or system parameters based on them.
     */
    private boolean isMerchant = true;//是否是商家素材
    private boolean isSystem = false;//是否是系统素材
    Material adapterItem;
    /**
     * Request code shared by the storage permission request and the camera permission request.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            "android.permission_group.STORAGE",
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private long storeId;
    /**
     * Last page response; kept only so onDestroy can drop it.
     */
    private MaterialItemMode data = null;
    private MaterialListAdapter materialListAdapter = null;
    /**
     * Reused request map, cleared and refilled on each getContentList call that sends a request.
     */
    private Map<Object, Object> params = new HashMap<>();
    private Map<Object, Object> translateMap = null;
    /**
     * Network error text from the translation map; it stays empty when the key is absent, and
     * onPostResume then falls back to a string resource.
     */
    private String netWorkError = "";
    /**
     * Gate for refresh callbacks and content responses. It is set before each autoRefresh and
     * cleared in onStop, so a result that arrives while stopped only closes the refresh indicator.
     */
    private boolean isShow = false;
    private String search;
    private String pleaseEnterName;
    private String resolvingPower;
    private String label;
    public String resolutionTypeName;
    /**
     * Resolutions from the last successful fetch; entry i here matches entry i+1 in
     * resolutionTypeArr, whose first entry is the "all" text.
     */
    List<DeviceResolution> resolutionData;
    public List<String> resolutionTypeArr = new ArrayList<String>();
    /**
     * Resolution filter sent as strings; empty width and height mean no resolution filter.
     */
    private String width = "";
    private String height = "";
    public ListView lvResolutionType;
    ArrayAdapter<String> resolutionAdapter;
    private PopupWindow pwResolutionType;//分辨率
    private MultiSelectPopupWindows labelsMultiSelectPopupWindows;
    /**
     * Label tree shown in the multi-select popup; the synthetic nodes "1" (all) and "-1" (no
     * label) come first.
     */
    private List<Node> labels = new ArrayList<Node>();
    /**
     * Label ids checked in the popup, rebuilt each time it closes and sent only for merchant
     * material.
     */
    private List<Long> addLabels = new ArrayList<Long>();
    public String allGoodText;
    public String noLabel;
    private String itemName;
    /**
     * Items currently shown in the grid, replaced on refresh and extended on load-more.
     */
    private List<Material> moduleList = new ArrayList<>();
    /**
     * Selected items across all pages and filters, at most ten; this is what the right icon
     * returns.
     */
    private List<Material> addModuleList = new ArrayList<>();
    private SmartRefBindItemHelper smartRefHelper;

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected VideoResourcesListContract.Presenter initPresenter() {
        return new VideoResourcesListPresenter(this);
    }

    /**
     * Keeps label, resolvingPower, allGoodText and noLabel in fields because later code restores
     * them to the filter fields or inserts them as list entries.
     */
    public void getTranslate() {
        pleaseEnterName = MessageCodeManager.getInstance().getPleaseEnterName();
        search = MessageCodeManager.getInstance().getSearch();
        resolvingPower = MessageCodeManager.getInstance().getResolvingPower();
        label = MessageCodeManager.getInstance().getLabel();
        allGoodText = MessageCodeManager.getInstance().getAll();
        noLabel = MessageCodeManager.getInstance().getNoLabel();
        tvSearchTip.setHint(pleaseEnterName);
        tvSearchPublish.setText(search);
        etResolutionType.setText(resolvingPower);
        etLabel.setText(label);
        merchantMaterialTv.setText(MessageCodeManager.getInstance().getMerchantMaterial());
        systemMaterialTv.setText(MessageCodeManager.getInstance().getSystemMaterial());
    }


    @OnClick({R.id.et_resolution_type, R.id.rl_resolution_type, R.id.etLabel, R.id.rlLabelType,
            R.id.merchant_material_img, R.id.merchant_material_tv,
            R.id.system_material_img, R.id.system_material_tv, R.id.tv_search_publish})
    void OnClickView(View view) {
        // Drops a tap that comes too soon after a previous one.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //标签
            case R.id.etLabel:
            case R.id.rlLabelType:
                // The popup is built once and reused; later taps only show it again if it is
                // hidden.
                if (labelsMultiSelectPopupWindows != null) {
                    if (!labelsMultiSelectPopupWindows.isShowing()) {
                        labelsMultiSelectPopupWindows.showAsDropDown(rlLabelType, 0, 0);
                    }
                    return;
                }
                labelsMultiSelectPopupWindows = new MultiSelectPopupWindows(this, rlLabelType, labels, true);
                // When the popup closes, the checked nodes become the label filter and the list
                // reloads from page 1.
                labelsMultiSelectPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        String str = "";
                        addLabels.clear();
                        // Example: with nodes "-1" (no label) and "7" checked, addLabels becomes
                        // [0, 7] and the field shows both names, each followed by a comma.
                        for (int i = 0; i < labels.size(); i++) {
                            Node node = (Node) labels.get(i);
                            // Node id 1 is the "all" entry and is never sent; id -1 is sent as 0.
                            if (Long.parseLong(node.getId().toString()) != 1 && node.isChecked()) {
                                str = (new StringBuilder()).append(str + node.getName()).append(",").toString();
                                if (Long.parseLong(node.getId().toString()) == -1)
                                    addLabels.add(Long.valueOf(0));
                                else
                                    addLabels.add(Long.parseLong(node.getId().toString()));
                            }
                        }

                        // With nothing checked, the field shows the plain label caption again.
                        if (!TextUtils.isEmpty(str)) {
                            etLabel.setText(str);
                        } else
                            etLabel.setText(label);
                        smartRefHelper.overPage = 1;
                        isShow = true;
                        smartRefreshLayout.autoRefresh();
                    }
                });
                return;
            //分辨率列表弹窗
            case R.id.et_resolution_type:
            case R.id.rl_resolution_type:
                // No popup is shown before a resolution fetch has filled the list.
                if (resolutionTypeArr == null || resolutionTypeArr.size() <= 0) {
                    return;
                } else {
                    // The popup is created once, using the list view that exists at that moment;
                    // both its width and its height are a quarter of the screen height.
                    if (pwResolutionType == null) {
                        pwResolutionType = new PopupWindow(this);
                        pwResolutionType.setWidth(UiTool.getScreenHeight(this) / 4);
                        pwResolutionType.setHeight(UiTool.getScreenHeight(this) / 4);
                        pwResolutionType.setContentView(lvResolutionType);
                    }
                    pwResolutionType.setOutsideTouchable(true);
                    pwResolutionType.showAsDropDown(rlResolutionType, 0, -6);
                    break;
                }
            case R.id.merchant_material_img:
            case R.id.merchant_material_tv:
                // Ignored while a refresh or load-more is running.
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    return;
                }
                // Switching to merchant material refetches merchant resolutions, shows the label
                // filter, clears the resolution filter and reloads from page 1.
                mPresenter.getContentResolution(Account.getMerchantId(), 1);
                rlLabelType.setVisibility(View.VISIBLE);
                width = "";
                height = "";
                etResolutionType.setText(resolvingPower);
                isMerchant = true;
                merchantmaterialImg.setImageDrawable(getResources().getDrawable(R.mipmap.business_menu_checked));
                merchantMaterialTv.setTextColor(getResources().getColor(R.color.color2395F9));
                isSystem = false;
                systemMaterialImg.setImageDrawable(getResources().getDrawable(R.mipmap.store_menu_unchecked));
                systemMaterialTv.setTextColor(getResources().getColor(R.color.color2D3B46));
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.system_material_img:
            case R.id.system_material_tv:
                // Ignored while a refresh or load-more is running.
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    return;
                }
                // Same steps as the merchant tab, but fetches system resolutions and hides the
                // label filter, because getContentList sends labels only for merchant material.
                mPresenter.getContentResolution(1);
                rlLabelType.setVisibility(View.INVISIBLE);
                width = "";
                height = "";
                etResolutionType.setText(resolvingPower);
                isMerchant = false;
                merchantmaterialImg.setImageDrawable(getResources().getDrawable(R.mipmap.business_menu_unchecked));
                merchantMaterialTv.setTextColor(getResources().getColor(R.color.color2D3B46));
                isSystem = true;
                systemMaterialImg.setImageDrawable(getResources().getDrawable(R.mipmap.store_menu_checked));
                systemMaterialTv.setTextColor(getResources().getColor(R.color.color2395F9));
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
            //搜索
            case R.id.tv_search_publish:
                // Search reloads from page 1 using the current text in the search box.
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
            default:


                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the label popup is showing, touches are not passed to this activity's views and
        // are reported as unhandled.
        if (labelsMultiSelectPopupWindows != null && labelsMultiSelectPopupWindows.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initResolutionView() {

        // Builds a fresh list view whose adapter reads resolutionTypeArr directly; it is rebuilt
        // after every resolution fetch.
        lvResolutionType = new ListView(this);
        lvResolutionType.setBackgroundResource(R.color.colorDivider);
        lvResolutionType.setDividerHeight(2);
        lvResolutionType.setVerticalScrollBarEnabled(true);
        lvResolutionType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        resolutionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, resolutionTypeArr);
        lvResolutionType.setAdapter(resolutionAdapter);
        lvResolutionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resolutionTypeName = resolutionTypeArr.get(position);
                etResolutionType.setText(resolutionTypeName);
                if (pwResolutionType != null && pwResolutionType.isShowing())
                    pwResolutionType.dismiss();
                // Position 0 is the "all" entry and clears the filter. Example: for resolutions
                // [1920x1080, 800x480], tapping position 2 reads resolutionData[1] and sends width
                // "800" and height "480".
                if (position == 0) {
                    width = "";
                    height = "";
                } else {
                    width = "" + resolutionData.get(position - 1).getWidth();
                    height = "" + resolutionData.get(position - 1).getHeight();
                }
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
            }
        });
    }


    private void initTranslateData() {

        // Scans the translation map for the network-failure key; when the map is null or empty,
        // netWorkError keeps its empty value.
        this.translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (this.translateMap != null && this.translateMap.size() > 0) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String keyName = entry.getKey().toString();
                String valueName = entry.getValue().toString();
                if ("tvNetworkConnectFail".equals(keyName)) {
                    this.netWorkError = valueName;
                }
            }

        }
    }

    @Override
    protected void initWidget() {
        // Sets up the texts, permissions, the two-column grid with its empty view and page helper,
        // then asks for labels and merchant resolutions, which matches the merchant tab being
        // selected at start.
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        getTranslate();
        initTranslateData();
        verifyStoragePermissions(this);
        LogUtil.d(TAG, "storeId:" + storeId);
        materialListAdapter = new MaterialListAdapter(null, this);
        rvGoodsList.setAdapter(materialListAdapter);
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        rvGoodsList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));//设置分隔线
        // The page helper holds overPage and perpage, which every request reads.
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        rvEmpty.bind(rvGoodsList);
        mPresenter.getLabelList();
        mPresenter.getContentResolution(Account.getMerchantId(), 1);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the selected materials under "videoList" with "type" 1 on the launching
                // intent; with nothing selected, the activity just closes without a result.
                if (addModuleList.size() > 0) {
                    Intent in = getIntent();
                    in.putExtra("videoList", (Serializable) addModuleList);
                    in.putExtra("type", 1);
                    setResult(Activity.RESULT_OK, in);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }

    @Override
    protected int getContentLayoutId() {

        return R.layout.activity_video_resources_list;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String menuiId) {

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each resume reloads from page 1 when the detector reports a network; when it returns 0,
        // only the error toast is shown.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);//网络连接有问题，请确定网络连接正常
        } else {
            smartRefHelper.overPage = 1;
            isShow = true;
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Turns the gate off so that responses arriving while the activity is stopped are not
        // applied, and starts the next load at page 1.
        isShow = false;
        smartRefHelper.overPage = 1;
    }


    @Override
    protected void initData() {
        super.initData();
        // materialListAdapter must already exist at this point; initWidget creates it.
        storeId = Account.getStoreId();
        // An itemName extra pre-fills the search box, so the first refresh searches for it.
        if (getIntent().getStringExtra("itemName") != null) {
            this.itemName = getIntent().getStringExtra("itemName");
            tvSearchTip.setText(itemName);
        }

        materialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                // At most ten items can be selected: checking an eleventh is refused with a toast,
                // while unchecking is always allowed.
                if (!((Material) adapter.getItem(position)).isCheck() && addModuleList.size() >= 10) {
                    Application.showToast(MessageCodeManager.getInstance().getExceededOptionalQuantity());
                    return;
                }
                adapterItem = (Material) adapter.getItem(position);
                adapterItem.setCheck(!adapterItem.isCheck());
                // Writes the toggled item back to the same position of the shown list before
                // redrawing, then updates the selection list.
                moduleList.set(position, adapterItem);
                materialListAdapter.notifyDataSetChanged();
                managerAddMaterial(adapterItem);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Both callbacks first move or reset the page helper, then fetch using its current
                // page.
                if (isShow) {
                    LogUtil.d(TAG, "onLoadMore");
                    smartRefHelper.onLoadmore();
                    getContentList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onRefresh");
                    smartRefHelper.onRefresh();
                    getContentList();
                }
            }
        });
    }

    /**
     * 多选添加
     */
    public void managerAddMaterial(Material newMaterial) {
        // Keeps addModuleList in step with the item's checked flag: a checked item that is not yet
        // present is added, and an unchecked item that is present is removed. Other cases change
        // nothing.
        if (addModuleList.size() == 0 && newMaterial.isCheck()) {
            addModuleList.add(newMaterial);
        } else {
            int materialIndex = findAddMaterial(newMaterial);
            if (materialIndex == -1 && newMaterial.isCheck())
                addModuleList.add(newMaterial);
            if (materialIndex >= 0 && !newMaterial.isCheck())
                addModuleList.remove(materialIndex);
        }
    }

    /**
     * 查找是否有重复模块
     */
    public int findAddMaterial(Material mDModel) {
        // Compares ids against every selected item and returns the last matching index, or -1 when
        // there is no match.
        int i = -1;
        for (int i2 = 0; i2 < addModuleList.size(); i2++) {
            if (mDModel.getId() == addModuleList.get(i2).getId()) {
                i = i2;
            }
        }
        return i;
    }


    @Override
    public void getContentResolutionSuccess(List<DeviceResolution> data) {
        // Rebuilds the dropdown entries as "width*height" after the "all" text. Example:
        // [1920x1080] gives ["all text", "1920*1080"]. A null or empty result leaves only the
        // "all" entry.
        this.resolutionData = data;
        resolutionTypeArr.clear();
        resolutionTypeArr.add(allGoodText);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                resolutionTypeArr.add(data.get(i).getWidth() + "*" + data.get(i).getHeight());
            }
            initResolutionView();
        } else {
            initResolutionView();
        }
    }

    @Override
    public void getContentResolutionFail(int code) {

    }

    @Override
    public void getLabelListSuccess(List<LabelModel> data) {
        // Puts the two synthetic nodes first, both under parent "0", with the ids that the popup's
        // dismiss handler treats specially; then adds each label with its own id and parent id.
        labels.clear();
        Node node = new Node<String, String>("1", "0", allGoodText);
        labels.add(node);
        Node node_1 = new Node<String, String>("-1", "0", noLabel);
        labels.add(node_1);
        for (int i = 0; i < data.size(); i++) {
            LabelModel labelModel = data.get(i);
            Node node_i = new Node<String, String>(labelModel.getId() + "", labelModel.getPid() + "", labelModel.getName());
            labels.add(node_i);
        }
    }

    @Override
    public void getLabelListFail(int code) {

    }

    @Override
    public void getContentListSuccess(MaterialItemMode data) {
        // A result is applied only while the gate is on; a refresh replaces the shown list, and a
        // load-more appends to it.
        if (isShow) {
            this.data = data;
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                moduleList = data.getList();
            } else {
                //加载更多
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                moduleList.addAll(data.getList());
            }
            // Re-marks items that are already in the selection, so checks survive paging and
            // filter changes.
            if (addModuleList.size() > 0) {
                for (int j = 0; j < moduleList.size(); j++) {
                    if (findAddMaterial(moduleList.get(j)) >= 0) {
                        moduleList.get(j).setCheck(true);
                    }
                }
            }
            materialListAdapter.replaceData(moduleList);
            // Passes the total count to the page helper, which uses it when moving to later pages.
            smartRefHelper.reqDataSucc((long) data.getTotalElements());
            //商品数量
            if (data.getTotalElements() == 0) {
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
    public void getContentListFail(int code) {
        // Closes whichever indicator is running as failed; the failure message is shown only while
        // the gate is on.
        if (isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
            showBindFailMessage(code);
        } else if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    public void getContentList() {
        // A search box that is empty after trimming sends no request. It clears the shown list and
        // every selection, and reports zero items to the helper.
        if (TextUtils.isEmpty(tvSearchTip.getText().toString().trim())) {
            smartRefHelper.overPage = 1;
            isShow = true;
            addModuleList.clear();
            moduleList.clear();
            materialListAdapter.replaceData(moduleList);
            smartRefHelper.reqDataSucc((long) 0);
        } else {
            params.clear();
            params.put("contentType", 1);
            params.put("width", width);
            params.put("height", height);
            // Merchant requests add the merchant id, store id 0 and the chosen label ids; system
            // requests add publishStatus 1 instead.
            if (isMerchant) {
                params.put("merchantId", Account.getMerchantId());
                params.put("storeId", 0);
                params.put("labelIds", addLabels);//标签id集合
            }
            if (isSystem) {
                params.put("publishStatus", 1);
            }
            params.put("name", tvSearchTip.getText().toString().trim());
            // Page number and page size come from the helper, which the refresh listener has
            // already advanced or reset.
            mPresenter.getContentList(smartRefHelper.overPage, smartRefHelper.perpage, params);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the last response, the shown list and the request map when the activity is
        // destroyed.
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

    /**
     * Returns true only when both write-storage and camera permissions are already granted; in
     * every other case it requests what is missing and returns false.
     */
    public boolean verifyStoragePermissions(Activity activity) {

        // 检测是否有写的权限
        boolean permission = true;

        try {
            // Camera is checked only after write-storage is granted; in both rationale branches
            // only the camera permission is then requested.
            int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission == PackageManager.PERMISSION_GRANTED) {
                int cameraPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
                if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    // 没有相机权限，去申请相机权限，会弹出对话框
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.
                                permission.CAMERA}, REQUEST_EXTERNAL_STORAGE);
                        permission = false;
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                                REQUEST_EXTERNAL_STORAGE);
                        permission = false;
                    }
                }
            } else {
                // Without write-storage permission, the whole PERMISSIONS_STORAGE array is
                // requested at once, and the camera is not checked separately.
                permission = false;
                try {
                    //申请存储权限
                    ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // Any exception is printed and the current value of permission is returned.
            e.printStackTrace();
        }

        return permission;
    }

}
