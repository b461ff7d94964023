/*
 * Drives the abnormal-inventory screen by sending four backend requests and handing each result to
 * the view contract. Each method builds its request, runs it on an RxJava IO thread and observes
 * it on the Android main thread, so every view callback runs on the UI thread. When a response
 * arrives, isSuccess() chooses between the view's success callback with the payload and its fail
 * callback with the server code. Transport or parsing errors skip the view's fail callbacks and go
 * to processError from the base presenter. Only querryDataPermission shows the loading indicator;
 * the other three only hide it.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.InventoryNameBean;
import com.bratator.zkongesl.model.PricetagBean;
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

public class EslInventoryAbnormalPresenter extends BasePresenter<EslInventoryAbnormalContract.View> implements EslInventoryAbnormalContract.Presenter {
    /**
     * View taken from getView() after the base constructor has run; every observer below calls
     * into this field, not the constructor argument.
     */
    EslInventoryAbnormalContract.View view;
    private static final String TAG = "EslInventoryAbnormalPresenter";

    public EslInventoryAbnormalPresenter(EslInventoryAbnormalContract.View view) {
        super(view);
        this.view = getView();
    }
    /**
     * Requests the data-permission list with no body, showing loading first; whichever of onNext
     * or onError arrives hides it again.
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
                        // A refused request still arrives through onNext, so its code is passed to
                        // the view's fail callback rather than raised as an error.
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
                        // Failures that never produce a response end here, so
                        // querryDataPermissionFail is not called for them; processError handles
                        // them instead.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Posts the store id as JSON, e.g. pdaStoreId 1001 gives the body {"pdaStoreId":1001}, and
     * hands the returned list of inventory names to the view.
     */
    @Override
    public void getInventoryName(long pdaStoreId) {
        // Keys are the JSON field names; Gson turns the map into a flat JSON object.
        Map<Object, Object> map = new HashMap<>();
        map.put("pdaStoreId", pdaStoreId);
        // RequestBody.create with the application/json media type sends the Gson text as the raw
        // request body.
        NetworkManager.remote().getInventoryName(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<InventoryNameBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<InventoryNameBean>> rsp) {
                        view.hideLoading();
                        // The code is read before the branch but only used when isSuccess() is
                        // false.
                        int code = rsp.getCode();
                        if (rsp.isSuccess()) {
                            //成功
                            view.getInventoryNameSuccess(rsp.getData());
                        } else {
                            //失败
                            view.getInventoryNameFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // For a single-response call, hideLoading runs once in onNext and again
                        // here.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Looks up one price tag by code for a store and an id; for pdaStoreId 7, pricetagCode "A1"
     * and id 3 the body holds those three keys, in HashMap iteration order, not insertion order.
     */
    @Override
    public void getPricetagInfo(long pdaStoreId, String pricetagCode, int id) {
        Map<Object, Object> map = new HashMap<>();
        map.put("pdaStoreId", pdaStoreId);
        map.put("pricetagCode", pricetagCode);
        map.put("id", id);
        NetworkManager.remote().getPricetagInfo(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<PricetagBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<PricetagBean> rsp) {
                        LogUtil.d(TAG, "查询成功：" + new Gson().toJson(rsp));
                        view.hideLoading();
                        if (rsp.isSuccess()) {
                            //成功
                            view.getPricetagInfoSuccess(rsp.getData());
                        } else {
                            //失败
                            int code = rsp.getCode();
                            // Only the code is forwarded on failure; the message in the response
                            // is not passed to the view.
                            view.getPricetagInfoFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "查询失败 onError:" + new Gson().toJson(e));
                        // Hides loading before processError, so the indicator clears even when
                        // processError itself shows something.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Submits the tags to register as abnormal; Gson writes registerPricetagList as a JSON array
     * of PricetagBean objects under that key, next to pdaStoreId and id.
     */
    @Override
    public void pdaExceptionRegistration(long pdaStoreId, List<PricetagBean> registerPricetagList, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pdaStoreId", pdaStoreId);
        map.put("registerPricetagList", registerPricetagList);
        map.put("id", id);
        NetworkManager.remote().pdaExceptionRegistration(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel rsp) {
                        view.hideLoading();
                        if (rsp.isSuccess()) {
                            //成功
                            String message = rsp.getMessage();
                            // On success the server's message, not a payload, goes to the view.
                            view.saveExceptionRegistrationSuccess(message);
                        } else {
                            //失败
                            int code = rsp.getCode();
                            String message = rsp.getMessage();
                            // Unlike the other fail callbacks in this presenter, this one receives
                            // the message as well as the code.
                            view.saveExceptionRegistrationFail(code, message);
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
