/*
 * Pairs a View callback interface with a Presenter request interface. Each Presenter request is
 * answered on the View by a success callback carrying the parsed data, and by a failure callback
 * that, for most requests, carries the server's result code. Both sides extend BaseContract, so
 * the view and presenter are linked through setPresenter, as BasePresenter does.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.ItemSpcModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.ProductInfoModel;

import java.util.List;
import java.util.Map;

public interface BleBrushPictureContract {
    interface View extends BaseContract.View<Presenter> {
        /**
         * Receives the response code whether or not the request succeeded, so the view decides
         * what each code means.
         */
        void getConfirmAck(int code);

        void getResultCodeSuccess(List<String> list);

        void getDataByUuidSuccess(BlePictureModel model);

        void getDataByUuidFail(int code);

        void getPriceInfoSuccess(BlePriceInfoModel model);

        void getPriceInfoFail(int code);

        void getViewByMacSuccess(ProductInfoModel productInfoModel);

        /**
         * The only failure callback that also carries the server's message alongside the code.
         */
        void getViewByMacFail(int code, String message);

        void getResultCodeFail();

        void updateItemSuccess();

        void updateItemFail(int code);

        void querryItemDetailsSuccess(MultiItemModel itemModel);

        void querryItemDetailsFail(int code);

        void querryAttrCategorySuccess(List<AttrCategoryModel> list);

        void querryAttrCategoryFail();

        void querryAttrNameSuccess(List<AttrModel> list);

        void querryAttrNameFail();

        void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel);

        void querryGoodsNameByItemOrProductCodeFail(int code);

        /**
         * Used for transport or parsing errors, before the generic error message is shown. The
         * matching Fail callback is used for a failure response from the server.
         */
        void querryGoodsNameByItemOrProductCodeExp();

    }

    interface Presenter extends BaseContract.Presenter {

        void confirmAck(Map<Object, Object> param);//提供标签完成确认

        void getResultCode(List<Map<Object, Object>> param);//获取所有的code和message

        void getPriceInfo(Map<Object, Object> param);//重新获取价格信息

        void getDataByUuid(Map<Object, Object> param);

        void getViewByMac(Map<Object, Object> param);//重新获取绑定商品视图

        /**
         * refresh and storeId are sent as separate arguments of the remote call, and only the
         * model becomes the JSON body.
         */
        void updateItem(int refresh, long storeId, ItemSpcModel model);//更新商品信息

        void querryItemDetails(long storeId, String itemId);//根据商品id查询商品信息

        void querryAttrCategory();//查询模板分类列表

        void querryAttrName();//查询模板属性名称

        /**
         * A refresh of 0 makes the presenter show and hide the loading indicator; any other value
         * runs without it.
         */
        void pdaItemSelect(int refresh, Map<Object, Object> param);//根据商品条码查询商品名称（itemcode or itemProductCode）
    }
}
