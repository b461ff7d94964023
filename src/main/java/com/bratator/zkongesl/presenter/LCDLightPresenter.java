/*
 * Drives a screen that flashes lights and looks up goods by sending requests through
 * NetworkManager. Each method either serializes a map to a JSON body or passes a code directly,
 * subscribes on the I/O scheduler and observes on the Android main thread. Each response carries
 * an isSuccess flag, a code and a message or data, and the observers route these to matching view
 * callbacks. The two flash calls share one set of view callbacks, and so do the three goods
 * lookups, so the view cannot tell which request a result came from. Transport errors hide loading
 * and go to the inherited processError.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LCDLightPresenter extends BasePresenter<LCDLightContract.View> implements LCDLightContract.Presenter {
    /**
     * Log tag for every message from this presenter; its text does not match the class name.
     */
    private static final String TAG = "FlashLightPresenter";
    /**
     * Assigned only after super(view) returns, because field initializers run after the superclass
     * constructor; every observer below reads this field instead of calling getView() again.
     */
    public LCDLightContract.View view = getView();

    public LCDLightPresenter(LCDLightContract.View view) {
        super(view);
    }

    /**
     * Loading is shown before the request is built, so each observer exit path hides it again; the
     * body uses the shared Gson from Factory, while log lines use a fresh Gson.
     */
    @Override
    public void executeFlashLight(Map<String, Object> configParams) {
        this.view.showLoading();

        NetworkManager.remote()
                .executeFlashLight(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(configParams)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel config) {
                        LogUtil.d(TAG, "执行闪灯策略成功：" + new Gson().toJson(config));
                        view.hideLoading();
                        if (config.isSuccess()) {
                            view.executeFlashLightSuccess(config.getMessage());
                        } else {
                            // Starts from the server message and overrides it only for two
                            // specific codes.
                            String msg = config.getMessage();
                            int code = config.getCode();
                            // Code 20008 maps to the unbind_esl_flash string and 20014 to
                            // delete_led_stragegy_text; any other code, for example 500 with the
                            // message "busy", reaches the view as "busy".
                            if (code == 20008) {
                                msg = Application.getStringText(R.string.unbind_esl_flash);
                            } else if (code == 20014) {
                                msg = Application.getStringText(R.string.delete_led_stragegy_text);
                            }
                            view.executeFlashLightFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden first, and only then is the throwable handed to
                        // processError.
                        view.hideLoading();
                        LogUtil.d(TAG, "执行闪灯策略异常 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // For a normal single response this runs after onNext, so hideLoading is
                        // reached twice on success.
                        view.hideLoading();
                    }
                });
    }
    /**
     * Sends the same kind of JSON body to a different endpoint but reuses the flash-light view
     * callbacks and the same code-to-message mapping. Results of both requests therefore reach the
     * view through executeFlashLightSuccess and executeFlashLightFail.
     */
    @Override
    public void executeLedByBarCodes(Map<String, Object> configParams) {
        this.view.showLoading();

        NetworkManager.remote()
                .executeLedByBarCodes(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(configParams)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel config) {
                        // This log text matches the one in executeFlashLight, so log lines alone
                        // do not show which request answered.
                        LogUtil.d(TAG, "执行闪灯策略成功：" + new Gson().toJson(config));
                        view.hideLoading();
                        if (config.isSuccess()) {
                            view.executeFlashLightSuccess(config.getMessage());
                        } else {
                            String msg = config.getMessage();
                            int code = config.getCode();
                            if (code == 20008) {
                                msg = Application.getStringText(R.string.unbind_esl_flash);
                            } else if (code == 20014) {
                                msg = Application.getStringText(R.string.delete_led_stragegy_text);
                            }
                            view.executeFlashLightFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "执行闪灯策略异常 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Passes eslCode straight to the remote check with no JSON body.
     */
    @Override
    public void querryESLIsAvailable(String eslCode) {
        this.view.showLoading();
        LogUtil.d(TAG, "查询当前价签是否可用 param（eslCode）:" + eslCode);
        NetworkManager.remote()
                .checkESLIsAvailable(eslCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> config) {
                        LogUtil.d(TAG, "查询当前价签是否可用成功：" + new Gson().toJson(config));
                        view.hideLoading();
                        if (config.isSuccess()) {
                            // On success the view receives the response message, not its data,
                            // even though the view parameter is called eslCode.
                            view.querryESLIsAvailableSuccess(config.getMessage());
                        } else {
                            int code = config.getCode();
                            // A failure reports only the numeric code, with no message text.
                            view.querryESLIsAvailableFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Unlike the flash calls, a transport error also notifies the view through
                        // querryESLIsAvailableExp before processError runs.
                        view.querryESLIsAvailableExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * isOnResume works as a flag: 0 shows and later hides the loading indicator, and any other
     * value, such as 1, skips both steps.
     */
    @Override
    public void querryGoodsNameByItemOrProductCode(int isOnResume, Map<Object, Object> params) {
        if (isOnResume == 0) this.view.showLoading();
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(params));
        NetworkManager.remote()
                .querryItemNameByItemCodeOrProductCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> config) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(config));
                        // Uses the same test as the show step, so no hide happens without a
                        // matching show.
                        if (isOnResume == 0) view.hideLoading();
                        if (config.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(config.getData());
                        } else {
                            int code = config.getCode();
                            // A response flagged as unsuccessful passes only its code; the message
                            // is not forwarded.
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isOnResume == 0) view.hideLoading();
                        // The Exp callback fires only on transport errors; server-side failures go
                        // through the Fail callback with a code.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (isOnResume == 0) view.hideLoading();
                    }
                });
    }


    /**
     * Same flow and view callbacks as querryGoodsNameByItemOrProductCode; only the endpoint
     * differs, so results of either lookup arrive at the same Success, Fail or Exp callbacks.
     */
    @Override
    public void queryItemByPcodeOrBcodeOrItemTitle(int isOnResume, Map<Object, Object> params) {
        if (isOnResume == 0) this.view.showLoading();
        // This log message repeats the one from the code lookup and does not name this endpoint.
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(params));
        NetworkManager.remote()
                .queryItemByPcodeOrBcodeOrItemTitle(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> config) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(config));
                        if (isOnResume == 0) view.hideLoading();
                        if (config.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(config.getData());
                        } else {
                            int code = config.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isOnResume == 0) view.hideLoading();
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (isOnResume == 0) view.hideLoading();
                    }
                });
    }


        /**
         * Third lookup with the same isOnResume handling and the same view callbacks; only the
         * pdaItemSelect endpoint differs.
         */
        @Override
    public void pdaItemSelect(int isOnResume, Map<Object, Object> params) {
        if (isOnResume == 0) this.view.showLoading();
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(params));
        NetworkManager.remote()
                .pdaItemSelect(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> config) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(config));
                        if (isOnResume == 0) view.hideLoading();
                        if (config.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(config.getData());
                        } else {
                            int code = config.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isOnResume == 0) view.hideLoading();
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Follows the same isOnResume rule as the show step, so with a nonzero
                        // flag nothing is hidden here either.
                        if (isOnResume == 0) view.hideLoading();
                    }
                });
    }
}
