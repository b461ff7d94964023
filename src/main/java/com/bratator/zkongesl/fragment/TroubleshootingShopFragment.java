/*
 * Shows a store-level troubleshooting summary: it asks the presenter for the store's status, then
 * renders base station, goods, template and an overall hint as text and color. initData reads the
 * store id from the arguments, fills the text fields through initTranslateData, then calls
 * querryESLStore; the presenter reports back through querryESLStoreSuccess or querryESLStoreFail.
 * Each text comes from a string resource unless the MessageCodeManager translate map holds a
 * non-empty override for it. The base station detail link opens BaseStationStatusActivity for the
 * same store id.
 */
package com.bratator.zkongesl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.SelfHelpApModel;
import com.bratator.zkongesl.model.SelfHelpTroubleModel;
import com.bratator.zkongesl.model.SelfHelpTroubleStoreModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.TroubleshootingContract;
import com.bratator.zkongesl.presenter.TroubleshootingPresenter;
import com.bratator.zkongesl.ui.BaseStationStatusActivity;

import java.util.HashMap;
import java.util.Map;

public class TroubleshootingShopFragment extends PresenterFragment<TroubleshootingContract.Presenter> implements TroubleshootingContract.View {
    TextView tvView1;
    TextView tvView2;
    TextView tvView3;
    TextView tvBaseStationStatus;
    TextView tvBaseStationNum;
    TextView tvBaseStationDetail;
    TextView tvGoodsInfo;
    TextView tvTemplateInformation;
    TextView tvText;
    TextView tvPrompt1;
    /**
     * Read from the arguments in initData; it stays 0 when the fragment was created without
     * arguments.
     */
    private long storeId;
    /**
     * These text fields are filled by initTranslateData and read later by querryESLStoreSuccess,
     * so they must be set before any reply is rendered.
     */
    private String stationsOnlineText;
    private String stationPartiallyOnlineText;
    private String stationOfflineText;
    private String noStationText;
    private String noGoodsText;
    private String goodsAddText;
    private String noEnableTemplateText;
    private String enableTemplateText;
    private String troubleshootingShopHint2;
    private String troubleshootingShopHint3;
    private String troubleshootingShopHint4;

    /**
     * Stores the id under the key "bind_with_shelf", which initData reads back; a fragment built
     * without this factory has no arguments and queries with storeId 0.
     */
    public static TroubleshootingShopFragment newInstance(long storeId) {

        Bundle args = new Bundle();
        args.putLong("bind_with_shelf", storeId);

        TroubleshootingShopFragment fragment = new TroubleshootingShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_troubleshooting_shop;
    }

    @Override
    protected void initData() {
        getString(R.string.all_online_text);
        getString(R.string.partially_online_text);
        getString(R.string.all_offline_text);
        getString(R.string.no_base_station_found_text);
        // The three hint texts are loaded here rather than in initTranslateData, but
        // initTranslateData can still replace them from the translate map.
        troubleshootingShopHint2 = getString(R.string.troubleshooting_shop_hint2);
        troubleshootingShopHint3 = getString(R.string.troubleshooting_shop_hint3);
        troubleshootingShopHint4 = getString(R.string.troubleshooting_shop_hint4);
        if (getArguments()!=null){
            storeId = getArguments().getLong("bind_with_shelf");
        }
        // Runs before the query is sent, so the text fields hold values when the reply is
        // rendered. It also writes labels into tvView1 and other views, so the views must already
        // be bound at this point.
        initTranslateData();

        // The request carries storeId as a long and status as the string "1"; the result comes
        // back through querryESLStoreSuccess or querryESLStoreFail.
        HashMap<Object, Object> params = new HashMap<>();
        params.put("storeId",storeId);
        params.put("status","1");
        mPresenter.querryESLStore(params);
    }

    @Override
    protected TroubleshootingContract.Presenter initPresenter() {
        return new TroubleshootingPresenter(this);
    }

