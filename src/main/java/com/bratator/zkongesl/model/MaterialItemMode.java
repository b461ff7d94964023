package com.bratator.zkongesl.model;

import java.util.List;

/**
 * One page of materials with the total count over all pages.
 */
public class MaterialItemMode {

    private List<Material> list;
    /**
     * Count over all pages, while list holds only the current page.
     */
    private int totalElements;

    public List<Material> getList() {
        return list;
    }

    public void setList(List<Material> list) {
        this.list = list;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
