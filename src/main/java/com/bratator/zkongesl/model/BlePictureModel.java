package com.bratator.zkongesl.model;

/**
 * Picture to write to a tag over Bluetooth, looked up by the tag's UUID: data is the picture as hex
 * text, picUrl the preview path relative to the server address.
 */
public class BlePictureModel {

    /**
     * This is the UUID the picture was looked up by, and it identifies the target tag.
     */
    private String uuid;
    /**
     * Hex text uses two characters per byte, so a 1024-byte picture is 2048 characters.
     */
    private String data;
    private String picUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
