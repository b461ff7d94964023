/*
 * Runs the paged image goods query for its view. The filter map is logged, serialized with
 * Factory.getGson() into a JSON body, and sent with the page, type and start time as separate
 * arguments. The main-thread observer routes the response to listGoodsInfoSuccess or
 * listGoodsInfoFail by its success flag. Loading is hidden on error and on completion, not in
 * onNext.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.ImageGoodsListModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuerryImageItemInfoPresenter extends BasePresenter<QuerryImageItemInfoContract.View> implements QuerryImageItemInfoContract.Presenter {

    private static final String TAG = "QuerryItemInfoPresenter";

    QuerryImageItemInfoContract.View view;

    public QuerryImageItemInfoPresenter(QuerryImageItemInfoContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void listImageGoodsInfo(int pageNum, int pageSize, int type, long startTime, Map<Object, String> param) {

        LogUtil.d(TAG,"分页查询普通商品信息列表:" + new Gson().toJson(param));

        // Arguments go in signature order: pageNum, pageSize, type, startTime, then the JSON body.
        NetworkManager.remote().listImageGoodsInfo(pageNum,pageSize,type,startTime,
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ImageGoodsListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<ImageGoodsListModel> baseRspModel) {
                        LogUtil.d(TAG,"分页查询普通商品信息列表成功："+ new Gson().toJson(baseRspModel));
                        // A server-side failure passes the response code; loading stays visible
                        // until onComplete hides it.
                        if (baseRspModel.isSuccess()){
                            view.listGoodsInfoSuccess(baseRspModel.getData());
                        }else{
                            int code =  baseRspModel.getCode();
                            view.listGoodsInfoFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error hides loading and reports the fixed code 1 instead of
                        // a server code; processError then also receives the throwable.
                        LogUtil.d(TAG,"分页查询普通商品信息列表异常 onError:"+ new Gson().toJson(e));
                        view.hideLoading();
                        view.hideLoading();
                        view.listGoodsInfoFail(1);
                        LogUtil.d(TAG,"onError:"+ new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Rx calls onComplete only after a normal finish, never after onError, so
                        // on success this is where loading is hidden.
                        view.hideLoading();
                    }
                });
    }



}
