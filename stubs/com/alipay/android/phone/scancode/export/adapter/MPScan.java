package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;

/**
 * Stand-in for com.alipay.android.phone.scancode.export.adapter.MPScan of the mPaaS scan (mPaaS's
 * own repository, not served). The real call opens mPaaS's camera scan screen; there is no camera
 * here, so the scan ends at once without a result, as a cancelled scan does.
 */
public class MPScan {

    public static void startMPaasScanActivity(Activity activity, ScanRequest request, ScanCallback callback) {
        if (callback != null) {
            callback.onScanResult(false, null);
        }
    }
}
