/*
 * Requests one page of stores from the remote service, filtered by a search object sent as a JSON
 * body, and reports the outcome to the bound view. The request runs on the RxJava I/O scheduler,
 * and every callback runs on the Android main thread, so the view methods are called there.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.model.StoreSearch;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreListPresenter extends BasePresenter<StoreListContract.View> implements StoreListContract.Presenter {
    private static final String TAG ="UpdateItemInfoPresenter";

    /**
     * Field initializers run after super(view) returns, so this holds whatever getView() returns
     * once the base class is built; every callback below reads it.
     */
    StoreListContract.View view = getView();

    public StoreListPresenter(StoreListContract.View view) {
        super(view);
    }


    @Override
    public void getStoreList(int page, int size,StoreSearch storeSearch) {
        // page and size go in as separate arguments, and storeSearch is serialized with the shared
        // Gson from Factory into an application/json body.
        NetworkManager.remote()
                .getStoreList2(
                        page ,
                        size,
                        // 构建 RequestBody
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(storeSearch))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<StoreModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<StoreModel> getItemBasicInfoRsp) {
                        LogUtil.d(TAG,"获取数据权限成功："+new Gson().toJson(getItemBasicInfoRsp));

                        // A reply that arrives but is not marked successful is passed on with its
                        // own code, and the loading indicator is hidden in this branch.
                        if (getItemBasicInfoRsp.isSuccess()){
                            view.getMoreStoreList(getItemBasicInfoRsp.getData());
                        }else {
                            view.hideLoading();
                            view.getMoreStoreListFail(getItemBasicInfoRsp.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // A thrown error has no server code, so the fixed value 1 is reported
                        // before processError handles the throwable.
                        view.getMoreStoreListFail(1);
                        LogUtil.d(TAG,"获取数据权限onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
