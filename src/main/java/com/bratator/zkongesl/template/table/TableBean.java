/*
 * Holds one table's layout data: a single info object with table-wide settings, and a list of
 * entry definitions. The title and body view builders in this package read both.
 */
package com.bratator.zkongesl.template.table;

import java.util.List;

public class TableBean {
    private List<TableListBean> layoutTableDetailList;
    private TableInfoBean layoutTableInformation;

    public TableInfoBean getTableInfoBean() {
        return layoutTableInformation;
    }

    public void setTableInfoBean(TableInfoBean layoutTableInformation) {
        this.layoutTableInformation = layoutTableInformation;
    }

    public List<TableListBean> getTableListBeans() {
        return layoutTableDetailList;
    }

    public void setTableListBeans(List<TableListBean> layoutTableDetailList) {
        this.layoutTableDetailList = layoutTableDetailList;
    }
}
