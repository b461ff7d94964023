/*
 * Finds one LCD screen by its code, shows its details and bound goods, and sends commands to it. A
 * code typed and confirmed with Done or Search, scanned (getData, scanningListening) or picked in
 * the equipment query (onActivityResult) goes to queryDevice, which stores queryDuid and asks the
 * presenter for a device list. getDeviceListSuccess picks the exact match, shows it through
 * showDevice and then requests the template, whose bind list showGoods spreads over the ten goods
 * rows. The field device is the shared state: checkDevice gates each command button on it, command
 * builds payloads from it, and sendCmdSuccess repeats the lookup so the panel shows the screen's
 * new state.
 */
package com.bratator.zkongesl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.HintMsgDialog;
import com.bratator.zkongesl.dialog.RotateDialog;
import com.bratator.zkongesl.model.Device;
import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.LcdBindDeviceModel;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.LcdManagementContract;
import com.bratator.zkongesl.presenter.LcdManagementPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.ScanKeyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LCD management (main menu 368): an LCD is found by its code (typed, scanned, or picked in the
 * equipment query), its details and up to ten bound goods are shown, and it can be force
 * refreshed, restarted, rotated, or have its QR code shown or hidden.
 */
public class LcdManagementActivity extends PresenterActivity<LcdManagementContract.Presenter> implements LcdManagementContract.View {

    private static final String TAG = "LcdManagementActivity";
    /**
     * Request code that onActivityResult checks, so only the equipment query's result starts a
     * lookup.
     */
    private static final int REQUEST_CODE_EQUIPMENT = 12;
    /**
     * Screen commands: 13 shows (value 1) or hides (value 0) the QR code, 25 rotates by value
     * degrees (sent by the rotate dialog), and 1 restarts the screen.
     */
    private static final int CMD_RESTART = 1;
    private static final int CMD_QR_CODE = 13;
    /**
     * Number of goods rows the screen has.
     */
    private static final int GOODS_ROWS = 10;

    /**
     * initWidget reads these views without assigning them, so they must already be set when it
     * runs; the base class's view binding is what fills them.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etLcdCode;
    TextView tvLcdCode;
    ImageView ivRight;
    LinearLayout lcdInfoLin;
    TextView tvEquipmentNameText;
    TextView tvEquipmentName;
    TextView tvLcdStatusText;
    TextView tvLcdStatus;
    TextView tvDeviceDuidText;
    TextView tvDeviceDuid;
    TextView tvLcdStoreText;
    TextView tvLcdStore;
    TextView tvDeviceFirmwareVersionText;
    TextView tvDeviceFirmwareVersion;
    TextView tvDeviceCommunicateApText;
    TextView tvDeviceCommunicateAp;
    TextView tvResolvingPowerText;
    TextView tvResolvingPower;
    TextView tvDeviceTypeText;
    TextView tvDeviceType;
    TextView tvNetworkingTypeText;
    TextView tvNetworkingType;
    TextView tvApkCurrentVersionText;
    TextView tvApkCurrentVersion;
    TextView tvUpgradeStatusText;
    TextView tvUpgradeStatus;
    TextView tvQrCodeText;
    TextView tvQrCode;
    TextView tvDisplayHidingText;
    TextView tvDisplayHiding;
    TextView tvIpAddressText;
    TextView tvIpAddress;
    TextView tvDeviceActiveTimeText;
    TextView tvDeviceActiveTime;
    /**
     * Each of the ten goods rows has a layout, a code title, a code value, a name title and a name
     * value; initWidget gathers them into arrays indexed 0 to 9.
     */
    LinearLayout llItem1Layout;
    TextView tvItemCode1;
    TextView tvGoodsCode1;
    TextView tvItemName1;
    TextView tvGoodsName1;
    LinearLayout llItem2Layout;
    TextView tvItemCode2;
    TextView tvGoodsCode2;
    TextView tvItemName2;
    TextView tvGoodsName2;
    LinearLayout llItem3Layout;
    TextView tvItemCode3;
    TextView tvGoodsCode3;
    TextView tvItemName3;
    TextView tvGoodsName3;
    LinearLayout llItem4Layout;
    TextView tvItemCode4;
    TextView tvGoodsCode4;
    TextView tvItemName4;
    TextView tvGoodsName4;
    LinearLayout llItem5Layout;
    TextView tvItemCode5;
    TextView tvGoodsCode5;
    TextView tvItemName5;
    TextView tvGoodsName5;
    LinearLayout llItem6Layout;
    TextView tvItemCode6;
    TextView tvGoodsCode6;
    TextView tvItemName6;
    TextView tvGoodsName6;
    LinearLayout llItem7Layout;
    TextView tvItemCode7;
    TextView tvGoodsCode7;
    TextView tvItemName7;
    TextView tvGoodsName7;
    LinearLayout llItem8Layout;
    TextView tvItemCode8;
    TextView tvGoodsCode8;
    TextView tvItemName8;
    TextView tvGoodsName8;
    LinearLayout llItem9Layout;
    TextView tvItemCode9;
    TextView tvGoodsCode9;
    TextView tvItemName9;
    TextView tvGoodsName9;
    LinearLayout llItem10Layout;
    TextView tvItemCode10;
    TextView tvGoodsCode10;
    TextView tvItemName10;
    TextView tvGoodsName10;
    /**
     * Command buttons; their clicks arrive in onViewClicked by view id, and translateLanguage sets
     * their labels.
     */
    Button btnRotatingPriceTags;
    TextView btnForcedBrushPriceTag;
    TextView btnRestartPriceTag;
    TextView btnQrCodeDisplay;
    TextView btnQrCodeHiding;
    /**
     * Not bound by the view binding; looked up for the password prompt.
     */
    TextView tvPasswordPrompt;

