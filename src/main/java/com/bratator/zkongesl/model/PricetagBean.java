/*
 * Two text fields set only through setters; both stay null until set, and nothing checks their
 * form.
 */
package com.bratator.zkongesl.model;

/**
 * Price tag found during an inventory: its code and model.
 */
public class PricetagBean {

    private String pricetagCode;
    private String pricetagModel;

    public String getPricetagCode() {
        return pricetagCode;
    }

    public void setPricetagCode(String pricetagCode) {
        this.pricetagCode = pricetagCode;
    }

    public String getPricetagModel() {
        return pricetagModel;
    }

    public void setPricetagModel(String pricetagModel) {
        this.pricetagModel = pricetagModel;
    }
}
