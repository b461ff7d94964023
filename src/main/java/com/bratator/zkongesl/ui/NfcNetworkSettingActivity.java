/*
 * Edits a device network configuration, keeps it in SharedPreferences through SPUtils, and moves
 * it to or from an NFC tag as one semicolon-delimited text record. The writeOrRead flag sets what
 * a presented tag does: when true, getNfcData leads to checkData and then assembleData, and the
 * payload is written to the tag; when false, the first record of the first message goes through
 * readConf into the form. initWidget must call getSetting before building the spinners, because
 * the spinners are preselected from the wifiNetworkingMode and wifiIpMode values it loads. setEdit
 * and setSave switch between an editable read mode and a locked write mode.
 */
package com.bratator.zkongesl.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.nfcread.NdefMessageParser;
import com.bratator.zkongesl.util.NfcUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;
import com.bratator.zkongesl.util.nfcread.ParsedNdefRecord;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * NFC联网设置
 */
public class NfcNetworkSettingActivity extends BaseActivity {
    /**
     * Starts the screen with date as an int extra. initWidget reads it back with -1 as the
     * default, and -1 hides the password prompt.
     */
    public static void show(Context context, int date) {
        Intent intent = new Intent(context, NfcNetworkSettingActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    /**
     * Labels for the networking-mode spinner, filled in showRightTranslateFromServer before the
     * adapter is built. The index equals wifiNetworkingMode, which assembleData encodes as "c" for
     * 0 and "t" for 1.
     */
    private final String[] networking = new String[2];
    /**
     * Labels for the IP-mode spinner. Index 0 is automatic and index 1 is static, matching
     * wifiIpMode, which assembleData encodes as "a" and "s".
     */
    private final String[] ip = new String[2];
    /**
     * Spinner position that is saved to SPUtils and encoded into the tag payload. It is set from
     * preferences, the spinner listener or readConf.
     */
    private int wifiNetworkingMode = 0;
    /**
     * 0 means automatic and 1 means static. Only 1 makes checkData require IP, mask and gateway,
     * and makes assembleData and readConf carry those three values.
     */
    private int wifiIpMode = 0;
    /**
     * True is write mode: a presented tag is overwritten with the form's payload. False is read
     * mode: a tag's payload fills the form. It also gates the IP-mode spinner's field toggling.
     */
    private boolean writeOrRead = true;
    Vibrator vibrator;
    TextView tvTitle;
    ImageView ivBack;
    TextView tvPrompt;
    EditText edHttpAddress;
    TextView tvView2;
    EditText edHttpPort;
    TextView tvView3;
    EditText edMqttAddress;
    TextView tvView4;
    EditText edMqttPort;
    TextView tvHttp;
    TextView tvMqtt;
    TextView tvView5;
    EditText edSpareHttpAddress;
    TextView tvView6;
    EditText edSpareHttpPort;
    TextView tvSpareHttp;
    EditText edSpareMqttAddress;
    TextView tvView7;
    EditText edSpareMqttPort;
    TextView tvSpareMqtt;
    TextView tvView8;
    TextView tvView9;
    Spinner spWifiNetworkingMode;
    ImageView ivWifiNetworkingMode;
    Spinner spWifiIpMode;
    ImageView ivWifiIpMode;
    EditText edWifiIpAddress;
    TextView tvView10;
    EditText edSubnetMask;
    TextView tvView11;
    EditText edGateway;
    TextView tvView12;
    EditText edDns;
    TextView tvView13;
    TextView tvView14;
    EditText edSsid;
    TextView tvView15;
    EditText edPassword;
    TextView tvView16;
    EditText edMac;
    TextView tvView1;
    TextView tvWrite;
    TextView tvRead;
    TextView tvPasswordPrompt;
    TextView ivRightEdit;
    ImageView ivRightSave;
    /**
     * These message texts start null, or take a translated value in showRightTranslateFromServer.
     * checkData and onViewClicked load the string resource the first time a text is still empty.
     */
    private String httpServerAddressRequiredText;
    private String serverAddressErrorText;
    private String mqttServerAddressRequiredText;
    private String ipAddressNecessaryText;
    private String subnetMaskNecessaryText;
    private String gatewayNecessaryText;
    private String subnetMaskErrorText;
    private String ssidNecessaryText;
    /**
     * Format text for the password prompt. It takes the resource default and is replaced by a
     * non-empty translation when one exists.
     */
    private String passwordComingSoonExpired;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nfc_network_setting;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        tvTitle.setText(getString(R.string.network_nfc_set));
        // Loads stored or derived values into the fields and sets both mode indexes, which the
        // spinner setSelection calls below depend on.
        getSetting();
        // The prompt in the text setup reads date, so the extra is read first.
        Intent intent = getIntent();
        if (intent != null) {
            date = intent.getIntExtra("date", -1);
        }
        // This fills the networking and ip arrays that the spinner adapters below display. When no
        // translation map exists those arrays hold the default strings.
        showRightTranslateFromServer();
        // The adapter reads the networking array as it stands now. That array has to be filled
        // before this line, so showRightTranslateFromServer runs first.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, networking);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spWifiNetworkingMode.setAdapter(adapter);
        spWifiNetworkingMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                wifiNetworkingMode = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the saved networking mode. An out-of-range stored value would not match either
        // of the two entries.
        spWifiNetworkingMode.setSelection(wifiNetworkingMode, true);

        ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ip);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spWifiIpMode.setAdapter(adapter1);
        spWifiIpMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                wifiIpMode = position;
                // The static-address fields are only enabled while editing. In write mode, setSave
                // keeps them disabled whatever mode is chosen.
                if (!writeOrRead) {
                    if (wifiIpMode == 0) {
                        edWifiIpAddress.setEnabled(false);
                        edSubnetMask.setEnabled(false);
                        edGateway.setEnabled(false);
                    } else {
                        edWifiIpAddress.setEnabled(true);
                        edSubnetMask.setEnabled(true);
                        edGateway.setEnabled(true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the saved IP mode. Once editing starts, the listener above uses this value to
        // decide whether the static fields are editable.
        spWifiIpMode.setSelection(wifiIpMode, true);

        // The Done key on the MAC field, the last input, runs the same validation as the Write
        // button.
        edMac.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    buttnoDone();
                    return true;
                }

                return false;
            }
        });

