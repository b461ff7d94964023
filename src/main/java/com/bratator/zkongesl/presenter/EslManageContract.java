/*
 * Declares the language-parameter request and the two view callbacks its result reaches: the
 * fetched string or a failure code.
 */
package com.bratator.zkongesl.presenter;

import java.util.Map;

public interface EslManageContract {
    interface View extends BaseContract.View<Presenter> {
        void getLanguageInfoFail(int code);
        void getLanguageInfoSuccess(String languageStr);

    }

    interface Presenter extends BaseContract.Presenter {
        void getLanguageInfo(Map<Object, Object> map);
    }
}
