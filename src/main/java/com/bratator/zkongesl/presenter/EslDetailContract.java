/*
 * Declares the ESL detail screen's contract: the presenter looks up item details by code and
 * fetches result code messages, and the view has separate callbacks for a server failure and a
 * request exception.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.EslItemsDetailModel;

import java.util.List;
import java.util.Map;

/**
 * 该类存放着ESL详情界面的一些接口
 */
public interface EslDetailContract {
    interface View extends BaseContract.View<Presenter>{
        void querryESLDetailsSuccess(EslItemsDetailModel itemInfo);
        void querryESLDetailsFail(String message);
        void querryESLDetailsExp();
        void getResultCodeSuccess(List<String> resultCodeList);
        void getResultCodeFail();
    }
    interface Presenter extends BaseContract.Presenter{
        void querryESLDetails(String barcode);
        void getResultCode(List<Map<Object, Object>> mapList);
    }
}
