package com.bratator.zkongesl.model;

/**
 * One picture name that a goods picture can be given.
 */
public class ItemPicName {

    /**
     * Primitive, so an absent id reads 0, while picName reads null.
     */
    private int id;
    private String picName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }
}
