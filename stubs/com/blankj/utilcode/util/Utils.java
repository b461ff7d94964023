package com.blankj.utilcode.util;

import android.app.Application;

/**
 * Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode 1.x, not served in a
 * support-library build). The app never calls Utils.init, so, as the library does when it was not
 * initialised, the running Application is taken from ActivityThread.currentApplication().
 */
final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    static Application getApp() {
        if (sApplication != null) {
            return sApplication;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new NullPointerException("no application is running yet");
            }
            sApplication = (Application) app;
            return sApplication;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reach the running Application", e);
        }
    }
}
