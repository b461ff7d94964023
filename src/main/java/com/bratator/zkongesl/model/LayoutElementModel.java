/*
 * Describes one layout element as plain int, long and String fields with getters and setters.
 * Nothing here checks ranges or links fields: width, height, position and layer are stored as
 * given. An element can therefore reach past the layout edges, and two elements can share a layer.
 * All int fields read 0 until set.
 */
package com.bratator.zkongesl.model;

/**
 * One element of an LCD layout: its type, position, size, layer and content. Sizes and positions
 * are pixels in the layout's own coordinates.
 */
public class LayoutElementModel {

    private long id;
    private int type;
    private String resourceUrl;
    private String thumbnailUrl;
    /**
     * An int flag, not a boolean; refreshTime is a separate value, and setting one does not change
     * the other.
     */
    private int autoRefresh;
    private int refreshTime;
    private String content;
    /**
     * An int with no range enforced here.
     */
    private int transparency;
    private int width;
    private int height;
    /**
     * abscissa is the x position and ordinate the y position; with width 100 at abscissa 50, the
     * element's right edge sits at x 150.
     */
    private int abscissa;
    private int ordinate;
    /**
     * Stored as given; this class neither sorts elements by layer nor rejects two elements with
     * the same layer.
     */
    private int layer;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(int autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTransparency() {
        return transparency;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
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

    public int getAbscissa() {
        return abscissa;
    }

    public void setAbscissa(int abscissa) {
        this.abscissa = abscissa;
    }

    public int getOrdinate() {
        return ordinate;
    }

    public void setOrdinate(int ordinate) {
        this.ordinate = ordinate;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }
}
