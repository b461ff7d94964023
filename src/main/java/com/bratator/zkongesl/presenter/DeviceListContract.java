/*
 * Declares the device list screen's contract: the presenter fetches labels, a page of devices
 * filtered by a parameter map, and a page of stores, and each request has matching success and
 * failure callbacks on the view.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.StoreModel;

import java.util.List;
import java.util.Map;

public interface DeviceListContract {
    interface View extends BaseContract.View<Presenter>{
        void getLabelListSuccess(List<LabelModel> dataList);
        void getLabelListFail(int errorCode);
        void getDeviceListSuccess(DeviceItemMode deviceList);
        void getDeviceListFail(int errorCode);
        void getMoreStoreList(StoreModel storeModel);
        void getMoreStoreListFail(int errorCode);
    }
    interface Presenter extends BaseContract.Presenter{
        void getLabelList();
        void getDeviceList(int pageNum, int pageSize, Map<Object, Object> hasmForQuerPartyAsyStorePage);
        void getStoreList(int pageNumber, int pageSize, int showCount, String param);
    }
}
