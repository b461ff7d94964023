package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One layout of a publication; id is text. Serializable as part of LcdPublicationModel.
 */
public class LcdLayoutModel implements Serializable {

    /**
     * Text, so compare with equals and not ==: "1" and "01" are different ids.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
