/*
 * Declares the label screen's presenter and view. The presenter loads labels by type, sets an item
 * label from a parameter map, runs three goods lookups that each take only a page number and no
 * page size, and fetches result codes. The view receives label lists, the label-setting result, a
 * barcode, a single goods item and result-code messages, with error codes or an exception callback
 * on failure.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LabelModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface SetLabelContract {

    interface Presenter extends BaseContract.Presenter{

        void getLabelList(int type);

        void setItemLabel(HashMap<String, Object> param);

        void querryGoodsNameByItemOrProductCode(int pageNum, Map<Object, Object> param);

        void pdaItemSelect(int pageNum, Map<Object, Object> param);

        void queryItemByPcodeOrBcodeOrItemTitle(int pageNum, Map<Object, Object> param);

        void getResultCode(List<Map<Object, Object>> params);

    }

    interface View extends BaseContract.View<Presenter>{

        void getLabelListSuccess(List<LabelModel> labelList);

        void getLabelListFail(int code);

        void setItemLabelSuccess(String msg);

        void setItemLabelFail(int code);

        void getBarcodeSuccess(String barcode);

        void getBarcodeFail(int code);

        void querryGoodsNameByItemOrProductCodeSuccess(ItemModel itemModel);

        void querryGoodsNameByItemOrProductCodeExp();

        void querryGoodsNameByItemOrProductCodeFail(int code);

        void getResultCodeSuccess(List<String> codes);

        void getResultCodeFail();
    }

}
