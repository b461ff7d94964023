/*
 * Shows a paged, filterable device list in which the user ticks devices and returns the ticked set
 * to the caller under "deviceList". A reload starts from onPostResume, the search button or a
 * closed filter popup. Each of these resets the page to 1, sets isShow and calls autoRefresh. The
 * refresh listener then calls DeviceList, which sends the keyword, store ids and label ids to the
 * presenter. getDeviceListSuccess replaces or extends moduleList and re-ticks rows whose id is in
 * addModuleList. Store and label options are requested once in initWidget and feed the
 * multi-select popups. onStop clears isShow, so replies that arrive afterwards only end the
 * refresh indicator.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.DeviceListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.Device;
import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.DeviceListContract;
import com.bratator.zkongesl.presenter.DeviceListPresenter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 设备列表
 */

public class DeviceListActivity extends PresenterActivity<DeviceListContract.Presenter> implements DeviceListContract.View {
    private static final String TAG = "DeviceListActivity";

    EmptyView rvEmpty;
    RecyclerView rvGoodsList;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last tapped row, kept after the item listener toggles its tick.
     */
    Device adapterItem;
    /**
     * Holds the page number (overPage) and page size (perpage) sent with each request; setting
     * overPage to 1 before autoRefresh restarts from the first page.
     */
    private SmartRefBindItemHelper smartRefHelper;
    /**
     * Last successful reply, dropped again in onDestroy.
     */
    private DeviceItemMode data = null;
    private DeviceListAdapter deviceListAdapter = null;
    /**
     * Request filters, cleared and rebuilt by every DeviceList call.
     */
    private Map<Object, Object> params = new HashMap<>();
    private Map<Object, Object> translateMap = null;
    /**
     * Toast text for no network: the translation under "tvNetworkConnectFail" if there is one,
     * otherwise filled lazily from the string resource in onPostResume.
     */
    private String netWorkError = "";
    /**
     * Gates result handling. Every reload trigger sets it, and onStop clears it. While it is false
     * the refresh and load listeners send nothing, and both list callbacks only end the indicator
     * as failed.
     */
    private boolean isShow = false;

    ClearEditText tvSearchTip;

    TextView tvSearchPublish;
    EditText etStoreType;
    RelativeLayout rlStoreType;
    EditText etLabel;
    RelativeLayout rlLabelType;
    ImageView ivBack;
    ImageView ivRight;

    private long storeId;


