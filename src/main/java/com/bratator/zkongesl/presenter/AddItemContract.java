/*
 * Defines the view/presenter pair for the add-item screen. The presenter sends an item built as a
 * map and runs three lookups. The view gets one success or failure callback per request, and each
 * failure carries an integer code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.CustomFeatureModel;

import java.util.List;
import java.util.Map;

/**
 * 添加商品的Contract
 */

public interface AddItemContract {

    interface View extends BaseContract.View<Presenter>{
        void addItemSuccess();
        void addItemFail(int code);
        //查询附加字段的回调
        void querryItemExtNameSuccess(CustomFeatureModel model);
        void querryItemExtNameFail(int code);
        //查询到模板分类
        void querryAttrCategorySuccess(List<AttrCategoryModel> modelList);

        void querryAttrCategoryFail(int code);
        //查询到模板属性名称
        void querryAttrNameSuccess(List<AttrModel> attrModels);

        void querryAttrNameFail(int code);

    }

    interface Presenter extends BaseContract.Presenter{
        /**
         * The map is sent as the JSON request body as it stands, so its keys must match what the
         * server expects.
         */
        void addItems(Map<Object,Object> map);

        void querryItemExtName(long serverId);
        //查询模板分类
        void querryAttrCategory();
        //查询模版属性
        void querryAttrName();
    }


}
