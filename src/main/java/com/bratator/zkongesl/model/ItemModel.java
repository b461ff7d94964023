/*
 * Holds one page of found goods and a total count, with a static nested bean for each entry.
 * Fields are stored and returned as given, so the list and its entries are shared by reference,
 * and no value is checked.
 */
package com.bratator.zkongesl.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of goods found by code or name, with the total count over all pages.
 */
public class ItemModel {

    private List<ListBean> list;
    /**
     * Kept apart from list: a search matching 30 goods with 10 returned per page leaves 10 entries
     * in list while this reads 30.
     */
    private int totalElements;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * One goods entry found. isSpecs is 0 for a single specification; prices may be null.
     */
    public static class ListBean {

        private int isSpecs;
        private String itemTitle;
        private String barCode;
        /**
         * productCode and barCode are separate strings; nothing here requires either one or ties
         * one to the other.
         */
        private String productCode;
        /**
         * originalPrice and price are independent BigDecimals, and no discount is worked out here.
         * Code that subtracts one from the other must handle a null in either.
         */
        private BigDecimal originalPrice;
        private BigDecimal price;

        public int getIsSpecs() {
            return isSpecs;
        }

        public void setIsSpecs(int isSpecs) {
            this.isSpecs = isSpecs;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
