/*
 * Shows a store's base stations in a list and lets the user filter them by a name or MAC code that
 * is typed, scanned or passed in by the host. initData reads the store id, loads the display
 * strings, sets up the adapter and loads the unfiltered list. Every later search goes through
 * getData, which cleans the code and calls getApStationData with storeId plus apNameOrMac. Each
 * non-empty response replaces the shared screenModelList in place and refreshes the adapter, while
 * an empty response only shows a toast and leaves the previous rows on screen. Tapping a row opens
 * a details screen with that row's model.
 */
package com.bratator.zkongesl.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ApStationModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.BaseStationModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.ui.BaseStationDetailsActivity;
import com.bratator.zkongesl.ui.EslDetailFrgActivity;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.widget.ClearEditText;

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

public class BaseStationFragment extends PresenterFragment implements EslDetailCommunicator {

    /**
     * Set by onHiddenChanged and used only to keep the "not found" toast from appearing while this
     * fragment is hidden.
     */
    private boolean fragmentHidden;
    @BindView(R.id.et_eslCode)
    ClearEditText etEslCode;
    @BindView(R.id.ivScanItemCode)
    ImageView ivScanItemCode;
    @BindView(R.id.ivSubmitEslCode)
    ImageView ivSubmitEslCode;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private BaseQuickAdapter<BaseStationModel, BaseViewHolder> screens;
    /**
     * Backing list handed to the adapter. It is final because the adapter holds this same
     * instance, so a refresh must clear and refill it rather than assign a new list.
     */
    private final List<BaseStationModel> screenModelList = new ArrayList<>();

    /**
     * Status and label texts, filled by initTranslateData before the adapter first binds rows.
     */
    private String tvOnline;
    private String tvOffline;
    private String tvUpgrade;
    private String tvUpgradeFailed;
    private String noBaseStationFoundText;
    private String baseStationMacSymbol;
    private String baseStationStatusSymbol;

    /**
     * Taken from the "storeid_key" argument; it stays 0 if no arguments were set.
     */
    private long storeId;


    /**
     * Stores the store id under "storeid_key", which is where initData reads it back.
     */
    public static BaseStationFragment newInstance(long param1) {
        Bundle bundle = new Bundle();
        bundle.putLong("storeid_key", param1);
        BaseStationFragment fragment = new BaseStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public BaseStationFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_base_station;
    }

