package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One screen found by the equipment query. Serializable, because it is handed back as an intent
 * extra.
 */
public class LcdBindDeviceModel implements Serializable {

    private String name;
    /**
     * A text identifier, so compare with equals. Both fields are String, so the object serializes
     * as it is.
     */
    private String duid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }
}
