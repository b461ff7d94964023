/*
 * Data holder for a binding request: a price tag code, shelf number, store id, template id and a
 * list of item entries, each with an item code and an order value.
 */
package com.bratator.zkongesl.model;

import java.util.List;

public class BindMultiModel {

    /**
     * priceTagCode : string
     * shelfNum : string
     * storeId : string
     * templateId : 0
     * items : [{"itemCode":"string","order":0}]
     */

    private String priceTagCode;
    private String shelfNum;
    /**
     * A String here while Account keeps store ids as long, so callers convert, e.g. 12 becomes
     * "12".
     */
    private String storeId;
    /**
     * Defaults to 0 when never set.
     */
    private int templateId;
    /**
     * Null until setItems; the setter stores the caller's list itself, so later changes to that
     * list show up here.
     */
    private List<ItemsBean> items;

    public String getPriceTagCode() {
        return priceTagCode;
    }

    public void setPriceTagCode(String priceTagCode) {
        this.priceTagCode = priceTagCode;
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static, so entries can be built without an enclosing BindMultiModel.
     */
    public static class ItemsBean {
        /**
         * itemCode : string
         * order : 0
         */

        private String itemCode;
        /**
         * Plain int defaulting to 0; nothing here checks that orders are unique or in range across
         * the list.
         */
        private int order;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
