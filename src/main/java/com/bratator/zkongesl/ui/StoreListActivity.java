/*
 * Shows a searchable, paged list of stores in which the user toggles stores on and off and hands
 * the chosen ones back to the caller. The selection lives in addModuleList: it is seeded from the
 * "storeList" extra, updated by store id on each tap, and returned by the right icon. Refresh and
 * load-more go through smartRefHelper paging into the presenter, which answers through
 * getMoreStoreList or getMoreStoreListFail. The isShow flag gates both the pull listeners and the
 * responses. It is set in onPostResume when a network is present and on search clicks, and cleared
 * in onStop.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.StoreListAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.model.StoreSearch;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.presenter.StoreListContract;
import com.bratator.zkongesl.presenter.StoreListPresenter;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SimpleDividerItemDecoration;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：店铺列表
 */
public class StoreListActivity extends PresenterActivity<StoreListContract.Presenter> implements StoreListContract.View {

    private static final String TAG = "TemplateListActivity";
    private static final String MULTI_MODULE_KEY = "multi_module_key";

    ImageView ivRight;
    //返回按钮
    ImageView ivBack;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvGoodsList;
    EmptyView rvEmpty;
    ClearEditText tvSearchTip;
    TextView tvSearchPublish;

    /**
     * Last successful response; its total drives the paging helper and the empty view.
     */
    private StoreModel data = null;
    private StoreListAdapter storeListAdapter = null;
    //检索分页、标记是否已到最后一页
    private TemplateSmartRefHelper smartRefHelper;
    private Map<Object, Object> params = new HashMap<>();
    private Map<Object, Object> translateMap = null;//翻译数据
    private String netWorkError = "";
    DataModel adapterItem; // 列表点击项数据
    /**
     * While false, pulls send no request and responses only close the refresh indicator.
     */
    private boolean isShow = false; // 界面是否显示
    private long storeId;//商家id
    private String search;//搜索
    private String inputShopNameIdText;//输入店铺名称
    /**
     * Selected stores, matched by store id through findAddMaterial; this is the list that ivRight
     * returns.
     */
    private List<DataModel> addModuleList = new ArrayList<>();
    /**
     * Rows on screen: replaced on refresh, appended to on load more, and passed whole to the
     * adapter.
     */
    private List<DataModel> moduleList = null;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_store_list;
    }

    void onBackClick() {
        finish();
    }


    @Override
    protected StoreListContract.Presenter initPresenter() {
        return new StoreListPresenter(this);
    }

    /**
     * Reads texts from MessageCodeManager and writes them into views, so the views must already be
     * bound.
     */
    public void getTranslate() {
        search = MessageCodeManager.getInstance().getSearch();
        inputShopNameIdText = MessageCodeManager.getInstance().getInputShopNameIdText();
        tvSearchPublish.setText(search);
        tvSearchTip.setHint(inputShopNameIdText);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        // Unchecked cast: the caller must put a serializable List<DataModel> under "storeList".
        if (getIntent().getSerializableExtra("storeList") != null) {
            addModuleList = (List<DataModel>) getIntent().getSerializableExtra("storeList");
        }
        ivRight.setVisibility(View.VISIBLE);
        getTranslate();
        initTranslateData();
        // Starts with no rows; they arrive in getMoreStoreList through replaceData.
        storeListAdapter = new StoreListAdapter(null, this);
        rvGoodsList.setAdapter(storeListAdapter);
        rvGoodsList.setLayoutManager(new GridLayoutManager(this, 1));
        rvGoodsList.addItemDecoration(new SimpleDividerItemDecoration(this, 2));
        // The helper owns overPage and perpage, which getStoreList reads for each request.
        smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvGoodsList);
        rvGoodsList.setNestedScrollingEnabled(false);//禁止嵌套滑动
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);//设置空数据时展示的图片
        rvEmpty.setEmptyText(R.string.prompt_empty);//设置空数据时展示的文字
        rvEmpty.bind(rvGoodsList);//绑定需要监听的View
        tvSearchPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to page 0 and setting isShow before autoRefresh makes onRefresh really
                // fetch the first page with the current search text.
                smartRefHelper.overPage = 0;
                isShow = true;
                smartRefreshLayout.autoRefresh();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result is also returned when the caller passed a list that is now empty, so a
                // fully cleared selection still reaches the caller.
                if (addModuleList.size() > 0 || getIntent().getSerializableExtra("storeList") != null) {
                    // Reuses the launching intent and overwrites its "storeList" extra with the
                    // current selection.
                    Intent intent = getIntent();
                    intent.putExtra("storeList", (Serializable) addModuleList);
                    setResult(RESULT_OK, intent); // 返回选中的店铺
                    finish(); // 销毁当前
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Only the "tvNetworkConnectFail" entry is kept; if the map is null or lacks that key,
     * netWorkError stays empty.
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
    protected void onPostResume() {
        super.onPostResume();
        // A result of 0 is treated as no network: a toast is shown and nothing is loaded. The
        // string resource is used when no translated text was found.
        if (WiFiUtil.NetworkDetector(this) == 0) {
            if (TextUtils.isEmpty(netWorkError)) {//网络不给力
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        } else {
            // Every resume with a network reloads from the first page.
            smartRefHelper.overPage = 0;
            isShow = true;
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
        // Responses that arrive after stop are dropped by isShow, and the next resume starts again
        // at page 0.
        smartRefHelper.overPage = 0;
    }

    @Override
    protected void initData() {
        super.initData();
        storeId = Account.getStoreId();
        storeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too quickly in a row are ignored.
                if (MyUtil.isFastClick()) return;
                adapterItem = (DataModel) adapter.getItem(position);
                // The flipped flag is written back into moduleList at the same position, so it
                // survives the redraw. managerAddMaterial then syncs the selection.
                adapterItem.setCheck(!adapterItem.isCheck());
                moduleList.set(position, adapterItem);
                storeListAdapter.notifyDataSetChanged();
                managerAddMaterial(adapterItem);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            /**
             * 上拉加载更多时触发
             */
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onLoadMore");
                    // The helper is updated before getStoreList reads its overPage and perpage.
                    smartRefHelper.onLoadmore();
                    getStoreList();
                }
            }

            /**
             * 下拉刷新时触发
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isShow) {
                    LogUtil.d(TAG, "onRefresh");
                    // Same ordering as load more: the helper first, then the request.
                    smartRefHelper.onRefresh();
                    getStoreList();
                }
            }
        });
    }

    /**
     * 加载店铺列表
     */
    public void getStoreList() {
        StoreSearch search = new StoreSearch();
        // Trimmed search text is the store-name filter; an empty box sends an empty name.
        search.setStoreName(tvSearchTip.getText().toString().trim());
        mPresenter.getStoreList(smartRefHelper.overPage, smartRefHelper.perpage, search);
    }


    /**
     * Keeps the selection in step with a row's check flag. Checked and not yet present (index -1)
     * adds it; unchecked and present removes it. Checked and already present does nothing, so a
     * store id is never added twice. The first branch only short-cuts the empty-list case, which
     * the else branch would handle the same way.
     */
    public void managerAddMaterial(DataModel adapterItem) {
        if (addModuleList.size() == 0 && adapterItem.isCheck()) {
            addModuleList.add(adapterItem);//添加
        } else {
            int index = findAddMaterial(adapterItem);
            if (index == -1 && adapterItem.isCheck()) {
                addModuleList.add(adapterItem);//添加
            }
            if (index >= 0 && !adapterItem.isCheck()) {
                addModuleList.remove(index);//移除
            }
        }
    }

    /**
     * Linear scan comparing store ids; the last match wins, and -1 means not selected. For
     * example, with ids [5, 9] and a row with id 9, the result is 1.
     */
    public int findAddMaterial(DataModel adapterItem) {
        int position = -1;
        for (int i = 0; i < addModuleList.size(); i++) {
            if (adapterItem.getStoreId() == addModuleList.get(i).getStoreId()) {
                position = i;
            }
        }
        return position;
    }


    /**
     * 加载店铺列表成功
     *
     * @param model 数据实体
     */
    @Override
    public void getMoreStoreList(StoreModel model) {
        if (isShow) {
            data = model;

            // isRefreshing tells a refresh from a load more. A refresh replaces the rows with this
            // page, while load more appends the page to moduleList.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                moduleList = model.getRows();
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                moduleList.addAll(model.getRows());
            }
            // Rows whose store id is already selected get their check flag set again, so
            // selections carry across pages and new searches. The flag is only set here, never
            // cleared.
            if (addModuleList.size() > 0) {
                for (int i = 0; i < moduleList.size(); i++) {
                    int index = findAddMaterial(moduleList.get(i));
                    if (index >= 0) {
                        moduleList.get(i).setCheck(true);
                    }
                }
            }
            storeListAdapter.replaceData(moduleList);
            LogUtil.d(TAG, "isRefreshing true");
            // The total goes to the helper, which uses it for its paging state.
            smartRefHelper.reqDataSucc(data.getTotal());
            // A total of 0 shows the empty layout; otherwise the list is shown.
            if (data.getTotal() == 0) {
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

    /**
     * 加载店铺列表失败
     *
     * @param result 错误码
     */
    @Override
    public void getMoreStoreListFail(int result) {
        if (isShow) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
                LogUtil.d(TAG, "加载数据失败结束刷新isRefreshing true");
            } else {
                LogUtil.d(TAG, "加载数据失败结束加载更多数据isRefreshing false");
                smartRefreshLayout.finishLoadmore(false);
            }
            // Indicators are closed first, then the error code is passed to showBindFailMessage.
            showBindFailMessage(result);
        } else if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadmore(false);
        }
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are released so the page data and rows are not held after destroy.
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
