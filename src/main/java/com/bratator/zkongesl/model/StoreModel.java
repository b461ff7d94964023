/*
 * Holds one page of stores: rows can hold fewer entries than total when more pages exist, and rows
 * stays null until set.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * One page of stores with the total count.
 */
public class StoreModel {

    private List<DataModel> rows;
    private int total;

    public List<DataModel> getRows() {
        return rows;
    }

    public void setRows(List<DataModel> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
