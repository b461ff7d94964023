/*
 * Serializable data holder describing one base station: identity, online state, software, counts
 * and times. Every value except the id is kept as a String, so callers must parse counts or times
 * themselves.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

public class BaseStationModel implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after recompiling; without it the JVM derives
     * one from the class shape, and a changed shape would make older streams fail to deserialize.
     */
    private static final long serialVersionUID = -7094115021119941247L;

    /**
     * The only numeric field; it defaults to 0 when the source omits it, while the string fields
     * default to null.
     */
    private int id;
    private String mac;
    private String model;
    private String apName;
    private String sn;
    /**
     * Held as text, not a boolean, so callers compare its contents and must allow null.
     */
    private String online;
    private String storeName;
    private String softVersion;
    /**
     * A count kept as text; parse it before arithmetic, e.g. "12" needs Integer.parseInt, and a
     * null here would make that call throw.
     */
    private String eslCount;
    /**
     * Both times are unparsed strings; no format or ordering between them is checked here.
     */
    private String onlineTime;
    private String offLineTime;
    private String wifiName2G;
    private String wifiName5G;
    /**
     * Stored exactly as given, like every setter in this class: no trimming, validation or
     * copying.
     */
    private String joinTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getApName() {
        return apName;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getEslCount() {
        return eslCount;
    }

    public void setEslCount(String eslCount) {
        this.eslCount = eslCount;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOffLineTime() {
        return offLineTime;
    }

    public void setOffLineTime(String offLineTime) {
        this.offLineTime = offLineTime;
    }

    public String getWifiName2G() {
        return wifiName2G;
    }

    public void setWifiName2G(String wifiName2G) {
        this.wifiName2G = wifiName2G;
    }

    public String getWifiName5G() {
        return wifiName5G;
    }

    public void setWifiName5G(String wifiName5G) {
        this.wifiName5G = wifiName5G;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }
}
