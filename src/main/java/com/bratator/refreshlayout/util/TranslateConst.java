/*
 * Defines string key constants for the pull-to-refresh header and footer labels. Each value is the
 * constant's name lowercased with the TV_ prefix dropped, except the footer pull-up key.
 */
package com.bratator.refreshlayout.util;

public class TranslateConst {

    /**
     * The header keys start here; the footer keys all begin with TV_REFRESH_FOOTER.
     */
    public static final String TV_PULL_REFRESH_TEXT = "pull_refresh_text";
    public static final String TV_PULL_REFRESH_LOAD_TEXT = "pull_refresh_load_text";
    public static final String TV_PULL_REFRESH_UPDATE_TEXT = "pull_refresh_update_text";
    public static final String TV_PULL_REFRESH_FAIL_TEXT = "pull_refresh_fail_text";
    public static final String TV_PULL_REFRESH_DRAG_TEXT = "pull_refresh_drag_text";
    public static final String TV_PULL_REFRESH_DOWN_TEXT = "pull_refresh_down_text";
    public static final String TV_PULL_REFRESH_FINISH_TEXT = "pull_refresh_finish_text";
    public static final String TV_REFRESH_FOOTER_ALLLOADED_TEXT = "refresh_footer_allloaded_text";
    public static final String TV_REFRESH_FOOTER_FAILED_TEXT = "refresh_footer_failed_text";
    public static final String TV_REFRESH_FOOTER_FINISH_TEXT = "refresh_footer_finish_text";
    public static final String TV_REFRESH_FOOTER_LOADING_TEXT = "refresh_footer_loading_text";
    public static final String TV_REFRESH_FOOTER_REFRESHING_TEXT = "refresh_footer_refreshing_text";
    /**
     * Unlike the other values, this one keeps the tv_ prefix, so any lookup must use this constant
     * rather than a key rebuilt from the naming pattern.
     */
    public static final String TV_REFRESH_FOOTER_PULLUP_TEXT = "tv_refresh_footer_pullup_text";
    public static final String TV_REFRESH_FOOTER_RELEASE_TEXT = "refresh_footer_release_text";

}
