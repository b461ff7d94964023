/*
 * Declares the presenter and view pair for repair registration: each presenter request has
 * matching view callbacks, a success one carrying the payload and a fail one carrying the server
 * code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.AfterSaleMaintainModel;
import com.bratator.zkongesl.model.AfterSaleModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslDetailModel;
import com.bratator.zkongesl.model.PricetagVerifyVoModel;
import com.bratator.zkongesl.model.ReworkInWarehouseModel;

import java.util.List;

/**
 * 电子维修登记
 * */

public interface EslRepairRegistrationContract {
    interface Presenter extends BaseContract.Presenter {
        void querryDataPermission(); //获取数据权限
        void createAfterSaleMaintainForm(AfterSaleMaintainModel afterSaleMaintainModel);
        void querryEslInfo(String esl);
        void querryESLIsAvailable(String esl);
        /**
         * The presenter combines storeId, the tag list and num into one request body.
         */
        void reworkInWarehouseSave(long storeId, List<ReworkInWarehouseModel> reworkInWarehouseModels, String num);
        void getOrderNumber();
    }

    interface View extends BaseContract.View<Presenter> {
        void querryDataPermissionSuccess(List<DataModel> dataModels);
        void querryDataPermissionFail(int code);

        void createMaintainSuccess(AfterSaleModel worker,String message);
        void createMaintainFail(int code);

        /**
         * No fail callback pairs with this one; the presenter reports lookup failures through
         * querryESLIsAvailableFail and querryESLIsAvailableExp.
         */
        void querryEslInfoSuccess(EslDetailModel eslDetailModel);

        void querryESLIsAvailableSuccess(String message);
        void querryESLIsAvailableFail(int code);
        /**
         * Called when a tag check or lookup ends in an exception, where no server code exists to
         * pass.
         */
        void querryESLIsAvailableExp();

        void reworkInWarehouseSaveSuccess(PricetagVerifyVoModel pricetagVerifyVoModel);
        void reworkInWarehouseSaveFail(int code);

        void orderNumberSuccess(String O);
        void orderNumberFail(int code);
    }
}
