package com.bratator.zkongesl.model;

/**
 * One menu the user is allowed to open, by id.
 */
public class MenuDataModel {

    /**
     * An int, so a menu with no id set reads as 0, not null.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
