/*
 * Logs a user out by phone number. The request runs on the io scheduler, the answer arrives on the
 * main thread, and the success flag selects logoutSuccess or logoutFail with the server code. The
 * loading indicator is hidden when the stream completes or fails, not in onNext, and transport
 * errors go to processError from the base presenter.
 */
package com.bratator.zkongesl.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述：退出登录  请求接口
 */
public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Presenter {

    private static final String TAG = "LogoutPresenter";

    /**
     * Cached from getView() in the constructor; every callback below uses it.
     */
    LogoutContract.View view;
    public LogoutPresenter(LogoutContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void logout(String userPhone) {
        // The second argument is the fixed string "2", sent unchanged with every call alongside
        // the phone number.
        NetworkManager.remote().logout(userPhone,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel loginStatusModel) {
                        LogUtils.d(TAG,"退出登录成功："+new Gson().toJson(loginStatusModel));
                        if(loginStatusModel.isSuccess()){
                            view.logoutSuccess();
                        }else {
                            view.logoutFail(loginStatusModel.getCode());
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
}
