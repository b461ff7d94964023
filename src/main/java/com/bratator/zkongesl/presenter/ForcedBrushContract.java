/*
 * Declares the contract between the forced-refresh screen and its presenter. The presenter starts
 * a forced update by id and key, a data-permission query and a result-code lookup. The view gets
 * each outcome through a success callback, and the first two also have failure callbacks that take
 * an int code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DataModel;

import java.util.List;
import java.util.Map;

public interface ForcedBrushContract {

    interface View extends BaseContract.View<ForcedBrushContract.Presenter> {

        void forcedBrushSuccess(String message);

        void forcedBrushFail(int code);

        void querryDataPermissionSuccess(List<DataModel> items);

        void querryDataPermissionFail(int code);

        void getResultCodeSuccess(List<String> franchiseList);

    }

    interface Presenter extends BaseContract.Presenter {

        void forcedBrushESL(String barcode,String forceKey);

        void querryDataPermission();

        void getResultCode(List<Map<Object, Object>> items);
    }
}
