/*
 * Runs two server checks, an app version query and a language lookup, and forwards their outcomes
 * to the view. Each call shows a loading indicator, performs the request on an IO thread and
 * handles the result on the main thread. The indicator is hidden when the stream completes or
 * fails. A response whose success flag is false is reported back as a failure, while transport
 * errors go through processError.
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

public class CheckServerPresenter extends BasePresenter<CheckServerContract.View> implements CheckServerContract.Presenter {
    private static final String TAG = "CheckServerPresenter";

    CheckServerContract.View view;
    public CheckServerPresenter(CheckServerContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void querryAppVersion(int versionNumber) {
        LogUtil.d(TAG,"获取app版本号参数："+versionNumber);
        view.showLoading();
        NetworkManager.remote().querryAppVersion(versionNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<AppVersionModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseRspModel<AppVersionModel> appVersionModelBaseRspModel) {
                        LogUtil.d(TAG,"获取app版本号信息："+new Gson().toJson(appVersionModelBaseRspModel));
                        if(appVersionModelBaseRspModel.isSuccess()){
                            view.querryAppVersionSuccess();
                        }else{
                            view.querryAppVersionFail();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The indicator must be hidden here because onComplete does not follow
                        // onError, so without this call it would stay visible.
                        view.hideLoading();
                        LogUtil.d(TAG,"获取app版本号信息onError:"+new Gson().toJson(throwable));
                        processError(throwable);
                        // querryAppVersionFail fires both for an unsuccessful response and after a
                        // transport error, so the view cannot tell the two apart. Here it runs
                        // after processError has handled the throwable.
                        view.querryAppVersionFail();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void getLanguageInfo(Map<Object, Object> hasmForQuerLabelParams) {
        LogUtil.d(TAG,"获取多国语言参数："+new Gson().toJson(hasmForQuerLabelParams));
        view.showLoading();
        // The parameter map is serialized with the shared Factory Gson and sent as an
        // application/json body. The separate new Gson() above only builds the log text.
        NetworkManager.remote().getLanguageInfo(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(hasmForQuerLabelParams)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> languageStrModel) {
                        // The indicator is hidden when the value arrives and again in onComplete,
                        // so the view's hideLoading must tolerate being called twice.
                        view.hideLoading();
                        // The data is read and logged before the flag is checked. On failure, only
                        // the code is passed on.
                        String languageStr = languageStrModel.getData();
                        LogUtil.d(TAG,"获取多国语言成功languageStr:"+languageStr);
                        if(languageStrModel.isSuccess()){
                            view.getLanguageInfoSuccess(languageStr);
                        }else{
                            view.getLanguageInfoFail(languageStrModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                        processError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
