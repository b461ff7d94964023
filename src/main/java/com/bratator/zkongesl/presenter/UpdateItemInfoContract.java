/*
 * Defines the view callbacks and presenter requests for editing one item: loading its details by
 * store and barcode, loading attribute categories, attribute names, labels and item picture names,
 * and sending the updated item. Most fail callbacks receive the server result code, while the two
 * attribute fail callbacks take no argument.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.ItemPicName;
import com.bratator.zkongesl.model.ItemSpcModel;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.MultiItemModel;

import java.util.List;

public interface UpdateItemInfoContract {
    interface View extends BaseContract.View<UpdateItemInfoContract.Presenter> {

        void updateItemSuccess();

        void updateItemFail(int code);

        void querryItemDetailsSuccess(MultiItemModel multiCmdModel);

        void querryItemDetailsFail(int code);

        void querryAttrCategorySuccess(List<AttrCategoryModel> attrCategoryModels);

        void querryAttrCategoryFail();

        void querryAttrNameSuccess(List<AttrModel> attrModels);

        void querryAttrNameFail();

        void getLabelListSuccess(List<LabelModel> labels);

        void getLabelListFail(int code);

        void getItemPicNameFail(int code);

        void getItemPicNameSuccess(List<ItemPicName> pics);

    }

    interface Presenter extends BaseContract.Presenter {

        void getLabelList(int storeId);

        void querryItemDetails(long id, String barcode);

        void querryAttrCategory();

        void querryAttrName();

        /**
         * Arguments are the item id, then the store id, then the model that the implementation
         * sends as the JSON body.
         */
        void updateItem(long id, long storeId,ItemSpcModel itemFullDescModel);

        void getItemPicName(long itemId);


    }

}
