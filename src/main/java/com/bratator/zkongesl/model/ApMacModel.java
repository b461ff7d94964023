package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Reply of the base-station MAC filter: the MACs of the stations that report in but belong to no
 * store yet, with their count.
 */
public class ApMacModel {

    /**
     * This is null when the reply omits it, even if totalElements is above 0.
     */
    private List<MacModel> list;
    private int totalElements;

    public List<MacModel> getList() {
        return list;
    }

    public void setList(List<MacModel> list) {
        this.list = list;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
