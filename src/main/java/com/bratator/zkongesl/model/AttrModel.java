package com.bratator.zkongesl.model;

/**
 * One attribute name together with the category it belongs to.
 */
public class AttrModel {

    /**
     * This matches AttrCategoryModel.categoryName by text.
     */
    private String categoryName;
    private String attrName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
}
