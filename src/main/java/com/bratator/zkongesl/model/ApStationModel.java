package com.bratator.zkongesl.model;

import java.util.List;

/**
 * One page of base stations with the total count over all pages. The list may be null when the page
 * is empty.
 */
public class ApStationModel {

    private List<BaseStationModel> list;
    /**
     * This counts all pages and can exceed the list size, which is how a caller can tell that more
     * pages remain.
     */
    private int totalElements;

    public List<BaseStationModel> getList() {
        return list;
    }

    public void setList(List<BaseStationModel> list) {
        this.list = list;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
