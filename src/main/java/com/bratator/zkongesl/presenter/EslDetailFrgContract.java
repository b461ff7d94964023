/*
 * Contract for a detail fragment that resolves a price tag barcode from a MAC address and loads
 * the server's list of result code strings.
 */
package com.bratator.zkongesl.presenter;

import java.util.List;
import java.util.Map;

public interface EslDetailFrgContract {
    interface View extends BaseContract.View<Presenter>{
        void getBarcodeSuccess(String eslCode);
        void getBarcodeFail(int errorCode);

        void getResultCodeSuccess(List<String> resultCodeList);
        void getResultCodeFail();
    }
    interface Presenter extends BaseContract.Presenter{
        void getPricetagBarcodeByMac(String mac);

        void getResultCode(List<Map<Object, Object>> mapList);
    }
}
