/*
 * Drives the price-tag repair screen: it fetches data permissions, creates after-sale repair
 * forms, looks up or checks a tag, saves tags back into the warehouse and fetches an order number.
 * Each method sends one request through NetworkManager.remote() on the io scheduler and observes
 * on the Android main thread. When isSuccess() holds, the view gets getData() or getMessage()
 * through a success callback; otherwise it gets the server code through a fail callback. Transport
 * or parse errors go through onError, which hides loading and passes the Throwable to the
 * inherited processError. The view field, set once in the constructor, is the only shared state.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.AfterSaleMaintainModel;
import com.bratator.zkongesl.model.AfterSaleModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.EslDetailModel;
import com.bratator.zkongesl.model.PricetagVerifyVoModel;
import com.bratator.zkongesl.model.ReworkInWarehouseModel;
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

/**
 * 电子价签维修
 */

public class EslRepairRegistrationPresenter extends BasePresenter<EslRepairRegistrationContract.View> implements EslRepairRegistrationContract.Presenter {

    private static final String TAG = "EslRepairRegistrationPresenter";

    /**
     * Taken from getView() after super(view) has run and used directly by every callback, so it
     * must be set before any request is made.
     */
    EslRepairRegistrationContract.View view;

    public EslRepairRegistrationPresenter(EslRepairRegistrationContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void querryDataPermission() {
        // The indicator shown here is hidden in onNext or onError, as onComplete in this method is
        // empty.
        view.showLoading();
        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> baseResponModel) {
                        view.hideLoading();
                        LogUtil.d(TAG, "获取数据权限成功：" + new Gson().toJson(baseResponModel));
                        if (baseResponModel.isSuccess()) {
                            view.querryDataPermissionSuccess(baseResponModel.getData());
                        } else {
                            view.querryDataPermissionFail(baseResponModel.getCode());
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

    /**
     * Serialises the whole AfterSaleMaintainModel with Factory's Gson as the request body, so the
     * model's field names become the JSON keys sent.
     */
    @Override
    public void createAfterSaleMaintainForm(AfterSaleMaintainModel afterSaleMaintainModel) {
        view.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(afterSaleMaintainModel));
        NetworkManager.remote().createAfterSaleMaintainForm(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<AfterSaleModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<AfterSaleModel> baseResponModel) {
                        view.hideLoading();
                        LogUtil.d(TAG, "请求成功：" + new Gson().toJson(baseResponModel));
                        if (baseResponModel.isSuccess()) {
                            // The view receives both the created AfterSaleModel and the server
                            // message.
                            view.createMaintainSuccess(baseResponModel.getData(), baseResponModel.getMessage());
                        } else {
                            view.createMaintainFail(baseResponModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // A transport error reaches the view as the fixed code 1, before
                        // processError runs, so the view's fail handling covers both kinds of
                        // failure.
                        view.createMaintainFail(1);
                        LogUtil.d(TAG, "请求onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the full detail of one tag by its code, with no logging. Its failures reuse the
     * availability-check callbacks: a server refusal goes to querryESLIsAvailableFail with the
     * code and an exception goes to querryESLIsAvailableExp.
     */
    @Override
    public void querryEslInfo(String esl) {
        view.showLoading();
        NetworkManager.remote().querryEslInfo(esl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<EslDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<EslDetailModel> baseResponModel) {
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            view.querryEslInfoSuccess(baseResponModel.getData());
                        } else {
                            int code = baseResponModel.getCode();
                            view.querryESLIsAvailableFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.querryESLIsAvailableExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Shows loading and sends the tag code as a plain argument. On success it passes getMessage()
     * to the view, so the String payload is not read.
     */
    @Override
    public void querryESLIsAvailable(String esl) {
        view.showLoading();
        LogUtil.d(TAG, "查询当前价签是否可用 param（eslCode）:"+esl);
        NetworkManager.remote().checkESLIsAvailable(esl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<String> baseResponModel) {
                        LogUtil.d(TAG, "查询当前价签是否可用成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            view.querryESLIsAvailableSuccess(baseResponModel.getMessage());
                        } else {
                            int code = baseResponModel.getCode();
                            // A refusal passes only the code; the server message is not forwarded.
                            view.querryESLIsAvailableFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.querryESLIsAvailableExp();
                        LogUtil.d(TAG, "查询当前价签是否可用失败 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Builds a body with storeId, priceTags, number and typeStatus. storeId is a long, so it
     * serialises as a JSON number, priceTags becomes an array of the models' fields, and
     * typeStatus is always 0. For storeId 7, two tags and num "R1", the body holds storeId 7, a
     * two-element priceTags array, number "R1" and typeStatus 0.
     */
    @Override
    public void reworkInWarehouseSave(long storeId, List<ReworkInWarehouseModel> reworkInWarehouseModels, String num) {

        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("priceTags", reworkInWarehouseModels);
        params.put("number", num);
        params.put("typeStatus",0);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params));
        NetworkManager.remote().reworkInWarehouseSave(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<PricetagVerifyVoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<PricetagVerifyVoModel> baseResponModel) {
                        LogUtil.d(TAG, "查询成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            // On success the view receives the PricetagVerifyVoModel from
                            // getData().
                            view.reworkInWarehouseSaveSuccess(baseResponModel.getData());
                        } else {
                            int code = baseResponModel.getCode();
                            view.reworkInWarehouseSaveFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "查询失败 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // On a normal reply hideLoading runs here a second time, after onNext.
                        view.hideLoading();
                    }
                });
    }

    /**
     * No showLoading is made, though each callback hides it; the order number arrives as the
     * String in getData(), not in the message.
     */
    @Override
    public void getOrderNumber() {
        NetworkManager.remote().getOrderNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<String> baseResponModel) {
                        LogUtil.d(TAG, "查询成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            view.orderNumberSuccess(baseResponModel.getData());
                        } else {
                            int code = baseResponModel.getCode();
                            view.orderNumberFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "查询失败 onError:"+ new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
