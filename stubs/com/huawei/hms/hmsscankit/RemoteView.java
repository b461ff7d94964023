package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for com.huawei.hms.hmsscankit.RemoteView of Huawei Scan Kit (Huawei's own repository,
 * not served): the camera scanning view, built with Builder. Only the members the app calls. The
 * camera is a device this stand-in has not, so the view stays empty and decodes nothing:
 * OnResultCallback is never called and the torch button is never asked for
 * (OnLightVisibleCallBack); switchLight only flips the torch state that getLightStatus reports.
 */
public class RemoteView extends FrameLayout {

    private boolean lightOn;

    private RemoteView(Activity context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        // no camera frames, so no result to report
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        // no light sensor reading, so the visibility never changes
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    // Lifecycle calls the activity forwards; with no camera there is nothing to open or release.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        lightOn = false;
    }

    public static class Builder {

        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /**
         * The scanning frame, in screen pixels (no camera image to crop here).
         */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /**
         * The code formats to look for (0: all; nothing is decoded here).
         */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
