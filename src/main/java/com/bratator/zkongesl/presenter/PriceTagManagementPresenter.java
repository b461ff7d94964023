/*
 * Presenter for price-tag management. Each method makes one request through
 * NetworkManager.remote(), runs it on the IO scheduler, delivers the result on the Android main
 * thread, and then calls back into the view. A response whose isSuccess() is true goes to the
 * matching Success callback; otherwise the Fail callback gets the server code or message.
 * Transport errors go to processError, and for unbind, detail query and rotate an Exp callback
 * runs first. Only executeLedByBarCodes shows the loading dialog itself; getResultCode and
 * getPricetagBarcodeByMac never hide it.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.EslItemsDetailModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * processError, called by the observers below, is not defined in this class.
 */
public class PriceTagManagementPresenter extends BasePresenter<PriceTagManagementlContract.View> implements PriceTagManagementlContract.Presenter {
    private static final String TAG = "PriceTagManagementPresenter";
    /**
     * Cached once from getView() in the constructor; every observer below calls this field rather
     * than asking for the view again.
     */
    PriceTagManagementlContract.View view;

    public PriceTagManagementPresenter(PriceTagManagementlContract.View view) {
        super(view);
        this.view = getView();
    }

    /**
     * Serializes infoList to a JSON body. The reply is a plain list of strings rather than a
     * BaseRspModel, so there is no success flag to check. A null list is dropped without any
     * callback, and getResultCodeFail is never called from here.
     */
    @Override
    public void getResultCode(List<Map<Object, Object>> infoList) {
        LogUtil.d(TAG, "开始获取服务器端的所有的code和message");
        NetworkManager.remote()
                .getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(infoList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> models) {
                        if (models != null) {
                            view.getResultCodeSuccess(models);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable itself is serialized with Gson to build the log text.
                        LogUtil.d(TAG, "获取所有的code和message onError:" + new Gson().toJson(e));
                        // For this request, errors reach only processError; the view gets no
                        // request-specific callback.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The MAC address goes straight into the remote call. The Success callback receives the
     * response data string, and the Fail callback receives the response code.
     */
    @Override
    public void getPricetagBarcodeByMac(String mac) {
        NetworkManager.remote()
                .getPricetagBarcodeByMac(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<String> model) {
                        // Success requires both a non-null model and isSuccess().
                        if (model != null && model.isSuccess()) {
                            view.getBarcodeSuccess(model.getData());

                        } else {
                            view.getBarcodeFail(model.getCode());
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

    /**
     * Unbinds a tag from its goods by item code. Loading is hidden on every outcome: here on a
     * response, in onError, and again in onComplete.
     */
    @Override
    public void unbindEslAndGoods(String itemCode) {
        LogUtil.d(TAG, "根据价签条码解除绑定（解除和商品的绑定） param（itemCode）:" + itemCode);
        NetworkManager.remote()
                .unbindSingleleEsl(itemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        LogUtil.d(TAG, "根据价签条码解除绑定（解除和商品的绑定）成功：" + new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            // The success text is the local unbind_success_text resource; the
                            // server message is not used.
                            String unbindSuccess = Application.getStringText(R.string.unbind_success_text);
                            view.unbindEslAndGoodsSuccess(unbindSuccess);
                        } else {
                            int code = baseRspModel.getCode();
                            view.unbindEslAndGoodsFail(code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // The view's Exp callback runs before processError shows the error text.
                        view.unbindEslAndGoodsExp();
                        LogUtil.d(TAG, "根据价签条码解除绑定（解除和商品的绑定）失败 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Unlike the other requests, a failed response passes the server message text to the view
     * instead of the code. The response branch does not hide loading; onComplete or onError does.
     */
    @Override
    public void querryESLDetails(String eslCode) {
        LogUtil.d(TAG, "根据价签code查询价签信息 param（eslCode）:" + eslCode);
        NetworkManager.remote()
                .querryEslItemInfo(eslCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<EslItemsDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<EslItemsDetailModel> baseRspModel) {
                        LogUtil.d(TAG, "根据价签code查询价签信息成功：" + new Gson().toJson(baseRspModel));
                        // The data is passed on without a null check, so the view may receive null
                        // if the server sends no data.
                        if (baseRspModel.isSuccess()) {
                            EslItemsDetailModel rspModel = baseRspModel.getData();
                            view.querryESLDetailsSuccess(rspModel);
                        } else {
                            String failText = baseRspModel.getMessage();
                            view.querryESLDetailsFail(failText);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "根据价签code查询价签信息失败 onError:" + new Gson().toJson(e));
                        view.querryESLDetailsExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * On success the server's integer data is passed on as revert. The code is read before the
     * branch but is used only on failure.
     */
    @Override
    public void rotateEsl(String itemCode) {
        LogUtil.d(TAG, "根据价签条码倒置价签 param（itemCode）:" + itemCode);
        NetworkManager.remote()
                .reverseEsl(itemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<Integer> baseRspModel) {
                        LogUtil.d(TAG, "根据价签条码倒置价签成功：" + new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        int code = baseRspModel.getCode();
                        if (baseRspModel.isSuccess()) {
                            // getData() returns an Integer that is unboxed to int here.
                            int revert = baseRspModel.getData();
                            view.rotateEslSuccess(revert);
                        } else {
                            view.rotateEslFail(code);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.rotateEslExp();
                        LogUtil.d(TAG, "根据价签条码倒置价签失败 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends both the tag code and the barcode. There is no Exp callback, so a transport error only
     * hides loading and goes to processError.
     */
    @Override
    public void forcedBrushESL(String eslCode, String barcode) {
        NetworkManager.remote()
                .updateForce(eslCode, barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        LogUtil.d(TAG, "强刷成功：" + new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            // On success the server's own message is shown, not a local string.
                            view.forcedBrushSuccess(baseRspModel.getMessage());
                        } else {
                            int code = baseRspModel.getCode();
                            view.forcedBrushFail(code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "强刷出错 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Shows loading before sending the request, and serializes the payload map to a JSON body.
     */
    @Override
    public void executeLedByBarCodes(Map<String, Object> payload) {
        view.showLoading();
        NetworkManager.remote()
                .executeLedByBarCodes(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(payload)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        LogUtil.d(TAG, "执行闪灯策略成功：" + new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            view.executeFlashLightSuccess(baseRspModel.getMessage());
                        } else {
                            String message = baseRspModel.getMessage();
                            int code = baseRspModel.getCode();
                            // Two codes replace the server message with local text: 20008 uses
                            // unbind_esl_flash and 20014 uses delete_led_stragegy_text. Any other
                            // failure code keeps getMessage() unchanged.
                            if (code == 20008) {
                                message = Application.getStringText(R.string.unbind_esl_flash);
                            }else if(code == 20014){
                                message = Application.getStringText(R.string.delete_led_stragegy_text);
                            }
                            view.executeFlashLightFail(message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "执行闪灯策略异常 onError:" + new Gson().toJson(e));
                        // There is no Exp callback for this request; errors only hide loading and
                        // reach processError.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


}
