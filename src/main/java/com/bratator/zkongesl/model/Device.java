/*
 * Holds one LCD screen's record as plain fields with getters and setters: its identity and
 * placement, its state and last contact, and the details the management screen shows. The setters
 * store values without checks, so the object holds whatever the server reply or the screen code
 * puts in it.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One LCD screen. id compares as a primitive; check is a screen-side selection flag. Serializable,
 * because device lists travel as intent extras.
 */
public class Device implements Serializable {

    /**
     * id and storeId are primitive and read 0 when absent, so 0 cannot be told apart from a
     * missing value.
     */
    private long id;
    private String name;
    private String duid;
    private String size;
    private String resolution;
    private int status;
    /**
     * lastCommuTime is kept as text, and this class does not parse it.
     */
    private String lastCommuTime;
    private long storeId;
    private boolean check;
    /**
     * Details shown on the LCD management screen. upgradeStatus is null while the screen never
     * upgraded; qrCodeShow is 1 while the screen shows its QR code and 0 while it hides it;
     * displayStatus is 1 while the screen shows its content and 0 while it is dark, null when the
     * screen does not report it.
     */
    private String storeName;
    private String oemModel;
    private String ip;
    private String networkType;
    private String apMac;
    private String firmwareVersion;
    private String apkVersion;
    /**
     * Boxed so that a missing value stays null instead of 0.
     */
    private Integer upgradeStatus;
    /**
     * qrCodeShow is primitive, so a reply without it reads 0, the same as a screen that hides its
     * QR code.
     */
    private int qrCodeShow;
    private Integer displayStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLastCommuTime() {
        return lastCommuTime;
    }

    public void setLastCommuTime(String lastCommuTime) {
        this.lastCommuTime = lastCommuTime;
    }

    public long getStoreId() {
        return storeId;
    }

    /**
     * setStoreId and setStoreName are independent, so the caller must keep the id and name
     * matching.
     */
    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        // Only the flag changes; no other field depends on it.
        this.check = check;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOemModel() {
        return oemModel;
    }

    public void setOemModel(String oemModel) {
        this.oemModel = oemModel;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getApMac() {
        return apMac;
    }

    public void setApMac(String apMac) {
        this.apMac = apMac;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    /**
     * May return null. Unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(Integer upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public int getQrCodeShow() {
        return qrCodeShow;
    }

    public void setQrCodeShow(int qrCodeShow) {
        // Stores any int as given; values other than 1 and 0 are not rejected.
        this.qrCodeShow = qrCodeShow;
    }

    /**
     * May also return null, so null-check before unboxing, and compare with equals rather than ==.
     */
    public Integer getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(Integer displayStatus) {
        this.displayStatus = displayStatus;
    }
}
