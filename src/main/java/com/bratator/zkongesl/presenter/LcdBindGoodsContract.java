/*
 * Pairs each presenter request of a goods-binding screen with the view callbacks that receive its
 * outcome. The requests cover device model lists, item details by store and barcode, form and
 * saved templates, goods lookups by code, template saving, and hiding a barcode.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.model.MultiItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface LcdBindGoodsContract {

    interface View extends BaseContract.View<Presenter>{
        void querryDeviceModelSuccess(List<DeviceModel> mDeviceModels);
        void querryDeviceModelFail(int errorCode);

        void querryItemDetailsSuccess(MultiItemModel model);
        void querryItemDetailsFail(int errorCode);

        /**
         * Form templates arrive as a list of goods models, while querryTemplateSuccess receives a
         * single list model; this view declares only one template failure callback.
         */
        void querryFormTemplateSuccess(List<LcdGoodsModel> goodsModels);

        void querryTemplateFail(int errorCode);
        void querryTemplateSuccess(LcdGoodsListModel model);

        /**
         * Saving reports only success, and the view declares no save-failure callback.
         */
        void saveTemplateSuccess(String msg);

        void querryGoodsNameByItemOrProductCodeSuccess(ItemModel models);
        void querryGoodsNameByItemOrProductCodeFail(int errorCode);
        /**
         * These three lookup callbacks have the same signatures as those in LCDLightContract.View.
         */
        void querryGoodsNameByItemOrProductCodeExp();

        void hideBarcodeSuccess(String msg);
        void hideBarcodeFail(int code);
    }

    interface Presenter extends BaseContract.Presenter{
        void querryDeviceModel();
        void querryItemDetails(long storeId, String barcode);
        void querryFormTemplate(long storeId, String barcode);
        void querryTemplate(long storeId, String barcode);
        /**
         * Same signature as in LCDLightContract.Presenter, whose shown implementation treats 0 as
         * the only value that shows loading.
         */
        void querryGoodsNameByItemOrProductCode(int isOnResume ,Map<Object, Object> params);


        void queryItemByPcodeOrBcodeOrItemTitle(int isOnResume ,Map<Object, Object> params);

        void pdaItemSelect(int isOnResume ,Map<Object, Object> params);

        /**
         * Both save methods take a store id, barcode and goods list, and saveTemplate also takes a
         * name.
         */
        void saveFormGoods(long storeId, String barcode, List<LcdGoodsModel> goods);
        void saveTemplate(long storeId,
                          String barcode,
                          String name,
                          List<LcdGoodsModel> goods);

        /**
         * Takes a HashMap, whereas the lookup methods take a Map.
         */
        void hideBarcode(HashMap<String, Object> params);
    }
}
