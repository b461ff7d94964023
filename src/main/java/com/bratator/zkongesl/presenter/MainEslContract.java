/*
 * Declares the contract between the main ESL screen and its presenter. Each presenter request has
 * matching view callbacks, mostly a Success method carrying the data and a Fail method taking the
 * server's int code. getResultCodeFail takes no code. Store data reports through
 * getStoreListSuccess and getMoreStoreList, and only the latter has a failure form,
 * getMoreStoreListFail.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.License;
import com.bratator.zkongesl.model.MenuDataModel;
import com.bratator.zkongesl.model.StoreModel;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：ESL系统
 */
public interface MainEslContract {

    interface  View extends BaseContract.View<Presenter>{
        //logo
        void getLogoSuccess(Map<String, String> urlMap);
        void getLogoFail(int code);


        /**
         * 去商户授权
         */
        void findLicenseInfoSuccess(License license);

        void findLicenseInfoFail(int code);


        void getLanguageInfoSuccess(String languageStr);
        void getLanguageInfoFail(int code);

        void getResultCodeSuccess(List<String> data);
        void getResultCodeFail();

        //获取DataPermission接口
        void querryDataPermissionSuccess(List<DataModel> data);
        void querryDataPermissionFail(int code);


        //获取MenuPermission接口
        void querryMenuPermissionSuccess(List<MenuDataModel> data);
        void querryMenuPermissionFail(int code);


        //过期时间
        void getLicenseMerchantExpSuccess(String data);
        /**
         * Failure partner of getLicenseMerchantExpSuccess despite the different name; the expiry
         * itself arrives as a String.
         */
        void getLicenseMerchantFail(int code);

        //店铺数据
        void  getStoreListSuccess(StoreModel storeModel);

        //更多店铺
        void getMoreStoreList(StoreModel storeModel);
        void getMoreStoreListFail(int code);
    }
    interface Presenter extends BaseContract.Presenter{
        //logo
        void getLogo();
        /**
         * 去商户授权
         */
        void  findLicenseInfo();


        //获取多语言参数
        void getLanguageInfo(Map<Object,Object> map);


        //获取资源码和描述信息
        void getResultCode(List<Map<Object, Object>> map);

        //获取DataPermission接口
        void querryDataPermission();

        //获取MenuPermission接口
        void querryMenuPermission();
        //获取过期时间
        void getLicenseMerchantExp();

        //获取服务店铺
        void getStoreList(boolean isMoreInfo, int version, int shopId, int shopCount, String token);

    }
}
