/*
 * Saves template settings by serializing a caller-built map to JSON and posting it to the remote
 * service. The request runs on the I/O scheduler, and results reach the view on the main thread,
 * with the loading indicator hidden on completion or error.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TemplateDetailsPresenter extends BasePresenter<TemplateDetailsContract.View> implements TemplateDetailsContract.Presenter {
    private static final String TAG = "ItemDetailsPresenter";
    TemplateDetailsContract.View view = getView();

    public TemplateDetailsPresenter(TemplateDetailsContract.View view) {
        super(view);
    }

    @Override
    public void setTemplateInfo(HashMap<String, Object> mapSetPriceTagTempInfo) {
        // A fresh Gson instance is used here rather than the one from Factory, so the map is
        // serialized with Gson's default settings.
        NetworkManager.remote()
                .setTemplateInfo(
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(mapSetPriceTagTempInfo))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()){
                            // On success the view receives the server's message text, not a data
                            // payload.
                            view.saveSetTemplateInfotSuccess(baseRspModel.getMessage());
                        }else {
                            view.saveSetTemplateInfotFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete are mutually exclusive in RxJava, so each one
                        // hides the indicator for its own path.
                        view.hideLoading();
                        LogUtil.d(TAG,"保存lcd模板列表onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
