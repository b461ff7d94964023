/*
 * Shows a pageable list of flash-light strategies for the current store and lets the user run one.
 * Pull-to-refresh and load-more both build a request from the store id and the paging helper's
 * counters, and the presenter answers through the success and fail callbacks. The showData flag is
 * raised in onPostResume and lowered in onStop, and it gates both the requests and the handling of
 * replies. A refresh replaces the list and a load-more appends to it. Running a strategy reuses
 * the same parameter map and reports the server's message in a toast.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.FlashAdapter;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.FlashLightModel;
import com.bratator.zkongesl.presenter.FlashLightContract;
import com.bratator.zkongesl.presenter.FlashLightPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.SmartRefLightHelper;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The presenter is created by initPresenter and reached through mPresenter; this screen is the
 * view that receives its callbacks.
 */
public class FlashLightActivity extends PresenterActivity<FlashLightContract.Presenter>
    implements FlashLightContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rvFlashLightList)
    RecyclerView rvFlashLightList;
    @BindView(R.id.tvNoFlashStrategy)
    TextView tvNoFlashStrategy;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private final static String TAG = "FlashLightActivity";
    private FlashAdapter mFlashLightAdapter;
    /**
     * A single map is used for both list and execute requests. Each request clears it first, so
     * keys from one kind never leak into the other.
     */
    private final HashMap<String, Object> listFlashParams = new HashMap<>();
    /**
     * Requests and replies are honoured only while this is true; results that arrive after onStop
     * are ignored.
     */
    private boolean showData = false;

    private SmartRefLightHelper smartRefHelper;

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.fire_light_text);
        ivRight.setVisibility(View.INVISIBLE);

        rvFlashLightList.setLayoutManager(new LinearLayoutManager(this));
        rvFlashLightList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mFlashLightAdapter = new FlashAdapter(null);
        rvFlashLightList.setAdapter(mFlashLightAdapter);
        // The helper holds the page counters that getFlashList reads and that reqDataSucc updates.
        smartRefHelper = new SmartRefLightHelper(smartRefreshLayout, rvFlashLightList);
        rvFlashLightList.setNestedScrollingEnabled(false);
        //无网
        if (0 == WiFiUtil.NetworkDetector(this)) {
            Application.showToast(R.string.network_unavailable);
            return;
        }

    }

    /**
     * The page fields are read after onRefresh or onLoadmore has moved them, so callers must call
     * one of those before this.
     */
    private void getFlashList() {
        listFlashParams.clear();
        listFlashParams.put("storeId", Account.getStoreId());
        listFlashParams.put("currentPage", smartRefHelper.overPage);
        listFlashParams.put("pageSize", smartRefHelper.perpage);
        mPresenter.listFlashLight(listFlashParams);
    }


    @Override
    protected void initData() {
        super.initData();
        // Each callback first moves the helper's page state and then requests that page.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                LogUtil.d(TAG, "触发加载更多onLoadmore");
                if (showData) {
                    smartRefHelper.onLoadmore();
                    getFlashList();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtil.d(TAG, "触发下拉刷新onRefresh");
                if (showData) {
                    smartRefHelper.onRefresh();
                    getFlashList();
                }
            }
        });

    }

    @Override
    protected FlashLightContract.Presenter initPresenter() {
        return new FlashLightPresenter(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Lowering the flag stops refresh and load-more from sending requests and makes late
        // replies get dropped.
        showData = false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // When offline, the flag stays false and no refresh starts.
        if (0 == WiFiUtil.NetworkDetector(this)) {
            Application.showToast(R.string.network_unavailable);
            return;
        }
        // The flag is raised before autoRefresh so that the onRefresh callback it causes passes
        // the showData check and loads page data.
        showData = true;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void listFlashLightSuccess(FlashLightModel dataModel) {
        if (showData) {

            // A count of 0 shows the empty-strategy text in place of the list.
            if (dataModel.getCount() == 0) {
                tvNoFlashStrategy.setVisibility(View.VISIBLE);
                rvFlashLightList.setVisibility(View.GONE);
            } else {
                tvNoFlashStrategy.setVisibility(View.GONE);
                rvFlashLightList.setVisibility(View.VISIBLE);
            }
            // If the layout is still refreshing, this reply answers a pull-to-refresh and replaces
            // the list; otherwise it answers a load-more and is appended.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
                mFlashLightAdapter.replaceData(dataModel.getFlashingLights());
                LogUtil.d(TAG, "isRefreshing true");
            } else {
                LogUtil.d(TAG, "isRefreshing false");
                smartRefreshLayout.finishLoadmore(true);
                mFlashLightAdapter.addData(dataModel.getFlashingLights());
            }

            // The total count lets the helper work out whether further pages remain.
            smartRefHelper.reqDataSucc(dataModel.getCount());

            // The execute listener is set again on every successful page load; each time it
            // replaces the one before.
            mFlashLightAdapter.setOnExecuteFlashStategyListener(new FlashAdapter.onExecuteFlashStategyListener() {
                @Override
                public void onExecuteFlashStrategyClick(View view, int id, long storeId,
                                                        String targetExecution,
                                                        String strategyName,
                                                        String lightColor,
                                                        String lightTime,
                                                        String operator,
                                                        String operation) {

                    // Clearing removes the paging keys, and getFlashList clears again before the
                    // next page, so the two request kinds share the map without mixing keys.
                    listFlashParams.clear();
                    listFlashParams.put("id", id);
                    listFlashParams.put("storeId", storeId);
                    listFlashParams.put("targetExecution", targetExecution);
                    listFlashParams.put("strategyName", strategyName);
                    listFlashParams.put("lightCololr", lightColor);
                    listFlashParams.put("lightTime", lightTime);
                    listFlashParams.put("operater", operator);
                    listFlashParams.put("operation", operation);

                    mPresenter.executeFlashLight(listFlashParams);

                }

            });
        }
    }

    @Override
    public void listFlashLightFail(int code) {
        if (showData) {

            // Only the animation that is running is ended, and it is marked as failed.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadmore(false);
            }

            // A toast appears only for code 0; other codes end the animation with no message here.
            if (code == 0) {
                Application.showToast(R.string.list_flash_light_fail_text);
            }
        }
    }

    /**
     * Success and failure both show the server's message through the same flash toast.
     */
    @Override
    public void executeFlashLightSuccess(String message) {
        Application.showFlashToast(message);
    }

    @Override
    public void executeFlashLightFail(String message) {
        Application.showFlashToast(message);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fire_flashlight;
    }

    @Override
    protected void getData(String msg) {

    }

    @Override
    protected boolean needScanData() {
        return false;
    }
}
