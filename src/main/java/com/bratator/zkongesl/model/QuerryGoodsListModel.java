/*
 * Wraps one page of a keyword goods search: list holds the matches on that page and totalElements
 * the count across all pages. Only the nested entry implements Serializable; the outer page object
 * does not, so single entries can be serialized but the page as a whole cannot.
 */
package com.bratator.zkongesl.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of goods found by keyword, with the total count over all pages.
 */
public class QuerryGoodsListModel {

    /**
     * Null until set, so test it before iterating.
     */
    private List<ListBean> list;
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
     * Serializable, because it is handed back as an intent extra.
     */
    public static class ListBean implements Serializable {

        /**
         * Defaults to 0 when absent.
         */
        private int id;
        private int isSpecs;
        private String itemTitle;
        private String barCode;
        /**
         * Like itemTitle and barCode, this stays null unless set, so guard string calls on it.
         */
        private String attrName;
        /**
         * BigDecimal keeps prices exact without binary rounding. Compare prices with compareTo
         * rather than equals, because equals also weighs scale, so 1.0 and 1.00 are unequal. A
         * null price must be tested before any arithmetic, since calling a method on it throws
         * NullPointerException.
         */
        private BigDecimal price;
        private BigDecimal memberPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(BigDecimal memberPrice) {
            this.memberPrice = memberPrice;
        }
    }
}
