package com.bratator.zkongesl.util;

import android.content.Context;
import android.os.Vibrator;

import com.bratator.zkongesl.ui.Application;

/**
 * Short buzz that signals a failed lookup to a user who is looking at the tag, not the screen.
 */
public class VibratorUtils {

    /**
     * Vibrates 300 ms, as the screens do on their own after a read.
     */
    public static void vibrator() {
        // Goes through the application instance, so callers need no Context of their own.
        Vibrator vibrator = (Vibrator) Application.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        // Duration in milliseconds.
        vibrator.vibrate(300);
    }
}
