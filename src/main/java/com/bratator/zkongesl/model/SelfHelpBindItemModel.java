/*
 * Describes what is bound to one tag in a self-help check: the bind state as an int, the goods
 * names and barcodes as two separate lists, the category, attribute and type, and the template and
 * picture details as text.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Binding part of a self-help check. bindState 1 means goods are bound; the other states arrive as
 * text such as "0" or "1".
 */
public class SelfHelpBindItemModel {

    /**
     * An int, unlike the text states beside it, so compare it with == rather than equals; it reads
     * 0 when absent.
     */
    private int bindState;
    private String attrName;
    private String category;
    /**
     * Both lists may be null, and nothing here keeps their lengths in step; check an index against
     * the size of the same list before reading it, or an IndexOutOfBoundsException follows.
     */
    private List<String> itemNameList;
    private List<String> itemBarcodeList;
    private String itemType;
    /**
     * templateState and showTemplateDetail are text, so compare them as "1".equals(templateState),
     * which is also false rather than failing when the field is null.
     */
    private String templateState;
    private String showTemplateDetail;
    /**
     * Free text, not parsed into numbers.
     */
    private String pictureSize;

    public int getBindState() {
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getItemNameList() {
        return itemNameList;
    }

    public void setItemNameList(List<String> itemNameList) {
        this.itemNameList = itemNameList;
    }

    public List<String> getItemBarcodeList() {
        return itemBarcodeList;
    }

    public void setItemBarcodeList(List<String> itemBarcodeList) {
        this.itemBarcodeList = itemBarcodeList;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getTemplateState() {
        return templateState;
    }

    public void setTemplateState(String templateState) {
        this.templateState = templateState;
    }

    public String getShowTemplateDetail() {
        return showTemplateDetail;
    }

    public void setShowTemplateDetail(String showTemplateDetail) {
        this.showTemplateDetail = showTemplateDetail;
    }

    public String getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }
}
