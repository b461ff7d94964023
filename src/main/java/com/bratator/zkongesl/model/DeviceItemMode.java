package com.bratator.zkongesl.model;

import java.util.List;

/**
 * One page of LCD screens with the total count over all pages.
 */
public class DeviceItemMode {

    /**
     * This is null when the reply omits it, while totalElements still counts every page.
     */
    private List<Device> list;
    private int totalElements;

    public List<Device> getList() {
        return list;
    }

    public void setList(List<Device> list) {
        this.list = list;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
