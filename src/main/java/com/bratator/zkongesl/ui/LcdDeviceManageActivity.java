/*
 * Collects one add-device request per tab and hands it to the presenter, whose replies come back
 * through the View callbacks below. initWidget reads the store from the intent or the account,
 * sets the texts and the station list, and opens the LCD tab; initData then asks for the permitted
 * stores and the device models. The tab field decides which rows show, which submit path runs and,
 * together with scanTarget, where a scan lands. Station filtering is a loop: filterMac sends the
 * filter text, filterMacSuccess refills macList, and a successful batch add triggers the filter
 * again. The checked flags live in the macList items, which the adapter, the all-check box and the
 * submit all share.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.APMacListAdapter;
import com.bratator.zkongesl.dialog.DeviceDialog;
import com.bratator.zkongesl.dialog.StoreDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ApMacModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.model.MacModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.LcdDeviceManageContract;
import com.bratator.zkongesl.presenter.LcdDeviceManagePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adding devices to a store (main menu 276), in three tabs: an LCD screen (model, DUID, name,
 * remark), base stations (the MACs of stations that report in without a store, filtered by a typed
 * or scanned MAC, ticked and added together), and a temperature / humidity sensor (code, name,
 * remark and the allowed ranges).
 */
public class LcdDeviceManageActivity extends PresenterActivity<LcdDeviceManageContract.Presenter> implements LcdDeviceManageContract.View {

    /**
     * Tab ids kept in tab; showTab, submit and getData all switch on them.
     */
    private static final int TAB_LCD = 0;
    private static final int TAB_STATION = 1;
    private static final int TAB_SENSOR = 2;
    /**
     * Which field a camera scan fills: the device code, or the base-station MAC filter.
     */
    private static final int SCAN_DUID = 1;
    private static final int SCAN_BARCODE = 2;

    /**
     * Views used by the tab logic; nothing here assigns them, so they must already be set when
     * initWidget runs.
     */
    TextView tvTitle;
    ImageView ivRight;
    TextView tvSelectShop;
    TextView tvDeviceType;
    TextView tvScreenResolution;
    EditText edDeviceDuid;
    EditText edDeviceName;
    EditText edRemark;
    EditText edBarCode;
    TextView tvView2;
    TextView tvView3;
    TextView tvView4;
    TextView tvView5;
    TextView tvView6;
    TextView tvView7;
    TextView tvView8;
    TextView tvLcdDevice;
    TextView tvTemperatureHumidityDetector;
    TextView tvStation;
    ConstraintLayout llView1;
    ConstraintLayout llView2;
    LinearLayout llView3;
    ConstraintLayout llView4;
    ConstraintLayout llView5;
    ConstraintLayout llView6;
    LinearLayout llView9;
    TextView tvView10;
    LinearLayout llView11;
    TextView tvView12;
    LinearLayout llView13;
    TextView currentStore;
    EditText temperatureStart;
    EditText temperatureEnd;
    EditText humidityStart;
    EditText humidityEnd;
    TextView tvView9;
    TextView tvView11;
    SwitchButton swBindingStation;
    RecyclerView rvGoodsList;
    CheckBox allCheck;
    TextView numberProduct;
    TextView tvPasswordPrompt;
    Button btnAdd;
    TextView tvView14;
    TextView tvStationText;

    /**
     * Starts on the LCD tab, and showTab(TAB_LCD) in initWidget brings the views into line with
     * it.
     */
    private int tab = TAB_LCD;
    /**
     * Set by the two scan buttons and by showTab, and read by getData; in the station tab a scan
     * goes to the MAC filter whatever its value.
     */
    private int scanTarget = SCAN_DUID;
    /**
     * Days until the password expires; -1 keeps the prompt hidden.
     */
    private int date = -1;
    /**
     * The store the devices are added to; the account's current store until another is chosen.
     */
    private long storeId;
    /**
     * Stores the account may use, filled by querryDataPermissionSuccess; until that reply arrives
     * it stays empty and selectStore only shows noStoreText.
     */
    private final List<DataModel> dataModelList = new ArrayList<>();
    /**
     * Device models for the type dialog; each reply replaces the list, and null data becomes an
     * empty list so selectDeviceType takes its re-query path.
     */
    private List<DeviceModel> deviceModels = new ArrayList<>();
    /**
     * Model picked in DeviceDialog; saveLcdDevice sends nothing while it is null, and
     * clearDeviceInputs leaves it set, so the next screen reuses it.
     */
    private DeviceModel selectDeviceModel;
    /**
     * Backing list of the adapter; it is cleared and refilled in place so the adapter keeps the
     * same reference, and each item's check flag is the selection.
     */
    private final List<MacModel> macList = new ArrayList<>();
    private APMacListAdapter macListAdapter;
    /**
     * Set by a scan of a station code while "bind on scan" is on: the filter reply is added at
     * once when it holds exactly that one station.
     */
    private boolean addAfterFilter = false;

