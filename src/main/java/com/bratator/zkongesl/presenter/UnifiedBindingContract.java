/*
 * Pairs the view callbacks and presenter requests for fetching LCD publication layouts by device
 * id and for sending a hide-barcode command; each fail callback receives the server's integer
 * result code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.LcdPublicationLayoutModel;

import java.util.HashMap;

public interface UnifiedBindingContract {
    interface View extends BaseContract.View<UnifiedBindingContract.Presenter> {
        void getLayoutsSuccess(LcdPublicationLayoutModel lcdPublicationLayoutModel);

        void getLayoutsFail(int code);

        void hideBarcodeSuccess(String message);

        void hideBarcodeFail(int code);

    }

    interface Presenter extends BaseContract.Presenter {
        void getLayouts(String deviceid);

        void hideBarcode(HashMap<String, Object> map);

    }
}
