/*
 * Drives the flash-light strategy screen. Each method serializes a parameter map to a JSON request
 * body and sends it through NetworkManager.remote() on the io scheduler. The parsed reply comes
 * back on the Android main thread and goes to the view cached at construction. Replies whose
 * isSuccess() is false become view failure callbacks, and some server codes are first turned into
 * a toast or a localized message. Transport errors go to processError from BasePresenter. Only
 * executeFlashLight drives the loading indicator: it shows it before the request and hides it on a
 * reply, an error or completion.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.FlashLightModel;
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

// 闪灯策略 的逻辑实现
public class FlashLightPresenter extends BasePresenter<FlashLightContract.View> implements FlashLightContract.Presenter {

    private static final String TAG = "FlashLightPresenter";
    /**
     * Filled once in the constructor from getView(), after super(view) has run. Every observer
     * below calls this field rather than getView().
     */
    public FlashLightContract.View view;

    public FlashLightPresenter(FlashLightContract.View view) {
        super(view);
        this.view = getView();
    }
    @Override
    public void listFlashLight(Map<String, Object> param) {
        // The same map is serialized twice: a plain Gson for this log line and Factory.getGson()
        // for the body. The logged JSON can differ from what is sent if the two Gson instances are
        // configured differently.
        LogUtil.d(TAG,"获取闪灯策略列表 param:"+new Gson().toJson(param));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param));
        NetworkManager.remote().listFlashLight(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<FlashLightModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<FlashLightModel> flashLightModelBaseRspModel) {
                        LogUtil.d(TAG, "闪灯策略列表："+new Gson().toJson(flashLightModelBaseRspModel));
                        // The view gets one of three failure codes. It gets 0 for an unsuccessful
                        // reply with any other code, 1 for a transport error in onError, and 2
                        // when the reply code is 10006. For example, isSuccess() false with code
                        // 10006 shows the login_expire_text toast and then calls
                        // listFlashLightFail(2).
                        if (flashLightModelBaseRspModel.isSuccess()){
                            view.listFlashLightSuccess(flashLightModelBaseRspModel.getData());
                        }else {
                            if (flashLightModelBaseRspModel.getCode()==10006){
                                Application.showToast(R.string.login_expire_text);
                                view.listFlashLightFail(2);
                            }else {
                                view.listFlashLightFail(0);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives code 1 first, and only then is the throwable handed to
                        // the shared processError handling.
                        view.listFlashLightFail(1);
                        LogUtil.d(TAG, "onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void executeFlashLight(Map<String, Object> param) {
        // Loading is shown before the body is built. onNext, onError and onComplete each call
        // hideLoading, so a normal reply hides it twice, once in onNext and again in onComplete.
        view.showLoading();

        LogUtil.d(TAG,"执行闪灯策略的入参param:"+new Gson().toJson(param));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param));

        NetworkManager.remote().executeFlashLight(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        LogUtil.d(TAG, "执行闪灯策略成功："+ new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()){
                            view.executeFlashLightSuccess(baseRspModel.getMessage());


                        }else {
                            // The server's message is the default. Codes 20008 and 20014 replace
                            // it with localized resource strings; for example, code 20014 sends
                            // the delete_led_stragegy_text string to executeFlashLightFail instead
                            // of the server text.
                            String message=baseRspModel.getMessage();
                            int resultCode=baseRspModel.getCode();
                            if (resultCode==20008){
                                message= Application.getStringText(R.string.unbind_esl_flash);
                            }else if (resultCode==20014){
                                message= Application.getStringText(R.string.delete_led_stragegy_text);
                            }
                            view.executeFlashLightFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the view gets no executeFlashLightFail call; it
                        // only hides loading, and the throwable goes to processError.
                        view.hideLoading();// 隐藏调用Loading的view
                        LogUtil.d(TAG, "执行闪灯策略异常 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();// 隐藏调用Loading的view
                    }
                });
    }


}
