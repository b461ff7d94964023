/*
 * Holds a goods list entry, a picture, or both; the fields are independent and nothing enforces
 * that only one is set.
 */
package com.bratator.zkongesl.model;

public class GoodOrPictureModel {
    private GoodsListModel.ListBean goodModel;
    private PictureModel pictureModel;

    public GoodsListModel.ListBean getGoodModel() {
        return goodModel;
    }

    public void setGoodModel(GoodsListModel.ListBean goodModel) {
        this.goodModel = goodModel;
    }

    public PictureModel getPictureModel() {
        return pictureModel;
    }

    public void setPictureModel(PictureModel pictureModel) {
        this.pictureModel = pictureModel;
    }
}
