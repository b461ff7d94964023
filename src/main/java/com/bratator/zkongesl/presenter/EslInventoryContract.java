/*
 * Pairs the inventory screen's view callbacks with the requests its presenter makes: data
 * permission, a store's inventory list, and starting or stopping an inventory.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslInventoryModel;

import java.util.List;

public interface EslInventoryContract {
    interface  View extends BaseContract.View<Presenter>{
        void querryDataPermissionSuccess(List<DataModel> beanList);

        void querryDataPermissionFail(int code);

        void getInventoryListSuccess(List<EslInventoryModel> beanList);

        /**
         * Receives the server message after either a start or a stop request succeeds.
         */
        void modifyInventory(String message);
    }

    interface  Presenter extends BaseContract.Presenter{
        // 获取数据权限
        void querryDataPermission();

        void getInventoryList(long pdaStoreId);

        void modifyStartInventory(long pdaStoreId, String name);

        void modifyStopInventory(long pdaStoreId, int id);
    }
}
