/*
 * Holds one page of goods entries and a total count, with a static nested bean for each entry.
 * Each field is stored and returned exactly as set, so the list and its entries are shared by
 * reference. Marking an entry with setCheck therefore changes the same entry object that every
 * holder of the list sees.
 */
package com.bratator.zkongesl.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of goods with the total count over all pages.
 */
public class GoodsListModel {

    private List<ListBean> list;
    /**
     * Kept apart from list: with 57 goods shown 20 per page, the first page holds 20 entries while
     * this reads 57.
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
     * One goods entry. isSpecs is 0 for a single specification; prices may be null; pictureList is
     * null for goods without pictures. check is a screen-side selection flag.
     */
    public static class ListBean {

        private long id;
        /**
         * An int flag rather than a boolean; apart from the 0 case in the class comment, any value
         * passes through unchecked.
         */
        private int isSpecs;
        private String itemTitle;
        private String barCode;
        private String attrName;
        private BigDecimal price;
        /**
         * memberPrice has no link to price, and either can be null on its own, so each needs its
         * own null check before use.
         */
        private BigDecimal memberPrice;
        /**
         * A primitive boolean, so it reads false on a new entry until setCheck(true) is called.
         */
        private boolean check;
        /**
         * getPictureList returns the stored list itself, so a null must be handled before
         * iterating.
         */
        private List<PictureModel> pictureList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<PictureModel> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureModel> pictureList) {
            this.pictureList = pictureList;
        }
    }
}
