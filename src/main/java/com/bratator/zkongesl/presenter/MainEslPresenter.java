/*
 * Runs the main screen's server calls. Each public method gets a request from
 * NetworkManager.remote(), runs it on the RxJava io scheduler and hands the result to the view on
 * the Android main thread. Wrapped responses are split by isSuccess(): the data goes to the view's
 * matching success callback, or the response code goes to its fail callback, and transport errors
 * go to processError. The view field, set once in the constructor, is the only state the observers
 * share. Of the methods here, only querryDataPermission shows a loading indicator, while the
 * store-list and both permission methods hide it on some paths.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.License;
import com.bratator.zkongesl.model.MenuDataModel;
import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainEslPresenter extends BasePresenter<MainEslContract.View> implements MainEslContract.Presenter {

    private static final String TAG = "MainEslPresenter";

    /**
     * Set from getView() after super(view) has run, so it holds whatever the base class stored;
     * every observer below calls back through this reference.
     */
    MainEslContract.View view;

    public MainEslPresenter(MainEslContract.View view) {
        super(view);
        this.view = this.getView();
    }


    @Override
    public void getLanguageInfo(Map<Object, Object> params) {
        LogUtil.d(TAG, "获取多国语言参数：" + new Gson().toJson(params));
        NetworkManager.remote()
                .getLanguageInfo(
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request
                    // once it has been subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> stringBaseRspModel) {
                        // The data is read and logged before the success check, so a failed
                        // response logs its data field as well.
                        String languageStr = stringBaseRspModel.getData();
                        LogUtil.d(TAG, "获取多国语言成功languageStr:" + languageStr);
                        if (stringBaseRspModel.isSuccess()) {
                            view.getLanguageInfoSuccess(languageStr);
                        } else {
                            // On a server-side failure only the numeric code reaches the view, and
                            // the data string is dropped.
                            view.getLanguageInfoFail(stringBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors go to processError, not getLanguageInfoFail,
                        // so that callback only ever sees server-reported codes.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getLicenseMerchantExp() {
        NetworkManager.remote()
                .getLicenseMerchantExp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> languageStr) {
                        String exp = languageStr.getData();
                        if (languageStr.isSuccess()) {
                            view.getLicenseMerchantExpSuccess(exp);
                        } else {
                            view.getLicenseMerchantFail(languageStr.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void findLicenseInfo() {
        NetworkManager.remote()
                .findLicenseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<License>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<License> baseRspBaseModel) {
                        License license = baseRspBaseModel.getData();
                        if (baseRspBaseModel.isSuccess()) {
                            view.findLicenseInfoSuccess(license);
                        } else {
                            view.findLicenseInfoFail(baseRspBaseModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getResultCode(List<Map<Object, Object>> list) {
        LogUtil.d(TAG, "主界面开始获取服务器端的所有的code和message");
        NetworkManager.remote()
                .getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(list)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> allResultMessageList) {
                        LogUtil.d(TAG, "主界面获取后台所有的code所对应的msg成功：" + new Gson().toJson(allResultMessageList));
                        // A null list reaches no view callback at all. An empty list is not null,
                        // so it is still passed to getResultCodeSuccess.
                        if (allResultMessageList != null) {//有msg
                            view.getResultCodeSuccess(allResultMessageList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is logged as JSON before it is passed on to processError.
                        LogUtil.d(TAG, "主界面获取所有的code和message onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getLogo() {
        NetworkManager.remote().getLogo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<Map<String, String>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<Map<String, String>> mapBaseRspModel) {
                        if (mapBaseRspModel.isSuccess()) {
                            view.getLogoSuccess(mapBaseRspModel.getData());
                        } else {
                            view.getLogoFail(mapBaseRspModel.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getStoreList(boolean isFrist, int page, int pageSize, int type, String searchStr) {
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        NetworkManager.remote()
                .getStoreList(page,
                        pageSize,
                        type,
                        searchStr,
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<StoreModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<StoreModel> storeModelBaseRspModel) {
                        LogUtil.d(TAG, "获取数据权限成功：" + new Gson().toJson(storeModelBaseRspModel));
                        if (storeModelBaseRspModel.isSuccess()) {
                            // isFrist is captured by the anonymous observer and read only when the
                            // response arrives. true goes to getStoreListSuccess and false to
                            // getMoreStoreList.
                            if (isFrist) {
                                view.getStoreListSuccess(storeModelBaseRspModel.getData());
                            } else {
                                view.getMoreStoreList(storeModelBaseRspModel.getData());
                            }
                        } else {
                            // Both failure kinds hide the loading indicator before reporting. They
                            // report through getMoreStoreListFail even when isFrist was true.
                            view.hideLoading();
                            view.getMoreStoreListFail(storeModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // A transport error carries no server code, so the fixed code 1 is
                        // reported before processError runs.
                        view.getMoreStoreListFail(1);
                        LogUtil.d(TAG, "获取数据权限onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void querryDataPermission() {
        LogUtil.d(TAG, "获取数据权限无参数：");
        view.showLoading();
        NetworkManager.remote()
                .querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> baseRspBaseModel) {
                        LogUtil.d(TAG, "获取数据权限成功：" + new Gson().toJson(baseRspBaseModel));
                        if (baseRspBaseModel.isSuccess()) {
                            view.querryDataPermissionSuccess(baseRspBaseModel.getData());
                        } else {
                            view.hideLoading();
                            view.querryDataPermissionFail(baseRspBaseModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void querryMenuPermission() {
        LogUtil.d(TAG, "获取功能权限无参数：");
        NetworkManager.remote()
                .querryMenuPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<MenuDataModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<MenuDataModel>> baseRspBaseModel) {
                        LogUtil.d(TAG, "获取功能权限成功：" + new Gson().toJson(baseRspBaseModel));
                        if (baseRspBaseModel.isSuccess()) {
                            view.querryMenuPermissionSuccess(baseRspBaseModel.getData());
                        } else {
                            view.querryMenuPermissionFail(baseRspBaseModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // An error reports the fixed code 1 through the same fail callback that
                        // server failures use, then goes to processError.
                        view.querryMenuPermissionFail(1);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
