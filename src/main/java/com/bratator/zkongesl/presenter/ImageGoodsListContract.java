/*
 * Defines how the image-goods list screen and its presenter talk. The presenter runs a paged goods
 * query and a single-item query by bar code, store and merchant. The view receives an
 * ImageGoodsListModel page, one ListBean, or a failure carrying an int code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ImageGoodsListModel;

import java.util.Map;

public interface ImageGoodsListContract {

    interface View extends BaseContract.View<Presenter> {

        void listGoodsInfoSuccess(ImageGoodsListModel model);

        void listGoodsInfoFail(int code);

        void queryPicItemSuccess(ImageGoodsListModel.ListBean model);

        void queryPicItemFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {

        void listImageGoodsInfo(int current, int pageSize,int flag , long storeId, Map<Object, String> map);

        void queryPicItem(String barCode,long storeId,long merchantId);
    }
}
