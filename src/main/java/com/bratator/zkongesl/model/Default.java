package com.bratator.zkongesl.model;

/**
 * Default configuration: value holds a JSON text that the caller parses itself.
 */
public class Default {

    /**
     * This may be null or empty, so check it before parsing the JSON.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
