/*
 * Declares a paged store-list contract: getStoreList asks for one page by start, page size and
 * StoreSearch filter. The view gets a StoreModel or a failure code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.model.StoreSearch;

public interface StoreListContract {
    interface View extends BaseContract.View<Presenter>{
        void getMoreStoreList(StoreModel mode);
        void getMoreStoreListFail(int code);
    }

    interface Presenter extends BaseContract.Presenter{
        //分页获取门店列表
        void getStoreList(int START, int paging_count, StoreSearch searchParam);
    }
}
