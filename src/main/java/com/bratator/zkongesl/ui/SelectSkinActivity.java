/*
 * Lists image materials of content type 2 in a two-column grid, filtered by name, by a resolution
 * from a popup list and by labels from a multi-select popup, and lets the user pick one as the
 * skin for the layout item passed in as selectCopy. Each filter change resets page and selection
 * and calls autoRefresh, whose listener calls getContentList; presenter callbacks then replace or
 * extend moduleList. The right icon stores the pick in skinSettingList and opens
 * SetEffectiveTimeActivity with request code 1, whose results 1 and 2 are passed on to this
 * screen's caller. The isShow flag, cleared in onStop, gates all loading.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.bratator.zkongesl.model.GroupInfo;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.Material;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.SkinSetting;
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

public class SelectSkinActivity extends PresenterActivity<ImageResourcesListContract.Presenter> implements ImageResourcesListContract.View {
    private static final String TAG = "SelectSkinActivity";

    Material adapterItem;
    ImageView ivBack;
    RelativeLayout rlLabelType;
    ClearEditText tvSearchTip;
    TextView tvSearchPublish;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvGoodsList;
    EmptyView rvEmpty;
    EditText etResolutionType;
    EditText etLabel;
    ImageView ivRight;
    /**
     * Latest page response received in getContentListSuccess.
     */
    private MaterialItemMode data = null;
    private MaterialListAdapter materialListAdapter = null;

    /**
     * Request filters, cleared and refilled by getContentList on every page request so no key from
     * an earlier call survives.
     */
    private Map<Object, Object> params = new HashMap<>();
    private Map<Object, Object> translateMap = null;
    private String pleaseEnterName;
    private String search;
    private String netWorkError = "";
    /**
     * True while the screen is visible, set in onPostResume and by every reload trigger and
     * cleared in onStop; the refresh and load-more listeners do nothing while it is false, and
     * results that arrive while it is false are discarded.
     */
    private boolean isShow = false;
    /**
     * Set when a page result or failure is discarded because the screen was stopped; onPostResume
     * then clears it and starts a fresh refresh so the grid is not left stale.
     */
    private boolean reloadOnResume = false;
    private String resolvingPower;
    private String label;
    RelativeLayout rlResolutionType;
    public String resolutionTypeName;
    public List<String> resolutionTypeArr = new ArrayList<>();
    public ListView lvResolutionType;
    ArrayAdapter<String> resolutionAdapter;
    private PopupWindow pwResolutionType;
    /**
     * Width and height filters sent with each request; empty strings stand for the "all"
     * resolution entry and are replaced from resolutionData when a concrete resolution is chosen.
     */
    private String width = "";
    private String height = "";
    GroupInfo selectCopy;
    public String allGoodText;
    private MultiSelectPopupWindows labelsMultiSelectPopupWindows;
    private List<Node> labels = new ArrayList<>();
    /**
     * Label ids sent as labelIds, rebuilt from the checked nodes each time the label popup is
     * dismissed; empty when nothing is checked.
     */
    private List<Long> addLabels = new ArrayList<>();
    /**
     * Materials shown in the grid, handed to the adapter after each page; index refers to
     * positions in this list.
     */
    private List<Material> moduleList = null;
    private String layoutId;
    List<DeviceResolution> resolutionData;
    public String noLabel;
    List<SkinSetting> skinSettingList;
    /**
     * Position in moduleList of the selected material, or -1 for none; reset to -1 on every reload
     * so an old position never points into a newly loaded list.
     */
    private int index = -1;
    private String id;

    TextView tvTitle;

    void onBackClick() {
        finish();
    }

    private SmartRefBindItemHelper smartRefHelper;

    private long storeId;

    @Override
    protected ImageResourcesListContract.Presenter initPresenter() {
        return new ImageResourcesListPresenter(this);
    }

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
        tvTitle.setText(MessageCodeManager.getInstance().getSelectSkin());

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);

        layoutId = getIntent().getStringExtra("layoutId");
        id = getIntent().getStringExtra("id");
        selectCopy = (GroupInfo) getIntent().getSerializableExtra("selectCopy");
        skinSettingList = (List<SkinSetting>) getIntent().getSerializableExtra("skinSettingList");
        getTranslate();
        initTranslateData();
        LogUtil.d(TAG, "storeId:" + storeId);
        materialListAdapter = new MaterialListAdapter(null, this);
        rvGoodsList.setAdapter(materialListAdapter);
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
        rvGoodsList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        rvEmpty.bind(rvGoodsList);
        mPresenter.getLabelList();
        // The label list fills labels for the label popup, and the resolution list fills
        // resolutionTypeArr and builds the resolution popup's list view.
        mPresenter.getContentResolution(Account.getMerchantId(), 2);
        
        // Confirm action: it requires a selection, then builds a SkinSetting from the chosen
        // material with the resolution written as width*height, so 296 and 128 give "296*128",
        // tagged with selectCopy's itemNum.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(index == -1){
                    Application.showToast(MessageCodeManager.getInstance().getPleaseSelectSkin());
                    return;
                }
                Material item = moduleList.get(index);
                SkinSetting skinSetting = new SkinSetting();
                skinSetting.setContentId(item.getId());
                skinSetting.setContentName(item.getName());
                skinSetting.setResolution(item.getWidth() + "*" + item.getHeight());
                skinSetting.setContentUrl(item.getUrl());
                skinSetting.setItemNum(selectCopy.getItemNum());

                // Upsert by itemNum: every entry with the same itemNum as selectCopy is
                // overwritten, and the new setting is appended only when none matched, so with
                // items 1 and 3 present, picking for item 3 keeps two entries while picking for
                // item 5 grows the list to three.
                if (skinSettingList == null) {
                    skinSettingList = new ArrayList<>();
                    skinSettingList.add(skinSetting);
                } else {
                    boolean sign = false;
                    for (int m = 0; m < skinSettingList.size(); m++) {
                        if (skinSettingList.get(m).getItemNum() == selectCopy.getItemNum()) {
                            sign = true;
                            skinSettingList.set(m, skinSetting);
                        }
                    }
                    if (!sign) {
                        skinSettingList.add(skinSetting);
                    }
                }

                // The whole updated list travels to the next screen along with the layout, group
                // and id values this screen received.
                Intent intent = new Intent(SelectSkinActivity.this, SetEffectiveTimeActivity.class);
                intent.putExtra("layoutId", "" + selectCopy.getId());
                intent.putExtra("resourceUrl", skinSetting.getContentUrl());
                intent.putExtra("layoutGroupId", "" + layoutId);
                intent.putExtra("id", id);
                Bundle bd = new Bundle();
                if (skinSettingList != null) {
                    bd.putSerializable("skinSettingList", (Serializable) skinSettingList);
                }
                intent.putExtras(bd);
                SelectSkinActivity.this.startActivityForResult(intent, 1);
            }
        });
    }

     @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1 and 2 from SetEffectiveTimeActivity are forwarded unchanged with this
        // screen's launch intent, then this screen closes so the caller gets the outcome directly;
        // any other code leaves this screen open.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, getIntent());
            finish();
        }
        if (requestCode == 1 && resultCode == 2) {
            setResult(2, getIntent());
            finish();
        }
    }


    void OnClickView(View v) {

        // Drops rapid repeated taps so popups and reloads are not triggered twice.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_resolution_type:
            case R.id.et_resolution_type:
                // The popup is built once and reused, and it needs resolutionTypeArr filled by
                // getContentResolutionSuccess, so a tap before that response arrives does nothing;
                // it is a quarter of the screen height in both directions and drops 6 pixels up
                // under rlResolutionType.
                if (resolutionTypeArr != null && resolutionTypeArr.size() > 0) {
                    if (pwResolutionType == null) {
                        pwResolutionType = new PopupWindow(this);
                        pwResolutionType.setWidth(UiTool.getScreenHeight(this) / 4);
                        pwResolutionType.setHeight(UiTool.getScreenHeight(this) / 4);
                        pwResolutionType.setContentView(lvResolutionType);
                    }
                    pwResolutionType.setOutsideTouchable(true);
                    pwResolutionType.showAsDropDown(rlResolutionType, 0, -6);
                }
                break;
            case R.id.rlLabelType:
            case R.id.etLabel:
                // The label popup is created on the first tap and re-shown on later taps when
                // hidden; its dismiss listener is where the label filter takes effect.
                if (labelsMultiSelectPopupWindows != null) {
                    if (!labelsMultiSelectPopupWindows.isShowing()) {
                        labelsMultiSelectPopupWindows.showAsDropDown(rlLabelType, 0, 0);
                    }
                } else {
                    labelsMultiSelectPopupWindows = new MultiSelectPopupWindows(this, rlLabelType, labels, true);
                    labelsMultiSelectPopupWindows
                            .setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    addLabels.clear();
                                    String strs = "";
                                    // Node id 1 is the "all" entry and never becomes a filter, and
                                    // node id -1 is the "no label" entry, sent as label id 0;
                                    // checking "no label" and a label with id 7 sends [0, 7] and
                                    // shows both names, each followed by a comma.
                                    for (int i = 0; i < labels.size(); i++) {
                                        Node node = labels.get(i);
                                        if (Long.parseLong(node.getId().toString()) == 1) {
                                            continue;
                                        }
                                        if (node.isChecked()) {
                                            strs += node.getName() + ",";
                                            if ((Long.parseLong(node.getId().toString()) == -1)) {
                                                addLabels.add(Long.parseLong("0"));
                                            } else {
                                                addLabels.add(Long.parseLong(node.getId().toString()));
                                            }
                                        }
                                    }
                                    // With nothing checked the field falls back to the plain label
                                    // caption.
                                    if (!TextUtils.isEmpty(strs)) {
                                        etLabel.setText(strs);
                                    } else {
                                        etLabel.setText(label);
                                    }
                                    // Every dismissal, even with no change, reloads from page 1
                                    // with no selection.
                                    index = -1;

                                    smartRefHelper.overPage = 1;
                                    isShow = true;
                                    smartRefreshLayout.autoRefresh();

                                }
                            });
                }

                break;
            case R.id.tv_search_publish:
                
                // Search reloads from page 1; the typed name is read later in getContentList once
                // the refresh listener fires.
                index = -1;
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();


                break;

            default:
                break;
        }
    }

    /**
     * While the label popup is showing, touches are not passed to the activity at all, so the
     * screen beneath ignores them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (labelsMultiSelectPopupWindows != null && labelsMultiSelectPopupWindows.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initResolutionView() {
        // Builds the list shown in the resolution popup; its adapter wraps resolutionTypeArr
        // itself rather than a separate array.
        lvResolutionType = new ListView(this);
        lvResolutionType.setBackgroundResource(R.color.colorDivider);
        lvResolutionType.setDividerHeight(2);
        lvResolutionType.setVerticalScrollBarEnabled(true);
        lvResolutionType.setScrollBarStyle(0);
        resolutionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, resolutionTypeArr);
        lvResolutionType.setAdapter(resolutionAdapter);
        lvResolutionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                resolutionTypeName = resolutionTypeArr.get(position);
                etResolutionType.setText(resolutionTypeName);
                if (pwResolutionType != null && pwResolutionType.isShowing()) {
                    pwResolutionType.dismiss();
                }
                // Position 0 is the "all" entry added first in getContentResolutionSuccess, so
                // positions are one ahead of resolutionData: position 2 reads resolutionData[1].
                if (position == 0) {
                    width = "";
                    height = "";
                } else {
                    width = resolutionData.get(position - 1).getWidth() + "";
                    height = resolutionData.get(position - 1).getHeight() + "";
                }

                
                index = -1;
                
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();

            }
        });
    }

    /**
     * Only the "tvNetworkConnectFail" entry is used, as the network error text; when it is absent
     * initData falls back to a string resource.
     */
    private void initTranslateData() {
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                if ("tvNetworkConnectFail".equals(key)) {
                    netWorkError = value;
                }

            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_skin;
    }


 

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Marks the screen visible again and runs the reload queued while results were being
        // discarded during the stop.
        isShow = true;
        if (reloadOnResume) {
            reloadOnResume = false;
            index = -1;
            smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops the listeners from loading and resets paging so the next load
        // starts at page 1.
        isShow = false;
        smartRefHelper.overPage = 1;

    }

    @Override
    protected void initData() {
        // Relies on materialListAdapter and smartRefHelper already being created in initWidget.
        super.initData();
        storeId = Account.getStoreId();

        materialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positions) {
                if (MyUtil.isFastClick()) {
                    return;
                }
                // Single selection: only the tapped item is checked and its position stored, and
                // the whole grid is redrawn so the previous check disappears.
                for (int m = 0; m < moduleList.size(); m++) {
                    if (m == positions) {
                        moduleList.get(m).setCheck(true);
                        index = m;
                    } else {
                        moduleList.get(m).setCheck(false);
                    }
                }
                materialListAdapter.notifyDataSetChanged();

            }
        });

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more first advances the helper's page and then requests it, while refresh
                // resets paging and selection before requesting page 1.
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
                    index = -1;
                    smartRefHelper.onRefresh();
                    getContentList();
                }
            }
        });

        // With no network, state 0, a toast is shown and no first load starts; otherwise
        // autoRefresh fires onRefresh, which fetches page 1.
        int nodeState = WiFiUtil.NetworkDetector(this);
        if (nodeState == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        } else {
            
            index = -1;
            
            smartRefHelper.overPage = 1;
            isShow = true;
            smartRefreshLayout.autoRefresh();

        }
    }

    @Override
    protected void getData(String mPresenterToken) {

    }

    @Override
    public void getContentResolutionSuccess(List<DeviceResolution> list) {
        resolutionData = list;

        // The "all" entry goes first, then one width*height string per resolution in list order,
        // which the popup click handler's one-position shift relies on.
        resolutionTypeArr.add(allGoodText);
        if (resolutionData != null && resolutionData.size() > 0) {
            for (int m = 0; m < resolutionData.size(); m++) {
                resolutionTypeArr.add(resolutionData.get(m).getWidth() + "*" + resolutionData.get(m).getHeight());
            }
        }
        // Recreates the popup's list view and adapter from the current array.
        initResolutionView();
    }

    @Override
    public void getContentResolutionFail(int errorCode) {

    }

    @Override
    public void getLabelListSuccess(List<LabelModel> list) {
        // Builds the nodes for the label popup: two fixed entries with parent "0", "all" with id 1
        // and "no label" with id -1, then one node per label keeping its own id and parent id.
        labels.clear();
        Node nodeGood = new Node("1", "0", allGoodText);
        labels.add(nodeGood);
        Node noNode = new Node("-1", "0", noLabel);
        labels.add(noNode);
        for (int i = 0; i < list.size(); i++) {
            LabelModel datas = list.get(i);
            Node node = new Node("" + datas.getId(), "" + datas.getPid(), datas.getName());
            labels.add(node);
        }
    }

    @Override
    public void getLabelListFail(int errorCode) {

    }

    @Override
    public void getContentListSuccess(MaterialItemMode data) {

        // Results that arrive after onStop are dropped; the refresh state is closed and a reload
        // runs on resume.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            reloadOnResume = true;
            return;
        }
        // Past the visibility check the response is applied; a refresh replaces moduleList with
        // the new page, while a load-more appends to it and so relies on an earlier refresh having
        // set the list.
        this.data = data;

        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(true);
            moduleList=data.getList();
        } else {
            LogUtil.d(TAG, "isRefreshing false");
            smartRefreshLayout.finishLoadmore(true);
            moduleList.addAll(data.getList());
        }
        // The adapter receives the whole accumulated list each time, not just the new page.
        materialListAdapter.replaceData(moduleList);
        /* Processing pagination */
        smartRefHelper.reqDataSucc(data.getTotalElements());
        // A total of zero shows the empty placeholder; any other total shows the grid.
        if (data.getTotalElements() == 0) {
            LogUtil.d(TAG, "总的商品条数为0，显示空的布局");
            rvEmpty.triggerOkOrEmpty(false);
        } else {
            rvEmpty.triggerOkOrEmpty(true);
        }
    }

    @Override
    public void getContentListFail(int errorCode) {
        // Same dropping rule as a success: the running refresh or load-more is closed as failed
        // and a reload is queued for resume.
        if (!isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }
            reloadOnResume = true;
            return;
        }
        // While visible, the running refresh or load-more is ended as failed before the error code
        // is reported.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
            LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
        } else {
            LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
            smartRefreshLayout.finishLoadmore(false);

        }
        showBindFailMessage(errorCode);
    }



    /**
     * Sends the current name, size and label filters with storeId fixed at 0; page number and size
     * come from smartRefHelper, so overPage must be set before this call.
     */
    public void getContentList() {
        params.clear();
        params.put("labelIds", addLabels);
        params.put("contentType", 2);
        params.put("width", width);
        params.put("merchantId", Account.getMerchantId());
        params.put("height", height);
        params.put("storeId",0);
        params.put("name", tvSearchTip.getText().toString().trim());
        mPresenter.getContentList(smartRefHelper.overPage, smartRefHelper.perpage, params);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the page response, the material list and the request map when the screen is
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
}
