/*
 * Shows a paginated list of base stations for one store and opens a details screen when a row is
 * tapped; the store id comes from the launching intent. initData sets things up in order: it
 * resolves the labels first (string resources, overridden by non-empty server translations), then
 * builds the adapter, click handler, empty view and refresh helper, and finally sends the first
 * page request. Every request goes through getApStationData, whether it is the initial one, a
 * pull-to-refresh or a load-more. Its callback refills the shared baseStationModels list, toggles
 * the empty view and ends whichever refresh animation is running. onStop resets the helper's page
 * counter.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ApStationModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.BaseStationModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.TemplateSmartRefHelper;
import com.bratator.zkongesl.widget.EmptyView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseStationStatusActivity extends PresenterActivity {
    /**
     * Intent extra key under which the tapped BaseStationModel is handed to
     * BaseStationDetailsActivity.
     */
    public static final String BASE_STATION_DETAIL = "BaseStationDetail";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty)
    EmptyView rvEmpty;

    /**
     * Store whose stations are requested; stays 0 when the launching intent is missing or carries
     * no storeid_key extra.
     */
    private long storeId;

    /**
     * Backing list given to the adapter; onNext clears and refills it in place, so the adapter
     * keeps the same reference, and then notifies it.
     */
    private final List<BaseStationModel> baseStationModels = new ArrayList<>();
    private TemplateSmartRefHelper smartRefHelper;
    /**
     * Label strings filled by initTranslateData before the adapter is created, so every row
     * binding reads text that is already resolved.
     */
    private String baseStationStatusSymbol;
    private String baseStationMacSymbol;
    private String tvOnline;
    private String tvOffline;
    private String tvUpgrade;
    private String tvUpgradeFailed;

    BaseQuickAdapter<BaseStationModel, BaseViewHolder> baseRecyclerAdapter;

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void getData(String code) {
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_base_station_status;
    }

    /**
     * Order matters: the labels must be resolved before rows bind, and smartRefHelper is assigned
     * before the first request is sent, because onNext calls it.
     */
    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(R.string.base_station_status_text);
        ivRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getLongExtra("storeid_key", 0L);
        }
        initTranslateData();
        baseRecyclerAdapter = new BaseQuickAdapter<BaseStationModel, BaseViewHolder>(R.layout.base_station_status_item, baseStationModels) {
            @Override
            protected void convert(BaseViewHolder helper, BaseStationModel item) {
                // Each row shows the translated captions next to the station's MAC and name.
                helper.setText(R.id.tv_view1, baseStationMacSymbol)
                        .setText(R.id.tv_view2, baseStationStatusSymbol);
                helper.setText(R.id.tv_base_station_mac, item.getMac())
                        .setText(R.id.tv_base_station, item.getApName());

                // Status code mapping: "0" shows the offline text in red, "1" the online text, "2"
                // the upgrade text and "3" the tvUpgradeFailed text, the last three in green. Any
                // other value sets neither text nor colour on the status view.
                if ("0".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status, getResources().getColor(R.color.colorD0021B));
                    helper.setText(R.id.tv_base_station_status, tvOffline);
                } else if ("1".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status, getResources().getColor(R.color.color7ED321));
                    helper.setText(R.id.tv_base_station_status, tvOnline);
                } else if ("2".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status, getResources().getColor(R.color.color7ED321));
                    helper.setText(R.id.tv_base_station_status, tvUpgrade);
                } else if ("3".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status, getResources().getColor(R.color.color7ED321));
                    helper.setText(R.id.tv_base_station_status, tvUpgradeFailed);
                }
            }
        };
        baseRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The model is cast to Serializable to travel in the intent, so BaseStationModel
                // must implement it.
                intent.putExtra(BASE_STATION_DETAIL, (Serializable) adapter.getItem(position));
                intent.setClass(BaseStationStatusActivity.this, BaseStationDetailsActivity.class);
                startActivity(intent);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(baseRecyclerAdapter);
        // The empty view shows this image and prompt; triggerOkOrEmpty in onNext decides when.
        rvEmpty.setEmptyImg(R.mipmap.img_equipment_empty);
        rvEmpty.setEmptyText(R.string.prompt_empty);
        rvEmpty.bind(rvList);
        smartRefHelper = new TemplateSmartRefHelper(smartRefreshLayout, rvList);
        // onLoadmore is called on the helper once before the listener is set; the first request
        // below still sends page 0 explicitly rather than the helper's overPage.
        smartRefHelper.onLoadmore();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more and refresh both update the helper first and then send its overPage as
                // the page number, with a fixed page size of 10.
                smartRefHelper.onLoadmore();
                Map map = new HashMap();
                map.put("storeId", storeId);
                map.put("page", smartRefHelper.overPage);
                map.put("size", 10);
                getApStationData(map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefHelper.onRefresh();
                Map map = new HashMap();
                map.put("storeId", storeId);
                map.put("page", smartRefHelper.overPage);
                map.put("size", 10);
                getApStationData(map);
            }
        });

        // Initial load: the first page of 10 for storeId, sent as soon as the screen is set up.
        Map map = new HashMap();
        map.put("storeId", storeId);
        map.put("page", 0);
        map.put("size", 10);
        getApStationData(map);
    }

    /**
     * Back closes the screen; tapping the title starts a fresh instance of this same activity on
     * top.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                Intent intent = new Intent(this, BaseStationStatusActivity.class);
                this.startActivity(intent);
                break;
        }
    }

    /**
     * The map is serialised with the shared Gson into a JSON request body, while the two numeric
     * arguments to apStation are fixed at 0 and 1000 whatever the map's page and size. Network
     * work runs on the io scheduler and results arrive on the main thread, where the views are
     * touched.
     */
    private void getApStationData(Map<Object, Object> map) {
        NetworkManager.remote().apStation(0, 1000, RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ApStationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<ApStationModel> rspBase) {
                        // A null response or null data skips the list, empty-view and helper
                        // updates, but the refresh animation is still ended below.
                        if (rspBase != null && rspBase.getData() != null) {
                            if (rspBase.getData().getList() != null) {
                                // The shown list is replaced, not appended to, with whatever page
                                // the server returned.
                                baseStationModels.clear();
                                baseStationModels.addAll(rspBase.getData().getList());
                                baseRecyclerAdapter.notifyDataSetChanged();
                            }
                            // A totalElements of 0 shows the empty view and any other count shows
                            // the list; the same total goes to the helper for its paging.
                            rvEmpty.triggerOkOrEmpty(rspBase.getData().getTotalElements() == 0 ? false : true);
                            smartRefHelper.reqDataSucc(rspBase.getData().getTotalElements());
                        }
                        // Only one of the two animations is finished: a running pull-to-refresh,
                        // otherwise the load-more footer, including after the initial request.
                        if (smartRefreshLayout.isRefreshing()) {//刷新结束
                            smartRefreshLayout.finishRefresh(true);
                        } else {//加载结束
                            smartRefreshLayout.finishLoadmore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (smartRefreshLayout.isRefreshing()) {
                            //刷新失败
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            //加载失败
                            smartRefreshLayout.finishLoadmore(false);
                        }
                        // Animations are ended as failed before processError handles the
                        // throwable.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Resource strings give the defaults, and each one is replaced only when the translate map
     * holds a non-empty String under its key. With a null map, all defaults stay. The title is
     * also overridden here, after initData set it from resources.
     */
    private void initTranslateData() {
        baseStationStatusSymbol = getString(R.string.base_station_status_symbol);
        baseStationMacSymbol = getString(R.string.base_station_mac_symbol);
        tvOnline = getString(R.string.online_state_text);
        tvOffline = getString(R.string.offline_state_text);
        tvUpgrade = getString(R.string.upgrade_state_text);
        tvUpgradeFailed = getString(R.string.upgrade_success_text);
        Map<Object, Object> transMap = MessageCodeManager.getInstance().getTranslateMap();
        if (transMap != null) {
            if (!StringUtils.isEmpty((String) transMap.get("base_station_status_text"))) {
                tvTitle.setText((String) transMap.get("base_station_status_text"));
            }

            if (!StringUtils.isEmpty((String) transMap.get("base_station_status_symbol"))) {
                baseStationStatusSymbol = (String) transMap.get("base_station_status_symbol");
            }

            if (!StringUtils.isEmpty((String) transMap.get("base_station_mac_symbol"))) {
                baseStationMacSymbol = (String) transMap.get("base_station_mac_symbol");
            }

            if (!StringUtils.isEmpty((String) transMap.get("tvOnline"))) {
                tvOnline = (String) transMap.get("tvOnline");
            }

            if (!StringUtils.isEmpty((String) transMap.get("tvOffline"))) {
                tvOffline = (String) transMap.get("tvOffline");
            }

            if (!StringUtils.isEmpty((String) transMap.get("tvUpgrade"))) {
                tvUpgrade = (String) transMap.get("tvUpgrade");
            }

            if (!StringUtils.isEmpty((String) transMap.get("upgrade_success_text"))) {
                tvUpgradeFailed = (String) transMap.get("upgrade_success_text");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the page counter so the helper starts from page 0 again; smartRefHelper is
        // assigned in initData, which must have run first.
        smartRefHelper.overPage = 0;
    }
}
