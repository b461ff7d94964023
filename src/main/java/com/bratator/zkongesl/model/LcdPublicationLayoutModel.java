/*
 * Names a layout and holds its list of publication entries; both start null.
 */
package com.bratator.zkongesl.model;

import java.util.List;

public class LcdPublicationLayoutModel {

    private String name;
    private List<LcdPublicationModel> publicationList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<LcdPublicationModel> getPublicationList() {
        return publicationList;
    }

    public void setPublicationList(List<LcdPublicationModel> publicationList) {
        this.publicationList = publicationList;
    }


}
