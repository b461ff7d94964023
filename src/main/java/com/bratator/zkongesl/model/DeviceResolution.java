/*
 * Holds a width and a height in pixels as plain ints; both read 0 until set, and the setters
 * accept any value.
 */
package com.bratator.zkongesl.model;

/**
 * A content resolution in pixels.
 */
public class DeviceResolution {

    private int width;
    private int height;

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
}
