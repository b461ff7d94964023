package com.bratator.zkongesl.model;

/**
 * Store search condition, sent as JSON.
 */
public class StoreSearch {

    /**
     * A String, so an unset name is null, not empty.
     */
    private String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
