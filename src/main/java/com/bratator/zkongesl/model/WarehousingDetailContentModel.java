package com.bratator.zkongesl.model;

/**
 * One row of a stock-in: a single scanned tag (barcode) or a count of tags for a model.
 */
public class WarehousingDetailContentModel {

    private String barcode;
    private String model;
    private int count;

    /**
     * For a scanned-tag row set through the setters. count stays 0 unless set.
     */
    public WarehousingDetailContentModel() {
    }

    /**
     * For a count row. barcode stays null here, which tells it apart from a scanned-tag row.
     */
    public WarehousingDetailContentModel(String model, int count) {
        this.model = model;
        this.count = count;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
