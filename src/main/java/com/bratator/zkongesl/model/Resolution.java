/*
 * Pairs a pixel width and height with a text for them; nothing ties the text to the numbers, so
 * setting one does not update the other.
 */
package com.bratator.zkongesl.model;

/**
 * A screen resolution in pixels, with its display text.
 */
public class Resolution {

    private int width;
    private int height;
    private String resolution;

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

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
