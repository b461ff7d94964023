/*
 * Loads a page of goods and the label list for the view. Each request runs on the io scheduler and
 * delivers its reply on the main thread. listGoodsInfo always shows a loading indicator and hides
 * it on every outcome. It passes a server failure through as its code and turns a transport
 * exception into code 1. getLabelList shows no indicator, forwards server codes, and leaves
 * exceptions to processError.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.GoodsListModel;
import com.bratator.zkongesl.model.LabelModel;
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

public class NewGoodsListPresenter extends BasePresenter<NewGoodsListContract.View> implements NewGoodsListContract.Presenter {
    /**
     * The tag differs from the class name, so these logs appear under GoodsListPresenter.
     */
    private final static String TAG = "GoodsListPresenter";
    NewGoodsListContract.View view;

    public NewGoodsListPresenter(NewGoodsListContract.View view) {
        super(view);
        this.view = super.getView();
    }

    @Override
    public void listGoodsInfo(int pageNum, int pageSize, int fabric, long labelId, Map<Object, String> param) {
        view.showLoading();
        LogUtil.d(TAG, "分页查询普通商品信息列表:" + new Gson().toJson(param));
        // pageNum, pageSize, fabric and labelId travel as separate endpoint arguments. Only the
        // param map is serialized into the JSON body, using Factory.getGson().
        NetworkManager.remote().listGoodsInfo(pageNum, pageSize, fabric, labelId, RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<GoodsListModel>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<GoodsListModel> model) {
                        // Hidden before the success check so the indicator clears for both success
                        // and server failure. onComplete then hides it again.
                        view.hideLoading();
                        LogUtil.d(TAG, "分页查询普通商品信息列表成功：" + new Gson().toJson(model));
                        if (model.isSuccess()) {
                            view.listGoodsInfoSuccess(model.getData());
                        } else {
                            int code = model.getCode();
                            view.listGoodsInfoFail(code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "分页查询普通商品信息列表异常 onError:" + new Gson().toJson(e));
                        view.hideLoading();
                        // Code 1 marks a transport exception to the view. A server reply that
                        // itself carries code 1 would reach listGoodsInfoFail looking the same.
                        view.listGoodsInfoFail(1);
                        LogUtil.d(TAG,"onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void getLabelList(int labelType) {
        // The label type is passed straight to the endpoint with no JSON body, and no loading
        // indicator is shown before the request.
        NetworkManager.remote().getLabelList(labelType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LabelModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<LabelModel>> model) {
                        if (model.isSuccess()) {
                            // The list is forwarded as returned, without any null or empty check.
                            view.getLabelListSuccess(model.getData());
                        } else {
                            view.getLabelListFail(model.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions reach only processError; the view gets no getLabelListFail
                        // call for them.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
