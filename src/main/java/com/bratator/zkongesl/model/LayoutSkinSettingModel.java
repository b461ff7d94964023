/*
 * Carries a layout's identifiers, its information object, a list of skin info entries and a list
 * of skin settings in one object; the two lists are kept separately and nothing here matches an
 * entry in one to an entry in the other.
 */
package com.bratator.zkongesl.model;

import java.util.List;

public class LayoutSkinSettingModel {

    /**
     * Text identifier held apart from the int id; setting one never updates the other.
     */
    private String layoutId;

    /**
     * Primitive int, so it reads as 0 until set and can never be null.
     */
    private int id;

    private LayoutInformation layoutInformation;

    /**
     * 皮肤信息列表
     */
    private List<LayoutSkinInfo> layoutSkinInfoList;

    /**
     * 皮肤设置信息
     */
    private List<SkinSetting> skinSettingList;

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LayoutInformation getLayoutInformation() {
        return layoutInformation;
    }

    public void setLayoutInformation(LayoutInformation layoutInformation) {
        this.layoutInformation = layoutInformation;
    }

    /**
     * Returns the stored list itself, so changes made through the result are seen by any other
     * holder of this model.
     */
    public List<LayoutSkinInfo> getLayoutSkinInfoList() {
        return layoutSkinInfoList;
    }

    public void setLayoutSkinInfoList(List<LayoutSkinInfo> layoutSkinInfoList) {
        this.layoutSkinInfoList = layoutSkinInfoList;
    }

    public List<SkinSetting> getSkinSettingList() {
        return skinSettingList;
    }

    public void setSkinSettingList(List<SkinSetting> skinSettingList) {
        this.skinSettingList = skinSettingList;
    }
}
