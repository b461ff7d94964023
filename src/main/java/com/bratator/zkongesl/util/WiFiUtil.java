package com.bratator.zkongesl.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checked before each request.
 */
public class WiFiUtil {

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_OTHER = 2;

    /**
     * 【0：无网络可用】 no connected network; 1: connected by Wi-Fi; 2: connected another way
     * (mobile data, Ethernet ...).
     */
    public static int NetworkDetector(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Null when no network is active. A network that exists but is still connecting also
        // counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Only Wi-Fi is told apart; every other connection type reports 2. EmptyView.triggerError
        // only distinguishes 0.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_OTHER;
    }
}
