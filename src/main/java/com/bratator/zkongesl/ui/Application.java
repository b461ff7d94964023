package com.bratator.zkongesl.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.ActivityUtil;
import com.bratator.zkongesl.util.ConstUtil;
import com.bratator.zkongesl.util.LanguageUtil;
import com.bratator.zkongesl.util.SharePreferencesTools;

import org.litepal.LitePal;

import java.util.Locale;
import java.util.Map;

/**
 * The application named in the manifest. Sets up the local database, the stored language and the
 * saved session at start, and gives every class the application context, toasts and plain string
 * resources.
 */
public class Application extends android.app.Application {
    private static Application instance;
    /**
     * One toast at a time: a new message replaces the one still showing.
     */
    private static Toast toast;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance, getStringText and the toasts work for the startup code
        // below.
        instance = this;
        // The User and ServerModel tables are read by the first screens.
        LitePal.initialize(this);
        // Keeps the open screens, so that leaving the app or logging out closes them all.
        ActivityUtil.register(this);
        // Runs before any screen is created, so the first screen already uses the stored language.
        initLanguage();
        // Brings back the token and user name of the last login after a process restart.
        Account.load(this);
    }

    /**
     * Applies the language chosen last time (a Locale stored by the language screens), so the
     * local strings and the Language header of requests match it from the first screen on. Until
     * one is chosen the system language and the header's default stay.
     */
    private void initLanguage() {
        Object o = SharePreferencesTools.readObjectFromSharePreferences(this, ConstUtil.BRATATOR_LANGUAGE, ConstUtil.LANGUAGE_KEY);
        // This is also false for null, so a first run, with nothing stored, returns here.
        if (!(o instanceof Locale)) {
            return;
        }
        Locale locale = (Locale) o;
        LanguageUtil.changeAppLanguage(locale, false);
        // "zh_TW" and "iw" are turned into the server's "tw" and "he" there.
        NetworkManager.setLanguageType(locale.toString());
    }

    /**
     * The application context
     */
    public static Application getInstance() {
        return instance;
    }

    /**
     * The server's translation map, filled once the translations of the current language load.
     */
    public Map<Object, Object> getTranslateMapApp() {
        return MessageCodeManager.getInstance().getTranslateMap();
    }

    /**
     * Local string resource
     */
    public static String getStringText(int resId) {
        // Works only after onCreate has set instance; before that it throws NullPointerException.
        return instance.getString(resId);
    }

    /**
     * Short toast; an empty message shows nothing.
     */
    public static void showToast(String msg) {
        // TextUtils.isEmpty also covers null.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showToast(instance.getString(resId));
    }

    /**
     * Result of a flash-light command: the server's message, kept on screen longer.
     */
    public static void showFlashToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // The old toast is cancelled first, so quick messages do not queue up behind each other.
        if (toast != null) {
            toast.cancel();
        }
        // Uses the application context, so the toast does not hold an activity.
        toast = Toast.makeText(instance, msg, duration);
        toast.show();
    }

    /**
     * Screen width in pixels
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Reports the area apps can use, which can leave out system bars such as the navigation
        // bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Screen height in pixels
     */
    public static int getHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
