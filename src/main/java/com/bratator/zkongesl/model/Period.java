/*
 * Stores a daily slot as four separate ints rather than a time type, so nothing checks ranges such
 * as hours 0 to 23 or minutes 0 to 59, nor that the end comes after the start.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

/**
 * One daily time slot of a scheduled publication, in hours and minutes. Serializable as part of
 * PublishListBean.
 */
public class Period implements Serializable {

    /**
     * All four fields default to 0, so an unset slot reads as 00:00 to 00:00.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