        // Used in setNFCMsgView to give feedback on whether a tag write succeeded or failed.
        vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);

        // The scan callbacks do nothing with the barcode beyond logging it when multiple is true.
        // onKeyBoard ignores its input.
        ScanKeyHelper.newBuilder()
                .editText(edHttpAddress)
                .icClear(false)
                .OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
                    @Override
                    public void onScanSuccess(String barcode, boolean multiple) {
                        if (multiple) {
                            LogUtils.e("barcode==" + barcode);
                        }
                    }

                    @Override
                    public void onKeyBoard(String barcode) {
                    }
                }).build();

        // Only these three fields get the filter. assembleData and saveSetting still remove spaces
        // from every value.
        setEditTextInhibitInputSpace(edHttpAddress);
        setEditTextInhibitInputSpace(edHttpPort);
        setEditTextInhibitInputSpace(edMqttAddress);
        // The screen opens in write mode with every input locked, so a presented tag is written
        // with the loaded values.
        setSave();

    }

    /**
     * Enters read mode: Read is enabled, Write is disabled, and the save icon replaces the edit
     * icon. With writeOrRead false, a tag tapped now fills the form. The static-address fields
     * follow the current IP mode, as in the spinner listener.
     */
    public void setEdit() {
        tvRead.setEnabled(true);
        tvWrite.setEnabled(false);
        ivRightSave.setVisibility(View.VISIBLE);
        ivRightEdit.setVisibility(View.GONE);
        tvWrite.setBackgroundResource(R.mipmap.btn_submit__unenabled);
        tvRead.setBackgroundResource(R.drawable.btn_submit_shape);
        writeOrRead = false;

        edHttpAddress.setEnabled(true);
        edHttpPort.setEnabled(true);
        edMqttAddress.setEnabled(true);
        edMqttPort.setEnabled(true);
        edSpareHttpAddress.setEnabled(true);
        edSpareHttpPort.setEnabled(true);
        edSpareMqttAddress.setEnabled(true);
        edSpareMqttPort.setEnabled(true);
        spWifiNetworkingMode.setEnabled(true);
        ivWifiNetworkingMode.setEnabled(true);
        ivWifiIpMode.setEnabled(true);
        spWifiIpMode.setEnabled(true);
        edDns.setEnabled(true);
        edSsid.setEnabled(true);
        edPassword.setEnabled(true);
        edMac.setEnabled(true);
        // Mode 0 is automatic addressing, so IP, mask and gateway stay locked. Mode 1 makes them
        // editable.
        if (wifiIpMode == 0) {
            edWifiIpAddress.setEnabled(false);
            edSubnetMask.setEnabled(false);
            edGateway.setEnabled(false);
        } else {
            edWifiIpAddress.setEnabled(true);
            edSubnetMask.setEnabled(true);
            edGateway.setEnabled(true);
        }
    }

    /**
     * Enters write mode: all inputs are locked, including the static-address fields whatever the
     * IP mode. Write is enabled and the edit icon is shown. A tag tapped after this is written
     * with the current form.
     */
    public void setSave() {
        tvRead.setEnabled(false);
        tvWrite.setEnabled(true);
        ivRightSave.setVisibility(View.GONE);
        ivRightEdit.setVisibility(View.VISIBLE);
        tvWrite.setBackgroundResource(R.drawable.btn_submit_shape);
        tvRead.setBackgroundResource(R.mipmap.btn_submit__unenabled);
        // With this flag set, setNFCMsgView takes the write branch on the next tag.
        writeOrRead = true;

        edHttpAddress.setEnabled(false);
        edHttpPort.setEnabled(false);
        edMqttAddress.setEnabled(false);
        edMqttPort.setEnabled(false);
        edSpareHttpAddress.setEnabled(false);
        edSpareHttpPort.setEnabled(false);
        edSpareMqttAddress.setEnabled(false);
        edSpareMqttPort.setEnabled(false);
        spWifiNetworkingMode.setEnabled(false);
        ivWifiNetworkingMode.setEnabled(false);
        ivWifiIpMode.setEnabled(false);
        spWifiIpMode.setEnabled(false);
        edDns.setEnabled(false);
        edSsid.setEnabled(false);
        edPassword.setEnabled(false);
        edMac.setEnabled(false);
        edWifiIpAddress.setEnabled(false);
        edSubnetMask.setEnabled(false);
        edGateway.setEnabled(false);
    }

    /**
     * Routes clicks for the header icons, the two mode buttons, the password prompt and the
     * spinner arrow icons. Each arrow icon opens its spinner with performClick.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wifi_networking_mode:
                spWifiNetworkingMode.performClick();
                break;
            case R.id.iv_wifi_ip_mode:
                spWifiIpMode.performClick();
                break;
            case R.id.tv_read:
                // Only the flag and the backgrounds change here. Field enabling is left to
                // setEdit.
                tvWrite.setBackgroundResource(R.mipmap.btn_submit__unenabled);
                tvRead.setBackgroundResource(R.drawable.btn_submit_shape);
                writeOrRead = false;
                break;
            case R.id.tv_write:
                // Switches to write mode and validates right away. The tag is written only when
                // one is presented afterwards.
                tvWrite.setBackgroundResource(R.drawable.btn_submit_shape);
                tvRead.setBackgroundResource(R.mipmap.btn_submit__unenabled);
                writeOrRead = true;
                buttnoDone();
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(this, SystemSettingsActivity.class));
                break;
            case R.id.iv_right_edit:
                setEdit();
                break;
            case R.id.iv_right_save:
                if (edHttpAddress.getText().toString().trim().indexOf("http") == 0 && (TextUtils.isEmpty(edSpareHttpAddress.getText().toString().trim()) || edSpareHttpAddress.getText().toString().trim().indexOf("http") == 0)) {
                    if (edMqttAddress.getText().toString().trim().indexOf("tcp") == 0 && (TextUtils.isEmpty(edSpareMqttAddress.getText().toString().trim()) || edSpareMqttAddress.getText().toString().trim().indexOf("tcp") == 0)) {
                        // Fields are locked first, then the trimmed, space-free values are stored.
                        // The screen goes back to write mode after a save.
                        setSave();
                        saveSetting();
                    } else {
                        // The MQTT message is stored in serverAddressErrorText, the same field the
                        // HTTP branch and checkData reuse whenever it is non-empty.
                        serverAddressErrorText = getString(R.string.mqtt_server_address_error_text);
                        Application.showToast(serverAddressErrorText);
                    }
                } else {
                    // The message resource is loaded only when neither a translation nor an
                    // earlier load has filled the field.
                    if (StringUtils.isEmpty(serverAddressErrorText)) {
                        serverAddressErrorText = getString(R.string.server_address_error_text);
                    }
                    Application.showToast(serverAddressErrorText);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validation runs first so a failing field shows its toast. assembleData only runs on valid
     * input, and this caller does not keep its result.
     */
    private void buttnoDone() {
        if (checkData()) {
            assembleData();
        }
    }

    @Override
    protected boolean mustNeedNfc() {
        return true;
    }

    @Override
    protected boolean needNfcData() {
        return true;
    }

    /**
     * 获取读取到的NFC数据
     */
    @Override
    protected void getNfcData(NdefMessage[] messages, Intent intent) {
        setNFCMsgView(messages, intent);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String from) {

    }

    /**
     * 处理NFC帧数据：写入模式写入配置，读取模式解析配置
     *
     * @param records NDEF消息记录
     */
    private void setNFCMsgView(NdefMessage[] records, Intent intent) {
        // A tag that yields no NDEF messages returns here, so it is neither written nor read.
        if (records == null || records.length == 0) {
            return;
        }

        // In write mode, the tag's existing content is ignored and replaced. If checkData fails,
        // its toast is shown and the tag is left unchanged.
        if (writeOrRead) {
            if (checkData()) {
                // The tag object comes from the intent that delivered the NDEF messages. writeTag
                // receives it together with the new message.
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                String value = assembleData();
                String txt = value;
                // The whole configuration travels as one text record in one message, built by
                // NfcUtil.createTextRecord.
                NdefMessage tMessage = new NdefMessage(
                        new NdefRecord[]{NfcUtil.createTextRecord(txt)});
                // Success gives one 250 ms vibration. Failure uses the pattern below: no delay,
                // 250 ms on, 100 ms off, 250 ms on, played once because the repeat index is -1.
                if (NfcUtil.writeTag(tMessage, tag)) {
                    vibrator.vibrate(250);
                    Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                } else {
                    long[] pattern = {0, 250, 100, 250};        // 停止 开启 停止 开启
                    vibrator.vibrate(pattern, -1);
                    Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Read mode only looks at the first message, and only the first parsed record's view
            // text is used.
            List<ParsedNdefRecord> recordList = NdefMessageParser.parse(records[0]);
            if (recordList.size() > 0) {
                // Any exception that readConf throws while parsing is shown as a toast instead of
                // ending the activity.
                StringBuffer buffer = new StringBuffer(recordList.get(0).getViewText());
                LogUtils.e("buffer.length()=" + buffer.length());
                try {
                    readConf(buffer);
                } catch (Exception e) {
                    Application.showToast(e.toString());
                }
            }
        }
    }

    /**
     * Blocks typed spaces in the given field. The filter returns an empty replacement when the
     * inserted source equals " ", and returns null to accept anything else unchanged.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Text that contains a space along with other characters is not equal to " ", so
                // it is accepted.
                if (" ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any filters the field already had, such
        // as a length limit from the layout, no longer apply.
        editText.setFilters(new InputFilter[]{filter});
    }

    private static String noHttpDomain = "^?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,6}";
    private static String noHttpIp = "^?((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";
    /**
     * Used by isIp to choose between the IP pattern and the domain pattern. \d* may be empty, so
     * three dots each preceded by digits or by nothing will match.
     */
    private static final String PATTERN_IP = "(\\d*\\.){3}\\d*";

    /**
     * Checks run in this order: HTTP address present and not a bare IP, MQTT address present,
     * static addressing if chosen, then SSID present. The first failure shows one toast and
     * returns false. Each message is loaded from resources only when no translation has filled it.
     */
    private boolean checkData() {
        if (StringUtils.isEmpty(edHttpAddress.getText().toString().trim())) {
            if (StringUtils.isEmpty(httpServerAddressRequiredText)) {
                httpServerAddressRequiredText = getString(R.string.http_server_address_required_text);
            }
            Application.showToast(httpServerAddressRequiredText);
            return false;
        } else if (RegexUtils.isIP(edHttpAddress.getText().toString().trim())) {
            if (StringUtils.isEmpty(serverAddressErrorText)) {
                serverAddressErrorText = getString(R.string.server_address_error_text);
            }
            Application.showToast(serverAddressErrorText);
            return false;
        }
        // Only presence is checked for MQTT here. The "tcp" prefix is checked only on the save
        // icon in onViewClicked.
        if (StringUtils.isEmpty(edMqttAddress.getText().toString().trim())) {
            if (StringUtils.isEmpty(mqttServerAddressRequiredText)) {
                mqttServerAddressRequiredText = getString(R.string.mqtt_server_address_required_text);
            }
            Application.showToast(mqttServerAddressRequiredText);
            return false;
        }
        // Static IP mode (index 1) requires an IP, a mask and a gateway, and the mask must have
        // contiguous leading 1 bits. The mask check runs last, after the emptiness checks.
        if (wifiIpMode == 1) {
            if (StringUtils.isEmpty(edWifiIpAddress.getText().toString().trim())) {
                if (StringUtils.isEmpty(ipAddressNecessaryText)) {
                    ipAddressNecessaryText = getString(R.string.ip_address_necessary_text);
                }
                Application.showToast(ipAddressNecessaryText);
                return false;
            } else if (StringUtils.isEmpty(edSubnetMask.getText().toString().trim())) {
                if (StringUtils.isEmpty(subnetMaskNecessaryText)) {
                    subnetMaskNecessaryText = getString(R.string.subnet_mask_necessary_text);
                }
                Application.showToast(subnetMaskNecessaryText);
                return false;
            } else if (StringUtils.isEmpty(edGateway.getText().toString().trim())) {
                if (StringUtils.isEmpty(gatewayNecessaryText)) {
                    gatewayNecessaryText = getString(R.string.gateway_necessary_text);
                }
                Application.showToast(gatewayNecessaryText);
                return false;
            } else if (!validateSubnetMask(edSubnetMask.getText().toString().trim())) {
                if (StringUtils.isEmpty(subnetMaskErrorText)) {
                    subnetMaskErrorText = getString(R.string.subnet_mask_error_text);
                }
                Application.showToast(subnetMaskErrorText);
                return false;
            }
        }
        // The SSID is the last required value. Password, MAC, DNS, ports and spare servers may be
        // empty, and assembleData writes "-" for those.
        if (StringUtils.isEmpty(edSsid.getText().toString().trim())) {
            if (StringUtils.isEmpty(ssidNecessaryText)) {
                ssidNecessaryText = getString(R.string.ssid_necessary_text);
            }
            Application.showToast(ssidNecessaryText);
            return false;
        }

        return true;
    }

    /**
     * Sets labels, message texts and spinner entries. Resource strings come first, and any
     * non-empty value from the server translation map overrides them. Then, if date is at least 0,
     * it shows the password prompt with its bracketed part coloured. It must run before the
     * spinner adapters are created, because they read the networking and ip arrays.
     */
    private void showRightTranslateFromServer() {
        passwordComingSoonExpired = getResources().getString(R.string.password_coming_soon_expired2);
        // The map may be null. In that case every label keeps its layout text and every message
        // text keeps its resource default.
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        // Defaults are set before the map is checked, so the spinner arrays are never left null
        // when no map exists.
        networking[0] = getString(R.string.continuous_networking_text);
        networking[1] = getString(R.string.timed_networking_text);
        ip[0] = getString(R.string.automatic_acquisition_text);
        ip[1] = getString(R.string.static_ip_text);
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("network_nfc_set"))) {
                tvTitle.setText((String) translateMap.get("network_nfc_set"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("server_configuration_text"))) {
                tvView1.setText((String) translateMap.get("server_configuration_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("http_server_address"))) {
                tvHttp.setText((String) translateMap.get("http_server_address"));
            }
            // One translation fills the labels of four port fields, because they share a single
            // key.
            if (!StringUtils.isEmpty((String) translateMap.get("port_text"))) {
                tvView2.setText((String) translateMap.get("port_text"));
                tvView3.setText((String) translateMap.get("port_text"));
                tvView4.setText((String) translateMap.get("port_text"));
                tvView5.setText((String) translateMap.get("port_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("mqtt_server_address"))) {
                tvMqtt.setText((String) translateMap.get("mqtt_server_address"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("spare_http_server_address"))) {
                tvSpareHttp.setText((String) translateMap.get("spare_http_server_address"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("spare_mqtt_server_address"))) {
                tvSpareMqtt.setText((String) translateMap.get("spare_mqtt_server_address"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("network_configuration_text"))) {
                tvView6.setText((String) translateMap.get("network_configuration_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("networking_mode_text"))) {
                tvView7.setText((String) translateMap.get("networking_mode_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("wifi_ip_mode_text"))) {
                tvView8.setText((String) translateMap.get("wifi_ip_mode_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("wifi_ip_address_text"))) {
                tvView9.setText((String) translateMap.get("wifi_ip_address_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("subnet_mask_text"))) {
                tvView10.setText((String) translateMap.get("subnet_mask_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("gateway_text"))) {
                tvView11.setText((String) translateMap.get("gateway_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("dns_text"))) {
                tvView12.setText((String) translateMap.get("dns_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("connection_configuration_text"))) {
                tvView13.setText((String) translateMap.get("connection_configuration_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("ssid_text"))) {
                tvView14.setText((String) translateMap.get("ssid_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("password_text2"))) {
                tvView15.setText((String) translateMap.get("password_text2"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("mac_text"))) {
                tvView16.setText((String) translateMap.get("mac_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("nfc_network_configuration_prompt"))) {
                tvPrompt.setText((String) translateMap.get("nfc_network_configuration_prompt"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("write_text"))) {
                tvWrite.setText((String) translateMap.get("write_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("read_text"))) {
                tvRead.setText((String) translateMap.get("read_text"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("http_server_address_required_text"))) {
                httpServerAddressRequiredText = (String) translateMap.get("http_server_address_required_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("server_address_error_text"))) {
                serverAddressErrorText = (String) translateMap.get("server_address_error_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("mqtt_server_address_required_text"))) {
                mqttServerAddressRequiredText = (String) translateMap.get("mqtt_server_address_required_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("ip_address_necessary_text"))) {
                ipAddressNecessaryText = (String) translateMap.get("ip_address_necessary_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("subnet_mask_necessary_text"))) {
                subnetMaskNecessaryText = (String) translateMap.get("subnet_mask_necessary_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("gateway_necessary_text"))) {
                gatewayNecessaryText = (String) translateMap.get("gateway_necessary_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("subnet_mask_error_text"))) {
                subnetMaskErrorText = (String) translateMap.get("subnet_mask_error_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("ssid_necessary_text"))) {
                ssidNecessaryText = (String) translateMap.get("ssid_necessary_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("tvEdit"))) {
                ivRightEdit.setText((String) translateMap.get("tvEdit"));
            }
            if (!StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
                passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
            }

            // The else branches assign the same resource values already set above. A missing or
            // empty key leaves the default entry in place.
            if (!StringUtils.isEmpty((String) translateMap.get("continuous_networking_text"))) {
                networking[0] = (String) translateMap.get("continuous_networking_text");
            } else {
                networking[0] = getString(R.string.continuous_networking_text);
            }
            if (!StringUtils.isEmpty((String) translateMap.get("timed_networking_text"))) {
                networking[1] = (String) translateMap.get("timed_networking_text");
            } else {
                networking[1] = getString(R.string.timed_networking_text);
            }
            if (!StringUtils.isEmpty((String) translateMap.get("automatic_acquisition_text"))) {
                ip[0] = (String) translateMap.get("automatic_acquisition_text");
            } else {
                ip[0] = getString(R.string.automatic_acquisition_text);
            }
            if (!StringUtils.isEmpty((String) translateMap.get("static_ip_text"))) {
                ip[1] = (String) translateMap.get("static_ip_text");
            } else {
                ip[1] = getString(R.string.static_ip_text);
            }
        }
        // date stays -1 unless the launching intent carried a value, so the prompt is shown only
        // for non-negative values.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // The format text receives date as its only argument.
            String s = String.format(passwordComingSoonExpired, date);
            SpannableStringBuilder ssb = new SpannableStringBuilder(s);
            int a;
            int b;
            // The text between the bracket pair is coloured blue, including the closing bracket.
            // Chinese-language texts use full-width brackets. If either bracket is missing, no
            // span is set.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                a = s.indexOf("【");
                b = s.indexOf("】");
            } else {
                a = s.indexOf("[");
                b = s.indexOf("]");
            }
            // For "ab[cd]e", a is 2 and b is 5, so the span covers indexes 2 through 5, which is
            // "[cd]". If a closing bracket comes before the opening one, b is less than a and no
            // span is set.
            if (a >= 0 && b >= a) {
                ssb.setSpan(new ForegroundColorSpan(Color.BLUE), a, b + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(ssb);
        }
    }

    /**
     * {http server address},{port}
     * ;
     * {mqtt server address},{port}
     * ;
     * {spare http server address},{port}
     * ;
     * {spare mqtt server address},{port}
     * ;
     * {networking mode}
     * ;
     * {ip mode}
     * ;
     * {ip address},{mask},{gateway},{dns}
     * ;
     * {ssid},{password},{mac}
     * ;
     */
    private void readConf(StringBuffer buffer) throws Exception {
        // These three fields are cleared before the payload is checked, so they stay empty even if
        // the payload is rejected below.
        edSsid.setText("");
        edPassword.setText("");
        edMac.setText("");
        // split drops the empty string after the final ";", so a payload built by assembleData
        // gives exactly eight parts. Any other count returns without changing the remaining
        // fields.
        String[] seperator = buffer.toString().split(";");
        // A payload with the wrong number of sections changes nothing beyond the three cleared
        // fields, and no message is shown.
        if (seperator.length != 8) {
            return;
        }
        // The primary sections are copied exactly as given. Unlike the spare sections, a "-" port
        // here goes into the field as is.
        String[] httpStr = seperator[0].split(",");
        if (httpStr.length == 2) {
            edHttpAddress.setText(httpStr[0]);
            edHttpPort.setText(httpStr[1]);
        }

        String[] mqttStr = seperator[1].split(",");
        if (mqttStr.length == 2) {
            edMqttAddress.setText(mqttStr[0]);
            edMqttPort.setText(mqttStr[1]);
        }

        // For the spares, "-" marks an empty value. A "-" leaves that field unchanged instead of
        // clearing it.
        String[] spareHttpStr = seperator[2].split(",");
        if (spareHttpStr.length == 2) {
            if (!"-".equals(spareHttpStr[0])) {
                edSpareHttpAddress.setText(spareHttpStr[0]);
            }
            if (!"-".equals(spareHttpStr[1])) {
                edSpareHttpPort.setText(spareHttpStr[1]);
            }
        }

        String[] spareMqttStr = seperator[3].split(",");
        if (spareMqttStr.length == 2) {
            if (!"-".equals(spareMqttStr[0])) {
                edSpareMqttAddress.setText(spareMqttStr[0]);
            }
            if (!"-".equals(spareMqttStr[1])) {
                edSpareMqttPort.setText(spareMqttStr[1]);
            }
        }

        // Only "c" and "t" are recognised. Any other letter keeps the current mode, which the
        // spinner is then set back to.
        String networkingStr = seperator[4];
        if ("c".equals(networkingStr)) {
            wifiNetworkingMode = 0;
        } else if ("t".equals(networkingStr)) {
            wifiNetworkingMode = 1;
        }
        // This runs before the IP section is parsed, so the spinner shows the mode that decides
        // whether the static values below are applied.
        spWifiNetworkingMode.setSelection(wifiNetworkingMode, true);

        String ipModeStr = seperator[5];
        if ("a".equals(ipModeStr)) {
            wifiIpMode = 0;
        } else if ("s".equals(ipModeStr)) {
            wifiIpMode = 1;
        }
        spWifiIpMode.setSelection(wifiIpMode, true);

        // The section always has four parts: IP, mask, gateway and DNS. In automatic mode the
        // first three are "-", as assembleData writes them, and only DNS is applied.
        String[] ipStr = seperator[6].split(",");
        if (ipStr.length == 4) {
            // Static values are taken only when the tag's IP mode is static. Otherwise the fields
            // keep what they held before.
            if (wifiIpMode == 1) {
                if (!"-".equals(ipStr[0])) {
                    edWifiIpAddress.setText(ipStr[0]);
                }
                if (!"-".equals(ipStr[1])) {
                    edSubnetMask.setText(ipStr[1]);
                }
                if (!"-".equals(ipStr[2])) {
                    edGateway.setText(ipStr[2]);
                }
            }
            if (!"-".equals(ipStr[3])) {
                edDns.setText(ipStr[3]);
            }
        }

        // The SSID is always set, even to an empty string. Password and MAC are set only when
        // present and not "-". For "shop,-,AA" the SSID is "shop", the password stays cleared and
        // the MAC is "AA".
        String[] ssidStr = seperator[7].split(",");
        // split returns an empty array only when the section is made of commas alone, such as
        // ",,". That case reaches the else branch.
        if (ssidStr.length > 0) {
            for (int i = 0; i < ssidStr.length; i++) {
                if (i == 0) {
                    edSsid.setText(ssidStr[0]);
                }
                if (i == 1) {
                    if (!"-".equals(ssidStr[1])) {
                        edPassword.setText(ssidStr[1]);
                    }
                }
                if (i == 2) {
                    if (!"-".equals(ssidStr[2])) {
                        edMac.setText(ssidStr[2]);
                    }
                }
            }
        } else {
            edSsid.setText("");
            edPassword.setText("");
            edMac.setText("");
        }
    }

    /**
     * {http server address},{port}
     * ;
     * {mqtt server address},{port}
     * ;
     * {spare http server address},{port}
     * ;
     * {spare mqtt server address},{port}
     * ;
     * {networking mode}
     * ;
     * {ip mode}
     * ;
     * {ip address},{mask},{gateway},{dns}
     * ;
     * {ssid},{password},{mac}
     * ;
     */
    private String assembleData() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(edHttpAddress.getText().toString().trim());
        buffer.append(",");
        // The primary addresses are written without a "-" placeholder. checkData ensures they are
        // non-empty before this runs.
        if (StringUtils.isEmpty(edHttpPort.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edHttpPort.getText().toString().trim());
        }
        buffer.append(";");

        buffer.append(edMqttAddress.getText().toString().trim());
        buffer.append(",");
        if (StringUtils.isEmpty(edMqttPort.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edMqttPort.getText().toString().trim());
        }
        buffer.append(";");

        // An empty spare address becomes "-", so the section always splits into two parts in
        // readConf.
        if (StringUtils.isEmpty(edSpareHttpAddress.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edSpareHttpAddress.getText().toString().trim());
        }
        buffer.append(",");
        if (StringUtils.isEmpty(edSpareHttpPort.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edSpareHttpPort.getText().toString().trim());
        }
        buffer.append(";");

        if (StringUtils.isEmpty(edSpareMqttAddress.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edSpareMqttAddress.getText().toString().trim());
        }
        buffer.append(",");
        if (StringUtils.isEmpty(edSpareMqttPort.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edSpareMqttPort.getText().toString().trim());
        }
        buffer.append(";");

        // Modes outside 0 and 1 append nothing, leaving an empty section between the separators.
        if (wifiNetworkingMode == 0) {
            buffer.append("c");
        } else if (wifiNetworkingMode == 1) {
            buffer.append("t");
        }
        buffer.append(";");

        if (wifiIpMode == 0) {
            buffer.append("a");
        } else if (wifiIpMode == 1) {
            buffer.append("s");
        }
        buffer.append(";");

        // Static mode writes IP, mask and gateway, each followed by a comma. DNS follows in both
        // branches, so the section always has four values.
        if (wifiIpMode == 1) {
            if (StringUtils.isEmpty(edWifiIpAddress.getText().toString().trim())) {
                buffer.append("-");
            } else {
                buffer.append(edWifiIpAddress.getText().toString().trim());
            }
            buffer.append(",");
            if (StringUtils.isEmpty(edSubnetMask.getText().toString().trim())) {
                buffer.append("-");
            } else {
                buffer.append(edSubnetMask.getText().toString().trim());
            }
            buffer.append(",");
            if (StringUtils.isEmpty(edGateway.getText().toString().trim())) {
                buffer.append("-");
            } else {
                buffer.append(edGateway.getText().toString().trim());
            }
            buffer.append(",");
        } else {
            // Automatic mode writes three "-" placeholders, so the section still splits into four
            // parts when read.
            for (int i = 0; i < 3; i++) {
                buffer.append("-");
                buffer.append(",");
            }
        }
        // DNS is written in both IP modes. readConf applies it whatever the IP mode.
        if (StringUtils.isEmpty(edDns.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edDns.getText().toString().trim());
        }
        buffer.append(";");

        // The SSID has no placeholder, because checkData requires it. An empty SSID would give a
        // section starting with ",".
        buffer.append(edSsid.getText().toString().trim());
        buffer.append(",");
        if (StringUtils.isEmpty(edPassword.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edPassword.getText().toString().trim());
        }
        buffer.append(",");
        if (StringUtils.isEmpty(edMac.getText().toString().trim())) {
            buffer.append("-");
        } else {
            buffer.append(edMac.getText().toString().trim());
        }

        buffer.append(";");
        // Every space is removed from the whole payload, including spaces inside SSID or password.
        String value = buffer.toString().replace(" ", "");
        LogUtils.d("value.length()==" + value.length());
        return value;
    }

    /**
     * Stores each trimmed value with all spaces removed. Empty strings are stored too, which makes
     * getSetting derive the primary addresses again on the next launch.
     */
    private void saveSetting() {
        SPUtils.getInstance().put("http_address", edHttpAddress.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("http_port", edHttpPort.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("mqtt_address", edMqttAddress.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("mqtt_port", edMqttPort.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("spare_http_address", edSpareHttpAddress.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("spare_http_port", edSpareHttpPort.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("spare_mqtt_address", edSpareMqttAddress.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("spare_mqtt_port", edSpareMqttPort.getText().toString().trim().replace(" ", ""));
        // The modes are stored as ints. getSetting reads them back with 0 as the default.
        SPUtils.getInstance().put("wifi_networking_mode", wifiNetworkingMode);
        SPUtils.getInstance().put("wifi_ip_mode", wifiIpMode);
        SPUtils.getInstance().put("wifi_ip_address", edWifiIpAddress.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("subnet_mask", edSubnetMask.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("gateway", edGateway.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("dns", edDns.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("ssid", edSsid.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("password", edPassword.getText().toString().trim().replace(" ", ""));
        SPUtils.getInstance().put("mac", edMac.getText().toString().trim().replace(" ", ""));

        // This toast is shown on every save, since none of these calls reports a failure here.
        Application.showToast("保存成功");
    }

    /**
     * Primary addresses come from preferences when an HTTP or MQTT address is stored. Otherwise
     * they are derived from NetworkManager.getBaseUrl(). The other fields and both mode indexes
     * are loaded as stored, and empty or 0 is used when nothing was saved.
     */
    private void getSetting() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("http_address"))) {
            String[] httpStr = getHttp(NetworkManager.getBaseUrl()).split(":");
            // getHttp always builds an "http" prefix when it matches. When it matches nothing, the
            // result is one empty part and no field is set.
            if (httpStr[0].equals("https")) {
                httpStr[0] = "http";
            }
            // Three parts mean a port was present. Parts 0 and 1 are joined again to form the
            // address, and part 2 is the port.
            if (httpStr.length == 3) {
                edHttpAddress.setText(httpStr[0] + ":" + httpStr[1]);
                edHttpPort.setText(httpStr[2]);
            }
            // Two parts would mean no port. The HTTP port then defaults to "80".
            if (httpStr.length == 2) {
                edHttpAddress.setText(httpStr[0] + ":" + httpStr[1]);
                edHttpPort.setText("80");
            }
        } else {
            edHttpAddress.setText(SPUtils.getInstance().getString("http_address"));
            edHttpPort.setText(SPUtils.getInstance().getString("http_port"));
        }
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("mqtt_address"))) {
            String[] tcpStr = getTcp(NetworkManager.getBaseUrl()).split(":");
            if (tcpStr.length == 3) {
                edMqttAddress.setText(tcpStr[0] + ":" + tcpStr[1]);
                edMqttPort.setText(tcpStr[2]);
            }
            if (tcpStr.length == 2) {
                edMqttAddress.setText(tcpStr[0] + ":" + tcpStr[1]);
                edMqttPort.setText("1883");
            }
        } else {
            edMqttAddress.setText(SPUtils.getInstance().getString("mqtt_address"));
            edMqttPort.setText(SPUtils.getInstance().getString("mqtt_port"));
        }
        // Spare servers and Wi-Fi values have no derived defaults and are shown exactly as stored.
        edSpareHttpAddress.setText(SPUtils.getInstance().getString("spare_http_address"));
        edSpareHttpPort.setText(SPUtils.getInstance().getString("spare_http_port"));
        edSpareMqttAddress.setText(SPUtils.getInstance().getString("spare_mqtt_address"));
        edSpareMqttPort.setText(SPUtils.getInstance().getString("spare_mqtt_port"));
        // These indexes are used by the setSelection calls in initWidget, which run after this
        // method.
        wifiNetworkingMode = SPUtils.getInstance().getInt("wifi_networking_mode", 0);
        wifiIpMode = SPUtils.getInstance().getInt("wifi_ip_mode", 0);
        edWifiIpAddress.setText(SPUtils.getInstance().getString("wifi_ip_address"));
        edSubnetMask.setText(SPUtils.getInstance().getString("subnet_mask"));
        edGateway.setText(SPUtils.getInstance().getString("gateway"));
        edDns.setText(SPUtils.getInstance().getString("dns"));
        edSsid.setText(SPUtils.getInstance().getString("ssid"));
        edPassword.setText(SPUtils.getInstance().getString("password"));
        edMac.setText(SPUtils.getInstance().getString("mac"));

    }

    public static String getTcp(String url) {
        String tcpValue = "";
        // The check picks which pattern extracts the host. The IP pattern is used when url
        // contains a dotted run of digits.
        if (isIp(url)) {
            Matcher ipmat = Pattern.compile(noHttpIp).matcher(url);
            if (ipmat.find()) {
                tcpValue = "tcp://" + ipmat.group() + ":" + "1883";

            }
        } else {
            Matcher dmat = Pattern.compile(noHttpDomain).matcher(url);
            if (dmat.find()) {
                tcpValue = "tcp://" + dmat.group() + ":" + "1883";

            }
        }
        return tcpValue;
    }

    public static String getHttp(String url) {
        String httpValue = "";
        if (isIp(url)) {
            Matcher ipmat = Pattern.compile(noHttpIp).matcher(url);
            if (ipmat.find()) {
                httpValue = "http://" + ipmat.group() + ":" + "80";

            }
        } else {
            Matcher dmat = Pattern.compile(noHttpDomain).matcher(url);
            if (dmat.find()) {
                httpValue = "http://" + dmat.group() + ":" + "80";

            }
        }
        return httpValue;
    }

    private static boolean isIp(String url) {
        Pattern pattern = Pattern.compile(PATTERN_IP);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean validateSubnetMask(String ipAddress) {
        // The dot is escaped inside a character class. "255.255.0" gives three parts and
        // "255.255.255.0.1" gives five, and both fail the length check.
        String[] fourNum = ipAddress.split("[.]");
        if (fourNum.length != 4) {
            return false;
        }
        String binFf;
        try {
            // parseInt throws on non-numeric or empty parts, such as "255..255.0". That exception
            // is caught and makes the mask invalid.
            binFf = formatNumStrToBinary(fourNum[0]) + formatNumStrToBinary(fourNum[1])
                    + formatNumStrToBinary(fourNum[2]) + formatNumStrToBinary(fourNum[3]);
        } catch (NumberFormatException e) {
            return false;
        }
        // a valid mask has no 0 bit followed by a 1 bit
        return binFf.indexOf("01") == -1 ? true : false;

    }

    /**
     * Returns the low eight bits of the number as a zero-padded binary string. "5" becomes
     * "00000000101", and its last eight characters are "00000101".
     */
    public static String formatNumStrToBinary(String str) {
        // Only the last eight characters are kept. "256" yields "00000000", and "-1", whose binary
        // form is 32 ones, yields "11111111".
        str = "00000000" + Integer.toBinaryString(Integer.parseInt(str));
        return str.substring(str.length() - 8, str.length());
    }

    /**
     * -1 means no value was passed. initWidget sets it from the intent before the prompt text is
     * built.
     */
    private int date = -1;
}
