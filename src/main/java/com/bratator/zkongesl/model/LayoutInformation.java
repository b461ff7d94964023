package com.bratator.zkongesl.model;

/**
 * Layout information inside a skin setting: the layout (copy group) whose skin slots are set.
 */
public class LayoutInformation {

    /**
     * Name of the layout whose skin slots are set; null when absent.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
