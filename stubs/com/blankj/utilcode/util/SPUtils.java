package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for com.blankj.utilcode.util.SPUtils (AndroidUtilCode 1.x, not served in a
 * support-library build). Only the members the app calls. getInstance() is the library's default
 * file, SharedPreferences "spUtils" of the running Application; values are written with apply().
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static SPUtils sDefault;

    private final SharedPreferences sp;

    private SPUtils(final String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (sDefault == null) {
            sDefault = new SPUtils(DEFAULT_NAME);
        }
        return sDefault;
    }

    public void put(final String key, final String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(final String key, final int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored string, or "" when the key is absent.
     */
    public String getString(final String key) {
        return getString(key, "");
    }

    public String getString(final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
