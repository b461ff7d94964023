/*
 * Carries one publication: its ids, store, date window, daily slots, display settings and the
 * targets it is sent to. Every list field is null until set and is held by reference, so later
 * changes to a list passed to a setter show through the getter.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;
import java.util.List;

/**
 * One LCD publication. publishCondition is 0 for instant and 1 for scheduled; showDuration is in
 * minutes. devices is null for a publication to stores. Serializable, because it travels as an
 * intent extra.
 */
public class PublishListBean implements Serializable {

    private int id;
    private String name;
    /**
     * storeId is a long while id is an int, so store numbers beyond the int range fit here but
     * publication ids do not.
     */
    private long storeId;
    private int publishCondition;
    /**
     * Both dates are kept as strings, with no parsing and no check that endDate falls after
     * startDate.
     */
    private String startDate;
    private String endDate;
    /**
     * A bare int with no range check; it reads 0 when unset.
     */
    private int status;
    private int showDuration;
    /**
     * Serializing this bean also needs each non-empty list and its elements to be serializable;
     * Period is, but a DisplaySettingVo, Device or DataModel element that is not makes writing the
     * bean throw NotSerializableException.
     */
    private List<Period> showPeriods;
    private List<DisplaySettingVo> displaySettingVos;
    private List<Device> devices;
    private List<DataModel> defaultStoreList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getPublishCondition() {
        return publishCondition;
    }

    public void setPublishCondition(int publishCondition) {
        this.publishCondition = publishCondition;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(int showDuration) {
        this.showDuration = showDuration;
    }

    public List<Period> getShowPeriods() {
        return showPeriods;
    }

    public void setShowPeriods(List<Period> showPeriods) {
        this.showPeriods = showPeriods;
    }

    public List<DisplaySettingVo> getDisplaySettingVos() {
        return displaySettingVos;
    }

    public void setDisplaySettingVos(List<DisplaySettingVo> displaySettingVos) {
        this.displaySettingVos = displaySettingVos;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public List<DataModel> getDefaultStoreList() {
        return defaultStoreList;
    }

    public void setDefaultStoreList(List<DataModel> defaultStoreList) {
        this.defaultStoreList = defaultStoreList;
    }
}
