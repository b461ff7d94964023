/*
 * Drives three independent requests for its view: reversing a price tag by its code, resolving a
 * tag barcode from a MAC address, and fetching the server's list of result-code messages. Each
 * runs on the Rx io scheduler and reports on the Android main thread. Only rotateEsl manages
 * loading and has a distinct exception callback; the other two leave transport errors to
 * processError alone.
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

public class RotateEslPresenter extends BasePresenter<RotateEslContract.View> implements RotateEslContract.Presenter {

    private static final String TAG = "RotateEslPresenter";

    RotateEslContract.View view;

    public RotateEslPresenter(RotateEslContract.View view) {
        super(view);
        this.view = getView();
    }

    /**
     * 获取服务端的所有的错误码对应的错误信息列表
     */
    @Override
    public void getResultCode(List<Map<Object, Object>> param) {
        LogUtil.d(TAG, "开始获取服务端的所有的code和message");
        // Posts the whole parameter list as one JSON array body; the response is a bare
        // List<String>, not wrapped in BaseRspModel, so there is no success flag to check.
        NetworkManager.remote().getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> codes) {
                        LogUtil.d(TAG, "获取后台所有的code所对应的msg成功：" + new Gson().toJson(codes));
                        // Only a non-null list reaches getResultCodeSuccess; an empty list is
                        // still passed through.
                        if (codes != null) {
                            view.getResultCodeSuccess(codes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "获取所有的code和message onError:" + new Gson().toJson(e));
                        // The view is not notified here; only processError sees the throwable.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPricetagBarcodeByMac(String mac) {
        // Sends the MAC as a plain argument rather than a JSON body; the response data is the
        // barcode string.
        NetworkManager.remote().getPricetagBarcodeByMac(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> baseRspModel) {
                        // A response with the success flag passes its data string as the barcode;
                        // otherwise its code goes to getBarcodeFail.
                        if (baseRspModel != null && baseRspModel.isSuccess()){
                            view.getBarcodeSuccess(baseRspModel.getData());
                        }else{
                            view.getBarcodeFail(baseRspModel.getCode());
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
    public void rotateEsl(String itemCode) {
        LogUtil.d(TAG,"根据价签条码倒置价签 param（itemCode）:" + itemCode);
        NetworkManager.remote().reverseEsl(itemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<Integer> baseRspModel) {
                        LogUtil.d(TAG,"根据价签条码倒置价签成功："+ new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        // The code is read before branching but used only by the fail path; on
                        // success the view gets the Integer data instead, which the contract names
                        // rcode.
                        int code =  baseRspModel.getCode();
                        if (baseRspModel.isSuccess()){
                            view.rotateEslSuccess(baseRspModel.getData());
                        }else{
                            view.rotateEslFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Transport errors use rotateEslExp rather than a fail code, so the view
                        // can tell a network exception from a server refusal.
                        view.rotateEslExp();
                        LogUtil.d(TAG,"根据价签条码倒置价签失败 onError:"+ new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Hides loading again after onNext on success; it is not reached after
                        // onError.
                        view.hideLoading();
                    }
                });


    }
}