    /**
     * Wired by the view binding to clicks on tvBaseStationDetail; it passes this fragment's
     * storeId to the new activity under the extra key "storeid_key".
     */
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, BaseStationStatusActivity.class);
        intent.putExtra("storeid_key",storeId);
        startActivity(intent);
    }

    @Override
    public void querryESLStoreFail(int code) {

    }

    @Override
    public void querryESLStoreSuccess(SelfHelpTroubleStoreModel data) {
        // A null model leaves every view unchanged. A null selfHelpAp skips only the base station
        // block, and the other three statuses are still rendered.
        if (data!=null){
            SelfHelpApModel selfHelpAp = data.getSelfHelpAp();
            if (selfHelpAp!=null){
                String apState = data.getSelfHelpAp().getApState();
                // A null apState is switched on as an empty text, which matches no case. The same
                // holds for itemStatus, templateStatus and helpStatus below.
                switch (apState == null ? "" : apState) {
                    // Cases "0" and "1" use the colorD0021B resource and "2" uses color7ED321; any
                    // other value leaves the status text and color as they were.
                    case "0":
                        tvBaseStationStatus.setText(noStationText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.colorD0021B));
                        break;
                    case "1":
                        tvBaseStationStatus.setText(stationOfflineText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.colorD0021B));
                        break;
                    case "2":
                        tvBaseStationStatus.setText(stationsOnlineText);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.color7ED321));
                        break;
                    // Only this case shows tvBaseStationNum and the detail link. For example,
                    // apState "3" puts getShowProportion() into tvBaseStationNum and makes
                    // tvBaseStationDetail visible, so the user can open the station list.
                    case "3":
                        tvBaseStationStatus.setText(stationPartiallyOnlineText);
                        tvBaseStationNum.setVisibility(View.VISIBLE);
                        tvBaseStationNum.setText(data.getSelfHelpAp().getShowProportion());
                        tvBaseStationDetail.setVisibility(View.VISIBLE);
                        tvBaseStationStatus.setTextColor(getResources().getColor(R.color.color3));
                        break;
                }
            }
            // The goods and template statuses each accept only "0" and "1"; any other value leaves
            // the earlier text and color in place.
            String itemStatus = data.getItemStatus();
            switch (itemStatus == null ? "" : itemStatus) {
                case "0":
                    tvGoodsInfo.setText(noGoodsText);
                    tvGoodsInfo.setTextColor(getResources().getColor(R.color.colorD0021B));
                    break;
                case "1":
                    tvGoodsInfo.setText(goodsAddText);
                    tvGoodsInfo.setTextColor(getResources().getColor(R.color.color3));
                    break;
            }
            String templateStatus = data.getTemplateStatus();
            switch (templateStatus == null ? "" : templateStatus) {
                case "0":
                    tvTemplateInformation.setText(noEnableTemplateText);
                    tvTemplateInformation.setTextColor(getResources().getColor(R.color.colorD0021B));
                    break;
                case "1":
                    tvTemplateInformation.setText(enableTemplateText);
                    tvTemplateInformation.setTextColor(getResources().getColor(R.color.color7ED321));
                    break;
            }
            // helpStatus has three outcomes, and each one picks a hint text and a color; for
            // example, "2" shows troubleshootingShopHint4 in yellow_a700.
            String helpStatus = data.getHelpStatus();
            switch (helpStatus == null ? "" : helpStatus) {
                case "0":
                    tvText.setText(troubleshootingShopHint2);
                    tvText.setTextColor(getResources().getColor(R.color.colorD0021B));
                    break;
                case "1":
                    tvText.setText(troubleshootingShopHint3);
                    tvText.setTextColor(getResources().getColor(R.color.color7ED321));
                    break;
                case "2":
                    tvText.setText(troubleshootingShopHint4);
                    tvText.setTextColor(getResources().getColor(R.color.yellow_a700));
                    break;
            }
        }

    }

    @Override
    public void querryESLDetailsFail(int code) {

    }

    @Override
    public void querryESLDetailsSuccess(SelfHelpTroubleModel data) {

    }

    /**
     * Loads the default texts from resources, then replaces each one with the translate map's
     * entry when that entry is non-empty. For example, a map value under "goods_already_add_text"
     * replaces goodsAddText, while an empty or missing one keeps the resource text.
     */
    private void initTranslateData() {
        noStationText = getString(R.string.not_queried_station_information_text);
        stationOfflineText = getString(R.string.base_station_has_added_offline_text);
        stationsOnlineText = getString(R.string.all_base_stations_online_text);
        stationPartiallyOnlineText = getString(R.string.base_station_partially_online_text);
        noGoodsText = getString(R.string.not_queried_goods_information_text);
        goodsAddText = getString(R.string.goods_already_add_text);
        noEnableTemplateText = getString(R.string.not_queried_enable_template_text);
        enableTemplateText = getString(R.string.queried_enable_template_text);
        // Each map value read here is cast to String, so a non-String value under any of these
        // keys throws ClassCastException; a null map skips every override.
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if(map != null){
            // The first four keys and "detail_text" write straight into views, so those labels
            // change at once; the other keys only change fields that are used when a reply is
            // rendered.
            if (!StringUtils.isEmpty((String) map.get("base_station_status_symbol"))) {
                tvView1.setText((String) map.get("base_station_status_symbol"));
            }
            if (!StringUtils.isEmpty((String) map.get("goods_info_symbol"))) {
                tvView2.setText((String) map.get("goods_info_symbol"));
            }
            if (!StringUtils.isEmpty((String) map.get("template_information_symbol"))) {
                tvView3.setText((String) map.get("template_information_symbol"));
            }
            if (!StringUtils.isEmpty((String) map.get("troubleshooting_shop_hint1"))) {
                tvPrompt1.setText((String) map.get("troubleshooting_shop_hint1"));
            }
            if (!StringUtils.isEmpty((String) map.get("not_queried_station_information_text"))) {
                noStationText = (String) map.get("not_queried_station_information_text");
            }
            if (!StringUtils.isEmpty((String) map.get("base_station_has_added_offline_text"))) {
                stationOfflineText = (String) map.get("base_station_has_added_offline_text");
            }
            if (!StringUtils.isEmpty((String) map.get("all_base_stations_online_text"))) {
                stationsOnlineText = (String) map.get("all_base_stations_online_text");
            }
            if (!StringUtils.isEmpty((String) map.get("base_station_partially_online_text"))) {
                stationPartiallyOnlineText = (String) map.get("base_station_partially_online_text");
            }
            if (!StringUtils.isEmpty((String) map.get("not_queried_goods_information_text"))) {
                noGoodsText = (String) map.get("not_queried_goods_information_text");
            }
            if (!StringUtils.isEmpty((String) map.get("goods_already_add_text"))) {
                goodsAddText = (String) map.get("goods_already_add_text");
            }
            if (!StringUtils.isEmpty((String) map.get("not_queried_enable_template_text"))) {
                noEnableTemplateText = (String) map.get("not_queried_enable_template_text");
            }
            if (!StringUtils.isEmpty((String) map.get("queried_enable_template_text"))) {
                enableTemplateText = (String) map.get("queried_enable_template_text");
            }
            if (!StringUtils.isEmpty((String) map.get("troubleshooting_shop_hint2"))) {
                troubleshootingShopHint2 = (String) map.get("troubleshooting_shop_hint2");
            }
            if (!StringUtils.isEmpty((String) map.get("troubleshooting_shop_hint3"))) {
                troubleshootingShopHint3 = (String) map.get("troubleshooting_shop_hint3");
            }
            if (!StringUtils.isEmpty((String) map.get("troubleshooting_shop_hint4"))) {
                troubleshootingShopHint4 = (String) map.get("troubleshooting_shop_hint4");
            }
            if (!StringUtils.isEmpty((String) map.get("detail_text"))) {
                tvBaseStationDetail.setText((String) map.get("detail_text"));
            }
        }
    }
}
