package com.bratator.zkongesl.model;

/**
 * LED settings written to a tag over NFC: colour intensities, on and off times, and the total
 * duration. Each value is cut to a byte or a short when written.
 */
public class LedDataModel {

    /**
     * When cut to a byte only the low 8 bits survive: 300 becomes 44 and 256 becomes 0.
     */
    private int red;
    private int green;
    private int blue;
    /**
     * When cut to a short only the low 16 bits survive: 70000 becomes 4464.
     */
    private int on;
    private int off;
    private int total;

    public LedDataModel(int red, int green, int blue, int on, int off, int total) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.on = on;
        this.off = off;
        this.total = total;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getOn() {
        return on;
    }

    public void setOn(int on) {
        this.on = on;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
