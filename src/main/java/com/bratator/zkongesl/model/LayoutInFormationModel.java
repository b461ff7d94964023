package com.bratator.zkongesl.model;

/**
 * Base information of an LCD layout. backgroundColor is a colour text such as #FFFFFF and may be
 * empty.
 */
public class LayoutInFormationModel {

    /**
     * Text, so compare with equals and not ==.
     */
    private String id;
    /**
     * Check for null or empty before parsing it as a colour, since an empty text is no colour.
     */
    private String backgroundColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
