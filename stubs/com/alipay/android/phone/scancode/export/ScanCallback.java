package com.alipay.android.phone.scancode.export;

import android.content.Intent;

/**
 * Stand-in for com.alipay.android.phone.scancode.export.ScanCallback of the mPaaS scan (mPaaS's
 * own repository, not served): the outcome of a scan; with hasResult, the code is result's data
 * URI.
 */
public interface ScanCallback {
    void onScanResult(boolean hasResult, Intent result);
}
