package com.bratator.zkongesl.model;

/**
 * One picture of a goods entry, shown with the goods name and bar code.
 */
public class PictureModel {

    /**
     * Both fields start null, and nothing here checks them for emptiness.
     */
    private String itemTitle;
    private String barCode;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
