package com.bratator.zkongesl.model;

import java.util.List;

/**
 * What a price tag shows: the goods, the template id (0 means no template) and the preview image
 * paths, relative to the server address.
 */
public class ProductInfoModel {

    /**
     * Check for 0 before using this as a template id.
     */
    private int templateId;
    private ItemVoModel item;
    /**
     * Join each path to the server address before loading it. The list stays null until set.
     */
    private List<String> images;

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public ItemVoModel getItem() {
        return item;
    }

    public void setItem(ItemVoModel item) {
        this.item = item;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
