/*
 * Pairs a thumbnail address and a device with a list of bound goods entries; all three start null
 * and are set and read independently.
 */
package com.bratator.zkongesl.model;

import java.util.List;

public class LcdGoodsListModel {

    private String thumbnailUrl;
    /**
     * Holds the caller's list reference without copying it, so entry order is whatever the caller
     * built.
     */
    private List<LcdGoodsModel> bindList;

    private Device device;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public List<LcdGoodsModel> getBindList() {
        return bindList;
    }

    public void setBindList(List<LcdGoodsModel> bindList) {
        this.bindList = bindList;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
