/*
 * Defines the receipt-warehousing screen's contract: the presenter asks for data permission,
 * warehousing forms, ESL availability, form details and quantity counts, and saves a warehousing
 * record, while the view receives each outcome. Each fail callback takes the server code first;
 * success callbacks carry the payload or a message.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.CountVoModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.WarehousingDetailModel;
import com.bratator.zkongesl.model.WarehousingModel;

import java.util.List;
import java.util.Map;

public interface EslReceiptWarehousingContract {
    interface View extends BaseContract.View<Presenter> {
        void querryDataPermissionSuccess(List<DataModel> dataModels);

        void querryDataPermissionFail(int code);

        void getWarehousingFormSuccess(List<WarehousingModel.WarehousingContentModel> contentModels);

        void getWarehousingFormFail(int code);

        /**
         * Takes no arguments, unlike its Fail and Success siblings, so it carries neither code nor
         * message.
         */
        void querryESLIsAvailableExp();

        void querryESLIsAvailableFail(int code);
        void querryESLIsAvailableSuccess(String s);

        void saveEslWarehousingSuccess(String msg);

        /**
         * The only fail callback here that receives the server message along with the code.
         */
        void saveEslWarehousingFail(int code, String message);

        void getWarehousingDetailFail(int code);
        void getWarehousingDetailFormBack(WarehousingDetailModel warehousingDetail);

        void getQuantityWarehousingNumSuccess(List<CountVoModel> countVos);

        void getQuantityWarehousingNumFail(int code);

    }

    interface Presenter extends BaseContract.Presenter {
        void querryDataPermission();

        void getWarehousingForm(String keyWords, String supplierCode);

        void querryESLIsAvailable(String enableESL);
        void saveEslWarehousing(Map<Object, Object> map);

        void getWarehousingDetailForm(String keyWords);

        void getQuantityWarehousingNum(long pdaStoreId, String warehousingOderId);


    }
}
