/*
 * Declares a view/presenter pair that fetches language information from a parameter map and asks
 * the server about the app's version code, answering with a bare success or failure.
 */
package com.bratator.zkongesl.presenter;

import java.util.Map;

public class AppServerContract {

    public interface View extends BaseContract.View<AppServerContract.Presenter> {
        //获取语言信息
        void getLanguageInfoSuccess(String info);

        void getLanguageInfoFail(int code);

        //考检app版本
        void querryAppVersionSuccess();

        void querryAppVersionFail();
    }

    public interface Presenter extends BaseContract.Presenter {
        //获取语言信息
        void getLanguageInfo(Map<Object, Object> map);

        //查询app是否需要更新
        void querryAppVersion(int versionCode);
    }
}
