/*
 * Holds one page of a template listing: content carries the templates of that page and
 * totalElements the count across every page. When further pages exist, content.size() is smaller
 * than totalElements; for example, with 45 templates and pages of 20, the first page holds 20
 * entries while totalElements reads 45.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of templates with the total count over all pages.
 */
public class MultiModuleMode {

    /**
     * Null until set, so test for null before calling size or iterating.
     */
    private List<ContentBean> content;
    /**
     * An int, so the total is capped at Integer.MAX_VALUE; it reads 0 when unset.
     */
    private int totalElements;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * One template. itemNum is how many goods it shows; hardwareType tells the tag hardware.
     * Serializable, because it is handed to the template detail screen.
     */
    public static class ContentBean implements Serializable {

        /**
         * Defaults to 0 when absent, which reads the same as an explicit 0.
         */
        private int id;
        private String templateName;
        /**
         * Kept as free text, like size below; neither is parsed into numbers or checked here.
         */
        private String resolution;
        /**
         * Like hardwareType, this falls back to 0 when absent, so a missing count cannot be told
         * from a real 0.
         */
        private int itemNum;
        private String size;
        private int hardwareType;
        /**
         * Kept as a plain string with no check of its form.
         */
        private String tempPicUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public int getHardwareType() {
            return hardwareType;
        }

        public void setHardwareType(int hardwareType) {
            this.hardwareType = hardwareType;
        }

        public String getTempPicUrl() {
            return tempPicUrl;
        }

        public void setTempPicUrl(String tempPicUrl) {
            this.tempPicUrl = tempPicUrl;
        }
    }
}
