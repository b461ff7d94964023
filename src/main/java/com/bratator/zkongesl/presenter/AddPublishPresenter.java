/*
 * Saves a publication, loads one by integer id and reads a default configuration, each through the
 * remote API on the IO scheduler with callbacks on the main thread. Each response is unwrapped
 * through isSuccess(): the data goes to a success callback, and otherwise the response code goes
 * to a fail callback. Transport errors go to the inherited processError. No Disposable is kept, so
 * nothing in this class can cancel these requests.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.Default;
import com.bratator.zkongesl.model.PublishListBean;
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

public class AddPublishPresenter extends BasePresenter<AddPublishContract.View> implements AddPublishContract.Presenter {
    private static final String TAG = "AddItemPresenter";
    /**
     * Taken from getView() once in the constructor and used by all callbacks.
     */
    AddPublishContract.View view;

    public AddPublishPresenter(AddPublishContract.View view) {
        super(view);
        this.view = getView();
    }


    @Override
    public void publicationSave(Map<Object, Object> map) {
        LogUtil.d(TAG, "添加商品入参:" +new Gson().toJson(map));
        // The map is serialized with Factory.getGson() into an application/json body.
        NetworkManager.remote().savePublish(RequestBody.create(MediaType.parse("application/json"),
                Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel baseRspModel) {
                LogUtil.d(TAG, "添加商品返回的数据成功：" +new Gson().toJson(baseRspModel));
                // The indicator is hidden here, in onError and in onComplete, so every ending of
                // the save clears it.
                view.hideLoading();
                if (baseRspModel.isSuccess()) {
                    view.publicationSaveSuccess();
                } else {
                    view.publicationSaveFail(baseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "添加商品出现错误（onErrorr）：" + new Gson().toJson(e));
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
    public void getPublication(int id) {
        NetworkManager.remote().getPublication(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<PublishListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<PublishListBean> baseRspModel) {
                view.hideLoading();
                if (baseRspModel.isSuccess()) {
                    view.getPublicationSuccess(baseRspModel.getData());
                } else {
                    // A failed read is reported through publicationSaveFail, the same callback a
                    // failed save uses, so the callback alone does not tell the view which request
                    // failed.
                    view.publicationSaveFail(baseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the save, an error here does not hide the loading indicator; only a
                // delivered response does.
                processError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDefaultConfig() {
        NetworkManager.remote().getDefaultConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<Default>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<Default> defaultBaseRspModel) {
                        view.hideLoading();
                        if (defaultBaseRspModel.isSuccess()) {
                            // Only the value string of the Default model is passed to the view.
                            view.getDefaultConfigSuccess(defaultBaseRspModel.getData().getValue());
                        } else {
                            view.getDefaultConfigFail(defaultBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getPublication, only onNext hides the loading indicator.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
