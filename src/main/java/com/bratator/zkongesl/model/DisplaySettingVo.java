/*
 * Serializable holder for one display entry: how long to show it in seconds, a type code, the
 * content material and the layout.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;

public class DisplaySettingVo implements Serializable {

    /**
     * A long count of seconds; nothing here rejects zero or negative values.
     */
    private long showTimeInSecond;
    private int type;
    /**
     * Serializing this object also serializes content and layout, so their classes must be
     * serializable when these are non-null, or writing fails.
     */
    private Material content;
    private LayoutPublish layout;

    public long getShowTimeInSecond() {
        return showTimeInSecond;
    }

    public void setShowTimeInSecond(long showTimeInSecond) {
        this.showTimeInSecond = showTimeInSecond;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Material getContent() {
        return content;
    }

    public void setContent(Material content) {
        this.content = content;
    }

    public LayoutPublish getLayout() {
        return layout;
    }

    public void setLayout(LayoutPublish layout) {
        this.layout = layout;
    }
}
