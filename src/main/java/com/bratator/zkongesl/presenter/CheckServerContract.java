/*
 * Pairs the server-check view with its presenter: the app-version query reports only success or
 * failure, and the language lookup returns a string or an error code.
 */
package com.bratator.zkongesl.presenter;

import java.util.Map;

public interface CheckServerContract {
    interface View extends BaseContract.View<Presenter>{
        void querryAppVersionSuccess();
        void querryAppVersionFail();
        void getLanguageInfoSuccess(String languageStr);
        void getLanguageInfoFail(int errorCode);
    }
    interface Presenter extends BaseContract.Presenter{
        void querryAppVersion(int val);
        void getLanguageInfo(Map<Object, Object> hasmForQuerLabelParams);
    }
}
