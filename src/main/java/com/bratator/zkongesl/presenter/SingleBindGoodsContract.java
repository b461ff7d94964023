/*
 * Pairs a presenter with its view for binding an electronic shelf label to goods. The presenter
 * side issues requests: result codes, label availability, binding, barcode lookup by MAC and item
 * lookups. The view side declares success, fail and exception callbacks for each.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ItemModel;

import java.util.List;
import java.util.Map;

public interface SingleBindGoodsContract {
    interface Presenter extends BaseContract.Presenter {
        //1.获取Code
         void getResultCode(List<Map<Object,Object>> objectMap);

        void querryESLIsAvailable(String barcode);

        void bindESLWithGoods(Map<Object,Object> objectMap);

        void getPricetagBarcodeByMac(String mac);

        void querryGoodsNameByItemOrProductCode(int loadstate, Map<Object,Object> param);

        /**
         * loadstate is passed through unchanged; in SetLabelPresenter's methods of the same name,
         * 0 shows a loading indicator.
         */
        void queryItemByPcodeOrBcodeOrItemTitle(int loadstate,Map<Object,Object> param);
        void pdaItemSelect(int loadstate, Map<Object,Object> param);

    }

    interface View extends BaseContract.View<Presenter> {

        void getResultCodeSuccess(List<String> msgList);
        void getResultCodeFail();
        void querryESLIsAvailableSuccess(String msg);
        void querryESLIsAvailableFail(int code);
        void querryESLIsAvailableExp();

        void getBarcodeSuccess(String barcode);
        void getBarcodeFail(int code);

        /**
         * Lookups report one of three outcomes: an item on success, a server code on failure, or
         * Exp for a transport error.
         */
        void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel);
        void querryGoodsNameByItemOrProductCodeFail(int errorCode);
        void querryGoodsNameByItemOrProductCodeExp();

        void bindESLWithGoodsSuccess(String msg);
        void bindESLWithGoodsFail(int code);
        void bindESLWithGoodsExp();


    }
}
