package com.bratator.zkongesl.model;

/**
 * Holder of the item order sent with a multi-goods binding.
 */
public class MultiModel {

    /**
     * One goods code and its zero-based position in the binding.
     */
    public static class ItemsBean {

        private String itemCode;
        /**
         * The first goods code is order 0, the second 1, and so on.
         */
        private int order;

        /**
         * Nothing here checks that order is unique or non-negative.
         */
        public ItemsBean(String itemCode, int order) {
            this.itemCode = itemCode;
            this.order = order;
        }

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
