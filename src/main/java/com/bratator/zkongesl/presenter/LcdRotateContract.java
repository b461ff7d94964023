/*
 * Declares the callbacks and requests for hiding a barcode and looking up an LCD device by duid;
 * getByDuid failures carry a message string, while hideBarcode failures carry an int code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceLcdVo;

import java.util.HashMap;
import java.util.Map;

public interface LcdRotateContract {
    interface View extends BaseContract.View<Presenter> {
        void hideBarcodeSuccess(String value);
        void hideBarcodeFail(int code);
        void getByDuidSuccess(DeviceLcdVo value);
        void getByDuidFail(String value);
    }

    interface Presenter extends BaseContract.Presenter {
        void hideBarcode(HashMap<String, Object> hashMap);
        void getByDuid(Map<Object, Object> value);
    }
}
