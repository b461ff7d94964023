/*
 * Issues LCD command, forced-update, template and device-list requests and hands results to the
 * view. Each call runs on the io scheduler and is observed on the main thread; isSuccess() selects
 * the success or failure callback, and transport errors go to processError. sendCmd, batchSendCmd
 * and updateForce all report through sendCmdSuccess and sendCmdFail, so the view has one result
 * path for those three requests.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.net.Factory;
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

public class LcdManagementPresenter extends BasePresenter<LcdManagementContract.View> implements LcdManagementContract.Presenter {
    private static final String TAG = "LcdBindGoodsPresenter";
    /**
     * Assigned after super(view) returns, because field initializers run after the superclass
     * constructor; every callback below uses this captured view.
     */
    LcdManagementContract.View view= getView();
    public LcdManagementPresenter(LcdManagementContract.View view) {
        super(view);
    }

    /**
     * The map is posted as a JSON body; no loading is shown here, but hideLoading runs on
     * completion or error.
     */
    @Override
    public void sendCmd(HashMap<String, Object> hashMap) {
        NetworkManager.remote().sendCmd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {

                        if (model.isSuccess()){
                            view.sendCmdSuccess(model.getMessage());
                        }else{
                            view.sendCmdFail(model.getCode());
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

    @Override
    public void batchSendCmd(HashMap<String, Object> hashMap) {
        // Same flow as sendCmd, only against the batch endpoint; results share the sendCmd
        // callbacks.
        NetworkManager.remote().batchSendCmd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {
                        if (model.isSuccess()){
                            view.sendCmdSuccess(model.getMessage());
                        }else{
                            view.sendCmdFail(model.getCode());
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

    @Override
    public void updateForce(List<String> ids) {
        // Of the three command methods, only this one shows loading itself; the id list goes to
        // remote().updateForce as is, without being wrapped in a JSON RequestBody here.
        view.showLoading();
        NetworkManager.remote().updateForce(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {

                        if (model.isSuccess()){

                            view.sendCmdSuccess(model.getMessage());
                        }else{

                            view.sendCmdFail(model.getCode());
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

    @Override
    public void querryTemplate(long value1, String value2) {
        // The body is built from the arguments: storeId 12 and duid "D1" serialize to
        // {"storeId":12,"duid":"D1"}, with key order following the HashMap's iteration.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeId",value1);
        hashMap.put("duid",value2);
        NetworkManager.remote().querryTemplate(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<LcdGoodsListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<LcdGoodsListModel> model) {
                        // On a successful emission hideLoading runs here and again in onComplete.
                        view.hideLoading();
                        if (model.isSuccess()){
                            view.querryTemplateSuccess(model.getData());
                        }else{
                            view.querryTemplateFail(model.getCode());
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

    @Override
    public void getDeviceList(int pageNum, int pageSize, HashMap<Object, Object> hashMap) {
        // pageNum and pageSize travel as separate call arguments while the filter map becomes the
        // JSON body via Factory.getGson(); the log line serializes with a new Gson instead.
        LogUtil.d(TAG,"分页查询模板信息列表:"+new Gson().toJson(hashMap));
        NetworkManager.remote().getDeviceListAll(pageNum,pageSize, RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<DeviceItemMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<DeviceItemMode> model) {

                        LogUtil.d(TAG,"分页查询模板信息列表成功："+new Gson().toJson(model));
                        if (model.isSuccess()){

                            view.getDeviceListSuccess(model.getData());
                        }else{

                            view.getDeviceListFail(model.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"分页查询模板信息列表异常 onError:"+new Gson().toJson(e));
                        // Transport errors also reach getDeviceListFail, with the fixed code 401,
                        // before processError; this method neither shows nor hides loading.
                        view.getDeviceListFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
