package com.bratator.zkongesl.model;

import java.io.Serializable;
import java.util.List;

/**
 * One publication on a screen with its layouts; publicationId is text. Serializable, because it
 * travels as an intent extra.
 */
public class LcdPublicationModel implements Serializable {

    /**
     * Text, so compare with equals and not ==.
     */
    private String publicationId;
    private String name;
    /**
     * Serializing this object serializes the list too. The list's own class must be Serializable,
     * as ArrayList is, and so must LcdLayoutModel.
     */
    private List<LcdLayoutModel> layoutList;

    public String getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public List<LcdLayoutModel> getLayoutList() {
        return layoutList;
    }

    public void setLayoutList(List<LcdLayoutModel> layoutList) {
        this.layoutList = layoutList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
