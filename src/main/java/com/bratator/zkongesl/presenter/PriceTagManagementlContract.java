/*
 * Declares the price-tag requests and the view callbacks that answer them. Every request has both
 * a Success and a Fail callback. Most Fail callbacks carry an int code, but getResultCodeFail
 * takes nothing, and the detail query and flash-light failures carry text. Unbind, detail query
 * and rotate also have an Exp callback for transport errors.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.EslItemsDetailModel;

import java.util.List;
import java.util.Map;

public interface PriceTagManagementlContract {
    interface Presenter extends BaseContract.Presenter {
        /**
         * infoList is sent as the JSON request body; the answer arrives in getResultCodeSuccess as
         * a list of strings.
         */
        void getResultCode(List<Map<Object, Object>> infoList);

        void getPricetagBarcodeByMac(String mac);

        void unbindEslAndGoods(String itemCode);

        void querryESLDetails(String eslCode);

        void rotateEsl(String itemCode);

        void forcedBrushESL(String eslCode, String barcode);

        void executeLedByBarCodes(Map<String, Object> payload);
    }


    interface View extends BaseContract.View<PriceTagManagementlContract.Presenter> {
        void getResultCodeSuccess(List<String> list);

        void getResultCodeFail();

        void getBarcodeSuccess(String data);

        void getBarcodeFail(int code);

        void unbindEslAndGoodsSuccess(String message);

        void unbindEslAndGoodsFail(int code);

        void unbindEslAndGoodsExp();

        void querryESLDetailsSuccess(EslItemsDetailModel model);


        /**
         * Receives the server's message text rather than a code.
         */
        void querryESLDetailsFail(String failText);

        void querryESLDetailsExp();

        /**
         * revert is the integer data from a successful rotate response.
         */
        void rotateEslSuccess(int revert);

        void rotateEslFail(int code);

        void rotateEslExp();

        void forcedBrushSuccess(String msg);

        void forcedBrushFail(int code);

        void executeFlashLightSuccess(String msg);

        void executeFlashLightFail(String err);

    }
}
