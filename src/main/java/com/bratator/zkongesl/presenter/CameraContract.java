/*
 * Declares one presenter request for DeviceResolution entries by store id and type, answered by a
 * success list or a failure code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceResolution;

import java.util.List;

public interface CameraContract {

    interface View extends BaseContract.View<Presenter> {
        void getContentResolutionSuccess(List<DeviceResolution> models);//获取分辨率

        void getContentResolutionFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {
        void getContentResolution(long storeId, int type);//获取分辨率
    }
}
