/*
 * Connects BaseStationDetailsActivity's fields and click handling to its inflated layout, in the
 * pattern used by Butter Knife. The constructor looks up each view by id under a root view and
 * assigns it to the matching activity field. It also sends clicks on the restart and back views to
 * onViewClicked. unbind reverses this: it clears those fields and detaches both listeners, and may
 * be called only once per binding.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class BaseStationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private BaseStationDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View restartBaseStationView;
    private View backView;

    public BaseStationDetailsActivity_ViewBinding(BaseStationDetailsActivity target) {
        // Binding without an explicit root searches the activity window's decor view, so this must
        // run after the content layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public BaseStationDetailsActivity_ViewBinding(final BaseStationDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout or the view has the wrong
        // type; the quoted text only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvView100 = Utils.findRequiredViewAsType(source, R.id.tv_view100, "field 'tvView100'", TextView.class);
        target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
        target.tvBaseStationName = Utils.findRequiredViewAsType(source, R.id.tv_base_station_name, "field 'tvBaseStationName'", TextView.class);
        target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
        target.tvBaseStationMac = Utils.findRequiredViewAsType(source, R.id.tv_base_station_mac, "field 'tvBaseStationMac'", TextView.class);
        target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
        target.tvOwnedStore = Utils.findRequiredViewAsType(source, R.id.tv_owned_store, "field 'tvOwnedStore'", TextView.class);
        target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
        target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
        target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
        target.tvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
        target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
        target.tvConnectedPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_connected_price_num, "field 'tvConnectedPriceNum'", TextView.class);
        target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
        target.tvBaseStationStatus = Utils.findRequiredViewAsType(source, R.id.tv_base_station_status, "field 'tvBaseStationStatus'", TextView.class);
        target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
        target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tv_time_online, "field 'tvTimeOnline'", TextView.class);
        target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
        target.tvOfflineTime = Utils.findRequiredViewAsType(source, R.id.tv_offline_time, "field 'tvOfflineTime'", TextView.class);
        // The tv4g field is bound to the tv_wifi24g view, which initData fills from getWifiName2G.
        target.tv4g = Utils.findRequiredViewAsType(source, R.id.tv_wifi24g, "field 'tv4g'", TextView.class);
        target.tvWifi5g = Utils.findRequiredViewAsType(source, R.id.tv_wifi5g, "field 'tvWifi5g'", TextView.class);
        // Looked up as a plain View first, because the same view both feeds a field and receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_restart_base_station, "field 'tvRestartBaseStation' and method 'onViewClicked'");
        target.tvRestartBaseStation = Utils.castView(view, R.id.tv_restart_base_station, "field 'tvRestartBaseStation'", TextView.class);
        restartBaseStationView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on restart is
        // reported to onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back icon has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BaseStationDetailsActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its references to the views.
        target.tvTitle = null;
        target.ivRight = null;
        target.tvView100 = null;
        target.tvView1 = null;
        target.tvBaseStationName = null;
        target.tvView2 = null;
        target.tvBaseStationMac = null;
        target.tvView3 = null;
        target.tvOwnedStore = null;
        target.tvView4 = null;
        target.tvDeviceType = null;
        target.tvView5 = null;
        target.tvFirmwareVersion = null;
        target.tvView6 = null;
        target.tvConnectedPriceNum = null;
        target.tvView7 = null;
        target.tvBaseStationStatus = null;
        target.tvView8 = null;
        target.tvTimeOnline = null;
        target.tvView9 = null;
        target.tvOfflineTime = null;
        target.tv4g = null;
        target.tvWifi5g = null;
        target.tvRestartBaseStation = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the target activity.
        restartBaseStationView.setOnClickListener(null);
        restartBaseStationView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
