/*
 * Describes one goods entry with two barcode fields, a title and a sequence number, which defaults
 * to 0 unless given to the constructor or setter.
 */
package com.bratator.zkongesl.model;

public class LcdGoodsModel {

    /**
     * barCode and barcode differ only in letter case and are stored separately, so writing one
     * leaves the other unchanged.
     */
    private String barCode;
    private String barcode;
    private String itemTitle;
    private int sequence;

    public LcdGoodsModel() {
    }

    /**
     * Sets only the sequence; both barcode fields and the title stay null.
     */
    public LcdGoodsModel(int seq) {
        this.sequence = seq;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
