/*
 * Carries one goods video as plain fields: a name, thumbnail and resource URLs, a store id and a
 * content id. Each is stored and returned as set, without checks.
 */
package com.bratator.zkongesl.model;

/**
 * One video of a goods entry, pointing at a video material by contentId.
 */
public class ItemVideo {

    private String name;
    private String thumbnailUrl;
    private long storeId;
    /**
     * A primitive long, so an entry built without it reads 0, not null.
     */
    private long contentId;
    private String resourceUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
