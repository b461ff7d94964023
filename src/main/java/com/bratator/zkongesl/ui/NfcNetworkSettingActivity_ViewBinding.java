/*
 * Connects NfcNetworkSettingActivity's fields to the views of its layout and wires eight clickable
 * views to the activity's onViewClicked. The two-argument constructor looks up each view by id
 * under the given root, assigns it to the matching field on the target, and keeps its own
 * reference to each clickable view. The one-argument form uses the window's decor view as that
 * root. unbind clears the target's fields, detaches the eight listeners and drops this object's
 * references, and a second call throws.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds NfcNetworkSettingActivity's views. Every click target routes to onViewClicked(View),
 * which switches on the view id.
 */
public class NfcNetworkSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private NfcNetworkSettingActivity target;

    /**
     * These eight references are used only by unbind to remove the click listeners; the target's
     * typed fields are cleared separately.
     */
    private View ivBackView;
    private View ivWifiNetworkingModeView;
    private View ivWifiIpModeView;
    private View tvWriteView;
    private View tvReadView;
    private View tvPasswordPromptView;
    private View ivRightEditView;
    private View ivRightSaveView;

    public NfcNetworkSettingActivity_ViewBinding(NfcNetworkSettingActivity target) {
        // Searches the whole window from the decor view, so the activity's layout must already be
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public NfcNetworkSettingActivity_ViewBinding(final NfcNetworkSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout change that drops or retypes any of
        // these views fails here at binding time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For click targets the view is found first and cast separately, so the same View both
        // fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable has run
        // on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, which ties the activity's lifetime to
                // this view until unbind removes the listener.
                target.onViewClicked(p0);
            }
        });
        // Display and input views like this one get no listener; they are only assigned to the
        // target.
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.edHttpAddress = Utils.findRequiredViewAsType(source, R.id.ed_http_address, "field 'edHttpAddress'", EditText.class);
        target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
        target.edHttpPort = Utils.findRequiredViewAsType(source, R.id.ed_http_port, "field 'edHttpPort'", EditText.class);
        target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
        target.edMqttAddress = Utils.findRequiredViewAsType(source, R.id.ed_mqtt_address, "field 'edMqttAddress'", EditText.class);
        target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
        target.edMqttPort = Utils.findRequiredViewAsType(source, R.id.ed_mqtt_port, "field 'edMqttPort'", EditText.class);
        target.tvHttp = Utils.findRequiredViewAsType(source, R.id.tv_http, "field 'tvHttp'", TextView.class);
        target.tvMqtt = Utils.findRequiredViewAsType(source, R.id.tv_mqtt, "field 'tvMqtt'", TextView.class);
        target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
        target.edSpareHttpAddress = Utils.findRequiredViewAsType(source, R.id.ed_spare_http_address, "field 'edSpareHttpAddress'", EditText.class);
        target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
        target.edSpareHttpPort = Utils.findRequiredViewAsType(source, R.id.ed_spare_http_port, "field 'edSpareHttpPort'", EditText.class);
        target.tvSpareHttp = Utils.findRequiredViewAsType(source, R.id.tv_spare_http, "field 'tvSpareHttp'", TextView.class);
        target.edSpareMqttAddress = Utils.findRequiredViewAsType(source, R.id.ed_spare_mqtt_address, "field 'edSpareMqttAddress'", EditText.class);
        target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
        target.edSpareMqttPort = Utils.findRequiredViewAsType(source, R.id.ed_spare_mqtt_port, "field 'edSpareMqttPort'", EditText.class);
        target.tvSpareMqtt = Utils.findRequiredViewAsType(source, R.id.tv_spare_mqtt, "field 'tvSpareMqtt'", TextView.class);
        target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
        target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
        // The spinner itself gets no listener here; only the icon beside it is routed to
        // onViewClicked.
        target.spWifiNetworkingMode = Utils.findRequiredViewAsType(source, R.id.sp_wifi_networking_mode, "field 'spWifiNetworkingMode'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.iv_wifi_networking_mode, "field 'ivWifiNetworkingMode' and method 'onViewClicked'");
        target.ivWifiNetworkingMode = Utils.castView(view, R.id.iv_wifi_networking_mode, "field 'ivWifiNetworkingMode'", ImageView.class);
        ivWifiNetworkingModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the networking-mode pair: the spinner is only assigned, and the icon
        // after it is the click target.
        target.spWifiIpMode = Utils.findRequiredViewAsType(source, R.id.sp_wifi_ip_mode, "field 'spWifiIpMode'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.iv_wifi_ip_mode, "field 'ivWifiIpMode' and method 'onViewClicked'");
        target.ivWifiIpMode = Utils.castView(view, R.id.iv_wifi_ip_mode, "field 'ivWifiIpMode'", ImageView.class);
        ivWifiIpModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edWifiIpAddress = Utils.findRequiredViewAsType(source, R.id.ed_wifi_ip_address, "field 'edWifiIpAddress'", EditText.class);
        target.tvView10 = Utils.findRequiredViewAsType(source, R.id.tv_view10, "field 'tvView10'", TextView.class);
        target.edSubnetMask = Utils.findRequiredViewAsType(source, R.id.ed_subnet_mask, "field 'edSubnetMask'", EditText.class);
        target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
        target.edGateway = Utils.findRequiredViewAsType(source, R.id.ed_gateway, "field 'edGateway'", EditText.class);
        target.tvView12 = Utils.findRequiredViewAsType(source, R.id.tv_view12, "field 'tvView12'", TextView.class);
        target.edDns = Utils.findRequiredViewAsType(source, R.id.ed_dns, "field 'edDns'", EditText.class);
        target.tvView13 = Utils.findRequiredViewAsType(source, R.id.tv_view13, "field 'tvView13'", TextView.class);
        target.tvView14 = Utils.findRequiredViewAsType(source, R.id.tv_view14, "field 'tvView14'", TextView.class);
        target.edSsid = Utils.findRequiredViewAsType(source, R.id.ed_ssid, "field 'edSsid'", EditText.class);
        target.tvView15 = Utils.findRequiredViewAsType(source, R.id.tv_view15, "field 'tvView15'", TextView.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
        target.tvView16 = Utils.findRequiredViewAsType(source, R.id.tv_view16, "field 'tvView16'", TextView.class);
        target.edMac = Utils.findRequiredViewAsType(source, R.id.ed_mac, "field 'edMac'", EditText.class);
        target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
        // The write and read buttons share onViewClicked with the rest, so the activity must tell
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onViewClicked'");
        target.tvWrite = Utils.castView(view, R.id.tv_write, "field 'tvWrite'", TextView.class);
        tvWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
        target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
        tvReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The prompt view is clickable as well, so the id tv_password_prompt has to exist in this
        // layout, or binding throws.
        view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
        target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
        tvPasswordPromptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_edit, "field 'ivRightEdit' and method 'onViewClicked'");
        // Cast as TextView despite the iv prefix, so the view with id iv_right_edit must be a
        // TextView or one of its subclasses.
        target.ivRightEdit = Utils.castView(view, R.id.iv_right_edit, "field 'ivRightEdit'", TextView.class);
        ivRightEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_save, "field 'ivRightSave' and method 'onViewClicked'");
        // Unlike the edit view beside it, this one must be an ImageView.
        target.ivRightSave = Utils.castView(view, R.id.iv_right_save, "field 'ivRightSave'", ImageView.class);
        ivRightSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then cleared before any field is touched; a second call finds
        // null and throws IllegalStateException.
        NfcNetworkSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, and any later
        // use of them in the activity fails with NullPointerException.
        target.tvTitle = null;
        target.ivBack = null;
        target.tvPrompt = null;
        target.edHttpAddress = null;
        target.tvView2 = null;
        target.edHttpPort = null;
        target.tvView3 = null;
        target.edMqttAddress = null;
        target.tvView4 = null;
        target.edMqttPort = null;
        target.tvHttp = null;
        target.tvMqtt = null;
        target.tvView5 = null;
        target.edSpareHttpAddress = null;
        target.tvView6 = null;
        target.edSpareHttpPort = null;
        target.tvSpareHttp = null;
        target.edSpareMqttAddress = null;
        target.tvView7 = null;
        target.edSpareMqttPort = null;
        target.tvSpareMqtt = null;
        target.tvView8 = null;
        target.tvView9 = null;
        target.spWifiNetworkingMode = null;
        target.ivWifiNetworkingMode = null;
        target.spWifiIpMode = null;
        target.ivWifiIpMode = null;
        target.edWifiIpAddress = null;
        target.tvView10 = null;
        target.edSubnetMask = null;
        target.tvView11 = null;
        target.edGateway = null;
        target.tvView12 = null;
        target.edDns = null;
        target.tvView13 = null;
        target.tvView14 = null;
        target.edSsid = null;
        target.tvView15 = null;
        target.edPassword = null;
        target.tvView16 = null;
        target.edMac = null;
        target.tvView1 = null;
        target.tvWrite = null;
        target.tvRead = null;
        target.tvPasswordPrompt = null;
        target.ivRightEdit = null;
        target.ivRightSave = null;

        // Listeners are removed because each one holds the activity through its captured target;
        // clearing them and then the stored views breaks that link from the views back to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivWifiNetworkingModeView.setOnClickListener(null);
        ivWifiNetworkingModeView = null;
        ivWifiIpModeView.setOnClickListener(null);
        ivWifiIpModeView = null;
        tvWriteView.setOnClickListener(null);
        tvWriteView = null;
        tvReadView.setOnClickListener(null);
        tvReadView = null;
        tvPasswordPromptView.setOnClickListener(null);
        tvPasswordPromptView = null;
        ivRightEditView.setOnClickListener(null);
        ivRightEditView = null;
        ivRightSaveView.setOnClickListener(null);
        ivRightSaveView = null;
    }
}
