/*
 * Pairs the template details screen with a presenter that saves template settings given as a
 * key-value map, reporting either the server message or an error code.
 */
package com.bratator.zkongesl.presenter;

import java.util.HashMap;

public interface TemplateDetailsContract {
    interface View extends BaseContract.View<Presenter> {

        void saveSetTemplateInfotSuccess(String message);

        void saveSetTemplateInfotFail(int errorCode);
    }

    interface Presenter extends BaseContract.Presenter {
        void setTemplateInfo(HashMap<String,Object> mapSetPriceTagTempInfo);

    }

}
