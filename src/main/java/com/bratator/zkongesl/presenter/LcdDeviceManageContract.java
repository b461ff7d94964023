/*
 * Declares the pair of interfaces through which the LCD device-management screen and its presenter
 * talk. The presenter takes parameter maps for MAC filtering, batch or single device saves, sensor
 * adds and lookups. The view receives success payloads or integer failure codes.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ApMacModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.DeviceModel;

import java.util.HashMap;
import java.util.List;

public interface LcdDeviceManageContract {

    /**
     * Request fields travel as untyped maps, so the key names are agreed between caller and
     * presenter rather than checked here.
     */
    interface Presenter extends BaseContract.Presenter {
        void filterMac(HashMap<String, Object> paramMap);

        void batchAdd(HashMap<String, Object> reqParamMap);

        void saveDevice(HashMap<String, Object> reqParamMap);

        void ThsensorAdd(HashMap<String, Object> reqParamMap);

        void querryDataPermission();

        void querryDeviceModel();
    }

    interface View extends BaseContract.View<LcdDeviceManageContract.Presenter> {
        void filterMacSuccess(ApMacModel apMacModel);

        void filterMacFail(int status);

        void batchAddSuccess(String data);

        void batchAddFail(int code);

        void saveDevice(String message);

        void saveDeviceFail(int code);

        void querryDataPermissionSuccess(List<DataModel> data);

        void querryDataPermissionFail(int statusCode);

        void querryDeviceModelSuccess(List<DeviceModel > data);
    }
}
