package com.bratator.zkongesl.model;

/**
 * One attribute category offered for goods templates.
 */
public class AttrCategoryModel {

    /**
     * AttrModel links attributes to a category by this same text.
     */
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
