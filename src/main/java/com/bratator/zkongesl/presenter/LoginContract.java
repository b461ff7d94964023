/*
 * Declares the login screen's view callbacks and presenter requests: public key, password login,
 * language list and info, result codes, app version check and APK URL. Requests take an int, a map
 * or a list of maps, and their results come back through paired success and failure callbacks.
 * Some failure callbacks carry an int code or a message, and others carry nothing.
 */
package com.bratator.zkongesl.presenter;

import android.app.ProgressDialog;

import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.model.UserPermissionInfoModel;

import java.util.List;
import java.util.Map;

public interface LoginContract {
    interface View extends BaseContract.View<LoginContract.Presenter> {
        void getPublicKeySuccess(Object value);

        void getPublicKeyFail();

        /**
         * A separate exception path from getPublicKeyFail; neither one carries data.
         */
        void getPublicKeyExp();

        void loginSuccess(UserPermissionInfoModel value);

        void loginFail(int value);

        /**
         * Unlike loginFail, which carries an int, this path passes a message string.
         */
        void loginExp(String msg);

        void getLanguageListSuccess(List<LanguageModel> value);

        void getLanguageListFail();

        void getLanguageInfoSuccess(String value);

        void getLanguageInfoFail(int value);

        void getResultCodeSuccess(List<String> value);

        void getResultCodeFail();

        void checkAppVersionSuccess(BaseRspModel value);

        void checkAppVersionFail();

        /**
         * Along with the URL string, the success callback receives a ProgressDialog from the
         * caller.
         */
        void getApkUrlSuccess(String value1, ProgressDialog dialog);

        void getApkUrlVersionFail();
    }

    interface Presenter extends BaseContract.Presenter {
        void getPublicKey(int value);

        void passwordLogin(Map<String, Object> hashMap);

        void getLanguageList();

        void getLanguageInfo(Map<Object, Object> value);

        void getResultCode(List<Map<Object, Object>> hashMap);

        void checkAppVersion(int value);

        void getApkUrl(int value);
    }
}
