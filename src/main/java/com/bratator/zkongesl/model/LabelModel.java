package com.bratator.zkongesl.model;

/**
 * One node of the label tree; pid is the parent's id.
 */
public class LabelModel {

    private int id;
    /**
     * Holds the id of the parent node; building the tree means matching pid against id.
     */
    private int pid;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
