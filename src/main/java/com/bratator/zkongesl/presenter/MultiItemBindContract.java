/*
 * Declares the contract between the multi-item binding screen and its presenter. Most view
 * callbacks come in success/fail pairs: the success carries data and the fail carries an int code.
 * Binding, ESL availability and goods-name lookup also have an extra Exp callback that takes no
 * arguments.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ItemModel;

import java.util.List;
import java.util.Map;

public interface MultiItemBindContract {
    interface View extends BaseContract.View<Presenter> {

        void bindMultiItemsSuccess(String success);

        void bindMultiItemsFail(int code);

        void bindMultiItemsExp();

        void getLanguageInfoSuccess(String languageStr);

        void getLanguageInfoFail(int code);

        void querryESLIsAvailableSuccess(String success);

        void querryESLIsAvailableFail(int code);

        void querryESLIsAvailableExp();

        void getBarcodeSuccess(String success);

        void getBarcodeFail(int code);

        void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel);

        void querryGoodsNameByItemOrProductCodeExp();

        void querryGoodsNameByItemOrProductCodeFail(int code);

        void getResultCodeSuccess(List<String> success);

        /**
         * Unlike the other fail callbacks, this one carries no code.
         */
        void getResultCodeFail();

        void getEDData(String data);

    }

    interface Presenter extends BaseContract.Presenter {
        void bindMultiItems(Map<String, Object> map);

        void getLanguageInfo(Map<Object, Object> map);

        void querryESLIsAvailable(String mac);

        void getPricetagBarcodeByMac(String mac);

        /**
         * Takes a type int alongside the query map. Its results come back through the success,
         * fail and Exp callbacks of the same name in View.
         */
        void querryGoodsNameByItemOrProductCode(int type, Map<Object, Object> map);

        void queryItemByPcodeOrBcodeOrItemTitle(int type, Map<Object, Object> map);

        void getResultCode(List<Map<Object, Object>> list);

        void pdaItemSelect(int itemId, Map<Object, Object> map);
    }
}
