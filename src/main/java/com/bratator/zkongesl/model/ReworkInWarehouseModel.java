/*
 * Pairs a scanned barcode with its tag model. Both values are set at construction and stored as
 * given, including null, and the setters can replace them later.
 */
package com.bratator.zkongesl.model;

/**
 * One scanned tag of a rework stock-in, sent as JSON.
 */
public class ReworkInWarehouseModel {

    private String barcode;
    private String model;

    public ReworkInWarehouseModel(String barcode, String model) {
        this.barcode = barcode;
        this.model = model;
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
}
