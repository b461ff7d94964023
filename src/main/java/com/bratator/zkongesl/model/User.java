package com.bratator.zkongesl.model;

import org.litepal.crud.LitePalSupport;

/**
 * Stored account of this device: lastUse is 1 for the account logged in last and 2 for the others,
 * remember is the remember-password choice, and the flags keep the last bind settings.
 */
public class User extends LitePalSupport {

    private String userName;
    private String password;
    /**
     * Keep exactly one account at 1 and the others at 2.
     */
    private int lastUse;
    private int remember;
    private int singleBindFlag;
    /**
     * 1 when the shelf bind switch of the multi-goods binding was on, 0 when off.
     */
    private int multiBindFlag;
    /**
     * The store chosen last by this account; 0 until one is chosen.
     */
    private long storeId;

    /**
     * LitePal builds rows through a no-argument constructor when reading, so keep this one.
     */
    public User() {
    }

    /**
     * Seven positional arguments, most of them ints. Swapping two of them, such as lastUse and
     * remember, still compiles.
     */
    public User(String userName, String password, int lastUse, int remember, int singleBindFlag, int multiBindFlag, long storeId) {
        this.userName = userName;
        this.password = password;
        this.lastUse = lastUse;
        this.remember = remember;
        this.singleBindFlag = singleBindFlag;
        this.multiBindFlag = multiBindFlag;
        this.storeId = storeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLastUse() {
        return lastUse;
    }

    public void setLastUse(int lastUse) {
        this.lastUse = lastUse;
    }

    public int getRemember() {
        return remember;
    }

    public void setRemember(int remember) {
        this.remember = remember;
    }

    public int getSingleBindFlag() {
        return singleBindFlag;
    }

    public void setSingleBindFlag(int singleBindFlag) {
        this.singleBindFlag = singleBindFlag;
    }

    public int getMultiBindFlag() {
        return multiBindFlag;
    }

    public void setMultiBindFlag(int multiBindFlag) {
        this.multiBindFlag = multiBindFlag;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
