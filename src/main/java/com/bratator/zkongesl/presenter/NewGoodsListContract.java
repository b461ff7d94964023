/*
 * Defines the goods list screen's contract: the presenter loads a filtered page of goods and the
 * label list for one label type. The view gets the model on success or an integer code on failure.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.GoodsListModel;
import com.bratator.zkongesl.model.LabelModel;

import java.util.List;
import java.util.Map;

public interface NewGoodsListContract {
    interface View extends BaseContract.View<Presenter> {

        void listGoodsInfoSuccess(GoodsListModel data);

        void listGoodsInfoFail(int code);

        void getLabelListSuccess(List<LabelModel>list);
        void getLabelListFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * fabric and labelId are sent alongside the page numbers; only the param map travels in
         * the request body.
         */
        void listGoodsInfo(int pageNum, int pageSize, int fabric, long labelId, Map<Object, String> param);
        void getLabelList(int labelType);
    }
}
