/*
 * Sends LCD device-management requests to the remote API and routes each result back to the view.
 * Every method builds an RxJava chain on NetworkManager.remote(), subscribes on the io scheduler
 * and observes on the Android main thread, so view callbacks run on the UI thread. Each response
 * is split by isSuccess(): data or the server message goes to a success callback, and the int code
 * goes to a failure callback. Transport errors go to hideLoading and then to processError from
 * BasePresenter. Methods that take a HashMap serialize it with Gson into a JSON request body.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.ApMacModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LcdDeviceManagePresenter extends BasePresenter<LcdDeviceManageContract.View> implements LcdDeviceManageContract.Presenter {
    /**
     * Field initializers run after the super(view) call in the constructor has returned, so this
     * captures what getView() gives once BasePresenter is built; every callback below uses this
     * field rather than calling getView() again.
     */
    LcdDeviceManageContract.View view= getView();
    private static final String TAG = "LcdDeviceManagePresenter";

    public LcdDeviceManagePresenter(LcdDeviceManageContract.View view) {
        super(view);
    }

    @Override
    public void querryDataPermission() {
        LogUtil.d(TAG,"获取数据权限无参数：");
        // Loading is shown before the request and, in this method, hidden in onNext or onError,
        // not in onComplete.
        view.showLoading();
        NetworkManager.remote().querryDataPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DataModel>>>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request
                    // once it starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DataModel>> model) {
                        view.hideLoading();

                        // isSuccess() picks the branch: on success the list from getData() is
                        // passed on as is, otherwise only the response code reaches the view.
                        if (model.isSuccess()){
                            view.querryDataPermissionSuccess(model.getData());
                        }else{

                            view.querryDataPermissionFail(model.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Device model list request; loading shown here is hidden in onNext or in onError.
     */
    @Override
    public void querryDeviceModel() {
        view.showLoading();
        NetworkManager.remote().querryDeviceModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceModel>> model) {
                        view.hideLoading();

                        if (model.isSuccess()){
                            view.querryDeviceModelSuccess(model.getData());
                        }else{
                            view.querryDataPermissionFail(model.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The caller's map becomes the JSON body, e.g. a map holding "name" -> "A1" is sent as
     * {"name":"A1"}. No loading is shown here, but hideLoading runs in onComplete and in onError.
     */
    @Override
    public void saveDevice(HashMap<String, Object> hashMap) {
        NetworkManager.remote().saveDevice(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {
                        if (model.isSuccess()){
                            view.saveDevice(model.getMessage());
                        }else{
                            view.saveDeviceFail(model.getCode());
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

    /**
     * Results go through saveDevice and saveDeviceFail, the same callbacks saveDevice uses, so the
     * callback alone does not tell the view which of the two requests finished.
     */
    @Override
    public void ThsensorAdd(HashMap<String, Object> hashMap) {
        NetworkManager.remote().ThsensorAdd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {
                        if (model.isSuccess()){
                            view.saveDevice(model.getMessage());
                        }else{
                            view.saveDeviceFail(model.getCode());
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

    /**
     * On success the ApMacModel from getData() goes to filterMacSuccess; on failure only the code
     * is passed on.
     */
    @Override
    public void filterMac(HashMap<String, Object> hashMap) {
        NetworkManager.remote().filterMac(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ApMacModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ApMacModel> model) {
                        if (model.isSuccess()){
                            view.filterMacSuccess(model.getData());
                        }else{
                            view.filterMacFail(model.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // The Throwable is serialized with Gson for the log before processError
                        // handles it.
                        LogUtil.d(TAG,"保存lcd模板列表onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Success hands the server message, not any data, to batchAddSuccess; loading is hidden on
     * completion or error.
     */
    @Override
    public void batchAdd(HashMap<String, Object> hashMap) {
        NetworkManager.remote().batchAdd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {
                        if (model.isSuccess()){
                            view.batchAddSuccess(model.getMessage());
                        }else{
                            view.batchAddFail(model.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG,"保存lcd模板列表onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


}
