package com.bratator.zkongesl.model;

/**
 * One screen model. id is text and is sent back as such when a template is saved.
 */
public class DeviceModel {

    /**
     * Keep this as text, because it goes back to the server unchanged.
     */
    private String id;
    private String oemModel;
    /**
     * This is text as the server sends it; DeviceResolution holds the numeric form.
     */
    private String resolution;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOemModel() {
        return oemModel;
    }

    public void setOemModel(String oemModel) {
        this.oemModel = oemModel;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
