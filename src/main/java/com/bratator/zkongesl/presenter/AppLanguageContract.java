/*
 * Declares the language screen's view/presenter pair: fetch the server's language list, and fetch
 * one language's information as a string from request parameters given in a map.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.LanguageModel;

import java.util.List;
import java.util.Map;

public class AppLanguageContract {

    public interface View extends BaseContract.View<AppLanguageContract.Presenter> {
        //语言列表获取
        void getLanguageListSuccess(List<LanguageModel> list);
        /**
         * Unlike the other failure callbacks here, this one carries no response code.
         */
        void getLanguageListFail();
        //获取指定语言信息
        void getLanguageInfoSuccess(String info);
        void getLanguageInfoFail(int code);

    }

    public interface Presenter extends BaseContract.Presenter {
        //获取语言列表
        void getLanguageList();
        //获取指定语言信息
        void getLanguageInfo(Map<Object,Object> map);


    }
}
