package com.bratator.zkongesl.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read by the dialogs to size their window. init refreshes it from the
 * activity the dialog belongs to, so a rotated screen gives the new size.
 */
public class Configure {

    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static void init(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Until the first init, both sizes stay 0, so a dialog must call init before it sizes its
        // window.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
