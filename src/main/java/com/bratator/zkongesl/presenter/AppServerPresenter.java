/*
 * Requests language information and an app version check from the remote API. Both show loading
 * first and hide it on every ending, with the call on the IO scheduler and the callbacks on the
 * main thread. A response's isSuccess() chooses between the view's success and fail callbacks.
 * Transport errors go to processError, and only the version check also logs them. Unlike
 * AppLanguagePresenter, processError runs here without a null check on getView().
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.AppVersionModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppServerPresenter extends BasePresenter<AppServerContract.View> implements AppServerContract.Presenter {
    private static final String TAG = "AppServerPresenter";
    /**
     * Set once from getView() in the constructor.
     */
    AppServerContract.View view;

    public AppServerPresenter(AppServerContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void getLanguageInfo(Map<Object, Object> map) {
        LogUtil.d(TAG, "获取多国语言参数：" + new Gson().toJson(map));
        view.showLoading();
        // Serializes the map with Factory.getGson() into an application/json body for the same
        // remote getLanguageInfo call that AppLanguagePresenter uses.
        NetworkManager.remote()
                .getLanguageInfo(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> basicBaseRspModel) {
                        // Read before isSuccess() is checked, so the log also shows the data of
                        // failed responses.
                        String languageStr = basicBaseRspModel.getData();
                        LogUtil.d(TAG, "获取多国语言成功languageStr:" + languageStr);
                        view.hideLoading();
                        if (basicBaseRspModel.isSuccess()) {
                            view.getLanguageInfoSuccess(languageStr);
                        } else {
                            view.getLanguageInfoFail(basicBaseRspModel.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void querryAppVersion(int versionCode) {
        LogUtil.d(TAG, "获取app版本号参数：" + versionCode);
        view.showLoading();
        // The version code is sent as given. The returned AppVersionModel is only logged, and the
        // view learns only whether isSuccess() held.
        NetworkManager.remote().querryAppVersion(versionCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<AppVersionModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<AppVersionModel> versionModelBaseRspModel) {
                        LogUtil.d(TAG, "获取app版本号信息：" + new Gson().toJson(versionModelBaseRspModel));
                        view.hideLoading();
                        if (versionModelBaseRspModel.isSuccess()) {
                            // No version data reaches the view, because querryAppVersionSuccess
                            // takes no arguments and the outcome rests on the server's success
                            // flag alone.
                            view.querryAppVersionSuccess();
                        } else {
                            view.querryAppVersionFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "获取app版本号信息onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // This also runs after a successful onNext, so hideLoading is called twice
                        // in that case.
                        view.hideLoading();
                    }
                });
    }
}
