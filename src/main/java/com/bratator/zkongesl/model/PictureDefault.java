/*
 * Holds one material type's default display time as separate hour, minute and second parts; the
 * total in seconds is hour*3600 + minute*60 + second, so 0, 1 and 30 give 90 seconds. Nothing
 * limits the parts to clock ranges.
 */
package com.bratator.zkongesl.model;

/**
 * Default display time of one material type; type is "picture" or "video".
 */
public class PictureDefault {

    private String type;
    private int hour;
    private int minute;
    private int second;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
