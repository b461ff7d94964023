/*
 * Declares the unbind screen's contract: the presenter unbinds a price tag by barcode, looks up a
 * barcode from a MAC address, and fetches result codes for a list of parameter maps. Unbinding has
 * a third callback besides success and failure.
 */
package com.bratator.zkongesl.presenter;

import java.util.List;
import java.util.Map;

public interface UnbindEslContract {
    interface View extends BaseContract.View<Presenter> {

        void unbindEslAndGoodsSuccess(String message);

        void unbindEslAndGoodsFail(int errorCode);

        void unbindEslAndGoodsExp();

        void getBarcodeSuccess(String pricetagBarcode);

        void getBarcodeFail(int code);

        void getResultCodeSuccess(List<String> resultCodes);

        void getResultCodeFail();
    }

    interface Presenter extends BaseContract.Presenter {
        void unbindEslAndGoods(String priceTagBarcode);

        void getPricetagBarcodeByMac(String macAdress);

        void getResultCode(List<Map<Object, Object>> paramsAddPricetag);
    }
}
