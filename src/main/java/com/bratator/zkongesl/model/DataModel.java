package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One store the user may work in. check is a screen-side selection flag that defaults to false.
 * Serializable, because stores travel inside intent extras.
 */
public class DataModel implements Serializable {

    /**
     * This is a long here but text in AfterSaleMaintainModel, so convert it when building that
     * request.
     */
    private long storeId;
    private String storeName;
    private String externalStoreId;
    /**
     * This is a plain field, so it is serialized with the store and a selection survives passing
     * through an intent.
     */
    private boolean check;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getExternalStoreId() {
        return externalStoreId;
    }

    public void setExternalStoreId(String externalStoreId) {
        this.externalStoreId = externalStoreId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
