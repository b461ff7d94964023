/*
 * Pairs a paged image goods query, filtered by type, start time and a map, with view callbacks for
 * the returned page or an error code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ImageGoodsListModel;

import java.util.Map;

public interface QuerryImageItemInfoContract {

    interface Presenter extends BaseContract.Presenter{

        void listImageGoodsInfo(int pageNum, int pageSize, int type, long startTime, Map<Object, String> param);

    }

    interface View extends BaseContract.View<Presenter>{

        void listGoodsInfoSuccess(ImageGoodsListModel imageGoodsList);

        void listGoodsInfoFail(int code);

    }

}