    /**
     * Days until the password expires; -1 keeps the prompt hidden.
     */
    private int date = -1;
    /**
     * The code looked up last, and the screen found for it; null until a lookup succeeds.
     */
    private String queryDuid = "";
    /**
     * Written only by showDevice; checkDevice, command, the rotate callback and sendCmdSuccess
     * read it.
     */
    private Device device;
    /**
     * Parallel arrays of length GOODS_ROWS built in initWidget; index i holds the views of row i +
     * 1, and showGoods fills them from index 0.
     */
    private LinearLayout[] goodsLayouts;
    private TextView[] goodsCodes;
    private TextView[] goodsNames;
    /**
     * Messages cached by translateLanguage during initWidget, read later by the toasts of
     * queryDevice, checkDevice, getDeviceListSuccess and sendCmdSuccess.
     */
    private String lcdNotFoundText;
    private String inputDuidText;
    private String executeSuccessText;

    /**
     * Of the two extras, only date is read in this class, in initWidget; -1 means no password
     * prompt.
     */
    public static void show(Context context, long storeId, int date) {
        Intent intent = new Intent(context, LcdManagementActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    /**
     * The presenter gets this activity as its view; the Success and Fail methods below are the
     * callbacks of that view contract.
     */
    @Override
    protected LcdManagementContract.Presenter initPresenter() {
        return new LcdManagementPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lcd_management;
    }

    /**
     * true asks the base class for scan data, which reaches this class through getData.
     */
    @Override
    protected boolean needScanData() {
        return true;
    }

    /**
     * A scanned screen code is looked up at once.
     */
    @Override
    protected void getData(String data) {
        String code = cleanCode(data);
        // A null or blank scan ends here silently, unlike queryDevice, which toasts the input hint
        // for an empty code.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        etLcdCode.setText(code);
        // The cursor goes after the code so that anything typed next is appended.
        etLcdCode.setSelection(code.length());
        queryDevice(code);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Looked up by hand because the binding skips this view; translateLanguage needs it set
        // before it runs.
        tvPasswordPrompt = findViewById(R.id.tv_password_prompt);
        Intent intent = getIntent();
        // A missing extra gives -1, which translateLanguage treats as "no prompt".
        date = intent.getIntExtra("date", -1);
        // Row order matters: showGoods fills index 0 first, so each array lists rows 1 to 10 in
        // order.
        goodsLayouts = new LinearLayout[]{llItem1Layout, llItem2Layout, llItem3Layout, llItem4Layout, llItem5Layout,
                llItem6Layout, llItem7Layout, llItem8Layout, llItem9Layout, llItem10Layout};
        goodsCodes = new TextView[]{tvGoodsCode1, tvGoodsCode2, tvGoodsCode3, tvGoodsCode4, tvGoodsCode5,
                tvGoodsCode6, tvGoodsCode7, tvGoodsCode8, tvGoodsCode9, tvGoodsCode10};
        goodsNames = new TextView[]{tvGoodsName1, tvGoodsName2, tvGoodsName3, tvGoodsName4, tvGoodsName5,
                tvGoodsName6, tvGoodsName7, tvGoodsName8, tvGoodsName9, tvGoodsName10};
        // The title views are labelled once and never touched again, so they stay local arrays.
        TextView[] codeTitles = {tvItemCode1, tvItemCode2, tvItemCode3, tvItemCode4, tvItemCode5,
                tvItemCode6, tvItemCode7, tvItemCode8, tvItemCode9, tvItemCode10};
        TextView[] nameTitles = {tvItemName1, tvItemName2, tvItemName3, tvItemName4, tvItemName5,
                tvItemName6, tvItemName7, tvItemName8, tvItemName9, tvItemName10};
        // Every row's titles get the same two translated labels followed by a colon.
        for (int i = 0; i < GOODS_ROWS; i++) {
            codeTitles[i].setText(MessageCodeManager.getInstance().getTvItemCode() + ":");
            nameTitles[i].setText(MessageCodeManager.getInstance().getTvItemName() + ":");
        }
        // The right icon opens the equipment query, which returns a screen of a chosen store.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the fast-click guard with onViewClicked, so a double tap does not open
                // the query twice.
                if (MyUtil.isFastClick()) {
                    return;
                }
                // The chosen screen comes back in onActivityResult under REQUEST_CODE_EQUIPMENT.
                startActivityForResult(new Intent(LcdManagementActivity.this, LcdEquipmentQueryActivity.class), REQUEST_CODE_EQUIPMENT);
            }
        });
        tvPasswordPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LcdManagementActivity.this, SystemSettingsActivity.class));
            }
        });
        etLcdCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done and Search start a lookup; returning false for other actions leaves
                // them to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike getData, an empty field still reaches queryDevice, which toasts the
                    // input hint instead of querying.
                    queryDevice(cleanCode(etLcdCode.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        // translateLanguage reads date, so it runs after the extra has been read above.
        translateLanguage();
        // Starts with no current screen, the detail panel hidden and all ten goods rows hidden.
        showDevice(null);
    }

    @Override
    public void scanningListening() {
        // A hardware scan typed into the code field is looked up like a broadcast scan.
        ScanKeyHelper.newBuilder().editText(etLcdCode).icClear(false).OnScanSuccessListener(new ScanKeyHelper.OnScanSuccessListener() {
            @Override
            public void onScanSuccess(String barCode, boolean isManual) {
                // Only callbacks with isManual set go through getData, which cleans and looks up
                // the code; onKeyBoard does nothing.
                if (isManual) {
                    getData(barCode);
                }
            }

            @Override
            public void onKeyBoard(String barCode) {

            }
        }).build();
    }

    public void onViewClicked(View view) {
        // Every click first passes the fast-click guard; each screen command then needs a found
        // screen from checkDevice.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivScanLcdCode:
                startScan();
                break;
            case R.id.btn_forced_brush_price_tag:
                // Force refresh goes through updateForce with a one-element duid list, not through
                // sendCmd, and opens no loading dialog here.
                if (checkDevice()) {
                    List<String> duids = new ArrayList<>();
                    duids.add(device.getDuid());
                    mPresenter.updateForce(duids);
                }
                break;
            case R.id.btn_restart_price_tag:
                if (checkDevice()) {
                    // Restart sends only duids and type CMD_RESTART, with no value entry.
                    HashMap<String, Object> cmd = command(CMD_RESTART);
                    showLoading();
                    mPresenter.sendCmd(cmd);
                }
                break;
            case R.id.btn_qr_code_display:
                if (checkDevice()) {
                    // Both QR buttons ask for confirmation; the command is sent only from the
                    // dialog's positive button.
                    confirmQrCode(true);
                }
                break;
            case R.id.btn_qr_code_hiding:
                if (checkDevice()) {
                    confirmQrCode(false);
                }
                break;
            case R.id.btn_rotating_price_tags:
                if (checkDevice()) {
                    // The dialog builds the rotate payload itself and hands it back through
                    // selBack.
                    RotateDialog rotateDialog = new RotateDialog(this);
                    rotateDialog.setCallBack(new RotateDialog.CallBack() {
                        @Override
                        public void selBack(HashMap<String, Object> hashMap) {
                            // The dialog gives the command type and the degrees; the screen is
                            // added here.
                            hashMap.put("duids", new String[]{device.getDuid()});
                            showLoading();
                            mPresenter.sendCmd(hashMap);
                        }
                    });
                    rotateDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the equipment query with data passes; a cancelled query leaves
        // the current screen shown.
        if (requestCode == REQUEST_CODE_EQUIPMENT && resultCode == RESULT_OK && data != null) {
            LcdBindDeviceModel equipment = (LcdBindDeviceModel) data.getSerializableExtra(LcdEquipmentQueryActivity.QUERY_BACK);
            if (equipment != null && !StringUtils.isEmpty(equipment.getDuid())) {
                // The returned duid is used as it is, without cleanCode, and the field is updated
                // so it shows the code being looked up.
                etLcdCode.setText(equipment.getDuid());
                queryDevice(equipment.getDuid());
            }
        }
    }

    /**
     * Scanned text loses its line breaks, or its spaces when it has none; a code of the form
     * "duid,layoutId,publicationId" (the screen's own QR code) gives its duid.
     */
    static String cleanCode(String code) {
        // null becomes empty so callers can test the result with isEmpty.
        if (code == null) {
            return "";
        }
        // Only one kind of whitespace is stripped: when a line break is present, spaces stay, so
        // "A B\n" becomes "A B".
        if (code.contains("\n")) {
            code = code.replace("\n", "");
        } else if (code.contains(" ")) {
            code = code.replace(" ", "");
        }
        // Example: "D1,7,9" splits into three parts and gives "D1"; "D1,7" has only two and comes
        // back whole as "D1,7".
        String[] parts = code.trim().split(",");
        if (parts.length >= 3) {
            return parts[0];
        }
        return code.trim();
    }

    /**
     * Looks the screen up by its code among the screens the account may see (the equipment query
     * returns screens of any permitted store); the goods bound to it are read once it is found.
     */
    private void queryDevice(String duid) {
        // An empty code toasts the input hint, sends no request and leaves queryDuid holding the
        // previous code.
        if (StringUtils.isEmpty(duid)) {
            Application.showToast(inputDuidText);
            return;
        }
        // Saved before the request so getDeviceListSuccess can match the reply against the code
        // that was asked for.
        queryDuid = duid;
        HashMap<Object, Object> params = new HashMap<>();
        params.put("duid", duid);
        showLoading();
        // Asks for page 1 with page size GOODS_ROWS; the exact match is searched for only among
        // the screens this page returns.
        mPresenter.getDeviceList(1, GOODS_ROWS, params);
    }

    private boolean checkDevice() {
        // A failed lookup clears device through showDevice(null), so commands stay refused until a
        // new lookup succeeds.
        if (device == null || StringUtils.isEmpty(device.getDuid())) {
            Application.showToast(inputDuidText);
            return false;
        }
        return true;
    }

    /**
     * Payload shared by restart and the QR commands: duids as a one-element String array plus
     * type; callers add value when needed, so showing the QR code sends {duids: [duid], type: 13,
     * value: 1}. Call it only after checkDevice, since it reads device.
     */
    private HashMap<String, Object> command(int type) {
        HashMap<String, Object> cmd = new HashMap<>();
        cmd.put("duids", new String[]{device.getDuid()});
        cmd.put("type", type);
        return cmd;
    }

    /**
     * display picks both the message of the dialog and the value sent, 1 to show and 0 to hide.
     */
    private void confirmQrCode(final boolean display) {
        new HintMsgDialog(this)
                .setMsg(display ? MessageCodeManager.getInstance().getConfirmOpeningQRCode()
                        : MessageCodeManager.getInstance().getConfirmClosingQRCode())
                .setPositiveButton(MessageCodeManager.getInstance().getEnsure())
                .setNegativeButton(MessageCodeManager.getInstance().getCancel())
                .setPositiveLister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The payload is built when the user confirms, from the device current at
                        // that moment.
                        HashMap<String, Object> cmd = command(CMD_QR_CODE);
                        cmd.put("value", display ? 1 : 0);
                        showLoading();
                        mPresenter.sendCmd(cmd);
                    }
                }).show();
    }

    /**
     * Fills the detail panel; null hides it together with the goods rows.
     */
    private void showDevice(Device device) {
        // The field is set first, so a null argument also clears the current screen that commands
        // act on.
        this.device = device;
        if (device == null) {
            lcdInfoLin.setVisibility(View.GONE);
            showGoods(null);
            return;
        }
        lcdInfoLin.setVisibility(View.VISIBLE);
        tvEquipmentName.setText(text(device.getName()));
        // Status 1 shows online; every other value, including an unknown one, shows offline.
        tvLcdStatus.setText(device.getStatus() == 1 ? MessageCodeManager.getInstance().getOnLine()
                : MessageCodeManager.getInstance().getOffLine());
        tvDeviceDuid.setText(text(device.getDuid()));
        tvLcdStore.setText(text(device.getStoreName()));
        tvDeviceFirmwareVersion.setText(text(device.getFirmwareVersion()));
        tvDeviceCommunicateAp.setText(text(device.getApMac()));
        tvResolvingPower.setText(text(device.getResolution()));
        tvDeviceType.setText(text(device.getOemModel()));
        tvNetworkingType.setText(text(device.getNetworkType()));
        tvApkCurrentVersion.setText(text(device.getApkVersion()));
        tvUpgradeStatus.setText(upgradeStatusText(device.getUpgradeStatus()));
        // qrCodeShow 1 shows the display label; any other value shows hiding.
        tvQrCode.setText(device.getQrCodeShow() == 1 ? MessageCodeManager.getInstance().getDisplay()
                : MessageCodeManager.getInstance().getHiding());
        // Whether the screen shows its content; a screen that does not report it shows nothing.
        Integer displayStatus = device.getDisplayStatus();
        tvDisplayHiding.setText(displayStatus == null ? "" : displayStatus == 1
                ? MessageCodeManager.getInstance().getDisplay() : MessageCodeManager.getInstance().getHiding());
        tvIpAddress.setText(text(device.getIp()));
        tvDeviceActiveTime.setText(text(device.getLastCommuTime()));
    }

    /**
     * Shows the goods with a code in bind order; the rows left over are hidden.
     */
    private void showGoods(List<LcdGoodsModel> goods) {
        // Entries with no code under either field name are dropped before counting, so they
        // neither take a row nor leave a gap.
        List<LcdGoodsModel> bound = new ArrayList<>();
        if (goods != null) {
            for (LcdGoodsModel model : goods) {
                if (!StringUtils.isEmpty(goodsCode(model))) {
                    bound.add(model);
                }
            }
        }
        // Example: three coded goods fill rows 1 to 3 and hide rows 4 to 10; with more than ten,
        // only the first ten are shown; null hides all rows.
        for (int i = 0; i < GOODS_ROWS; i++) {
            if (i < bound.size()) {
                goodsLayouts[i].setVisibility(View.VISIBLE);
                goodsCodes[i].setText(goodsCode(bound.get(i)));
                goodsNames[i].setText(text(bound.get(i).getItemTitle()));
            } else {
                goodsLayouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bind list names the goods code barcode or barCode.
     */
    private static String goodsCode(LcdGoodsModel model) {
        // barcode wins when it is non-empty; otherwise barCode is returned, even when it is null,
        // and showGoods then drops the entry.
        return StringUtils.isEmpty(model.getBarcode()) ? model.getBarCode() : model.getBarcode();
    }

    private static String text(String value) {
        // Keeps null values from the model out of the text views.
        return value == null ? "" : value;
    }

    /**
     * 0 upgrading, 1 upgraded, 2 failed, 3 timed out; a screen that never upgraded shows nothing.
     */
    private String upgradeStatusText(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case 0:
                return MessageCodeManager.getInstance().getUpgrading();
            case 1:
                return MessageCodeManager.getInstance().getUpgradeSuccessful();
            case 2:
                return MessageCodeManager.getInstance().getUpgradeFailed();
            case 3:
                return MessageCodeManager.getInstance().getUpgradeTimeout();
            default:
                return "";
        }
    }

    /**
     * The list filter matches codes that contain the one typed, so only the screen with exactly
     * this code counts.
     */
    @Override
    public void getDeviceListSuccess(DeviceItemMode value) {
        Device found = null;
        if (value != null && value.getList() != null) {
            for (Device item : value.getList()) {
                // queryDuid is on the left, so an item with a null duid simply fails to match;
                // case is ignored, so "abc" matches "ABC".
                if (queryDuid.equalsIgnoreCase(item.getDuid())) {
                    found = item;
                    break;
                }
            }
        }
        // No exact match also clears the panel, so commands cannot act on the screen that was
        // shown before.
        if (found == null) {
            hideLoading();
            showDevice(null);
            Application.showToast(lcdNotFoundText);
            return;
        }
        showDevice(found);
        // The template is read with the found screen's own store id, which comes from the list
        // reply rather than from any extra.
        mPresenter.querryTemplate(found.getStoreId(), found.getDuid());
    }

    @Override
    public void getDeviceListFail(int code) {
        // A failed list request keeps whatever screen was shown before; only the loading dialog
        // and the message change.
        hideLoading();
        LogUtil.d(TAG, "getDeviceListFail " + code);
        showBindFailMessage(code);
    }

    @Override
    public void querryTemplateSuccess(LcdGoodsListModel value) {
        // A null model or a null bind list hides all ten rows.
        showGoods(value == null ? null : value.getBindList());
    }

    @Override
    public void querryTemplateFail(int code) {
        // A failed template query hides the goods rows but leaves the screen's details shown.
        showGoods(null);
        showBindFailMessage(code);
    }

    /**
     * A command changes the screen's state, so its details are read again.
     */
    @Override
    public void sendCmdSuccess(String value) {
        Application.showToast(executeSuccessText);
        if (device != null) {
            // The duid is captured now, so the posted lookup uses it even if device changes before
            // the Runnable runs.
            final String duid = device.getDuid();
            // Posted, so the command has closed its loading dialog before the lookup opens one.
            etLcdCode.post(new Runnable() {
                @Override
                public void run() {
                    queryDevice(duid);
                }
            });
        }
    }

    @Override
    public void sendCmdFail(int code) {
        // No refresh follows a failed command; the panel keeps the last state that was read.
        hideLoading();
        showBindFailMessage(code);
    }

    private void translateLanguage() {
        // Sets every label and caches the toast messages; lcdNotFoundText alone comes through
        // translate, by key and with a string resource.
        MessageCodeManager codes = MessageCodeManager.getInstance();
        tvTitle.setText(codes.getLCDManagement());
        tvLcdCode.setText(codes.getCommercialDisplay());
        etLcdCode.setHint(codes.getEtInputDuidLayout());
        tvEquipmentNameText.setText(codes.getEquipmentName() + ":");
        tvLcdStatusText.setText(codes.getLcdStatus() + ":");
        tvDeviceDuidText.setText(codes.getDeviceDuid() + ":");
        tvLcdStoreText.setText(codes.getLcdStore() + ":");
        tvDeviceFirmwareVersionText.setText(codes.getDeviceFirmwareVersion() + ":");
        tvDeviceCommunicateApText.setText(codes.getDeviceCommunicateAp() + ":");
        tvResolvingPowerText.setText(codes.getResolvingPower() + ":");
        tvDeviceTypeText.setText(codes.getTvEslType() + ":");
        tvNetworkingTypeText.setText(codes.getNetworkingType() + ":");
        tvApkCurrentVersionText.setText(codes.getApkCurrentVersion() + ":");
        tvUpgradeStatusText.setText(codes.getUpgradeStatus() + ":");
        tvQrCodeText.setText(codes.getQrCodeText() + ":");
        tvDisplayHidingText.setText(codes.getDisplayHiding() + ":");
        tvIpAddressText.setText(codes.getIpAddressText() + ":");
        tvDeviceActiveTimeText.setText(codes.getTvLatestActiveTime() + ":");
        btnRotatingPriceTags.setText(codes.getRotatingPriceTags());
        btnForcedBrushPriceTag.setText(codes.getLcdStrongBrush());
        btnRestartPriceTag.setText(codes.getRestartPriceTag());
        btnQrCodeDisplay.setText(codes.getQrCodeDisplay());
        btnQrCodeHiding.setText(codes.getQrCodeHiding());
        lcdNotFoundText = translate("lcd_not_found_text", R.string.lcd_not_found_text);
        inputDuidText = codes.getEtInputDuidLayout();
        executeSuccessText = codes.getExecuteSuccessText();

        // The resource string is the default; a non-empty translation under
        // password_coming_soon_expired3 replaces it.
        String passwordComingSoonExpired = getString(R.string.password_coming_soon_expired2);
        Map<Object, Object> translateMap = codes.getTranslateMap();
        if (translateMap != null && !StringUtils.isEmpty((String) translateMap.get("password_coming_soon_expired3"))) {
            passwordComingSoonExpired = (String) translateMap.get("password_coming_soon_expired3");
        }
        // The prompt shows only when date is 0 or more and the template is non-empty; otherwise it
        // keeps the visibility the layout gives it.
        if (date > -1 && !TextUtils.isEmpty(passwordComingSoonExpired)) {
            tvPasswordPrompt.setVisibility(View.VISIBLE);
            // date fills the template's format specifier, giving the number of days in the shown
            // text.
            String content = String.format(passwordComingSoonExpired, date);
            // The bracketed part is shown in blue: full-width brackets in Chinese, [] otherwise.
            int start;
            int end;
            // cn and tw pick the full-width brackets; every other language type searches for
            // square brackets.
            if (NetworkManager.getLanguageType().equals("cn") || NetworkManager.getLanguageType().equals("tw")) {
                start = content.indexOf("【");
                end = content.indexOf("】");
            } else {
                start = content.indexOf("[");
                end = content.indexOf("]");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // Colour is set only when both brackets are found in order; end + 1 takes in the
            // closing bracket. Example: in "x [y] z", start is 2 and end is 4, so the span covers
            // 2 to 5, which is "[y]".
            if (start >= 0 && end > start) {
                style.setSpan(new ForegroundColorSpan(Color.BLUE), start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvPasswordPrompt.setText(style);
        }
    }
}
