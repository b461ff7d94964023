/*
 * Implements the forced-refresh contract with three independent RxJava requests. Each is
 * subscribed on the io scheduler and observed on the Android main thread, so every view callback
 * runs on the UI thread. querryDataPermission shows loading and passes the permission list or the
 * server code to the view. forcedBrushESL sends the id and key to updateForce and reports the
 * server message or code, and getResultCode posts a list of maps as JSON and passes back the
 * returned strings. Transport failures in all three go to processError, and every onSubscribe
 * ignores its Disposable, so no subscription is kept.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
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

public class ForcedBrushPresenter extends BasePresenter<ForcedBrushContract.View> implements ForcedBrushContract.Presenter {

    private static final String TAG = "EslDetailPresenter";

    /**
     * Read from getView() right after super(view); all observers use this cached reference.
     */
    ForcedBrushContract.View view;

    public ForcedBrushPresenter(ForcedBrushContract.View view) {
        super(view);
        this.view = getView();
    }




    @Override
    public void querryDataPermission() {

        LogUtil.d(TAG,"获取数据权限无参数：");

        // Loading is shown here, but on a successful reply hideLoading is not called; only the
        // unsuccessful branch and onError call it.
        view.showLoading();

        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> dataModelBaseRspModel) {
                        LogUtil.d(TAG, "获取数据权限成功："+new Gson().toJson(dataModelBaseRspModel));
                        if (dataModelBaseRspModel.isSuccess()){
                            view.querryDataPermissionSuccess(dataModelBaseRspModel.getData());
                        }else {
                            view.hideLoading();
                            // The raw server code is passed, not a fixed local code, so the
                            // mapping to user text stays with the view.
                            view.querryDataPermissionFail(dataModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();// 隐藏调用Loading的view
                        LogUtil.d(TAG, "获取数据权限onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void forcedBrushESL(String eslId, String forceKey) {

        // The id and key go to updateForce as separate arguments; unlike the other requests here,
        // no JSON body is built.
        NetworkManager.remote().updateForce(eslId,forceKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        LogUtil.d(TAG, "强刷成功："+ new Gson().toJson(baseRspModel));
                        // hideLoading runs before the branch, so both the success and failure
                        // callbacks see loading already hidden. onComplete hides it again after a
                        // normal reply.
                        view.hideLoading();
                        if (baseRspModel.isSuccess()){
                            view.forcedBrushSuccess(baseRspModel.getMessage());


                        }else {
                            // Only the code reaches the view; the server message appears in the
                            // log line above but is not forwarded.
                            int resultCode=baseRspModel.getCode();
                            view.forcedBrushFail(resultCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();// 隐藏调用Loading的view
                        LogUtil.d(TAG, "强刷出错 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();// 隐藏调用Loading的view
                    }
                });

    }

    @Override
    public void getResultCode(List<Map<Object, Object>> items) {

        LogUtil.d(TAG, "开始获取服务器端的所有的code和message");

        // The whole list is serialized by Factory.getGson() as one JSON array body, so an empty
        // list is sent as [].
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(items));

        NetworkManager.remote().getAllResultCode(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> resultCodeList) {
                        LogUtil.d(TAG, "获取后台所有的code所对应的msg成功："+ new Gson().toJson(resultCodeList));
                        // The reply is a bare List<String> rather than a BaseRspModel, so there is
                        // no success flag to check. A null list is skipped with no view callback.
                        if (resultCodeList!=null){
                            view.getResultCodeSuccess(resultCodeList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The contract has no failure callback for this request, so an error is
                        // handled only by processError.
                        LogUtil.d(TAG, "获取所有的code和message onError:"+ new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
