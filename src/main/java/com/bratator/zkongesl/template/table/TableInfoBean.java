package com.bratator.zkongesl.template.table;

/**
 * Settings shared by the whole table, filled by Gson from the layout's layoutTableInformation.
 * Sizes are pixels; colours are "#RRGGBB" strings.
 */
public class TableInfoBean {

    /**
     * Gson sets the fields directly. A key missing from the JSON leaves an int at 0 and a String
     * null.
     */
    private int titleLineHeight;
    private int bodyLineHeight;
    private int borderWidth;
    private String borderColor;
    /**
     * JSON array of row colours, e.g. ["#FFFFFF","#F2F2F2"]; body rows cycle through it.
     */
    private String backgroundColor;

    public int getTitleLineHeight() {
        return titleLineHeight;
    }

    public int getBodyLineHeight() {
        return bodyLineHeight;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
