/*
 * Carries the data of one goods picture through plain getters and setters with no checks. The
 * primitive fields read 0 until set, and the string fields read null.
 */
package com.bratator.zkongesl.model;

/**
 * One picture of a goods entry. id is 0 for a picture not saved yet; storeId is 0 for a picture
 * that belongs to no store.
 */
public class ItemPictureListBean {

    private long id;
    private String picUrl;
    /**
     * picNameId and picName are stored separately, and setting one does not update the other, so a
     * caller changing the picture name has to keep both in step.
     */
    private int picNameId;
    private String picName;
    private long storeId;
    /**
     * An int code passed through unchanged; nothing here limits its values.
     */
    private int parseAlgorithm;
    /**
     * Sits beside picUrl, and neither is derived from the other.
     */
    private String picPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPicNameId() {
        return picNameId;
    }

    public void setPicNameId(int picNameId) {
        this.picNameId = picNameId;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getParseAlgorithm() {
        return parseAlgorithm;
    }

    public void setParseAlgorithm(int parseAlgorithm) {
        this.parseAlgorithm = parseAlgorithm;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
