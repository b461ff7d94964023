package com.bratator.zkongesl.model;

import java.util.List;

/**
 * One page of the publication list with the total count over all pages.
 */
public class PublishListModel {

    private List<PublishListBean> list;
    /**
     * Counts over all pages, so it can exceed list.size(). Comparing the two shows whether more
     * pages remain.
     */
    private int totalElements;

    public List<PublishListBean> getList() {
        return list;
    }

    public void setList(List<PublishListBean> list) {
        this.list = list;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
