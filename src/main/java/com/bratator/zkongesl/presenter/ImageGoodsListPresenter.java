/*
 * Fetches image-goods data for the view with two requests. Each sends a JSON body, runs on the io
 * scheduler and is observed on the Android main thread. listImageGoodsInfo sends paging, the flag
 * and the store id alongside a filter-map body and returns a page model. queryPicItem builds its
 * own body from the bar code, store id and merchant id and returns one ListBean. Unsuccessful
 * replies pass the server code to the view, while transport errors pass the fixed code 1 and then
 * go to processError.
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImageGoodsListPresenter extends BasePresenter<ImageGoodsListContract.View> implements ImageGoodsListContract.Presenter {

    private static final String TAG = "GoodsListPresenter";

    /**
     * Cached from getView() after super(view); the observers call this field.
     */
    ImageGoodsListContract.View view;
    public ImageGoodsListPresenter(ImageGoodsListContract.View view) {
        super(view);
        this.view=getView();
    }

    @Override
    public void listImageGoodsInfo(int current, int pageSize, int flag, long storeId,Map<Object, String> map) {

        // The filter map becomes the JSON body, while current, pageSize, flag and storeId go to
        // the remote call as separate arguments. An empty map still sends {}.
        LogUtil.d(TAG, "分页查询普通商品信息列表:"+new Gson().toJson(map));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map));
        NetworkManager.remote().listImageGoodsInfo(current, pageSize, flag, storeId,body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ImageGoodsListModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ImageGoodsListModel> imageGoodsListModeBaseRspModel) {
                        LogUtil.d(TAG, "分页查询普通商品信息列表成功："+new Gson().toJson(imageGoodsListModeBaseRspModel));
                        // onNext does not hide loading; on a normal reply it is hidden in
                        // onComplete, which follows onNext when the stream completes.
                        if (imageGoodsListModeBaseRspModel.isSuccess()){
                            view.listGoodsInfoSuccess(imageGoodsListModeBaseRspModel.getData());

                        }else {
                            int code=imageGoodsListModeBaseRspModel.getCode();
                            view.listGoodsInfoFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "分页查询普通商品信息列表异常 onError:"+new Gson().toJson(e));
                        view.hideLoading();// 隐藏调用Loading的view
                        view.hideLoading();// 隐藏调用Loading的view
                        // Transport errors give the view the fixed code 1 instead of a server
                        // code.
                        view.listGoodsInfoFail(1);
                        LogUtil.d(TAG, "onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();// 隐藏调用Loading的view
                    }
                });
    }

    @Override
    public void queryPicItem(String barCode, long storeId, long merchantId) {

        // The keys of this map become the JSON field names in the body. storeId and merchantId are
        // boxed to Long and serialized as numbers.
        Map<Object,Object> map=new HashMap<>();
        map.put("barCode",barCode);
        map.put("storeId",storeId);
        map.put("merchantId",merchantId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map));

        NetworkManager.remote().queryPicItem(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ImageGoodsListModel.ListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ImageGoodsListModel.ListBean> baseRspModel) {
                        LogUtil.d(TAG, "获取功能权限成功："+new Gson().toJson(baseRspModel));
                        if (baseRspModel.isSuccess()){
                            view.queryPicItemSuccess(baseRspModel.getData());
                        }else {
                            view.queryPicItemFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the list request, the view gets code 1 before processError runs;
                        // this request never shows or hides loading.
                        view.queryPicItemFail(1);
                        LogUtil.d(TAG, "获取功能权限onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
