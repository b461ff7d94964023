/*
 * Drives the price-tag warehousing (入库) screen by sending requests through NetworkManager.remote()
 * and turning each reply into a call on the bound view. Every method follows the same path: build
 * any JSON body, run the call on the RxJava io scheduler, observe on the Android main thread, then
 * branch on isSuccess(). When isSuccess() holds, the payload goes to a success callback; otherwise
 * the server code goes to a fail callback. Transport or parsing failures arrive in onError
 * instead, which hides the loading indicator and hands the Throwable to the inherited
 * processError. The view field is the only state the methods share, and it is set once in the
 * constructor before any request can be made.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.CountVoModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.WarehousingDetailModel;
import com.bratator.zkongesl.model.WarehousingModel;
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
 * 电子价签入库
 * */

public class EslReceiptWarehousingPresenter extends BasePresenter<EslReceiptWarehousingContract.View> implements EslReceiptWarehousingContract.Presenter {

    private static final String TAG = "EslReceiptWarehousingPresenter";

    /**
     * View used by every callback below; it is taken from getView() in the constructor rather than
     * from the argument, so it holds whatever BasePresenter returns.
     */
    EslReceiptWarehousingContract.View view;

    public EslReceiptWarehousingPresenter(EslReceiptWarehousingContract.View view) {
        super(view);
        // This runs after super(view), which Java requires to come first, so getView() is called
        // only once the base constructor has run with this view.
        this.view = getView();
    }

    @Override
    public void querryDataPermission() {
        // The indicator shown here is hidden in onNext or onError, because onComplete in this
        // method does nothing.
        view.showLoading();
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) brings
        // every callback back to it, so the view methods can update the UI directly.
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
                        // isSuccess() separates a server-side refusal, which still arrives here in
                        // onNext, from a transport failure, which goes to onError; the fail
                        // callback receives only the numeric code.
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
                        // On this path no view fail callback is called, so the view only sees
                        // hideLoading before processError takes the Throwable.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends storeIds and userNumbesrs as the JSON fields storeId and number, both kept as strings,
     * so a call with "12" and "A1" posts storeId "12" and number "A1" as JSON strings, not
     * numbers. No showLoading is made here, yet every callback below hides it.
     */
    @Override
    public void getWarehousingForm(String storeIds, String userNumbesrs) {

        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeIds);
        params.put("number", userNumbesrs);

        // OkHttp encodes the JSON string as UTF-8 because the media type carries no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params));
        NetworkManager.remote().getWarehousingForm(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<WarehousingModel.WarehousingContentModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<WarehousingModel.WarehousingContentModel>> baseResponModel) {
                        LogUtil.d(TAG, "查询成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            view.getWarehousingFormSuccess(baseResponModel.getData());
                        } else {
                            int code = baseResponModel.getCode();
                            view.getWarehousingFormFail(code);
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
                        // On a normal reply onNext has already hidden the indicator, so the view's
                        // hideLoading is called a second time here.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Posts only the form number as {"number": number} and hands the single WarehousingDetailModel
     * from getData() to the view.
     */
    @Override
    public void getWarehousingDetailForm(String number) {

        Map<String, Object> params = new HashMap<>();
        params.put("number", number);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(params));
        NetworkManager.remote().getWarehousingDetailForm(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<WarehousingDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<WarehousingDetailModel> baseResponModel) {
                        LogUtil.d(TAG, "查询成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            view.getWarehousingDetailFormBack(baseResponModel.getData());
                        } else {
                            int code = baseResponModel.getCode();
                            view.getWarehousingDetailFail(code);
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
                        view.hideLoading();
                    }
                });
    }

    /**
     * Checks one tag code passed as a plain argument rather than a JSON body. On success the view
     * receives getMessage(), not getData(), so the String payload of the response is not passed
     * on.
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
                            view.querryESLIsAvailableFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // querryESLIsAvailableExp tells the view the check ended in an exception,
                        // separately from querryESLIsAvailableFail which carries a server code; it
                        // is called before processError.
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
     * Serialises the caller's map as it is, so its keys and values alone decide the JSON body. The
     * raw BaseRspModel type means only isSuccess, the code and the message are read from the
     * reply.
     */
    @Override
    public void saveEslWarehousing(Map<Object, Object> params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(params));
        NetworkManager.remote().saveEslWarehousing(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel baseResponModel) {
                        LogUtil.d(TAG, "查询当前价签是否可用成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();
                        if (baseResponModel.isSuccess()) {
                            view.saveEslWarehousingSuccess(baseResponModel.getMessage());
                        } else {
                            int code = baseResponModel.getCode();
                            // Unlike the other fail callbacks in this class, this one passes the
                            // server message along with the code.
                            view.saveEslWarehousingFail(code,baseResponModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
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
     * storeId and esl go to eslQuantityWarehousing as separate arguments with no JSON body, and on
     * success the list of CountVoModel from getData() is handed to the view.
     */
    @Override
    public void getQuantityWarehousingNum(long storeId, String esl) { //根据价签条码查询倒置价签
        NetworkManager.remote().eslQuantityWarehousing(storeId, esl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<CountVoModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<CountVoModel>> baseResponModel) {
                        LogUtil.d(TAG, "根据价签条码倒置价签成功："+new Gson().toJson(baseResponModel));
                        view.hideLoading();

                        // The code is read before the branch but is used only when isSuccess() is
                        // false.
                        int code = baseResponModel.getCode();

                        if (baseResponModel.isSuccess()) {
                            view.getQuantityWarehousingNumSuccess(baseResponModel.getData());
                        } else {
                            view.getQuantityWarehousingNumFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "根据价签条码倒置价签失败 onError:"+ new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }
}
