/*
 * Pairs three price tag operations (flipping a tag by code, looking up a tag barcode by MAC, and
 * fetching the server's result-code list) with view callbacks for success, server failure and, for
 * the flip, an exception path.
 */
package com.bratator.zkongesl.presenter;

import java.util.List;
import java.util.Map;

public interface RotateEslContract {

    interface Presenter extends BaseContract.Presenter{
        void rotateEsl(String priceTagCode);
        void getPricetagBarcodeByMac(String mac);
        void getResultCode(List<Map<Object, Object>> param);
    }

    interface View extends BaseContract.View<Presenter>{
        void rotateEslSuccess(int rcode);
        void rotateEslFail(int code);
        void rotateEslExp();
        void getBarcodeSuccess(String barcode);
        void getBarcodeFail(int code);

        void getResultCodeSuccess(List<String> codedatas);
        void getResultCodeFail();
    }

}