    void onBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 11 with RESULT_OK closes this list as well, without setting a
        // result of its own here.
        switch (requestCode) {
            case 11:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected DeviceListContract.Presenter initPresenter() {
        return new DeviceListPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //设置状态栏
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        // A selection passed in by the caller seeds addModuleList, so those devices appear ticked
        // once their rows load.
        if (getIntent().getSerializableExtra("deviceList") != null) {
            addModuleList = (List<Device>) getIntent().getSerializableExtra("deviceList");
        }
        //获取翻译的对应语言
        getTranslate();
        //从缓存中获取翻译数组
        initTranslateData();
        LogUtil.d(TAG, "storeId:" + storeId);

        deviceListAdapter = new DeviceListAdapter(null, this);
        rvGoodsList.setAdapter(deviceListAdapter);
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 1));
        //设置item的分割线
        rvGoodsList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        smartRefHelper = new SmartRefBindItemHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        // The empty view is toggled later by triggerOkOrEmpty in getDeviceListSuccess.
        rvEmpty.bind(rvGoodsList);
        // Both option lists are requested once, here. Their success callbacks rebuild labels and
        // stores, and the failure callbacks do nothing, leaving the popups with whatever was
        // loaded before.
        mPresenter.getLabelList();
        mPresenter.getStoreList(0, 100, 2, "");
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is sent back when it is non-empty or when the caller passed an
                // earlier selection; otherwise it just finishes without setting a result.
                if (addModuleList.size() > 0 || getIntent().getSerializableExtra("deviceList") != null) {
                    Intent intent = getIntent();
                    intent.putExtra("deviceList", (Serializable) addModuleList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Caption of the "all" entry, set in getTranslate, which runs before either option list is
     * requested.
     */
    public String allGoodText;

    void OnClickView(View view) {
        // Taps that MyUtil.isFastClick reports as too quick are dropped.
        if (MyUtil.isFastClick())
            return;
        switch (view.getId()) {
            // Search reloads from page 1 with the keyword currently in the search box.
            case R.id.tv_search_publish:
                smartRefHelper.overPage = 1;
                isShow = true;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.rl_store_type:
            case R.id.et_store_type:
                // A new store popup is built on each tap from the same stores list, unlike the
                // label popup, which is built once and shown again.
                storesMultiSelectPopupWindows = new MultiSelectPopupWindows(this, rlStoreType, stores, false);
                //监听关闭选择框
                storesMultiSelectPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On close the selection is rebuilt from the nodes' checked flags.
                        // Example: ticked stores "A" (id 5) and "B" (id 7) give the text "A,B" and
                        // addStores [5, 7]. With nothing ticked the field shows the plain store
                        // caption. The list then reloads from page 1.
                        addStores.clear();
                        String checkStoreNames = "";
                        for (int i = 0; i < stores.size(); i++) {
                            Node s = stores.get(i);
                            // A node whose id parses to 1 is treated as the "all" entry that
                            // getMoreStoreList adds, and it never becomes a filter id.
                            if (Long.parseLong(s.getId().toString()) == 1) { //过滤所有商品
                                continue;
                            }
                            if (s.isChecked()) {
                                if (checkStoreNames.equals("")) {
                                    checkStoreNames += s.getName();
                                } else {
                                    checkStoreNames += "," + s.getName();
                                }
                                addStores.add(Long.parseLong(s.getId().toString()));
                            }
                        }
                        if (!TextUtils.isEmpty(checkStoreNames)) {
                            etStoreType.setText(checkStoreNames);
                        } else {
                            etStoreType.setText(store);
                        }
                        smartRefHelper.overPage = 1;
                        isShow = true;
                        smartRefreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.etLabel:
            case R.id.rlLabelType:
                // After the first tap, the existing label popup is only shown again, and only if
                // it is not already showing.
                if (labelsMultiSelectPopupWindows != null) {
                    if (!labelsMultiSelectPopupWindows.isShowing()) {
                        labelsMultiSelectPopupWindows.showAsDropDown(rlLabelType, 0, 0);
                    }
                } else {
                    labelsMultiSelectPopupWindows = new MultiSelectPopupWindows(this, rlLabelType, labels, true);
                    labelsMultiSelectPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            addLabels.clear();
                            String checkLabelNames = "";
                            for (int i = 0; i < labels.size(); i++) {
                                Node n = labels.get(i);
                                if (Long.parseLong(n.getId().toString()) == 1) { //过滤所有商品
                                    continue;
                                }

                                if (n.isChecked()) {
                                    // Every name is followed by a comma, so ticked labels "A" and
                                    // "B" give "A,B,".
                                    checkLabelNames += n.getName() + ",";
                                    // The "no label" entry has node id -1 and is sent to the
                                    // server as label id 0.
                                    if (Long.parseLong(n.getId().toString()) == -1) {//未标签
                                        addLabels.add((long) 0);
                                    } else {
                                        addLabels.add(Long.parseLong(n.getId().toString()));
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(checkLabelNames)) {
                                etLabel.setText(checkLabelNames);
                            } else {
                                etLabel.setText(label);
                            }
                            smartRefHelper.overPage = 1;
                            isShow = true;
                            smartRefreshLayout.autoRefresh();
                        }
                    });
                }
                break;
        }
    }

    private List<Node> stores = new ArrayList<>();
    private List<Long> addStores = new ArrayList<>();

    private MultiSelectPopupWindows storesMultiSelectPopupWindows;

    @Override
    public void getMoreStoreList(StoreModel data) {
        // Rebuilt from each reply: first the "all" node with id "1", then one node per row, with
        // the store id as its id and "0" as its parent id.
        stores.clear();
        //添加所有商品
        Node allNode = new Node(1 + "", 0 + "", allGoodText);
        stores.add(allNode);
        for (int i = 0; i < data.getRows().size(); i++) {
            //填充数据
            DataModel m = (DataModel) data.getRows().get(i);
            //填充数据
            Node store = new Node(m.getStoreId() + "", 0 + "", m.getStoreName());
            stores.add(store);
        }
    }

    @Override
    public void getMoreStoreListFail(int code) {
    }

    @Override
    public void getLabelListSuccess(List<LabelModel> data) {
        // Rebuilt in this order: "all" (id 1), "no label" (id -1), then each label with its own id
        // and its pid as the parent id.
        labels.clear();
        //添加所有商品
        Node allNode = new Node(1 + "", 0 + "", allGoodText);
        labels.add(allNode);
        //添加未标签
        Node noLabelNode = new Node(-1 + "", 0 + "", noLabel);
        labels.add(noLabelNode);
        for (int i = 0; i < data.size(); i++) {
            //填充数据
            LabelModel parent = data.get(i);
            //填充数据
            Node phoneType = new Node(parent.getId() + "", parent.getPid() + "", parent.getName());
            labels.add(phoneType);
        }
    }

    @Override
    public void getLabelListFail(int code) {

    }

    private List<Node> labels = new ArrayList<>();
    private List<Long> addLabels = new ArrayList<>();
    private String pleaseEnterTheDeviceNameAndDUID;
    private String search;
    private String label;
    private String store;
    private String noLabel;
    private MultiSelectPopupWindows labelsMultiSelectPopupWindows;

    /**
     * Reads the captions from MessageCodeManager and applies them to the search hint, the search
     * button and both filter fields; the store and label captions are reused as field text when
     * nothing is ticked.
     */
    public void getTranslate() {
        pleaseEnterTheDeviceNameAndDUID = MessageCodeManager.getInstance().getPleaseEnterTheDeviceNameAndDUID();
        search = MessageCodeManager.getInstance().getSearch();
        allGoodText = MessageCodeManager.getInstance().getAll();
        noLabel = MessageCodeManager.getInstance().getNoLabel();
        store = MessageCodeManager.getInstance().getStore();
        label = MessageCodeManager.getInstance().getLabel();
        tvSearchTip.setHint(pleaseEnterTheDeviceNameAndDUID);
        tvSearchPublish.setText(search);
        etStoreType.setText(store);
        etLabel.setText(label);
    }

    /**
     * Rows currently shown. A refresh replaces this list with the reply's list and a load-more
     * appends to it, so a load-more relies on an earlier successful refresh having set it.
     */
    private List<Device> moduleList = null;
    /**
     * Ticked devices, unique by id, maintained by managerAddMaterial and returned by the
     * right-hand button.
     */
    private List<Device> addModuleList = new ArrayList<>();

    @Override
    public void getDeviceListSuccess(DeviceItemMode data) {
        if (isShow) {
            this.data = data;
            // isRefreshing tells a first-page reply apart from a load-more reply.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                moduleList = data.getList();
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                moduleList.addAll(data.getList());
            }
            // Re-ticks rows that are already selected, so ticks survive paging, refreshes and the
            // caller's earlier list. Example: if addModuleList holds device 42 and page 3 brings
            // device 42, its row is checked before display.
            if (addModuleList.size() > 0) {
                for (int i = 0; i < moduleList.size(); i++) {
                    int j = findAddMaterial(moduleList.get(i));
                    if (j >= 0) {
                        moduleList.get(i).setCheck(true);
                    }
                }

            }

            deviceListAdapter.replaceData(moduleList);
            LogUtil.d(TAG, "isRefreshing true");
            // Passes the total element count to smartRefHelper; a total of 0 switches to the empty
            // view.
            smartRefHelper.reqDataSucc(data.getTotalElements());
            //如果为0显示空列表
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
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String qrcode) {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        //判断是否有网络在进行数据的请求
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
        // Marks the screen hidden so late replies are not applied, and restarts paging at 1.
        isShow = false;
        smartRefHelper.overPage = 1;
    }

    @Override
    protected void initData() {
        super.initData();
        storeId = Account.getStoreId();
        // Uses deviceListAdapter, which initWidget creates, so initWidget must have run first.
        deviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtil.isFastClick()) return;
                adapterItem = (Device) adapter.getItem(position);
                // Flips the tick, writes the row back into moduleList at the same position,
                // redraws the whole list, then updates the selection.
                adapterItem.setCheck(!adapterItem.isCheck());
                moduleList.set(position, adapterItem);
                deviceListAdapter.notifyDataSetChanged();
                managerAddMaterial(adapterItem);
            }
        });

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Both listeners send a request only while isShow is set.
                if (isShow) {
                    LogUtil.d(TAG, "onLoadMore");
                    smartRefHelper.onLoadmore();
                    DeviceList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onRefresh");
                    smartRefHelper.onRefresh();
                    DeviceList();
                }
            }

        });
    }

    public void DeviceList() {
        // The same addLabels and addStores list objects are placed in params. The keyword is
        // trimmed, so a box holding only spaces sends an empty string.
        params.clear();
        params.put("labelIds", addLabels);
        params.put("storeIds", addStores);
        params.put("keyword", tvSearchTip.getText().toString().trim());
        mPresenter.getDeviceList(smartRefHelper.overPage, smartRefHelper.perpage, params);
    }

    public void managerAddMaterial(Device ic) {
        // Example: with an empty list, ticking device 7 adds it and ticking device 9 adds it too.
        // Unticking 7 finds it at index 0 and removes it, leaving [9]. A device that is already
        // listed is never added twice.
        if (addModuleList.size() == 0 && ic.isCheck()) {
            addModuleList.add(ic);
        } else {
            int j = findAddMaterial(ic);
            //判读有没有该服务项
            if (j == -1 && ic.isCheck()) {
                addModuleList.add(ic);
            }
            if (j >= 0 && !ic.isCheck()) {
                addModuleList.remove(j);
            }
        }

    }

    /**
     * Scans linearly by id and returns the last matching index, or -1 when the device is absent or
     * the list is empty.
     */
    public int findAddMaterial(Device m) {
        int s = -1;
        for (int i = 0; i < addModuleList.size(); i++) {
            if (m.getId() == addModuleList.get(i).getId()) {
                s = i;
            }
        }
        return s;
    }

    @Override
    public void getDeviceListFail(int code) {
        // While shown, a failure ends whichever indicator is running and shows a message for the
        // code through showBindFailMessage; while hidden, it only ends the indicator.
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

    @Override
    protected void onDestroy() {
        // Drops the reply, empties and releases moduleList, and clears params.
        super.onDestroy();
        if(data!=null){
            data = null;
        }
        if(moduleList!=null){
            moduleList.clear();
            moduleList = null;
        }
        if(params!=null){
            params.clear();
            params = null;
        }
    }

    /**
     * 从缓存中获取翻译数值
     */
    private void initTranslateData() {
        // Scans every entry for "tvNetworkConnectFail". A map holds that key at most once, so
        // netWorkError is set at most once; without the key it stays empty and onPostResume falls
        // back to the string resource.
        translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            Map<Object, Object> map = translateMap;
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = entry.getKey().toString();
                String val = entry.getValue().toString();
                if ("tvNetworkConnectFail".equals(key)) {
                    netWorkError = val;
                }
            }
        }
    }
}
