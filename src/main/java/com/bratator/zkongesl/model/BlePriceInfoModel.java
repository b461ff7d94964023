package com.bratator.zkongesl.model;

/**
 * Price tag found over Bluetooth: its MAC, bar code, model and screen size, all as text.
 */
public class BlePriceInfoModel {

    /**
     * These are kept as the tag reports them.
     */
    private String mac;
    private String barcode;
    private String model;
    /**
     * This is text, so parse it before comparing sizes numerically.
     */
    private String size;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
