package com.bratator.zkongesl.ui;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.ConstUtil;
import com.bratator.zkongesl.util.ScanUtils;
import com.bratator.zkongesl.widget.AutoDialog;

import java.util.Map;

/**
 * Base of every screen: builds the view from the layout the subclass names, then calls
 * initBefore, initWidget and initData in that order. Hands scanner data to getData(String) and
 * NFC tags to getNfcData while the screen is in front, for the screens that ask for them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Tags the camera permission request made in startScan.
     */
    private static final int REQUEST_CAMERA = 0x0CA;

    /**
     * Device brand. The handheld terminals with a built-in scanner get the "...dj" layouts.
     */
    protected String deviceType = Build.BRAND;

    private Unbinder mUnbinder;
    /**
     * Server error texts by code, taken when the screen is created; getErrorCode reads them again.
     */
    private Map<Object, Object> codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();

    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    private boolean scanReceiverRegistered = false;
    private boolean nfcDispatchEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        initBefore();
        initWidget();
        initData();
        // NFC is prepared after initData, so needNfcData can depend on state set there.
        if (needNfcData()) {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
            // SINGLE_TOP brings a tag found while this screen is in front back to this instance,
            // through onNewIntent.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
    }

    /**
     * This screen, for the presenters that need an Activity
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Layout of the screen
     */
    protected abstract int getContentLayoutId();

    /**
     * Runs after the layout is set, before the views are bound
     */
    protected void initBefore() {
    }

    /**
     * Binds the views. A hardware scanner that types into the fields is listened to unless the
     * scanner is set to send broadcasts.
     */
    protected void initWidget() {
        mUnbinder = ButterKnife.bind(this);
        // With no stored setting this counts as off, so key input is listened to.
        if (!SPUtils.getInstance().getBoolean(ConstUtil.SCAN_BROADCAST, false)) {
            scanningListening();
        }
    }

    protected void initData() {
    }

    /**
     * Hooks the scanner's key input to the screen's fields
     */
    public void scanningListening() {
    }

    /**
     * Whether this screen takes scanner data in getData(String)
     */
    protected abstract boolean needScanData();

    /**
     * Scanned code, from the scanner's broadcast or from the camera scan
     */
    protected abstract void getData(String data);

    /**
     * Whether this screen reads NFC tags
     */
    protected boolean needNfcData() {
        return false;
    }

    /**
     * Whether this screen is useless without NFC, so the user is told when it is missing or off
     */
    protected boolean mustNeedNfc() {
        return false;
    }

    /**
     * A tag was read. A tag without NDEF content comes as one record of unknown type carrying the
     * tag id.
     */
    protected void getNfcData(NdefMessage[] messages, Intent intent) {
    }

    /**
     * The "...dj" variant of a layout, for the handheld terminals
     */
    protected boolean layoutJudgment() {
        return "SUNMI".equals(deviceType) || "AUTOID".equals(deviceType) || "Zebra".equals(deviceType)
                || "UROVO".equals(deviceType) || "alps".equals(deviceType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needScanData()) {
            // Registered only while the screen is in front, paired with onPause. The flag keeps
            // onPause from unregistering a receiver that was never registered, which would throw.
            registerReceiver(scanReceiver, scanFilter());
            scanReceiverRegistered = true;
        }
        if (needNfcData()) {
            // Null on a device without NFC hardware.
            if (mNfcAdapter == null) {
                if (mustNeedNfc()) {
                    Application.showToast(translate("nfc_is_not_available", R.string.nfc_is_not_available));
                }
            } else if (!mNfcAdapter.isEnabled()) {
                if (mustNeedNfc()) {
                    Application.showToast(translate("tvPleaseOpenNfcFunctionText", R.string.please_open_nfc_function));
                }
            } else {
                // No filters: every tag goes to this screen while it is in front.
                mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
                nfcDispatchEnabled = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanReceiverRegistered) {
            unregisterReceiver(scanReceiver);
            scanReceiverRegistered = false;
        }
        if (nfcDispatchEnabled) {
            // mNfcAdapter is non-null here, since the flag is set only after dispatch was enabled
            // on it.
            mNfcAdapter.disableForegroundDispatch(this);
            nfcDispatchEnabled = false;
        }
    }

    /**
     * A tag found under foreground dispatch arrives here. The intent also becomes the screen's
     * intent, for the screens that read the tag in onResume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that first started the screen.
        setIntent(intent);
        if (needNfcData()) {
            resolveNfcIntent(intent);
        }
    }

    private void resolveNfcIntent(Intent intent) {
        String action = intent.getAction();
        // Any other intent, such as a plain relaunch of the screen, is ignored.
        if (!NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                && !NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            return;
        }
        NdefMessage[] msgs;
        Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        // Null for a tag that carries no NDEF content.
        if (rawMsgs != null) {
            msgs = new NdefMessage[rawMsgs.length];
            for (int i = 0; i < rawMsgs.length; i++) {
                // Cast one element at a time, because the extra is a Parcelable[] and cannot be
                // cast to NdefMessage[] as a whole.
                msgs[i] = (NdefMessage) rawMsgs[i];
            }
        } else {
            byte[] empty = new byte[0];
            byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            NdefRecord record = new NdefRecord(NdefRecord.TNF_UNKNOWN, empty, id, empty);
            msgs = new NdefMessage[]{new NdefMessage(new NdefRecord[]{record})};
        }
        getNfcData(msgs, intent);
    }

    /**
     * Scanner broadcasts: the action and extra set in the scan broadcast dialog, and those of the
     * terminals' own scanners.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra name depends on which action arrived. Missing or empty data is dropped.
            String data = intent.getStringExtra(scanDataKey(intent.getAction()));
            if (!TextUtils.isEmpty(data)) {
                getData(data);
            }
        }
    };

    private IntentFilter scanFilter() {
        IntentFilter filter = new IntentFilter();
        // The user's action comes first and defaults to ESL_BROADCAST_ACTION2.
        filter.addAction(SPUtils.getInstance().getString(ConstUtil.SCAN_BROADCAST_NAME, ConstUtil.ESL_BROADCAST_ACTION2));
        String[] actions = {ConstUtil.ESL_BROADCAST_ACTION1, ConstUtil.ESL_BROADCAST_ACTION2, ConstUtil.ESL_BROADCAST_ACTION,
                ConstUtil.ESL_BROADCAST_ACTION_ALPS, ConstUtil.ESL_BROADCAST_ACTION_SUNMI};
        for (String action : actions) {
            // Skips an action already added, so the user's choice is not listed twice.
            if (!filter.hasAction(action)) {
                filter.addAction(action);
            }
        }
        return filter;
    }

    /**
     * Extra that holds the code for a scanner action; the user's own setting comes first.
     */
    private String scanDataKey(String action) {
        // Checked first, so a user setting that names a built-in action also gets the user's extra
        // name.
        if (SPUtils.getInstance().getString(ConstUtil.SCAN_BROADCAST_NAME, ConstUtil.ESL_BROADCAST_ACTION2).equals(action)) {
            return SPUtils.getInstance().getString(ConstUtil.SCAN_BROADCAST_DATA, ConstUtil.SCAN_DATA_TAG);
        } else if (ConstUtil.ESL_BROADCAST_ACTION_ALPS.equals(action)) {
            return ConstUtil.SCAN_DATA_TAG_ALPS;
        } else if (ConstUtil.ESL_BROADCAST_ACTION1.equals(action)) {
            // Zebra DataWedge intent output
            return ConstUtil.DATA_STRING_TAG;
        }
        // Every other action, the SUNMI one included, reads SCAN_DATA_TAG.
        return ConstUtil.SCAN_DATA_TAG;
    }

    /**
     * Camera scan; the code comes back to getData(String). The first tap without camera
     * permission only asks for it.
     */
    public void startScan() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        startActivityForResult(new Intent(this, DefinedActivity.class), ConstUtil.REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the scanner gives no data.
        if (requestCode == ConstUtil.REQUEST_CODE_SCAN && data != null) {
            ScanUtils.getInstance().scanResult(requestCode, resultCode, data, new ScanUtils.OnScanResultListener() {
                @Override
                public void result(String qr) {
                    getData(qr);
                }
            });
        }
    }

    /**
     * Reads the server's error texts again, once they have loaded
     */
    protected void getErrorCode() {
        codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();
    }

    /**
     * Shows the server's text for an error code, or the code itself when it has none
     */
    protected void showFailMessage(int code) {
        // With a null map nothing is shown at all, not even the code.
        if (codeMsgMap != null) {
            // Keys are the code as text: code 1001 is looked up as "1001".
            String message = (String) codeMsgMap.get(String.valueOf(code));
            if (!StringUtils.isEmpty(message)) {
                new AutoDialog(this, message, 280, 280);
            } else {
                Application.showToast("errorCode=" + code);
            }
        }
    }

    private String translate(String key, int resId) {
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        // An empty translation also falls back to the local string.
        if (map != null && !StringUtils.isEmpty((String) map.get(key))) {
            return (String) map.get(key);
        }
        return getString(resId);
    }

    /**
     * The keyboard is up when it covers more than a third of the window
     */
    protected boolean isSoftKeyboardShowing() {
        View decorView = getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: in a 1800 px window whose visible frame ends at 1000, 1800 * 2 / 3 = 1200 >
        // 1000, so the keyboard counts as up.
        return decorView.getHeight() * 2 / 3 > rect.bottom;
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token works whichever field has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when a subclass overrides initWidget without calling super, since the binding is
        // then never made.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
