/*
 * Opens the device's app-store detail page for a package, and tells whether the built-in printer
 * can be used, judged from android.os.Build values. The two static methods share no state and can
 * be called in any order.
 */
package com.bratator.zkongesl.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class SUNMiUtils {

    // sunmi 打印机

    public static void startStoreActivity(Context context, String packageName) {
        try {
            String marketUrl = String.format("market://woyou.market/appDetail?packageName=%s", packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The activity starts only when at least one activity resolves the market URI, which
            // avoids an ActivityNotFoundException on devices without that store. Any failure
            // inside is logged, not thrown.
            List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean resolveActivity = infos.size() > 0;
            if (resolveActivity) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    public static boolean isSupportPrint() {
        // True only for the listed manufacturer, and then only if the model is not M2 or P2lite
        // and does not begin with L2. For example, model "L2s" returns false.
        return "SUNMI".equals(Build.MANUFACTURER) && (!"M2".equals(Build.MODEL) && !"P2lite".equals(Build.MODEL)
                && !Build.MODEL.startsWith("L2"));
    }
}
