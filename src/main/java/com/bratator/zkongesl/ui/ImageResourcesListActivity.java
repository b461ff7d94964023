/*
 * Shows a paged two-column grid of image materials and lets the user pick several of them or take
 * a new photo, then returns the result to the activity that started it. Filters (merchant or
 * system source, resolution, labels, name) all work the same way: they reset the helper's page to
 * 1, set isShow and call autoRefresh. The refresh listener then calls contentList, which builds
 * params and asks the presenter, and the presenter answers through getContentListSuccess or
 * getContentListFail. Selected materials live in addModuleList across pages and filters, and
 * onStop clears isShow so that late results are dropped.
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
import android.widget.LinearLayout;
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
import com.bratator.zkongesl.presenter.ImageResourcesListContract;
import com.bratator.zkongesl.presenter.ImageResourcesListPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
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

public class ImageResourcesListActivity extends PresenterActivity<ImageResourcesListContract.Presenter> implements ImageResourcesListContract.View {

    private static final String TAG = "ImageResourcesListActivity";
    /**
     * Request code for both permission requests made in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Sent together, as one request, when write access to external storage is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission_group.STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_empty)
    EmptyView rvEmpty;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.et_resolution_type)
    EditText etResolutionType;
    @BindView(R.id.rl_resolution_type)
    RelativeLayout rlResolutionType;
    @BindView(R.id.et_label)
    EditText etLabel;
    @BindView(R.id.tv_right)
    TextView createTaskText;
    @BindView(R.id.merchant_material_img)
    ImageView merchantmaterialImg;
    @BindView(R.id.merchant_material_tv)
    TextView merchantMaterialTv;
    @BindView(R.id.system_material_img)
    ImageView systemMaterialImg;
    @BindView(R.id.system_material_tv)
    TextView systemMaterialTv;
    @BindView(R.id.rl_label_type)
    RelativeLayout rlLabelType;
    @BindView(R.id.btnAddItem)
    LinearLayout btnAddItem;
    @BindView(R.id.tv_search_tip)
    ClearEditText tvSearchTip;
    @BindView(R.id.tv_search_publish)
    TextView tvSearchPublish;


    /**
     * Holds the page number (overPage) and page size (perpage) passed to the presenter;
     * reqDataSucc is given the total count after each load.
     */
    private SmartRefBindItemHelper smartRefHelper;
    private long storeId;
    private String itemName;
    /**
     * The click handlers always set isMerchant and isSystem to opposite values; contentList adds
     * merchant and label fields for one and publishStatus for the other.
     */
    private boolean isMerchant = true;
    private boolean isSystem = false;
    private MultiSelectPopupWindows labelsMultiSelectPopupWindows;
    /**
     * Last page response; kept only until onDestroy.
     */
    private MaterialItemMode data = null;
    private String pleaseEnterName;
    private String search;
    private String label;
    private String resolvingPower;
    /**
     * Matched in onActivityResult to recognise the CameraActivity result.
     */
    int REQUEST_CODE_SCAN = 1;
    private MaterialListAdapter materialListAdapter = null;
    /**
     * Cleared and refilled on every contentList call that has a name.
     */
    private Map<Object, Object> params = new HashMap<>();
    private Map<Object, Object> translateMap = null;
    private String netWorkError = "";
    /**
     * Gates the refresh listener and the content callbacks; set false in onStop and true by every
     * refresh trigger.
     */
    private boolean isShow = false;
    public String allGoodText, resolutionTypeName;
    public String noLabel, uploadPictures;
    /**
     * Entry i here is entry i + 1 in resolutionTypeArr, because index 0 there is the "all" text.
     */
    List<DeviceResolution> resolutionData;
    public ListView lvResolutionType;
    ArrayAdapter<String> resolutionAdapter;
    public List<String> resolutionTypeArr = new ArrayList<>();
    /**
     * Empty width and height mean no resolution filter.
     */
    private String width = "";
    private String height = "";
    /**
     * Label tree for the popup; node "1" is the "all" entry and node "-1" is the "no label" entry,
     * both added ahead of the loaded labels.
     */
    private List<Node> labels = new ArrayList<>();
    /**
     * Label ids sent as labelIds for merchant material; the "-1" node is sent as 0.
     */
    private List<Long> addLabels = new ArrayList<>();
    /**
     * Kept at the same positions as the adapter data, so an adapter position can index it
     * directly.
     */
    private List<Material> moduleList = new ArrayList<>();
    /**
     * Selected materials across pages and filter changes, matched by id through findAddMaterial.
     */
    private List<Material> addModuleList = new ArrayList<>();
    private PopupWindow pwResolutionType;
    /**
     * Count already chosen elsewhere and the cap on the total, both from the intent. With 2 and 5,
     * at most 3 more can be checked; if the extras are absent both stay 0, and 0 + 0 >= 0 refuses
     * every selection.
     */
    private int pictureNumber = 0;
    private int allPictureNumber = 0;

    /**
     * Last tapped material, shared with managerAddMaterial through the click listener.
     */
    Material adapterItem;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_resources_list;
    }

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result with RESULT_OK returns its picture to the caller with type 0; the grid
        // selection is not sent in this case.
        if (requestCode == REQUEST_CODE_SCAN) {

            if (resultCode == RESULT_OK) {
                String picUrl = data.getStringExtra("picUrl");

                // The launching intent is reused as the result intent, so its extras go back along
                // with picUrl.
                Intent intent = getIntent();
                intent.putExtra("picUrl", picUrl);
                intent.putExtra("type", 0);
                setResult(RESULT_OK, intent);
                finish();
                finish();
            }
        }

    }

    @Override
    protected ImageResourcesListContract.Presenter initPresenter() {
        return new ImageResourcesListPresenter(this);
    }

    /**
     * Reads the localized texts; it runs in initWidget before the label and resolution requests,
     * since allGoodText and noLabel become the first list entries when those results arrive.
     */
    public void getTranslate() {
        pleaseEnterName = MessageCodeManager.getInstance().getPleaseEnterName();
        search = MessageCodeManager.getInstance().getSearch();
        resolvingPower = MessageCodeManager.getInstance().getResolvingPower();
        label = MessageCodeManager.getInstance().getLabel();
        allGoodText = MessageCodeManager.getInstance().getAll();
        noLabel = MessageCodeManager.getInstance().getNoLabel();
        uploadPictures = MessageCodeManager.getInstance().getUploadPictures();

        tvSearchTip.setHint(pleaseEnterName);
        tvSearchPublish.setText(search);
        etResolutionType.setText(resolvingPower);
        etLabel.setText(label);
        createTaskText.setText(uploadPictures);
        merchantMaterialTv.setText(MessageCodeManager.getInstance().getMerchantMaterial());
        systemMaterialTv.setText(MessageCodeManager.getInstance().getSystemMaterial());
    }

    /**
     * Sets up the grid and empty view, asks for permissions, and starts loading labels and
     * merchant resolutions. initData uses materialListAdapter, so it depends on this method having
     * run first.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        getTranslate();
        initTranslateData();
        // The result is not checked; setup goes on whether or not access is granted.
        verifyStoragePermissions(this);
        LogUtil.d(TAG, "storeId:" + storeId);
        materialListAdapter = new MaterialListAdapter(null, this);
        rvGoodsList.setAdapter(materialListAdapter);
        // Two columns; the divider decoration is given the same span count.
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        rvGoodsList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // Binding lets triggerOkOrEmpty switch between the grid and the empty picture.
        rvEmpty.bind(rvGoodsList);
        mPresenter.getLabelList();
        // Merchant resolutions load first because isMerchant starts true.
        mPresenter.getContentResolution(Account.getMerchantId(), 2);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the selections with type 1; with nothing selected the activity closes
                // without setting a result.
                if (addModuleList.size() > 0) {
                    Intent intent = getIntent();
                    intent.putExtra("pictureList", (Serializable) addModuleList);
                    intent.putExtra("type", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }

            }
        });

    }

    /**
     * All filter controls, the camera button and the search button share this handler; the
     * fast-click check drops repeated taps.
     */
    @OnClick({R.id.btnAddItem, R.id.rlLabelType, R.id.etLabel, R.id.system_material_img, R.id.system_material_tv, R.id.merchant_material_img, R.id.merchant_material_tv, R.id.rl_resolution_type, R.id.et_resolution_type, R.id.tv_search_publish})
    void OnClickView(View view) {
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.btnAddItem:
                Intent camIntent = new Intent(ImageResourcesListActivity.this, CameraActivity.class);
                startActivityForResult(camIntent, REQUEST_CODE_SCAN);

                break;
            case R.id.rlLabelType:
            case R.id.etLabel:

                // The popup is built on the first tap with the labels list and a dismiss listener;
                // later taps only show it again when it is hidden.
                if (labelsMultiSelectPopupWindows != null) {
                    if (!labelsMultiSelectPopupWindows.isShowing()) {
                        labelsMultiSelectPopupWindows.showAsDropDown(rlLabelType, 0, 0);
                    }

                } else {
                    labelsMultiSelectPopupWindows = new MultiSelectPopupWindows(ImageResourcesListActivity.this, rlLabelType, labels, true);

                    labelsMultiSelectPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                            // On dismiss, addLabels is rebuilt from the checked nodes, skipping
                            // the "all" node. Checking the "no label" node and a node with id 7
                            // gives [0, 7], and the field shows their names, each followed by a
                            // comma.
                            addLabels.clear();
                            String labelName = "";

                            for (int i = 0; i < labels.size(); i++) {
                                Node item = labels.get(i);
                                // Ids are parsed as longs, so a node id that is not numeric throws
                                // NumberFormatException here.
                                if (Long.parseLong(item.getId().toString()) != 1L) {
                                    if (item.isChecked()) {
                                        labelName += item.getName() + ",";
                                        //此标签为未添加标签
                                        if (Long.parseLong(item.getId().toString()) == -1L) {

                                            addLabels.add(0L);

                                        } else {
                                            addLabels.add(Long.parseLong(item.getId().toString()));

                                        }
                                    }
                                }
                            }
                            // With nothing checked, the field falls back to the plain "label"
                            // caption.
                            if (!TextUtils.isEmpty(labelName)) {
                                etLabel.setText(labelName);
                            } else {
                                etLabel.setText(label);
                            }
                            // Any label change reloads from page 1.
                            smartRefHelper.overPage = 1;
                            isShow = true;
                            smartRefreshLayout.autoRefresh();
                        }
                    });

                }

                break;
            case R.id.rl_resolution_type:
            case R.id.et_resolution_type:

                // The resolution popup is offered only after getContentResolutionSuccess has
                // filled the list; it holds the "all" entry plus one entry per resolution.
                if (resolutionTypeArr != null && resolutionTypeArr.size() > 0) {
                    if (pwResolutionType == null) {
                        pwResolutionType = new PopupWindow(this);

                        // Both sides are a quarter of the screen height, so the popup is square.
                        pwResolutionType.setWidth(UiTool.getScreenHeight(ImageResourcesListActivity.this) / 4);
                        pwResolutionType.setHeight(UiTool.getScreenHeight(ImageResourcesListActivity.this) / 4);
                        pwResolutionType.setContentView(lvResolutionType);
                    }
                    // Touching outside the popup closes it.
                    pwResolutionType.setOutsideTouchable(true);

                    pwResolutionType.showAsDropDown(rlResolutionType, 0, -6);
                }
                break;

            case R.id.merchant_material_img:
            case R.id.merchant_material_tv:

                // Switching source is ignored while a page is loading, so results of the old
                // source cannot be merged into the new list.
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    return;
                }

                // Reloads the merchant resolutions, clears the resolution filter and shows the
                // label row again.
                mPresenter.getContentResolution(Account.getMerchantId(), 2);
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
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    return;
                }

                // The system source hides the label row; addLabels is kept but contentList sends
                // it only for merchant material.
                mPresenter.getContentResolution(2);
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

            // Runs the current name and filters as a new query from page 1.
            case R.id.tv_search_publish:

                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();

                break;
        }
    }


    /**
     * While the label popup is showing, touches are not passed on to the activity's views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (labelsMultiSelectPopupWindows != null && labelsMultiSelectPopupWindows.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }

    }

    @Override
    protected void getData(String path) {

    }

    /**
     * Builds a new ListView over resolutionTypeArr on each call. A tap at 0 ("all") clears the
     * size filter; any other position reads resolutionData at position - 1. With one resolution of
     * 250 by 122 the list is ["all", "250*122"], and tapping 1 sets width "250" and height "122".
     */
    private void initResolutionView() {
        lvResolutionType = new ListView(this);
        lvResolutionType.setBackgroundResource(R.color.colorDivider);
        lvResolutionType.setDividerHeight(2);
        lvResolutionType.setVerticalScrollBarEnabled(true);
        lvResolutionType.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        resolutionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, resolutionTypeArr);
        lvResolutionType.setAdapter(resolutionAdapter);
        lvResolutionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resolutionTypeName = resolutionTypeArr.get(position);
                etResolutionType.setText(resolutionTypeName);
                if (pwResolutionType != null && pwResolutionType.isShowing()) {
                    pwResolutionType.dismiss();
                }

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

    /**
     * Looks only for the tvNetworkConnectFail entry; without it netWorkError stays empty and
     * onPostResume uses the string resource instead.
     */
    private void initTranslateData() {
        // 获取翻译数据
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap == null) {
            return;
        }

        for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
            // A null key or value in the map would throw here through toString.
            String code = entry.getKey().toString();
            String value = entry.getValue().toString();

            if ("tvNetworkConnectFail".equals(code)) {
                netWorkError = value;
            }

        }
    }

    /**
     * Runs on each resume, including the return from CameraActivity, so the list reloads from page
     * 1 whenever the network is available.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // 没有网络时显示提示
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

    /**
     * Clearing isShow makes the refresh listener do nothing and the content callbacks drop results
     * until the next trigger.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
        smartRefHelper.overPage = 1;
    }

    /**
     * Reads the selection limits and the preset name from the intent, then wires item taps and the
     * refresh listener.
     */
    @Override
    protected void initData() {
        super.initData();
        storeId = Account.getStoreId();
        if (getIntent().getStringExtra("pictureNumber") != null) {
            // Both values come as strings; allPictureNumber is read only when pictureNumber is
            // present, and text that is not numeric throws NumberFormatException.
            pictureNumber = Integer.parseInt(getIntent().getStringExtra("pictureNumber"));
            allPictureNumber = Integer.parseInt(getIntent().getStringExtra("allPictureNumber"));
        }

        if (getIntent().getStringExtra("itemName") != null) {
            itemName = getIntent().getStringExtra("itemName");
            // A preset name fills the search box, which contentList needs before it will send any
            // request.
            tvSearchTip.setText(itemName);
        }

        materialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (MyUtil.isFastClick()) {
                    return;
                }

                // The limit is checked only when an item is being checked; unchecking always goes
                // through.
                if (!((Material) adapter.getItem(position)).isCheck()) {

                    if (addModuleList.size() + pictureNumber >= allPictureNumber) {

                        Application.showToast(MessageCodeManager.getInstance().getExceededOptionalQuantity());
                        return;
                    }

                }

                adapterItem = (Material) adapter.getItem(position);

                adapterItem.setCheck(!adapterItem.isCheck());

                // Keeps moduleList in step with the adapter, which was last given this same list
                // by replaceData.
                moduleList.set(position, adapterItem);

                materialListAdapter.notifyDataSetChanged();

                // Adds the item to addModuleList or removes it from there, following its new
                // checked state.
                managerAddMaterial(adapterItem);

            }
        });

        // Both directions go through contentList; the helper's onLoadmore and onRefresh run first
        // to set the page that contentList sends.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //上拉加载
                if (!isShow) {
                    return;
                }
                LogUtil.d(TAG, "onLoadMore");
                smartRefHelper.onLoadmore();
                contentList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                if (!isShow) {
                    return;
                }
                LogUtil.d(TAG, "onRefresh");
                smartRefHelper.onRefresh();
                contentList();

            }
        });
    }

    /**
     * Adds a checked material that is not yet in addModuleList and removes an unchecked one that
     * is, so no id is listed twice. The empty-list branch saves the search.
     */
    public void managerAddMaterial(Material addModule) {
        if (addModuleList.size() == 0 && addModule.isCheck()) {
            addModuleList.add(addModule);
        } else {
            int position = findAddMaterial(addModule);
            if (position == -1 && addModule.isCheck()) {
                addModuleList.add(addModule);
            }
            if (position >= 0 && !addModule.isCheck()) {
                addModuleList.remove(position);
            }

        }
    }

    /**
     * Linear search by id compared with ==; it returns the last matching index, or -1 when nothing
     * matches.
     */
    public int findAddMaterial(Material addModule) {
        int position = -1;
        for (int i = 0; i < addModuleList.size(); i++) {

            if (addModule.getId() == addModuleList.get(i).getId()) {
                position = i;
            }
        }
        return position;
    }


    @Override
    public void getContentResolutionFail(int code) {

    }

    @Override
    public void getContentResolutionSuccess(List<DeviceResolution> data) {
        // The list is rebuilt with the "all" text first; a null or empty result leaves only that
        // entry.
        resolutionData = data;
        resolutionTypeArr.clear();
        resolutionTypeArr.add(allGoodText);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                resolutionTypeArr.add(data.get(i).getWidth() + "*" + data.get(i).getHeight());
            }
        }
        // A new ListView is built over the refreshed list each time results arrive.
        initResolutionView();
    }

    @Override
    public void getLabelListFail(int code) {

    }

    @Override
    public void getLabelListSuccess(List<LabelModel> data) {

        // Rebuilds the tree with the two fixed nodes first; a null data list would throw at the
        // size check below.
        labels.clear();
        Node allLabel = new Node<>("1", "0", allGoodText);
        labels.add(allLabel);

        Node noLabelNode = new Node<>("-1", "0", noLabel);
        labels.add(noLabelNode);
        //标签处理
        for (int i = 0; i < data.size(); i++) {

            LabelModel labelModel = data.get(i);

            // Node takes the label's id, pid and name as strings.
            Node node = new Node<>("" + labelModel.getId(), "" + labelModel.getPid(), labelModel.getName());
            labels.add(node);
        }
    }

    @Override
    public void getContentListFail(int code) {
        // Failures after onStop only end the running refresh or load-more, as successes do.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            return;
        }
        // The failure ends whichever request is running, marked as failed, before the error
        // message is shown.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
            LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
        } else {
            LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
            smartRefreshLayout.finishLoadmore(false);
        }
        showBindFailMessage(code);
    }

    @Override
    public void getContentListSuccess(MaterialItemMode data) {
        // Results that arrive after onStop are dropped, because isShow is only set true again when
        // a refresh is triggered; the running refresh or load-more is ended so that refresh can
        // start.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            return;
        }

        // Kept so that onDestroy can drop it.
        this.data = data;

        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);

            // A refresh replaces moduleList with the page's own list object, while load-more
            // appends to the current one.
            moduleList = data.getList();

        } else {
            LogUtil.d(TAG, "isRefreshing false");
            smartRefreshLayout.finishLoadmore(true);
            moduleList.addAll(data.getList());
        }

        // Marks items that are already in addModuleList as checked, so selections show again after
        // paging, refreshing or a filter change.
        if (addModuleList.size() > 0) {
            for (int i = 0; i < moduleList.size(); i++) {
                Material addModule = moduleList.get(i);
                int position = findAddMaterial(addModule);
                if (position >= 0) {
                    moduleList.get(i).setCheck(true);
                }
            }
        }

        materialListAdapter.replaceData(moduleList);

        // The total count goes to the helper, which uses it to judge whether more pages remain.
        smartRefHelper.reqDataSucc(data.getTotalElements());

        // A total of 0 switches to the empty view.
        if (data.getTotalElements() == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            rvEmpty.triggerOkOrEmpty(false);
        } else {
            rvEmpty.triggerOkOrEmpty(true);
        }

    }

    /**
     * Sends a request only when the name box has text, for example "logo" with the merchant source
     * sends contentType 2, width, height, merchantId, storeId 0, labelIds and the name. With an
     * empty box nothing is requested: the selection and the list are cleared and a total of 0 is
     * reported.
     */
    public void contentList() {
        if (!TextUtils.isEmpty(tvSearchTip.getText().toString().trim())) {
            params.clear();
            params.put("contentType", 2);
            params.put("width", width);
            params.put("height", height);
            if (isMerchant) {
                params.put("merchantId", Account.getMerchantId());
                // Merchant material is requested with storeId 0 and the current label ids.
                params.put("storeId", 0);
                params.put("labelIds", addLabels);
            }
            if (isSystem) {
                // System material is requested with publishStatus 1 and no label filter.
                params.put("publishStatus", 1);
            }

            params.put("name", tvSearchTip.getText().toString().trim());
            mPresenter.getContentList(smartRefHelper.overPage, smartRefHelper.perpage, params);
        } else {
            smartRefHelper.overPage = 1;

            isShow = true;
            addModuleList.clear();
            moduleList.clear();

            materialListAdapter.replaceData(moduleList);

            smartRefHelper.reqDataSucc(0L);
        }

    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    /**
     * Drops the page data and params once the activity is gone.
     */
    @Override
    protected void onDestroy() {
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

    /**
     * Returns false when a request was made, and true when both storage write and camera are
     * granted or when an exception was caught. When write access is missing, the full list is
     * requested; when only the camera is missing, the camera permission alone is requested.
     */
    public boolean verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        try {
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                try {
                    ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            int cameraPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {

                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_EXTERNAL_STORAGE);

                } else {

                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }
}
