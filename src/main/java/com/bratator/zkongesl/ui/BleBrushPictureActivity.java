/*
 * Fetches the picture data for the chosen label through the presenter and decodes its hex text
 * into bytes. It then connects to the label over BLE GATT and writes those bytes to one
 * characteristic, one frame per write acknowledgement. Control runs initData →
 * getDataByUuidSuccess → connect → onConnectionStateChange → onServicesDiscovered → onMtuChanged
 * (or straight on) → startWrite → writeNext, which onCharacteristicWrite repeats until the offset
 * reaches the end; confirmAck and getConfirmAck follow. GATT callbacks are posted to the main
 * thread, where all brush state is read and written. The error paths and the confirm reply end in
 * showResult, which acts at most once, guarded by finished, and closes the link.
 */
package com.bratator.zkongesl.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.ProductInfoModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.BleBrushPictureContract;
import com.bratator.zkongesl.presenter.BleBrushPicturePresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.BleLog;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.progresspercent.CircularProgress;
import com.bratator.zkongesl.widget.BannerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 蓝牙刷图：取得所选商品在该价签上的图片数据，通过低功耗蓝牙写入价签，写完后向服务器确认并显示结果。
 * Started for a result by SelectProductActivity with "requestParams" (mac, itemBarcode, storeId
 * and, for template goods, attrName / attrCategory). RESULT_OK is returned only after a
 * successful write, and the goods screen then closes as well.
 */
