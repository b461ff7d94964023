/*
 * Serves the detail fragment with two lookups: the price tag barcode for a MAC address and the
 * server's list of result code strings. Both requests run on an IO thread and report on the main
 * thread. Transport errors go only to processError, without any view failure callback. Neither
 * method shows or hides a loading indicator.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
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

public class EslDetailFrgPresenter extends BasePresenter<EslDetailFrgContract.View> implements EslDetailFrgContract.Presenter {
    private static final String TAG = "UnbindEslPresenter";

    EslDetailFrgContract.View view;
    public EslDetailFrgPresenter(EslDetailFrgContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void getResultCode(List<Map<Object, Object>> mapList) {
        LogUtil.d(TAG,"开始获取服务器端的所有的code和message");
        // The list of maps is serialized as a JSON array body. The response is a bare string list
        // rather than a BaseRspModel, so there is no success flag to check.
        NetworkManager.remote().getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(mapList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<String> resultCodeList) {
                        // A null list produces no callback at all, and this class never calls
                        // getResultCodeFail.
                        if(resultCodeList != null){
                            view.getResultCodeSuccess(resultCodeList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.d(TAG,"获取所有的code和message onError:"+new Gson().toJson(throwable));
                        processError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPricetagBarcodeByMac(String mac) {
        // The MAC is passed straight to the remote call. On success, the response's data string
        // goes to getBarcodeSuccess as the ESL code.
        NetworkManager.remote().getPricetagBarcodeByMac(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> httpRspModel) {
                        if(httpRspModel!=null && httpRspModel.isSuccess()) {
                            view.getBarcodeSuccess(httpRspModel.getData());
                        }else{
                            view.getBarcodeFail(httpRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        processError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
