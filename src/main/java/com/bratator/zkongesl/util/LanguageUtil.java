package com.bratator.zkongesl.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.bratator.zkongesl.ui.Application;

import java.util.Locale;

/**
 * Switches the language of the app's own texts.
 */
public class LanguageUtil {

    /**
     * Makes locale the default and the locale of the application's resources, so local strings
     * read from now on are in that language. With persistence the Locale is also stored under
     * "zklanguage"/"zkyy", where Application applies it at the next start and the login screen
     * reads it back (its toString, e.g. "zh_TW" or "iw").
     */
    public static void changeAppLanguage(Locale locale, boolean persistence) {
        Application context = Application.getInstance();
        // The default locale also changes formatting that names no Locale, e.g. String.format.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        if (persistence) {
            // The Locale object itself is stored, so the reader must restore that same type.
            SharePreferencesTools.saveObjectToSharePreferences(context, ConstUtil.BRATATOR_LANGUAGE, ConstUtil.LANGUAGE_KEY, locale);
        }
    }
}
