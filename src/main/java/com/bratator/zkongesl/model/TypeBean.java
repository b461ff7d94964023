package com.bratator.zkongesl.model;

/**
 * One goods category, by name.
 */
public class TypeBean {

    /**
     * Categories carry only a name and no id.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
