/*
 * Holds one material as plain fields with getters and setters and no logic. The class is
 * Serializable and its fields are all primitives or Strings, none transient. Every field,
 * including check, is therefore written when an instance is serialized, so a selection made on one
 * screen travels with the object.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One material (picture, video, window resource or layout). id compares as a primitive; timeLength
 * is the display time in seconds; check is a screen-side selection flag. Serializable, because
 * materials travel as intent extras and inside DisplaySettingVo.
 */
public class Material implements Serializable {

    private long id;
    private String name;
    /**
     * type and contentType are separate int codes; nothing here ties one to the other or limits
     * their values.
     */
    private int type;
    private int width;
    private int height;
    /**
     * A primitive int that reads 0 when unset.
     */
    private int itemNum;
    private String url;
    private String thumbnailUrl;
    private int contentType;
    /**
     * Stored on its own; it is not counted from any list in this class.
     */
    private int contentCount;
    /**
     * A long in seconds, so 90 means one and a half minutes; in milliseconds that is 90 × 1000 =
     * 90000.
     */
    private long timeLength;
    private boolean check;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public long getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(long timeLength) {
        this.timeLength = timeLength;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
