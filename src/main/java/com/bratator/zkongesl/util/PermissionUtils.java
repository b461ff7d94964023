package com.bratator.zkongesl.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.bratator.zkongesl.R;

/**
 * Runtime permission helpers for the screens that scan with the camera.
 */
public class PermissionUtils {

    /**
     * True only when every permission in the list is already granted.
     */
    public static boolean checkPermissionAllGranted(Activity activity, String[] permissions) {
        // An empty list has nothing to refuse, so it counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * After a refusal: tells the user to accept the permissions and opens this app's page in the
     * system settings, where they can be granted by hand.
     */
    public static void openAppDetails(Activity activity) {
        // Shown first, because the settings page that opens next gives the user no hint of what to
        // grant.
        Toast.makeText(activity, R.string.permission_refused_text, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's name picks its own details page rather than the
        // list of all apps.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
