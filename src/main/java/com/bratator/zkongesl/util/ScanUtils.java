/*
 * Starts camera scanning and hands the decoded text to an OnScanResultListener. initScan runs the
 * MPScan activity and delivers the result data on the UI thread. scanResult reads the extras
 * carried by an activity-result intent, and isFastClick throttles repeated taps using a static
 * timestamp. The single instance is created lazily under the class lock.
 */
package com.bratator.zkongesl.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratator.zkongesl.net.MessageCodeManager;

public class ScanUtils {
    private static final int MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;
    /**
     * Request code that the scanner launch below passes to startActivityForResult. The caller's
     * result handling should match it.
     */
    public static final int START_SCAN = 21001;
    public static final int REQUESTCODE_SCAN = 0XC0DE;
    public static ScanUtils scanUtils;
    private OnScanResultListener onScanResultListener;
    private Context context;

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized ScanUtils getInstance() {
        if (scanUtils == null) {
            scanUtils = new ScanUtils();
        }
        return scanUtils;
    }

    private ScanUtils() {

    }

    /**
     * Each call builds a new QR-only request, and the result goes to the listener given in this
     * call.
     */
    public void initScan(Activity activity, OnScanResultListener onScanResultListener) {
        ScanRequest request = new ScanRequest();
        request.setScanType(ScanRequest.ScanType.QRCODE);

        //去掉相册
        request.setNotSupportAlbum(true);

        // 设置引导框颜色
        request.setMaTargetColor("#32CD32");

        request.setEnableAI(true);

        request.setViewText(MessageCodeManager.getInstance().getQrCodeText());
        request.setOpenTorchText(MessageCodeManager.getInstance().getFlashlight());
        // Both torch labels use the same flashlight text.
        request.setCloseTorchText(MessageCodeManager.getInstance().getFlashlight());

        MPScan.startMPaasScanActivity(activity, request, new ScanCallback() {
            @Override
            public void onScanResult(boolean hasResult, final Intent result) {
                if (!hasResult) {
                    return;
                }

                // The result is posted to the UI thread so the listener can touch views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener receives the intent's data URI as a string. A result
                        // without data is dropped.
                        if (result != null && result.getData() != null) {
                            String qr = result.getData().toString();
                            if (onScanResultListener != null) {
                                onScanResultListener.result(qr);
                            }
                        }
                    }
                });
            }
        });
    }

    public interface OnScanResultListener {
        void result(String qr);
    }

    private static void initSunmiSacnner(Activity activity) {
        // 定义意图 ACTION
        Intent intent = new Intent("com.summi.scan");
        // 对应二维码扫描器包名
        intent.setPackage("com.sunmi.sunmiqrcodescanner");
        // putExtra with the same key replaces the earlier value, so the settings entry ends up
        // hidden.
        intent.putExtra("IS_SHOW_SETTING", true);
        // 设置二维码设置为显示还是隐藏
        intent.putExtra("IS_SHOW_SETTING", false);
        // 是否显示相册
        intent.putExtra("IS_SHOW_ALBUM", false);
        // 是否需要识别反色二维码，默认为 false
        intent.putExtra("IDENTIFY_INVERSE_QR_CODE", false);
        //是否识别条形码的多码，默认为 false
        intent.putExtra("IDENTIFY_MORE_CODE", false);

        // 是否播放提示音
        intent.putExtra("PLAY_SOUND", true);
        try {
            // If no activity handles the intent, startActivityForResult throws, and the catch
            // shows a toast instead.
            activity.startActivityForResult(intent, START_SCAN);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("扫码加载失败!");
        }
    }

    /**
     * 接扫结果
     */
    public void scanResult(int requestCode, int resultCode, Intent intent,
                           OnScanResultListener onScanResultListener) {
        // requestCode and resultCode are not checked here, so the caller must pass only the
        // scanner's result intent.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Only result_type 1 is handled. Other types and blank strings produce no callback.
        int type = extras.getInt("result_type");
        //扫描结果
        if (type == 1) {
            String qr = extras.getString("result_string").trim();
            if (TextUtils.isEmpty(qr)) {
                return;
            }
            if (onScanResultListener != null) {
                onScanResultListener.result(qr);
            }
        }

    }


    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call,
        // and every call records its own time. For example, calls at 1000 and 1500 ms return true
        // then false, and a third call at 2400 ms returns true.
        boolean isClick = time - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return isClick;
    }

}
