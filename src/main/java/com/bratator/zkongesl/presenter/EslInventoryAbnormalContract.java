/*
 * Declares the contract for the inventory exception screen: the presenter registers abnormal price
 * tags for an inventory, looks up a tag by barcode, queries data permissions and loads inventory
 * names for a store. Each request has success and failure callbacks on the view.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.InventoryNameBean;
import com.bratator.zkongesl.model.PricetagBean;

import java.util.List;

public interface EslInventoryAbnormalContract {
    interface View extends BaseContract.View<Presenter>{
        void saveExceptionRegistrationSuccess(String data);
        void saveExceptionRegistrationFail(int errorCode, String message);

        void getPricetagInfoSuccess(PricetagBean pricetagBean);
        void getPricetagInfoFail(int errorCode);

        void querryDataPermissionSuccess(List<DataModel> list);
        void querryDataPermissionFail(int errorCode);

        void getInventoryNameSuccess(List<InventoryNameBean> data);
        void getInventoryNameFail(int errorCode);
    }

    interface Presenter extends BaseContract.Presenter{
        void pdaExceptionRegistration(long inventoryId, List<PricetagBean> param, int i);

        void getPricetagInfo(long inventoryId,String barCode, int showCount);

        void querryDataPermission();

        void getInventoryName(long storeId);
    }
}
