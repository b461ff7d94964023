/*
 * Carries one custom feature as three plain fields with getters and setters and no checks. num is
 * a primitive and reads 0 until set, while the name and content read null until set.
 */
package com.bratator.zkongesl.model;

/**
 * One custom feature of a goods entry: its slot number, name and content.
 */
public class ExtendedFieldsModel {

    private int num;
    private String custFeatureName;
    private String custFeatureContent;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCustFeatureName() {
        return custFeatureName;
    }

    public void setCustFeatureName(String custFeatureName) {
        this.custFeatureName = custFeatureName;
    }

    public String getCustFeatureContent() {
        return custFeatureContent;
    }

    public void setCustFeatureContent(String custFeatureContent) {
        this.custFeatureContent = custFeatureContent;
    }
}
