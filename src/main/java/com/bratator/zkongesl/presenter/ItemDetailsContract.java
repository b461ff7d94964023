/*
 * Pairs the item-details view and presenter. The presenter queries details by item id and bar
 * code, and the view receives a MultiItemModel on success or an int code on failure.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.MultiItemModel;

public interface ItemDetailsContract {

    interface View extends BaseContract.View<Presenter> {

        void querryItemDetailsSuccess(MultiItemModel multiItemModel);

        void querryItemDetailsFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {

        void querryItemDetails(long itemId,String barCode);
    }
}
