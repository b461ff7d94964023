/*
 * Gathers one tag's self-help result: its barcode, model, size and state as text, plus a binding
 * part and a base station part that are read separately.
 */
package com.bratator.zkongesl.model;

/**
 * Self-help check of one price tag. state "0" means offline; either part may be null.
 */
public class SelfHelpTroubleModel {

    private String barcode;
    private String model;
    private String size;
    /**
     * Because state is text, "0".equals(state) tests for offline and gives false instead of
     * failing when state is null.
     */
    private String state;
    /**
     * Test each part for null before calling its getters; a call on a null part throws
     * NullPointerException.
     */
    private SelfHelpBindItemModel selfHelpBindItem;
    private SelfHelpApModel selfHelpAp;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public SelfHelpBindItemModel getSelfHelpBindItem() {
        return selfHelpBindItem;
    }

    public void setSelfHelpBindItem(SelfHelpBindItemModel selfHelpBindItem) {
        this.selfHelpBindItem = selfHelpBindItem;
    }

    public SelfHelpApModel getSelfHelpAp() {
        return selfHelpAp;
    }

    public void setSelfHelpAp(SelfHelpApModel selfHelpAp) {
        this.selfHelpAp = selfHelpAp;
    }
}
