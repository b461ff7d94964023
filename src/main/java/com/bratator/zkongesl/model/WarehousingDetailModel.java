package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Tags already stocked in for one stock-in form.
 */
public class WarehousingDetailModel {

    /**
     * Stays null until setList is called, so readers must check it before use.
     */
    private List<WarehousingDetailContentModel> list;

    public List<WarehousingDetailContentModel> getList() {
        return list;
    }

    public void setList(List<WarehousingDetailContentModel> list) {
        this.list = list;
    }
}