    @Override
    protected void initData() {
        ((EslDetailFrgActivity) mActivity).setBaseStationCommunicator(this);
        if (getArguments() != null) {
            storeId = getArguments().getLong("storeid_key");
        }
        // Must run before rows are bound, because convert reads these strings; it also sets the
        // input hint.
        initTranslateData();
        // On devices of this one brand the camera scan icon is hidden, which leaves typing and
        // scanningListening as the ways to enter a code.
        if ("SUNMI".equals(Build.BRAND)) ivScanItemCode.setVisibility(View.GONE);
        screens = new BaseQuickAdapter<BaseStationModel, BaseViewHolder>(R.layout.base_station_status_item, screenModelList) {
            @Override
            protected void convert(BaseViewHolder helper, BaseStationModel item) {
                helper.setText(R.id.tv_view1,baseStationMacSymbol);
                helper.setText(R.id.tv_view2,baseStationStatusSymbol);
                helper.setText(R.id.tv_base_station_mac, item.getMac()).setText(R.id.tv_base_station, item.getApName());
                // Status is matched as a string. "0" shows tvOffline in red, while "1" shows
                // tvOnline, "2" tvUpgrade and "3" tvUpgradeFailed, all three in green. Any other
                // value sets neither text nor colour on the status view.
                if ("0".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status,getResources().getColor(R.color.colorD0021B));
                    helper.setText(R.id.tv_base_station_status,tvOffline);
                }else if ("1".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status,getResources().getColor(R.color.color7ED321));
                    helper.setText(R.id.tv_base_station_status,tvOnline);
                }else if ("2".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status,getResources().getColor(R.color.color7ED321));
                    helper.setText(R.id.tv_base_station_status,tvUpgrade);
                }else if ("3".equals(item.getOnline())) {
                    helper.setTextColor(R.id.tv_base_station_status,getResources().getColor(R.color.color7ED321));
                    helper.setText(R.id.tv_base_station_status,tvUpgradeFailed);
                }
            }
        };
        screens.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The item is passed as a Serializable extra, so BaseStationModel must implement
                // Serializable or this cast throws.
                intent.putExtra("BaseStationDetail", (Serializable) adapter.getItem(position));
                intent.setClass(mActivity, BaseStationDetailsActivity.class);
                startActivity(intent);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(screens);

        etEslCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a search; returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    getData(etEslCode.getText().toString(),false);
                return false;
            }
        });
        // The first load sends only storeId, so every base station of the store is requested.
        Map<Object, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        getApStationData(params);
    }

    @OnClick({R.id.ivScanItemCode, R.id.ivSubmitEslCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivScanItemCode:
                startScan();
                break;
            case R.id.ivSubmitEslCode:
                getData(etEslCode.getText().toString(),false);
                break;
        }
    }


    /**
     * Posts params as a JSON body, runs the call on the io scheduler and handles the result on the
     * main thread. The loading indicator is hidden in both onNext and onError.
     */
    private void getApStationData(Map<Object, Object> params) {
        showLoading();
        NetworkManager.remote().apStation(0, 1000,
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ApStationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<ApStationModel> baseRspModel) {
                        hideLoading();
                        // A null data, a null list or an empty list counts as no result. The toast
                        // is shown only while the fragment is visible, and the current rows are
                        // kept.
                        if (baseRspModel.getData() == null || baseRspModel.getData().getList() == null||baseRspModel.getData().getList().size() <= 0) {
                            if (!fragmentHidden) showToast(noBaseStationFoundText);
                            return;
                        }
                        // Replacing the contents in place keeps the adapter pointed at the same
                        // list.
                        screenModelList.clear();
                        screenModelList.addAll((baseRspModel.getData().getList()));
                        screens.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void setData(String data) {
        // Codes from the host are treated as scans, so the cleaned code is also written into the
        // input field.
        getData(data,true);
    }

    /**
     * Cleans the code and searches by name or MAC. After trimming, only one kind of character is
     * removed: if a newline remains, all newlines are removed and inner spaces stay; otherwise all
     * spaces are removed. For example, " A\nB C " trims to "A\nB C" and becomes "AB C", while "AB
     * CD" becomes "ABCD". A null mCode throws.
     */
    protected void getData(String mCode, boolean isScan) {
        mCode = mCode.trim();
        if (mCode.contains("\n")) mCode = mCode.replace("\n", "");
        else if (mCode.contains(" ")) mCode = mCode.replace(" ", "");
        // Only host-supplied codes are echoed into the field, because typed codes are already
        // there.
        if (isScan)
        etEslCode.setText(mCode);

        Map<Object, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("apNameOrMac", mCode);
        getApStationData(params);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // Returns no presenter; the network calls are made directly in this fragment.
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.fragmentHidden = hidden;
    }

    @Override
    public void scanningListening() {
        // Listens for scanner input into etEslCode. A successful scan runs a search without
        // rewriting the field, because getData is called with isScan false.
        ScanKeyHelper.newBuilder()
                .editText(etEslCode)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String code, boolean success) {
                        if (success)    getData(code,false);
                    }

                    @Override
                    public void onKeyBoard(String content) {
                    }
                }).build();
    }

    /**
     * Loads the default strings from resources, then lets the translation map override each one.
     */
    private void initTranslateData() {
        tvOnline = getString(R.string.online_state_text);
        tvOffline = getString(R.string.offline_state_text);
        tvUpgrade = getString(R.string.upgrade_state_text);
        tvUpgradeFailed = getString(R.string.upgrade_success_text);
        noBaseStationFoundText = getString(R.string.no_base_station_found_text);
        baseStationMacSymbol =  getString(R.string.base_station_mac_symbol);
        baseStationStatusSymbol =  getString(R.string.base_station_status_symbol);
        // 添加多语言
        Map<Object, Object> tlmaps = MessageCodeManager.getInstance().getTranslateMap();
        // A key overrides a default only when its value is non-empty. Values are cast to String,
        // so a non-String value in the map throws. The input hint is changed only through this
        // map.
        if (null != tlmaps) {
            if (!StringUtils.isEmpty((String) tlmaps.get("tvOnline"))) {
                tvOnline = (String) tlmaps.get("tvOnline");
            }
            if (!StringUtils.isEmpty((String) tlmaps.get("tvOffline"))) {
                tvOffline = (String) tlmaps.get("tvOffline");
            }

            if (!StringUtils.isEmpty((String) tlmaps.get("tvUpgrade"))) {
                tvUpgrade = (String) tlmaps.get("tvUpgrade");
            }

            if (!StringUtils.isEmpty((String) tlmaps.get("upgrade_success_text"))) {
                tvUpgradeFailed = (String) tlmaps.get("upgrade_success_text");
            }

            if (!StringUtils.isEmpty((String) tlmaps.get("no_base_station_found_text"))) {
                noBaseStationFoundText = (String) tlmaps.get("no_base_station_found_text");
            }

            if (!StringUtils.isEmpty((String) tlmaps.get("base_station_mac_symbol"))) {
                baseStationMacSymbol = (String) tlmaps.get("base_station_mac_symbol");
            }

            if (!StringUtils.isEmpty((String) tlmaps.get("base_station_status_symbol"))) {
                baseStationStatusSymbol = (String) tlmaps.get("base_station_status_symbol");
            }

            if (!StringUtils.isEmpty((String) tlmaps.get("input_base_station_text"))) {
                etEslCode.setHint((String) tlmaps.get("input_base_station_text"));
            }
        }
    }

}
