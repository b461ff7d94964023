/*
 * Wraps the list of found screens in a single field; the getter returns the stored list, which
 * reads null until set.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Screens found for the equipment query.
 */
public class LcdBindDeviceListModel {

    private List<LcdBindDeviceModel> list;

    public List<LcdBindDeviceModel> getList() {
        return list;
    }

    public void setList(List<LcdBindDeviceModel> list) {
        this.list = list;
    }
}
