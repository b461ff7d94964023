/*
 * Holds the fields of one maintenance request. Each setter stores its argument as given and each
 * getter returns it, with no checks.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Request body of an after-sale maintenance form, sent as JSON. storeId travels as text while
 * count, type and typeStatus are numbers.
 */
public class AfterSaleMaintainModel {

    private List<String> priceTagBarCodeList;
    /**
     * Primitive fields read 0 until set, while the String fields and the list stay null.
     */
    private int count;
    private String storeId;
    private int type;
    private int typeStatus;
    private String number;
    private String comment;

    public List<String> getPriceTagBarCodeList() {
        return priceTagBarCodeList;
    }

    /**
     * The list reference is stored as given, so later changes made by the caller show up in the
     * request.
     */
    public void setPriceTagBarCodeList(List<String> priceTagBarCodeList) {
        this.priceTagBarCodeList = priceTagBarCodeList;
    }

    public int getCount() {
        return count;
    }

    /**
     * count is independent of the list, and nothing here keeps it equal to the list size.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(int typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
