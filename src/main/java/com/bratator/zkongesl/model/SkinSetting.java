package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * The skin picked for one copy slot, keyed by itemNum, a primitive so that it compares with ==.
 * Serializable, because lists of it travel as intent extras.
 */
public class SkinSetting implements Serializable {

    /**
     * Every field is a primitive or a String, which keeps lists of this class serializable.
     */
    private long contentId;
    private String contentName;
    private String resolution;
    private String contentUrl;
    private int itemNum;

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}
