package com.bratator.zkongesl.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version of the installed app, as shown on the login screen.
 */
public class APKVersionCodeUtils {

    /**
     * The versionName of this package, e.g. "5.7.1"; empty when the package manager cannot tell.
     */
    public static String getVerName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // For a package name that cannot be found, callers get the empty string, not an
            // exception.
            return "";
        }
    }
}
