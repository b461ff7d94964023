package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for com.huawei.hms.hmsscankit.OnResultCallback of Huawei Scan Kit (Huawei's own
 * repository, not served): receives the codes a RemoteView decoded.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