    /**
     * Texts cached by translateLanguage for toasts and dialogs; stationSelectedText is a format
     * string that takes the selected count.
     */
    private String btnCancel;
    private String selectStoreText;
    private String noStoreText;
    private String selectDeviceTypeText;
    private String enterNameAndDuidText;
    private String selectStationText;
    private String rangeErrorText;
    private String noTemperatureText;
    private String noHumidityText;
    private String stationSelectedText;
    private String executeSuccessText;

    @Override
    protected LcdDeviceManageContract.Presenter initPresenter() {
        return new LcdDeviceManagePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_device_manage;
    }

    @Override
    protected boolean needScanData() {
        return true;
    }

    /**
     * A scan fills the field last asked for: the MAC filter in the station tab, the device code
     * otherwise.
     */
    @Override
    protected void getData(String data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        // Input containing a line break loses only the breaks, otherwise only the spaces; e.g. "AB
        // CD\n" becomes "AB CD", while "AB CD" becomes "ABCD".
        String code = data.contains("\n") ? data.replace("\n", "") : data.replace(" ", "");
        // The station tab sends every scan to the filter; in the other tabs only a scan started
        // from the barcode button does.
        if (tab == TAB_STATION || scanTarget == SCAN_BARCODE) {
            edBarCode.setText(code);
            edBarCode.setSelection(code.length());
            // Only scans arm the auto-add, and only while the switch is on; typed filters clear
            // it.
            addAfterFilter = swBindingStation.isChecked();
            filterMac();
        } else {
            // In the LCD and sensor tabs the code fills the DUID field, which both forms send as
            // duid.
            edDeviceDuid.setText(code);
            edDeviceDuid.setSelection(code.length());
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Intent intent = getIntent();
        String storeName = intent.getStringExtra("storeName");
        // Read before translateLanguage, which decides on this value whether to build the password
        // prompt.
        date = intent.getIntExtra("date", -1);
        // The id comes from the account; the intent only supplies a name to show in both store
        // labels.
        storeId = Account.getStoreId();
        if (StringUtils.isEmpty(storeName)) {
            storeName = Account.getStoreName();
        }
        currentStore.setText(storeName);
        tvSelectShop.setText(storeName);
        ivRight.setVisibility(View.INVISIBLE);
        // Runs after date is read and before updateSelectedCount, which uses stationSelectedText
        // as its format string.
        translateLanguage();

        // A checkbox change writes straight into the MacModel at that position; the bounds check
        // drops positions outside the list, and the count is refreshed either way.
        macListAdapter = new APMacListAdapter(macList, new APMacListAdapter.onItemListener() {
            @Override
            public void onCheckedChange(int position, boolean isChecked) {
                if (position >= 0 && position < macList.size()) {
                    macList.get(position).setCheck(isChecked);
                }
                updateSelectedCount();
            }
        });
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rvGoodsList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvGoodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvGoodsList.setAdapter(macListAdapter);

        // Done or Search on the keyboard filters by the typed text with the auto-add turned off,
        // so a typed MAC is never added without a tap.
        edBarCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    addAfterFilter = false;
                    filterMac();
                    return true;
                }
                return false;
            }
        });
        // Opening the LCD tab sets scanTarget to SCAN_DUID; no station query is made until the
        // station tab is opened.
        showTab(TAB_LCD);
        updateSelectedCount();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both queries run once here; the device models are queried again from selectDeviceType
        // while the list is still empty.
        mPresenter.querryDataPermission();
        mPresenter.querryDeviceModel();
    }

    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_password_prompt:
                startActivity(new Intent(LcdDeviceManageActivity.this, SystemSettingsActivity.class));
                break;
            case R.id.tv_lcd_device:
                showTab(TAB_LCD);
                break;
            case R.id.tv_station:
                showTab(TAB_STATION);
                break;
            case R.id.tv_temperature_humidity_detector:
                showTab(TAB_SENSOR);
                break;
            case R.id.tv_select_shop:
            case R.id.iv_select_shop:
                selectStore();
                break;
            case R.id.tv_device_type:
            case R.id.iv_device_type:
                selectDeviceType();
                break;
            case R.id.iv_device_duid:
                // The target is set before the scanner starts because getData reads it when the
                // scan result arrives.
                scanTarget = SCAN_DUID;
                startScan();
                break;
            case R.id.iv_barCode:
                scanTarget = SCAN_BARCODE;
                startScan();
                break;
            // The box's new state is copied to every row; with an empty list the count stays 0 and
            // updateSelectedCount unticks the box again.
            case R.id.all_check:
                for (MacModel model : macList) {
                    model.setCheck(allCheck.isChecked());
                }
                macListAdapter.notifyDataSetChanged();
                updateSelectedCount();
                break;
            // The title-bar icon and the add button share one submit path; the icon is made
            // invisible in initWidget.
            case R.id.iv_right:
            case R.id.btnAdd:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Each tab shows only its own fields; the store row serves all three. The station list is
     * read when its tab opens.
     */
    private void showTab(int newTab) {
        tab = newTab;
        tvLcdDevice.setSelected(tab == TAB_LCD);
        tvStation.setSelected(tab == TAB_STATION);
        tvTemperatureHumidityDetector.setSelected(tab == TAB_SENSOR);
        tvLcdDevice.setTextColor(tab == TAB_LCD ? getResources().getColor(R.color.color2395F9) : Color.DKGRAY);
        tvStation.setTextColor(tab == TAB_STATION ? getResources().getColor(R.color.color2395F9) : Color.DKGRAY);
        tvTemperatureHumidityDetector.setTextColor(tab == TAB_SENSOR ? getResources().getColor(R.color.color2395F9) : Color.DKGRAY);

        // Rows 2 and 3 show only in the LCD tab, rows 4 to 6 in the LCD and sensor tabs, rows 9
        // and 11 only in the sensor tab, and row 13 only in the station tab.
        llView2.setVisibility(tab == TAB_LCD ? View.VISIBLE : View.GONE);
        llView3.setVisibility(tab == TAB_LCD ? View.VISIBLE : View.GONE);
        llView4.setVisibility(tab == TAB_STATION ? View.GONE : View.VISIBLE);
        llView5.setVisibility(tab == TAB_STATION ? View.GONE : View.VISIBLE);
        llView6.setVisibility(tab == TAB_STATION ? View.GONE : View.VISIBLE);
        llView9.setVisibility(tab == TAB_SENSOR ? View.VISIBLE : View.GONE);
        llView11.setVisibility(tab == TAB_SENSOR ? View.VISIBLE : View.GONE);
        llView13.setVisibility(tab == TAB_STATION ? View.VISIBLE : View.GONE);
        // Entering the station tab re-queries with the current filter text and disarms any pending
        // auto-add; every other tab resets the scan target to the DUID field.
        if (tab == TAB_STATION) {
            scanTarget = SCAN_BARCODE;
            addAfterFilter = false;
            filterMac();
        } else {
            scanTarget = SCAN_DUID;
        }
    }

    private void selectStore() {
        // Empty until querryDataPermissionSuccess fills the list, and still empty if that reply
        // carried no data.
        if (dataModelList.isEmpty()) {
            Application.showToast(noStoreText);
            return;
        }
        StoreDialog storeDialog = new StoreDialog(this, dataModelList, btnCancel);
        storeDialog.setCallBack(new StoreDialog.CallBack() {
            @Override
            public void setBack(DataModel model) {
                // Only the id that is sent and the picker text change; currentStore keeps the
                // starting store name.
                storeId = model.getStoreId();
                tvSelectShop.setText(model.getStoreName());
            }
        });
        storeDialog.show();
    }

    private void selectDeviceType() {
        // With no models yet the tap only re-queries; no dialog opens by itself when the reply
        // arrives, so the user must tap again.
        if (deviceModels == null || deviceModels.isEmpty()) {
            mPresenter.querryDeviceModel();
            return;
        }
        DeviceDialog deviceDialog = new DeviceDialog(this, deviceModels);
        deviceDialog.setCallBack(new DeviceDialog.CallBack() {
            @Override
            public void selBack(DeviceModel deviceModel) {
                selectDeviceModel = deviceModel;
                tvDeviceType.setText(deviceModel.getOemModel());
                // A null resolution is shown as an empty string.
                tvScreenResolution.setText(deviceModel.getResolution() == null ? "" : deviceModel.getResolution());
            }
        });
        deviceDialog.show();
    }

    /**
     * Reads the stations without a store whose MAC holds the filter text; an empty filter lists
     * them all.
     */
    private void filterMac() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The text is trimmed before sending, e.g. "  0A1B " sends "0A1B", and an all-space entry
        // sends an empty filter that lists every station.
        paramMap.put("mac", edBarCode.getText().toString().trim());
        showLoading();
        mPresenter.filterMac(paramMap);
    }

    /**
     * The all box is ticked only when the list is non-empty and every row is checked: 3 of 3 ticks
     * it, while 2 of 3 or 0 of 0 unticks it.
     */
    private void updateSelectedCount() {
        int selected = 0;
        for (MacModel model : macList) {
            if (model.isCheck()) {
                selected++;
            }
        }
        numberProduct.setText(String.format(stationSelectedText, selected));
        allCheck.setChecked(!macList.isEmpty() && selected == macList.size());
    }

    private void submit() {
        // A store id of 0 or below blocks the submit in every tab; the id comes from the account
        // or from the store dialog.
        if (storeId <= 0) {
            Application.showToast(selectStoreText);
            return;
        }
        switch (tab) {
            case TAB_LCD:
                saveLcdDevice();
                break;
            case TAB_STATION:
                addStations();
                break;
            case TAB_SENSOR:
                addSensor();
                break;
            default:
                break;
        }
    }

    private void saveLcdDevice() {
        // Checks run in order: device model, then DUID and name; the remark may be empty.
        if (selectDeviceModel == null) {
            Application.showToast(selectDeviceTypeText);
            return;
        }
        String duid = edDeviceDuid.getText().toString().trim();
        String name = edDeviceName.getText().toString().trim();
        if (TextUtils.isEmpty(duid) || TextUtils.isEmpty(name)) {
            Application.showToast(enterNameAndDuidText);
            return;
        }
        HashMap<String, Object> reqParamMap = new HashMap<>();
        reqParamMap.put("storeId", storeId);
        reqParamMap.put("modelId", selectDeviceModel.getId());
        reqParamMap.put("duid", duid);
        reqParamMap.put("name", name);
        reqParamMap.put("remark", edRemark.getText().toString().trim());
        showLoading();
        mPresenter.saveDevice(reqParamMap);
    }

    private void addStations() {
        // MACs are collected in list order from the checked rows only.
        List<String> macs = new ArrayList<>();
        for (MacModel model : macList) {
            if (model.isCheck()) {
                macs.add(model.getMac());
            }
        }
        if (macs.isEmpty()) {
            Application.showToast(selectStationText);
            return;
        }
        HashMap<String, Object> reqParamMap = new HashMap<>();
        reqParamMap.put("storeId", storeId);
        // Sent under macList as plain MAC strings, not as the model objects.
        reqParamMap.put("macList", macs);
        showLoading();
        mPresenter.batchAdd(reqParamMap);
    }

    /**
     * Both ranges are needed, each as two numbers with the first not above the second.
     */
    private void addSensor() {
        // Unlike the LCD form, no device model is needed; the checks run as names first, then
        // temperature, then humidity.
        String duid = edDeviceDuid.getText().toString().trim();
        String name = edDeviceName.getText().toString().trim();
        if (TextUtils.isEmpty(duid) || TextUtils.isEmpty(name)) {
            Application.showToast(enterNameAndDuidText);
            return;
        }
        if (isBlank(temperatureStart) || isBlank(temperatureEnd)) {
            Application.showToast(noTemperatureText);
            return;
        }
        if (isBlank(humidityStart) || isBlank(humidityEnd)) {
            Application.showToast(noHumidityText);
            return;
        }
        HashMap<String, Object> reqParamMap = new HashMap<>();
        // A failing temperature pair short-circuits, so humidity is never parsed; e.g. 30 and 10
        // fails, while 10 and 30 passes and is sent as 10.0 and 30.0.
        if (!putRange(reqParamMap, temperatureStart, temperatureEnd, "temperatureStart", "temperatureEnd")
                || !putRange(reqParamMap, humidityStart, humidityEnd, "humidityStart", "humidityEnd")) {
            Application.showToast(rangeErrorText);
            return;
        }
        // These keys are added only after both ranges pass, so a range error never sends a
        // request.
        reqParamMap.put("storeId", storeId);
        reqParamMap.put("duid", duid);
        reqParamMap.put("name", name);
        reqParamMap.put("remark", edRemark.getText().toString().trim());
        showLoading();
        mPresenter.ThsensorAdd(reqParamMap);
    }

    private static boolean isBlank(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * Returns false for text that is not a number or when the start is above the end; equal bounds
     * such as 20 and 20 pass, and the map is written only on success.
     */
    private boolean putRange(HashMap<String, Object> map, EditText start, EditText end, String startKey, String endKey) {
        String startText = start.getText().toString().trim();
        String endText = end.getText().toString().trim();
        try {
            double from = Double.parseDouble(startText);
            double to = Double.parseDouble(endText);
            if (from > to) {
                return false;
            }
            map.put(startKey, from);
            map.put(endKey, to);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Clears the inputs of both device forms; the store, the device model and the station list
     * stay as they are.
     */
    private void clearDeviceInputs() {
        edDeviceDuid.setText("");
        edDeviceName.setText("");
        edRemark.setText("");
        temperatureStart.setText("");
        temperatureEnd.setText("");
        humidityStart.setText("");
        humidityEnd.setText("");
    }

    @Override
    public void filterMacSuccess(ApMacModel apMacModel) {
        // The reply replaces the list, so earlier ticks are lost; a null reply or a null list
        // leaves it empty.
        macList.clear();
        if (apMacModel != null && apMacModel.getList() != null) {
            macList.addAll(apMacModel.getList());
        }
        macListAdapter.notifyDataSetChanged();
        updateSelectedCount();
        // An empty result also disarms the auto-add.
        if (macList.isEmpty()) {
            addAfterFilter = false;
            // Told only for a filter the user gave; an empty full list needs no message.
            if (!TextUtils.isEmpty(edBarCode.getText().toString().trim())) {
                Application.showToast(translate("no_base_station_found_text", R.string.no_base_station_found_text));
            }
            return;
        }
        // Bind on scan: the one station the scanned code names is added straight away.
        if (addAfterFilter && macList.size() == 1) {
            macList.get(0).setCheck(true);
            macListAdapter.notifyDataSetChanged();
            updateSelectedCount();
            // Posted, so the filter request has closed its loading dialog before the add opens
            // one.
            rvGoodsList.post(new Runnable() {
                @Override
                public void run() {
                    addStations();
                }
            });
        }
        // Disarmed after every reply, so a later manual filter cannot add stations by itself.
        addAfterFilter = false;
    }

    @Override
    public void filterMacFail(int status) {
        // Loading is hidden here because filterMac opened it before the request.
        addAfterFilter = false;
        hideLoading();
        showBindFailMessage(status);
    }

    /**
     * The added stations no longer lack a store, so the list is read again.
     */
    @Override
    public void batchAddSuccess(String data) {
        // A non-empty reply message is shown as it is, otherwise the generic success text.
        Application.showToast(StringUtils.isEmpty(data) ? executeSuccessText : data);
        // The filter is cleared first so the re-query below lists every station that still lacks a
        // store.
        edBarCode.setText("");
        rvGoodsList.post(new Runnable() {
            @Override
            public void run() {
                filterMac();
            }
        });
    }

    @Override
    public void batchAddFail(int code) {
        hideLoading();
        showBindFailMessage(code);
    }

    /**
     * Both the screen and the sensor report here once saved.
     */
    @Override
    public void saveDevice(String message) {
        // Inputs are cleared only on success, so after a failure the user can correct them and
        // send again.
        Application.showToast(StringUtils.isEmpty(message) ? executeSuccessText : message);
        clearDeviceInputs();
    }

    @Override
    public void saveDeviceFail(int code) {
        hideLoading();
        showBindFailMessage(code);
    }

    @Override
    public void querryDataPermissionSuccess(List<DataModel> data) {
        // Replaces the list; null data leaves it empty.
        dataModelList.clear();
        if (data != null) {
            dataModelList.addAll(data);
        }
    }

    /**
     * The store and the device-model queries both report their failures here.
     */
    @Override
    public void querryDataPermissionFail(int statusCode) {
        hideLoading();
        showBindFailMessage(statusCode);
    }

    @Override
    public void querryDeviceModelSuccess(List<DeviceModel> data) {
        deviceModels = data == null ? new ArrayList<DeviceModel>() : data;
    }

    private void translateLanguage() {
        // Labels come either from MessageCodeManager getters or from translate with a key and a
        // resource id.
        MessageCodeManager codes = MessageCodeManager.getInstance();
        tvTitle.setText(codes.getLcdDeviceAdd());
        btnCancel = codes.getCancel();
        selectStoreText = translate("select_store_text", R.string.select_store_text);
        noStoreText = translate("no_store_text", R.string.no_store_text);
        enterNameAndDuidText = codes.getPleaseEnterTheDeviceNameAndDUID();
        executeSuccessText = codes.getExecuteSuccessText();
        selectDeviceTypeText = translate("select_device_type_text", R.string.select_device_type_text);
        selectStationText = translate("check_station_text", R.string.check_station_text);
        rangeErrorText = translate("range_error_text", R.string.range_error_text);
        noTemperatureText = translate("no_temperature_text", R.string.no_temperature_text);
        noHumidityText = translate("no_humidity_text", R.string.no_humidity_text);
        edBarCode.setHint(translate("input_base_station_text", R.string.input_base_station_text));
        stationSelectedText = translate("station_selected_text", R.string.station_selected_text);

        tvLcdDevice.setText(translate("lcd_device", R.string.lcd_device));
        tvStation.setText(translate("base_station_text", R.string.base_station_text));
        tvTemperatureHumidityDetector.setText(translate("temperature_humidity_detector", R.string.temperature_humidity_detector));
        tvView14.setText(translate("current_store_text", R.string.current_store_text));
        tvView2.setText(codes.getLcdStore());
        tvView3.setText(codes.getTvEslType());
        tvView4.setText(codes.getResolvingPower());
        tvView5.setText(codes.getDeviceDuid());
        tvView6.setText(codes.getEquipmentName());
        tvView7.setText(translate("remark_text", R.string.remark_text));
        tvView8.setText(translate("mac_text", R.string.mac_text));
        tvView9.setText(translate("temperature_range", R.string.temperature_range));
        tvView11.setText(translate("humidity_range", R.string.humidity_range));
        tvStationText.setText(translate("binding_station_text", R.string.binding_station_text));
        allCheck.setText(codes.getAll());
        btnAdd.setText(codes.getAdd());

        // The local resource is the default; a non-empty translation stored under
        // password_coming_soon_expired3 replaces it.
        String passwordComingSoonExpired = getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = codes.getTranslateMap();
        if (translateMap != null && !StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
            passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
        }
        // The check is date > -1, so 0 still shows the prompt; the format receives the day count,
        // e.g. 5.
        if (date > -1) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            String content = String.format(passwordComingSoonExpired, date);
            // The bracketed part is shown in blue: full-width brackets in Chinese, [] otherwise.
            int start;
            int end;
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = content.indexOf("【");
                end = content.indexOf("】");
            } else {
                start = content.indexOf("[");
                end = content.indexOf("]");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // The text is coloured only when both brackets are found in order; end + 1 takes in
            // the closing bracket, e.g. in "Change [here]" the brackets at 7 and 12 colour
            // characters 7 to 12.
            if (start >= 0 && end > start) {
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }
    }
}
