package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * Tag count per model. count arrives as text and must be parsed before any arithmetic.
 * Serializable, because lists of it travel as intent extras.
 */
public class CountVoModel implements Serializable {

    private String model;
    /**
     * For example, "12" becomes 12 through Integer.parseInt, and a null or non-numeric value
     * throws.
     */
    private String count;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
