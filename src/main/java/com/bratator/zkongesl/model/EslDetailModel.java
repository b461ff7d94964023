package com.bratator.zkongesl.model;

/**
 * Price tag looked up by bar code; only its model name is read.
 */
public class EslDetailModel {

    /**
     * This is null when the reply omits it.
     */
    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
