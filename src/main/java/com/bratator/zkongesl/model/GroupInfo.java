package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One copy group of a layout. itemNum is a primitive so that it compares with ==; hasSkin is 0 when
 * no skin is set. Serializable, because it travels as an intent extra.
 */
public class GroupInfo implements Serializable {

    /**
     * Serialization covers every field, so each field type must stay Serializable for the intent
     * extra to work.
     */
    private long id;
    private String name;
    private int width;
    private int height;
    /**
     * An int, so two groups match with ==. An absent value reads 0.
     */
    private int itemNum;
    private String thumbnailUrl;
    /**
     * Test with != 0 for a skin. 0 covers both no skin and an absent value.
     */
    private int hasSkin;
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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getHasSkin() {
        return hasSkin;
    }

    public void setHasSkin(int hasSkin) {
        this.hasSkin = hasSkin;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
