package com.huawei.hms.ml.scan;

/**
 * Stand-in for com.huawei.hms.ml.scan.HmsScanAnalyzerOptions of Huawei Scan Kit (Huawei's own
 * repository, not served): decoding options, built with Creator. Only the members the app calls.
 */
public class HmsScanAnalyzerOptions {

    /** A still photo rather than a camera frame: decode with more effort. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {

        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
