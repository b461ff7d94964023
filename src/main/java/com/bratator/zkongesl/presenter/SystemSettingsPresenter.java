/*
 * Drives the system settings screen: it logs the user out with a token and fetches a map of
 * attribute categories for the current store. Both requests run on the RxJava I/O scheduler and
 * report back on the Android main thread through the view captured at construction.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.Application;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SystemSettingsPresenter extends BasePresenter<SystemSettingsContract.View> implements SystemSettingsContract.Presenter {

    /**
     * Initialized after super(view) returns, so it holds what getView() returns once the base
     * class is built.
     */
    SystemSettingsContract.View view = getView();

    public SystemSettingsPresenter(SystemSettingsContract.View view) {
        super(view);
    }

    @Override
    public void logout(String token) {
        // The token is sent with the fixed second argument "2", and the reply's success flag
        // chooses between logoutSuccess and logoutFail, which gets the server's code.
        NetworkManager.remote()
                .logout(
                        token,
                        "2"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel loginRsp) {
                        if (loginRsp.isSuccess()){
                            view.logoutSuccess();
                        }else {
                            view.logoutFail(loginRsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so the loading indicator
                        // must be hidden here for the error path.
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows onNext, so the indicator is hidden after either
                        // logout outcome.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void querryAttrCategory() {
        // The store id is read from Account.getStoreId() at call time, and the reply's data is a
        // map from string keys to lists of strings.
        NetworkManager.remote()
                .querryAttrNameAndAttrCategory(
                    Account.getStoreId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<HashMap<String,List<String>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<HashMap<String,List<String>>> loginRsp) {
                        if (loginRsp.isSuccess()){
                            view.querryAttrCategorySuccess(loginRsp.getData());
                        }else {
                            // A reply that is not successful shows a toast and then gives the view
                            // the server code. A thrown error goes only to processError, with no
                            // view callback.
                            Application.showToast("没有数据");
                            view.querryAttrCategoryFail(loginRsp.getCode());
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

}
