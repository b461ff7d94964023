/*
 * Pairs the presenter requests of a light-flashing and goods-lookup screen with the view callbacks
 * that receive their results. Each lookup reports through a success callback, a failure callback
 * carrying a numeric code, or an exception callback.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ItemModel;

import java.util.Map;

public interface LCDLightContract {

    interface View extends BaseContract.View<Presenter> {
        void executeFlashLightSuccess(String message);

        void executeFlashLightFail(String message);

        void querryESLIsAvailableSuccess(String eslCode);

        void querryESLIsAvailableFail(int errorCode);

        void querryESLIsAvailableExp();

        void querryGoodsNameByItemOrProductCodeSuccess(ItemModel model);

        void querryGoodsNameByItemOrProductCodeFail(int errorCode);

        void querryGoodsNameByItemOrProductCodeExp();
    }

    interface Presenter extends BaseContract.Presenter {
        void executeFlashLight(Map<String, Object> configParams);

        void executeLedByBarCodes(Map<String, Object> configParams);

        void querryESLIsAvailable(String eslCode);

        /**
         * In LCDLightPresenter, an isOnResume of 0 is the only value that shows and hides the
         * loading indicator.
         */
        void querryGoodsNameByItemOrProductCode(int isOnResume, Map<Object, Object> params);



        void queryItemByPcodeOrBcodeOrItemTitle(int isOnResume, Map<Object, Object> params);

        void pdaItemSelect(int isOnResume, Map<Object, Object> params);
    }

}
