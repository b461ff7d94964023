package com.bratator.zkongesl.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson the app shares: Retrofit's converters (NetworkManager, NetworkCookieManager), the
 * JSON request bodies the presenters build and the JSON the screens decode. DBFlow's ModelAdapter
 * fields are left out in both directions (DbFlowExclusionStrategy), so a model carrying one is
 * written and read by its own fields only.
 */
public class Factory {

    /**
     * Built once and shared. A Gson instance is thread-safe, so converters and screens can use
     * this one at the same time.
     */
    private static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new DbFlowExclusionStrategy())
            .create();

    private Factory() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
