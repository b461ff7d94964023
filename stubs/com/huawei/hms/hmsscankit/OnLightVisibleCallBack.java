package com.huawei.hms.hmsscankit;

/**
 * Stand-in for com.huawei.hms.hmsscankit.OnLightVisibleCallBack of Huawei Scan Kit (Huawei's own
 * repository, not served): told when the torch button should show (dim light) or hide.
 */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