public class BleBrushPictureActivity extends PresenterActivity<BleBrushPictureContract.Presenter>
        implements BleBrushPictureContract.View {

    private static final String TAG = "BleBrushPictureActivity";
    /**
     * Key of the serializable HashMap extra that initData reads.
     */
    private static final String REQUEST_PARAMS_KEY = "requestParams";
    /**
     * GATT service of the label and its write characteristic that takes the picture frames.
     */
    private static final UUID ESL_SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID ESL_WRITE_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    /**
     * ATT payload of the default 23-byte MTU; a larger MTU is asked for before writing.
     */
    private static final int DEFAULT_CHUNK_SIZE = 20;
    /**
     * When 247 is granted, onMtuChanged sets frames to 244 bytes, which is the MTU minus the
     * 3-byte ATT header.
     */
    private static final int REQUEST_MTU = 247;

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView brushType;
    LinearLayout bleBrush;
    LinearLayout bleBrushEnd;
    ImageView bleBrushEndImage;
    TextView brushResultText;
    Button btnNext;
    Button btnBack;
    BannerView carouselView;
    ImageView productImage;
    CircularProgress circular;

    /**
     * Every GATT callback posts its work here; onDestroy drops whatever is still pending.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Never null after initData; it supplies the "mac" to connect to and is copied into the
     * confirm request.
     */
    private HashMap<Object, Object> requestParams;
    /**
     * Null before connect and after closeGatt, which is what makes repeated closeGatt calls do
     * nothing.
     */
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Set from the decoded hex in getDataByUuidSuccess before connect is called; writeNext slices
     * frames from it.
     */
    private byte[] pictureData;
    /**
     * Index of the first byte not yet handed to a write; writeNext advances it only after a write
     * has been started.
     */
    private int writeOffset = 0;
    /**
     * Stays at 20 unless onMtuChanged reports a successful larger MTU.
     */
    private int chunkSize = DEFAULT_CHUNK_SIZE;
    /**
     * Taken from the picture data and sent back as "uuid" in confirmAck.
     */
    private String brushUuid;
    /**
     * Set once a result is shown, so late GATT callbacks change nothing.
     */
    private boolean finished = false;
    /**
     * Read by the next button to decide whether RESULT_OK is returned.
     */
    private boolean brushSuccess = false;
    /**
     * Set after the last frame, when the link is closed on purpose.
     */
    private boolean writeDone = false;

    /**
     * Filled by initTranslateData; showResult displays one of them.
     */
    private String brushingText, successText, failText, notSupportText, openBluetoothText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ble_brush_picture;
    }

    @Override
    protected BleBrushPictureContract.Presenter initPresenter() {
        return new BleBrushPicturePresenter(this);
    }

    @Override
    protected boolean needScanData() {
        return false;
    }

    @Override
    protected void getData(String data) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        initTranslateData();
        // The screen starts in the in-progress layout with both buttons hidden; showResult swaps
        // to the result layout.
        bleBrush.setVisibility(View.VISIBLE);
        bleBrushEnd.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        brushType.setText(brushingText);
        circular.setProgress(0);
    }

    /**
     * Each text comes from translate with a key and a string resource.
     */
    private void initTranslateData() {
        tvTitle.setText(translate("ble_brush_picture_text", R.string.ble_brush_picture_text));
        brushingText = translate("ble_brush_on", R.string.ble_picture_brushing_text);
        successText = translate("ble_brush_result_success", R.string.ble_picture_result_success_text);
        failText = translate("ble_brush_result_fail", R.string.ble_picture_result_fail_text);
        notSupportText = translate("tvNoSupportBle", R.string.ble_picture_not_support_text);
        openBluetoothText = translate("tvSetBle", R.string.ble_picture_open_bluetooth_text);
        btnBack.setText(translate("ble_brush_back", R.string.ble_brush_back));
        btnNext.setText(translate("btnNext", R.string.next_step_text));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        super.initData();
        // A missing extra becomes an empty map, so "mac" later reads as null; String.valueOf turns
        // that into "null", formatMac strips it to "" (n, u and l are not hex digits), and connect
        // fails on the address check.
        requestParams = (HashMap<Object, Object>) getIntent().getSerializableExtra(REQUEST_PARAMS_KEY);
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        // Bluetooth is checked before the network request, so a phone with no adapter, or with
        // Bluetooth off, gets its result without any fetch.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showResult(false, notSupportText);
            return;
        }
        if (!adapter.isEnabled()) {
            showResult(false, openBluetoothText);
            return;
        }
        // 获取图片数据
        mPresenter.getDataByUuid(requestParams);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnNext:
                // After a successful write the goods screen closes too, ready for the next label.
                if (brushSuccess) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataByUuidSuccess(BlePictureModel model) {
        // Once a result is showing, for example after showError, a late reply must not start a
        // connection.
        if (finished) {
            return;
        }
        // With no model or empty data there is nothing to write, so the brush ends as failed.
        if (model == null || TextUtils.isEmpty(model.getData())) {
            showResult(false, failText);
            return;
        }
        brushUuid = model.getUuid();
        // The pages are shown before the data is decoded, so the user sees them even if decoding
        // fails.
        showPictures(model.getPicUrl());
        try {
            // Odd-length or non-hex text throws here and ends the brush before any connection is
            // made.
            pictureData = hexToBytes(model.getData());
        } catch (IllegalArgumentException e) {
            BleLog.e("picture data is not hex: " + e.getMessage());
            showResult(false, failText);
            return;
        }
        connect(String.valueOf(requestParams.get("mac")));
    }

    @Override
    public void getDataByUuidFail(int code) {
        showResult(false, failText);
        showBindFailMessage(code);
    }

    /**
     * The picture paths are relative to the server address and separated by ";" when the label
     * shows several pages: every page cycles in the carousel while writing, and the first one is
     * shown with the result.
     */
    private void showPictures(String picUrl) {
        carouselView.removeAllViews();
        if (TextUtils.isEmpty(picUrl)) {
            return;
        }
        // A value like "a;;b;" splits into "a", "", "b" (trailing empties are dropped by split);
        // the empty entry is skipped below.
        String[] paths = picUrl.split(";");
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            ImageView page = new ImageView(this);
            page.setAdjustViewBounds(true);
            carouselView.addView(page);
            Glide.with(this).load(NetworkManager.getBaseUrl() + "/" + path).into(page);
        }
        // The first entry of the split is loaded into the result image.
        Glide.with(this).load(NetworkManager.getBaseUrl() + "/" + paths[0]).into(productImage);
    }

    /**
     * Connects to the label by its MAC address; "AABBCCDDEEFF" and "aa:bb:cc:dd:ee:ff" are both
     * accepted.
     */
    private void connect(String mac) {
        // Turns "aabbccddeeff" into "AA:BB:CC:DD:EE:FF", the form checkBluetoothAddress accepts.
        String address = formatMac(mac);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            BleLog.e("invalid label address: " + mac);
            showResult(false, failText);
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        BleLog.d("connect " + address);
        // On Android M and later the LE transport is asked for explicitly; autoConnect false makes
        // this a direct connection attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bluetoothGatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            bluetoothGatt = device.connectGatt(this, false, gattCallback);
        }
        // A null handle means no connection was started, so no callback will come and the brush
        // ends here.
        if (bluetoothGatt == null) {
            showResult(false, failText);
        }
    }

    /**
     * Strips every non-hex character, upper-cases the rest and inserts colons when exactly 12
     * digits remain; any other count is returned bare, so checkBluetoothAddress rejects it.
     * "aa-bb-cc-dd-ee-ff" gives "AA:BB:CC:DD:EE:FF", while "null" gives "".
     */
    static String formatMac(String mac) {
        String hex = mac == null ? "" : mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.US);
        if (hex.length() != 12) {
            return hex;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(hex, i, i + 2);
        }
        return builder.toString();
    }

    /**
     * Removes all whitespace, then turns each pair of hex digits into one byte; "0A ff" becomes
     * "0Aff" and then the bytes 0x0A and 0xFF (-1 as a Java byte). Input made only of whitespace
     * yields an empty array.
     */
    static byte[] hexToBytes(String hex) {
        String clean = hex.replaceAll("\\s", "");
        if (clean.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length " + clean.length());
        }
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(clean.charAt(2 * i), 16);
            int low = Character.digit(clean.charAt(2 * i + 1), 16);
            // Character.digit returns -1 for any character that is not a base-16 digit.
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("bad digit at " + (2 * i));
            }
            // "7F" gives 7 << 4 | 15 = 127.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * GATT callbacks arrive on a binder thread; each one is handed to the main thread, where all
     * the brush state lives.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BleLog.d("connection state " + newState + ", status " + status);
                    // After the last frame the link is closed on purpose, so a disconnect reported
                    // then must not count as a failure; finished covers links already closed by
                    // showResult.
                    if (finished || writeDone) {
                        return;
                    }
                    // Writing cannot start until discovery reports the services, so the next step
                    // waits for onServicesDiscovered.
                    if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                        gatt.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                        // A link lost before the last frame means the picture was not written.
                        showResult(false, failText);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (finished) {
                        return;
                    }
                    // The service is looked up only when discovery succeeded; any other status
                    // falls through to the not-found failure.
                    BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(ESL_SERVICE_UUID) : null;
                    writeCharacteristic = service == null ? null : service.getCharacteristic(ESL_WRITE_UUID);
                    if (writeCharacteristic == null) {
                        BleLog.e("label write characteristic not found");
                        showResult(false, failText);
                        return;
                    }
                    // Each frame waits for the label's write response before the next is sent.
                    writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    // requestMtu returns false when the request cannot be started; the write then
                    // begins at once with 20-byte frames. Otherwise onMtuChanged starts it, so
                    // startWrite runs from exactly one of the two places.
                    if (!gatt.requestMtu(REQUEST_MTU)) {
                        startWrite();
                    }
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, final int mtu, final int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (finished) {
                        return;
                    }
                    // Subtracts the 3-byte ATT header: 247 gives 244-byte frames and 185 gives
                    // 182. A failed exchange keeps 20 and writing still starts.
                    if (status == BluetoothGatt.GATT_SUCCESS && mtu > 3) {
                        chunkSize = mtu - 3;
                    }
                    startWrite();
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (finished) {
                        return;
                    }
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        BleLog.e("frame write failed, status " + status);
                        showResult(false, failText);
                        return;
                    }
                    // Each acknowledged frame triggers the next, so only one write is outstanding
                    // at a time.
                    writeNext();
                }
            });
        }
    };

    private void startWrite() {
        // Writing always starts from the first byte.
        writeOffset = 0;
        writeNext();
    }

    /**
     * Sends the next frame, or confirms the brush to the server after the last one.
     */
    private void writeNext() {
        // Progress counts the bytes already sent: 488 of 1000 shows 48. The zero check avoids a
        // division by zero when the data held only whitespace.
        circular.setProgress(pictureData.length == 0 ? 100 : writeOffset * 100 / pictureData.length);
        // writeDone is set before closeGatt so the disconnect this causes is ignored, and the
        // server is told only after the last frame was acknowledged.
        if (writeOffset >= pictureData.length) {
            writeDone = true;
            closeGatt();
            confirmAck();
            return;
        }
        // With 1000 bytes and 244-byte frames the slices are 0–244, 244–488, 488–732, 732–976 and
        // a last one of 24 bytes.
        int end = Math.min(writeOffset + chunkSize, pictureData.length);
        writeCharacteristic.setValue(Arrays.copyOfRange(pictureData, writeOffset, end));
        // A false return means the write never started and no callback will follow, so the brush
        // fails here; the offset moves only once the write has started.
        if (!bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
            BleLog.e("frame write could not be started at " + writeOffset);
            showResult(false, failText);
            return;
        }
        writeOffset = end;
    }

    /**
     * 提供标签完成确认：the request parameters plus the brush uuid from the picture data.
     */
    private void confirmAck() {
        // Copied so that requestParams itself never gets the "uuid" entry.
        Map<Object, Object> param = new HashMap<>(requestParams);
        param.put("uuid", brushUuid);
        // Paired with hideLoading in getConfirmAck.
        showLoading();
        mPresenter.confirmAck(param);
    }

    @Override
    public void getConfirmAck(int code) {
        // The code is only logged, so any reply that reaches here shows success.
        hideLoading();
        BleLog.d("confirm ack code " + code);
        // The picture is on the label at this point; the acknowledgement only records it.
        showResult(true, successText);
    }

    /**
     * A failed request ends the brush as failed, besides the message the base class shows.
     */
    @Override
    public void showError(int resId) {
        super.showError(resId);
        showResult(false, failText);
    }

    @Override
    public void showError(String str) {
        super.showError(str);
        showResult(false, failText);
    }

    /**
     * Acts at most once: later calls, including failures from late callbacks, are dropped, and the
     * link is closed before the result layout appears. Only a success shows the next button.
     */
    private void showResult(boolean success, String text) {
        if (finished) {
            return;
        }
        finished = true;
        brushSuccess = success;
        closeGatt();
        bleBrush.setVisibility(View.GONE);
        bleBrushEnd.setVisibility(View.VISIBLE);
        bleBrushEndImage.setImageResource(success ? R.mipmap.device_check : R.mipmap.icon_alarm_esl);
        brushResultText.setText(text);
        btnBack.setVisibility(View.VISIBLE);
        btnNext.setVisibility(success ? View.VISIBLE : View.GONE);
    }

    private void closeGatt() {
        if (bluetoothGatt != null) {
            // The link is disconnected and then closed, and the field is cleared so later calls do
            // nothing.
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marking finished and removing pending posts stops queued GATT work from touching views
        // after destruction.
        finished = true;
        mainHandler.removeCallbacksAndMessages(null);
        closeGatt();
    }

    // The calls below belong to the label lookup, goods choice and attribute screens that share
    // this contract; this screen does not make them.

    @Override
    public void getResultCodeSuccess(List<String> list) {

    }

    @Override
    public void getResultCodeFail() {

    }

    @Override
    public void getPriceInfoSuccess(BlePriceInfoModel model) {

    }

    @Override
    public void getPriceInfoFail(int code) {

    }

    @Override
    public void getViewByMacSuccess(ProductInfoModel productInfoModel) {

    }

    @Override
    public void getViewByMacFail(int code, String message) {

    }

    @Override
    public void updateItemSuccess() {

    }

    @Override
    public void updateItemFail(int code) {

    }

    @Override
    public void querryItemDetailsSuccess(MultiItemModel itemModel) {

    }

    @Override
    public void querryItemDetailsFail(int code) {

    }

    @Override
    public void querryAttrCategorySuccess(List<AttrCategoryModel> list) {

    }

    @Override
    public void querryAttrCategoryFail() {

    }

    @Override
    public void querryAttrNameSuccess(List<AttrModel> list) {

    }

    @Override
    public void querryAttrNameFail() {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel) {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeFail(int code) {

    }

    @Override
    public void querryGoodsNameByItemOrProductCodeExp() {

    }
}
