package com.bratator.zkongesl.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of the app's screens: StatusBarUtils.with(this).init() once the content view is set
 * (initWidget).
 */
public class StatusBarUtils {

    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /**
     * Makes the status bar transparent over the screen's own background and keeps the content
     * below it: the root of the content view fits the system windows, so it is padded by the
     * status bar height and its background shows through the bar. The bar's icons are drawn
     * dark (Android 6 and later) to stay readable on the light screens.
     */
    public void init() {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and system bar
        // backgrounds drawn by the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lets the content run under the status bar. LAYOUT_STABLE keeps the insets the same when
        // system bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Before Android 6 the icons stay light.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Null when no content view has been set yet. Then only the bar changes and the content is
        // not padded, which is why init must follow setContentView.
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(true);
            // Asks for the insets again, so the new fitsSystemWindows setting pads the view
            // without waiting for the next layout.
            root.requestApplyInsets();
        }
    }
}
