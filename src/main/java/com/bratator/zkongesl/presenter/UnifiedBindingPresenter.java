/*
 * Implements UnifiedBindingContract with two requests through NetworkManager.remote(), routing
 * each reply to the view captured in the field at construction: layouts looked up by device id,
 * and a command built from a caller-supplied parameter map. Requests run on the RxJava IO
 * scheduler and callbacks on the Android main thread. Replies flagged isSuccess() go to the
 * success callback, others pass their code to the fail callback, and transport errors go to the
 * inherited processError after the loading indicator is hidden.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.LcdPublicationLayoutModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UnifiedBindingPresenter extends BasePresenter<UnifiedBindingContract.View> implements UnifiedBindingContract.Presenter {
    private static final String TAG = "UnifiedBindingContract";

    UnifiedBindingContract.View view = getView();

    public UnifiedBindingPresenter(UnifiedBindingContract.View view) {
        super(view);
    }

    @Override
    public void getLayouts(String duid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("duid", duid);
        // The device id is passed directly as the argument of getLayoutsByDuid; the reply wraps a
        // single layout model.
        NetworkManager.remote().getLayoutsByDuid(duid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<LcdPublicationLayoutModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<LcdPublicationLayoutModel> lcdPublicationLayoutModelBaseRspModel) {
                LogUtil.d(TAG, "查询lcd模板成功：" + new Gson().toJson(lcdPublicationLayoutModelBaseRspModel));
                // Hiding loading before the branch means the layout data or fail code reaches the
                // view with the indicator already closed.
                view.hideLoading();
                if (lcdPublicationLayoutModelBaseRspModel.isSuccess()) {
                    view.getLayoutsSuccess(lcdPublicationLayoutModelBaseRspModel.getData());
                } else {
                    view.getLayoutsFail(lcdPublicationLayoutModelBaseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                LogUtil.d(TAG, "查询lcd模板列表onError:" + new Gson().toJson(e));
                processError(e);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });

    }


    @Override
    public void hideBarcode(HashMap<String, Object> params) {
        // The map is serialized by a fresh default Gson into the JSON body, so its keys and values
        // must already match what the command endpoint expects.
        NetworkManager.remote().sendCmd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel o) {
                // No hideLoading in this callback; on a normal reply the indicator is closed by
                // onComplete, which follows onNext. Success forwards the server's message text
                // rather than a local string.
                if (o.isSuccess()) {
                    view.hideBarcodeSuccess(o.getMessage());
                } else {
                    view.hideBarcodeFail(o.getCode());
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
