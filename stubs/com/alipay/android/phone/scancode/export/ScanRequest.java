package com.alipay.android.phone.scancode.export;

/**
 * Stand-in for com.alipay.android.phone.scancode.export.ScanRequest of the mPaaS scan (mPaaS's
 * own repository, not served): the settings of a scan screen. Only the members the app calls; the
 * settings style a camera screen that this stand-in does not have (see adapter.MPScan).
 */
public class ScanRequest {

    public enum ScanType {
        QRCODE
    }

    /**
     * Each setter stores nothing and only returns this for chaining.
     */
    public ScanRequest setScanType(ScanType scanType) {
        return this;
    }

    public ScanRequest setViewText(String viewText) {
        return this;
    }

    public ScanRequest setOpenTorchText(String openTorchText) {
        return this;
    }

    public ScanRequest setCloseTorchText(String closeTorchText) {
        return this;
    }

    public ScanRequest setNotSupportAlbum(boolean notSupportAlbum) {
        return this;
    }

    public ScanRequest setEnableAI(boolean enableAI) {
        return this;
    }

    public ScanRequest setMaTargetColor(String maTargetColor) {
        return this;
    }
}
