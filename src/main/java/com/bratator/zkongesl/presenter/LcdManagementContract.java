/*
 * Declares the LCD management view callbacks and presenter requests; each request reports to a
 * success callback carrying a message or model, or a failure callback carrying an int code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.LcdGoodsListModel;

import java.util.HashMap;
import java.util.List;

public interface LcdManagementContract {
    interface View extends BaseContract.View<Presenter> {
        void sendCmdSuccess(String value);
        void sendCmdFail(int code);
        void querryTemplateSuccess(LcdGoodsListModel value);
        void querryTemplateFail(int code);
        void getDeviceListSuccess(DeviceItemMode value);
        void getDeviceListFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {
        void sendCmd(HashMap<String, Object> hashMap);
        void batchSendCmd(HashMap<String, Object> hashMap);
        void updateForce(List<String> value);
        /**
         * The presenter sends value1 in the body as storeId and value2 as duid.
         */
        void querryTemplate(long value1,String value2);

        /**
         * value1 and value2 are sent as page number and page size.
         */
        void getDeviceList(int value1, int value2, HashMap<Object, Object> hashMap);

    }
}
