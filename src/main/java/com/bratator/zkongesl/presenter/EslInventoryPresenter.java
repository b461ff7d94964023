/*
 * Runs the inventory screen's backend calls: fetching data permission, listing a store's
 * inventories, and starting or stopping an inventory. Each request goes out on an RxJava IO thread
 * and its result is observed on the Android main thread before any view method runs. Every
 * response with isSuccess() false, whatever the request, is reported through
 * querryDataPermissionFail with the server code, while start and stop share modifyInventory on
 * success. Thrown errors go to processError from the base presenter after loading is hidden.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslInventoryModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EslInventoryPresenter extends BasePresenter<EslInventoryContract.View> implements EslInventoryContract.Presenter {
    /**
     * Set from getView() once the base constructor has run; all observers below use it.
     */
    EslInventoryContract.View view;
    private static final String TAG = "EslInventoryPresenter";

    public EslInventoryPresenter(EslInventoryContract.View view) {
        super(view);
        this.view = getView();
    }

    /**
     * Posts {"pdaStoreId": n} as JSON; on success the view gets the inventory list, on a refused
     * response the code goes to querryDataPermissionFail.
     */
    @Override
    public void getInventoryList(long pdaStoreId) {
        Map<Object, Object> map = new HashMap<>();
        map.put("pdaStoreId", pdaStoreId);
        // Shown before subscribing, so onNext or onError always has an indicator to hide.
        view.showLoading();
        NetworkManager.remote().getInventoryList(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<EslInventoryModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<EslInventoryModel>> rsp) {
                        view.hideLoading();
                        if (rsp.isSuccess()) {
                            //成功
                            view.getInventoryListSuccess(rsp.getData());
                        } else {
                            //失败
                            view.querryDataPermissionFail(rsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "获取数据onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    // Nothing to do here: onNext has already hidden the loading indicator.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts an inventory with the given name; for store 5 and name "Q1" the body holds pdaStoreId
     * 5 and name "Q1". Loading is not shown here, though onNext and onError hide it.
     */
    @Override
    public void modifyStartInventory(long pdaStoreId, String name) {
        Map<Object, Object> map = new HashMap<>();
        map.put("pdaStoreId", pdaStoreId);
        map.put("name", name);
        NetworkManager.remote().modifyStartInventory(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel rsp) {
                        view.hideLoading();
                        LogUtil.d(TAG, "请求成功：" + new Gson().toJson(rsp));
                        // Start and stop both report success through modifyInventory with the
                        // server's message.
                        if (rsp.isSuccess()) {
                            //成功
                            view.modifyInventory(rsp.getMessage());
                        } else {
                            //失败
                            view.querryDataPermissionFail(rsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "请求onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The second argument, declared as id in the contract and named status here, is sent under the
     * JSON key status; e.g. store 5 with 2 gives {"pdaStoreId":5,"status":2}.
     */
    @Override
    public void modifyStopInventory(long pdaStoreId, int status) {
        Map<Object, Object> map = new HashMap<>();
        map.put("pdaStoreId", pdaStoreId);
        map.put("status", status);
        NetworkManager.remote().modifyStopInventory(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel rsp) {
                        view.hideLoading();
                        LogUtil.d(TAG, "请求成功：" + new Gson().toJson(rsp));
                        if (rsp.isSuccess()) {
                            //成功
                            view.modifyInventory(rsp.getMessage());
                        } else {
                            //失败
                            view.querryDataPermissionFail(rsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "请求onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the data-permission list with no request body; loading is shown first and hidden in
     * onNext or onError.
     */
    @Override
    public void querryDataPermission() {
        view.showLoading();
        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> rsp) {
                        view.hideLoading();
                        LogUtil.d(TAG, "获取数据权限成功：" + new Gson().toJson(rsp));
                        // A refused request reaches onNext, so the server code goes to
                        // querryDataPermissionFail instead of processError.
                        if (rsp.isSuccess()) {
                            view.querryDataPermissionSuccess(rsp.getData());
                        } else {
                            view.querryDataPermissionFail(rsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "获取数据权限onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
