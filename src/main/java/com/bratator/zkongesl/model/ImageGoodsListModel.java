/*
 * Holds one page of picture goods and a total count. Each entry pairs a nested goods bean with its
 * own picture list, so the nesting goes two levels deep: a ListBean wraps an ItemBean and a list
 * of ImagePictureModel. Both nested classes are static, and all fields are stored and returned by
 * reference without checks.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * One page of picture goods with the total count over all pages.
 */
public class ImageGoodsListModel {

    private List<ListBean> list;
    /**
     * Not derived from list.size(): with 45 entries shown 15 per page, the list holds 15 while
     * this reads 45.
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
     * One picture goods entry: the goods itself and its pictures; pictureList may be null.
     */
    public static class ListBean {

        /**
         * item reads null until set, so a chain such as getItem().getBarCode() needs a non-null
         * item first.
         */
        private ItemBean item;
        private List<ImagePictureModel> pictureList;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public List<ImagePictureModel> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<ImagePictureModel> pictureList) {
            this.pictureList = pictureList;
        }

        /**
         * The goods part of a picture goods entry. check is a screen-side selection flag.
         */
        public static class ItemBean {

            private int isSpecs;
            private String itemTitle;
            private String barCode;
            /**
             * The selection flag lives on the inner ItemBean, not on ListBean, so selection is
             * read and marked through getItem().
             */
            private boolean check;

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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
