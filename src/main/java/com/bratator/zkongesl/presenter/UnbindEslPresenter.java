/*
 * Sends three kinds of requests for shelf labels through NetworkManager.remote() and passes each
 * answer to the bound UnbindEslContract.View: the list of result codes, the barcode for a label
 * MAC, and unbinding a label from its goods by item code. Each call runs on the RxJava IO
 * scheduler and delivers its callbacks on the Android main thread, so the view methods are invoked
 * there. A reply with isSuccess() true goes to the view's success method, other replies pass their
 * code to the fail method, and transport errors go to the inherited processError.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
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

public class UnbindEslPresenter extends BasePresenter<UnbindEslContract.View> implements UnbindEslContract.Presenter {
    private static final String TAG = "UnbindEslPresenter";

    /**
     * Read once when the presenter is built; every callback below reports through this field
     * rather than calling getView() again.
     */
    UnbindEslContract.View view = getView();

    public UnbindEslPresenter(UnbindEslContract.View view) {
        super(view);
    }


    @Override
    public void getResultCode(List<Map<Object, Object>> listParam) {
        LogUtil.d(TAG, "开始获取服务器端的所有的code和message");
        // The whole parameter list is serialized as one JSON array body with the Gson instance
        // from Factory; the reply is a plain list of strings with no BaseRspModel wrapper, so
        // there is no success flag to check.
        NetworkManager.remote().getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(listParam))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<String> list) {
                // A null list is ignored, so the view gets no callback for it.
                if (list != null) {
                    view.getResultCodeSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "获取所有的code和message onError:" + new Gson().toJson(e));
                processError(e);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public void getPricetagBarcodeByMac(String mac) {
        NetworkManager.remote().getPricetagBarcodeByMac(mac).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<String> objectBaseRspModel) {
                // Only a reply flagged isSuccess() delivers its data; a reply flagged as failed
                // hands its code to getBarcodeFail.
                if (objectBaseRspModel != null && objectBaseRspModel.isSuccess()) {
                    view.getBarcodeSuccess(objectBaseRspModel.getData());
                } else {
                    view.getBarcodeFail(objectBaseRspModel.getCode());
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
    public void unbindEslAndGoods(String itemCode) {
        LogUtil.d(TAG, "根据价签条码解除绑定（解除和商品的绑定） param（itemCode）:" + itemCode);
        NetworkManager.remote().unbindSingleleEsl(itemCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel baseRspModel) {
                LogUtil.d(TAG, "根据价签条码解除绑定（解除和商品的绑定）成功：" + new Gson().toJson(baseRspModel));
                // Loading is hidden before branching, so both the success and the fail call reach
                // the view with the indicator closed; onComplete hides it again afterwards.
                view.hideLoading();
                if (baseRspModel.isSuccess()) {
                    // The success message comes from a localized string resource, not from the
                    // server reply.
                    String toastStr = Application.getStringText(R.string.unbind_success_text);
                    view.unbindEslAndGoodsSuccess(toastStr);
                } else {
                    view.unbindEslAndGoodsFail(baseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // A transport error gets its own view callback, separate from the code-based fail
                // path, before the shared processError handling.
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


}
