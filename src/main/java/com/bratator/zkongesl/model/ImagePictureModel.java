/*
 * Serializable data holder for one picture record linked to an item id, with color and size
 * descriptors, the picture URL, creator and creation time.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

public class ImagePictureModel implements Serializable {
    private int id;
    /**
     * Both ids are ints defaulting to 0, so an unset itemId cannot be told apart from a stored
     * zero.
     */
    private int itemId;
    /**
     * Two color fields coexist: modelColor as text and color as an int. They are set separately,
     * and nothing keeps them in step.
     */
    private String modelColor;
    /**
     * Sizes are unparsed strings; no format is checked here.
     */
    private String picSize;
    private String modelSize;
    /**
     * Stored exactly as given; nothing checks that it is a well-formed URL.
     */
    private String picUrl;
    private String creater;
    /**
     * Kept as text; no date parsing or time zone handling happens in this class.
     */
    private String createTime;
    private String models;
    private int color;
    /**
     * Plain int code defaulting to 0; no range check is made.
     */
    private int parseAlgorithm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getModelColor() {
        return modelColor;
    }

    public void setModelColor(String modelColor) {
        this.modelColor = modelColor;
    }

    public String getPicSize() {
        return picSize;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public String getModelSize() {
        return modelSize;
    }

    public void setModelSize(String modelSize) {
        this.modelSize = modelSize;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getParseAlgorithm() {
        return parseAlgorithm;
    }

    public void setParseAlgorithm(int parseAlgorithm) {
        this.parseAlgorithm = parseAlgorithm;
    }
}
