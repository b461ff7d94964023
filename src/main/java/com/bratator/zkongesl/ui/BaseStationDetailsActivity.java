/*
 * Shows the details of one base station passed in through the launching intent, and lets the user
 * restart it. initData first loads default labels from string resources. It then replaces them
 * with any non-empty entries from MessageCodeManager's translation map. Last, it fills the bound
 * text views from the intent's BaseStationModel. The station's MAC is kept in a one-element list,
 * which a click on the restart view, routed through onViewClicked, sends as a JSON body to the
 * remote apRestart call. The response is observed on the main thread and shown either as a toast
 * or as a failure message.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.BaseStationModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.presenter.PresenterActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseStationDetailsActivity extends PresenterActivity {

    /**
     * Assigned from the layout by the view binding class; the tvViewN fields hold caption labels
     * that initTranslateData may relabel, while the others show the station's own values.
     */
    TextView tvTitle;
    ImageView ivRight;
    TextView tvView100;
    TextView tvView1;
    TextView tvBaseStationName;
    TextView tvView2;
    TextView tvBaseStationMac;
    TextView tvView3;
    TextView tvOwnedStore;
    TextView tvView4;
    TextView tvDeviceType;
    TextView tvView5;
    TextView tvFirmwareVersion;
    TextView tvView6;
    TextView tvConnectedPriceNum;
    TextView tvView7;
    TextView tvBaseStationStatus;
    TextView tvView8;
    TextView tvTimeOnline;
    TextView tvView9;
    TextView tvOfflineTime;
    TextView tv4g;
    TextView tvWifi5g;
    TextView tvRestartBaseStation;


    /**
     * Display texts for the station states, loaded from string resources in initData and then
     * possibly replaced by translations; tvOnline and tvOffline are what the status view finally
     * shows.
     */
    private String tvOnline;
    private String tvOffline;
    private String tvUpgrade;
    private String tvUpgradeFailed;


    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.base_station_details_symbol));
        ivRight.setVisibility(View.INVISIBLE);

        // Defaults must be loaded before initTranslateData runs, so that non-empty translations
        // overwrite them instead of being overwritten by them.
        tvOnline = getString(R.string.online_state_text);
        tvOffline = getString(R.string.offline_state_text);
        tvUpgrade = getString(R.string.upgrade_state_text);
        tvUpgradeFailed = getString(R.string.upgrade_success_text);

        initTranslateData();

        BaseStationModel baseStation = (BaseStationModel) getIntent().getSerializableExtra("BaseStationDetail");
        // Without the extra, every value view keeps its layout text, the restart view's visibility
        // is left unchanged and list stays null.
        if (baseStation == null) return;

        tvBaseStationName.setText(baseStation.getApName());
        tvBaseStationMac.setText(baseStation.getMac());
        tvOwnedStore.setText(baseStation.getStoreName());
        tvDeviceType.setText(baseStation.getModel());
        tvFirmwareVersion.setText(baseStation.getSoftVersion());
        tvConnectedPriceNum.setText(baseStation.getEslCount());
        tvBaseStationStatus.setText(baseStation.getOnline());
        tvTimeOnline.setText(baseStation.getJoinTime());
        tvOfflineTime.setText(baseStation.getOffLineTime());
        tv4g.setText(baseStation.getWifiName2G());
        tvWifi5g.setText(baseStation.getWifiName5G());

        // Only the string "0" counts as offline; any other value, including null, takes the online
        // branch, which also reveals the restart view. The raw value set on the status view above
        // is replaced here by the label, e.g. "1" shows the tvOnline text in green.
        if ("0".equals(baseStation.getOnline())) {
            tvBaseStationStatus.setTextColor(getResources().getColor(R.color.colorD0021B));
            tvBaseStationStatus.setText(tvOffline);
        } else {
            tvBaseStationStatus.setTextColor(getResources().getColor(R.color.color7ED321));
            tvRestartBaseStation.setVisibility(View.VISIBLE);
            tvBaseStationStatus.setText(tvOnline);
        }
        // Request payload for apRestart: a single-entry list holding this station's MAC.
        list = new ArrayList<>();
        list.add(String.valueOf(baseStation.getMac()));

    }

    private List<String> list;


    /**
     * Click handler wired by the view binding to the back icon and the restart view; the back icon
     * closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_restart_base_station:
                apRestart(list);
                break;

            default:
                break;
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_base_station_details;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String code) {
    }


    private void apRestart(List<String> list) {
        // Gson turns the list into a JSON array, e.g. a list with one MAC becomes a one-element
        // array of that string. The request runs on an IO thread and its callbacks come back on
        // the main thread so they can show messages.
        NetworkManager.remote().apRestart(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(list)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel model) {
                        // A response that reports failure is shown through its code and never
                        // reaches the toast.
                        if (!model.isSuccess()) {
                            showFailMessage(model.getCode());
                            return;
                        }
                        if (model != null)
                            Application.showToast(model.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors go to the shared processError handling.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Replaces captions and state texts with entries from the translation map, key by key; a key
     * that is absent or empty leaves the current text as it is, and a null map changes nothing.
     */
    private void initTranslateData() {

        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap == null) {
            return;
        }
        if (!StringUtils.isEmpty((String) translateMap.get("base_station_details_symbol")))
            tvTitle.setText((String) translateMap.get("base_station_details_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("tvDeviceInfo")))
            tvView100.setText((String) translateMap.get("tvDeviceInfo"));
        if (!StringUtils.isEmpty((String) translateMap.get("base_station_name_symbol")))
            tvView1.setText((String) translateMap.get("base_station_name_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("base_station_mac_symbol")))
            tvView2.setText((String) translateMap.get("base_station_mac_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("owned_store_symbol")))
            tvView3.setText((String) translateMap.get("owned_store_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("device_type_symbol")))
            tvView4.setText((String) translateMap.get("device_type_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("firmware_version_symbol")))
            tvView5.setText((String) translateMap.get("firmware_version_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("connected_price_num_symbol")))
            tvView6.setText((String) translateMap.get("connected_price_num_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("base_station_status_symbol")))
            tvView7.setText((String) translateMap.get("base_station_status_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("time_online_symbol")))
            tvView8.setText((String) translateMap.get("time_online_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("offline_time_symbol")))
            tvView9.setText((String) translateMap.get("offline_time_symbol"));
        if (!StringUtils.isEmpty((String) translateMap.get("esl_restart_base_station_text")))
            tvRestartBaseStation.setText((String) translateMap.get("esl_restart_base_station_text"));

        // These only change the stored state texts; they take effect because initData applies the
        // status label after this method returns.
        if (!StringUtils.isEmpty((String) translateMap.get("tvOnline")))
            tvOnline = (String) translateMap.get("tvOnline");
        if (!StringUtils.isEmpty((String) translateMap.get("tvOffline")))
            tvOffline = (String) translateMap.get("tvOffline");
        if (!StringUtils.isEmpty((String) translateMap.get("tvUpgrade")))
            tvUpgrade = (String) translateMap.get("tvUpgrade");
        if (!StringUtils.isEmpty((String) translateMap.get("upgrade_success_text")))
            tvUpgradeFailed = (String) translateMap.get("upgrade_success_text");
    }


}
