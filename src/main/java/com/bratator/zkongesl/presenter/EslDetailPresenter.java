/*
 * Drives the ESL detail screen: it queries item details for a price tag code and loads the
 * server's list of result code strings. Both requests run on an IO thread with callbacks on the
 * main thread. Detail lookups report three outcomes to the view. A successful response passes its
 * data, an unsuccessful one passes the server message, and a transport error calls
 * querryESLDetailsExp before processError.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.EslItemsDetailModel;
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

/**
 * 该类是ESL详情界面的控制类
 */
public class EslDetailPresenter extends BasePresenter<EslDetailContract.View> implements  EslDetailContract.Presenter{
    private static final String TAG = "EslDetailPresenter";

    EslDetailContract.View view;
    public EslDetailPresenter(EslDetailContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void querryESLDetails(final String eslCode) {
        LogUtil.d(TAG,"根据价签code查询价签信息 param（eslCode）:"+eslCode);
        NetworkManager.remote().querryEslItemInfo(eslCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<EslItemsDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<EslItemsDetailModel> itemInfoBaseRspModel) {
                        LogUtil.d(TAG,"根据价签code查询价签信息成功："+new Gson().toJson(itemInfoBaseRspModel));
                        if(itemInfoBaseRspModel.isSuccess()){
                            view.querryESLDetailsSuccess(itemInfoBaseRspModel.getData());
                        }else{
                            // The failure path passes the server's message text rather than a
                            // numeric code.
                            String message = itemInfoBaseRspModel.getMessage();
                            view.querryESLDetailsFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                        LogUtil.d(TAG,"根据价签code查询价签信息失败 onError:"+new Gson().toJson(throwable));
                        // querryESLDetailsExp runs before processError, so the view reacts to the
                        // exception before the error message is handled.
                        view.querryESLDetailsExp();
                        processError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void getResultCode(List<Map<Object, Object>> mapList){
        LogUtil.d(TAG,"开始获取服务器端的所有的code和message");
        // Sends the same request as the fragment presenter's getResultCode: the map list becomes a
        // JSON array body, and a raw string list comes back without a success wrapper.
        NetworkManager.remote().getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(mapList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> resultCodeList) {
                        LogUtil.d(TAG,"获取后台所有的code所对应的msg成功："+new Gson().toJson(resultCodeList));
                        // A null list triggers no callback, and this class never calls
                        // getResultCodeFail. Transport errors reach only processError.
                        if(resultCodeList != null){
                            view.getResultCodeSuccess(resultCodeList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"获取所有的code和message onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
