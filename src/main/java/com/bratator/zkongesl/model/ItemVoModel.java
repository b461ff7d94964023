/*
 * Holds the goods bound to a price tag as plain fields with getters and setters. type is a
 * primitive int that reads 0 until set, which is neither of the two values described for it.
 * Nothing here rejects other values.
 */
package com.bratator.zkongesl.model;

/**
 * The goods shown on a price tag. type 1 is a normal goods entry with attributes, type 2 a picture
 * goods entry.
 */
public class ItemVoModel {

    private int id;
    private String itemName;
    private String itemBarcode;
    private int type;
    /**
     * attrCategory and attrName are strings that may stay null; per the class comment they apply
     * to type 1 entries.
     */
    private String attrCategory;
    private String attrName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemBarcode() {
        return itemBarcode;
    }

    public void setItemBarcode(String itemBarcode) {
        this.itemBarcode = itemBarcode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAttrCategory() {
        return attrCategory;
    }

    public void setAttrCategory(String attrCategory) {
        this.attrCategory = attrCategory;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
}
