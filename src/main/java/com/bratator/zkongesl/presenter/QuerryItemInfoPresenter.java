/*
 * Looks up goods by item code or product code for its view. pdaItemSelect shows loading, posts the
 * map as JSON to pdaItemSelect2, and on the main thread hides loading and routes the result to the
 * keyword success or fail callback. Transport errors report code 1 and then go to processError.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.QuerryGoodsListModel;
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

public class QuerryItemInfoPresenter extends BasePresenter<QuerryItemInfoContract.View> implements QuerryItemInfoContract.Presenter {

    private static final String TAG = "QuerryItemInfoPresenter";

    QuerryItemInfoContract.View view;

    public QuerryItemInfoPresenter(QuerryItemInfoContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void pdaItemSelect(Map<Object, Object> param) {
        // Loading is shown before the request; onNext, onError and onComplete each hide it, so on
        // success hideLoading runs twice.
        view.showLoading();

        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));

        NetworkManager.remote().pdaItemSelect2(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<QuerryGoodsListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<QuerryGoodsListModel> baseRspModel) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+ new Gson().toJson(baseRspModel));
                        // Loading is hidden before the branch, so the success or fail handler runs
                        // with the indicator already gone.
                        view.hideLoading();
                        if (baseRspModel.isSuccess()){
                            view.querryItemByKeywordSuccess(baseRspModel.getData());
                        }else{
                            int code =  baseRspModel.getCode();
                            view.querryItemByKeywordFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Transport failures use the fixed code 1 through the same fail callback
                        // that server codes use.
                        view.querryItemByKeywordFail(1);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Hides loading again after onNext already did; Rx skips onComplete when
                        // onError fires.
                        view.hideLoading();
                    }
                });
    }



}
