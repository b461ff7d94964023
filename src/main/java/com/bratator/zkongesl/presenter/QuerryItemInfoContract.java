/*
 * Pairs a single goods lookup by item code or product code with view callbacks for the matching
 * goods list or an error code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.QuerryGoodsListModel;

import java.util.Map;

public interface QuerryItemInfoContract {

    interface Presenter extends BaseContract.Presenter{
        void pdaItemSelect(Map<Object, Object> param); //param : itemCode or itemProductCode
    }

    interface View extends BaseContract.View<Presenter>{

        void querryItemByKeywordSuccess(QuerryGoodsListModel goodsList);

        void querryItemByKeywordFail(int code);

    }

}
