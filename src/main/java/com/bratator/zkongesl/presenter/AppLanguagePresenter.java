/*
 * Fetches the server's language list and the information for one language. Both requests show
 * loading at the start and hide it on every ending, run the network call on the IO scheduler and
 * deliver callbacks on the main thread. isSuccess() on each response chooses between the success
 * and fail callbacks. A transport error goes to processError only while the base class still
 * returns a view from getView().
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppLanguagePresenter extends BasePresenter<AppLanguageContract.View> implements AppLanguageContract.Presenter {
    private static final String TAG = "AppLanguagePresenter";
    /**
     * Cached from getView() in the constructor. hideLoading is called on this copy, while the
     * guard before processError asks getView() again.
     */
    AppLanguageContract.View view;

    public AppLanguagePresenter(AppLanguageContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void getLanguageList() {
        LogUtil.d(TAG, "开始获取服务器端语言列表");
        view.showLoading();
        NetworkManager.remote().querryLanguageList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<LanguageModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<List<LanguageModel>> listBaseRspModel) {
                LogUtil.d(TAG, "获取获取服务器端语言列表成功：" +new Gson().toJson(listBaseRspModel));
                view.hideLoading();
                if (listBaseRspModel.isSuccess()) {
                    view.getLanguageListSuccess(listBaseRspModel.getData());
                } else {
                    // The response code is not passed on, because this fail callback takes no
                    // argument.
                    view.getLanguageListFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // The hideLoading call above runs on the cached view before this check, so only
                // processError depends on it.
                if (getView() != null) {
                    processError(e);
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });

    }

    @Override
    public void getLanguageInfo(Map<Object, Object> map) {
        LogUtil.d(TAG,"获取多国语言参数："+new Gson().toJson(map));
        view.showLoading();
        // The map is serialized with Factory.getGson() into an application/json body, while the
        // log line before it uses a default Gson.
        NetworkManager.remote().getLanguageInfo(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> basicBaseRspModel) {
                        view.hideLoading();
                        // The data is read and logged before isSuccess() is checked, so the data
                        // of a failed response is logged as well.
                        String languageStr = basicBaseRspModel.getData();
                        LogUtil.d(TAG,"获取多国语言成功languageStr:"+languageStr);
                        if (basicBaseRspModel.isSuccess()) {
                            view.getLanguageInfoSuccess(languageStr);
                        } else {
                            view.getLanguageInfoFail(basicBaseRspModel.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (getView() != null) {
                            processError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This also runs after a successful onNext, so hideLoading is called twice
                        // on success.
                        view.hideLoading();
                    }
                });

    }
}
