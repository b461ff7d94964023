/*
 * Pairs a paged template search by module name with view callbacks for the MultiModuleMode result
 * or an error code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.MultiModuleMode;

import java.util.Map;

public interface QuerryMultiItemInfoContract {

    interface Presenter extends BaseContract.Presenter{

        void querryItemByModuleName(int pageNum, int pageSize, Map<Object, Object> param); //根据模板名称查询模板信息

    }

    interface View extends BaseContract.View<Presenter>{

        void querryItemByModuleNameSuccess(MultiModuleMode goodsList);

        void querryItemByModuleNameFail(int code);

    }

}
