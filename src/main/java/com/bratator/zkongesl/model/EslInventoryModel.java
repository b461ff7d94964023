package com.bratator.zkongesl.model;

/**
 * One stock-taking task of a store. status is 1 while the task is counting, 2 once it is finished
 * and 3 once it was stopped.
 */
public class EslInventoryModel {

    /**
     * This is a primitive, so a missing id reads as 0.
     */
    private int id;
    private String name;
    /**
     * A missing status reads as 0, which matches none of 1, 2 or 3.
     */
    private int status;
    /**
     * Both are text as the server sends them, and endTime may be empty while counting.
     */
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
