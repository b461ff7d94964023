/*
 * Loads three kinds of data for the device list screen: a filtered page of devices, the label list
 * and a page of stores. Every request runs on an IO thread and checks the response's success flag
 * in onNext on the main thread. It then reports either the data or the server code to the view.
 * Transport failures are passed to processError, and the device and store requests first report a
 * fixed failure code to the view. No request here shows a loading indicator, though the store
 * request hides one on failure.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.StoreModel;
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

public class DeviceListPresenter extends BasePresenter<DeviceListContract.View> implements DeviceListContract.Presenter {
    private static final String TAG = "UpdateItemInfoPresenter";

    DeviceListContract.View view;
    public DeviceListPresenter(DeviceListContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void getDeviceList(int pageNumber,int pageSize,Map<Object, Object> param) {
        LogUtil.d(TAG,"分页查询模板信息列表:"+new Gson().toJson(param));
        NetworkManager.remote().getDeviceListAll(pageNumber,pageSize,RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<DeviceItemMode>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseRspModel<DeviceItemMode> httpListRsp) {
                        LogUtil.d(TAG,"分页查询模板信息列表成功："+new Gson().toJson(httpListRsp));
                        if (httpListRsp.isSuccess()) {
                            view.getDeviceListSuccess(httpListRsp.getData());
                        } else {
                            view.getDeviceListFail(httpListRsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.d(TAG,"分页查询模板信息列表异常 onError:"+new Gson().toJson(throwable));
                        // The view receives 401 on every transport error, whatever the real cause,
                        // so this code does not reflect the actual HTTP status. processError then
                        // handles the real throwable.
                        view.getDeviceListFail(401);
                        processError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getLabelList() {
        // Takes no parameters. Unlike the other two requests, it logs nothing and calls no view
        // failure method on a transport error, leaving only processError to react.
        NetworkManager.remote().getLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LabelModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<LabelModel>> httpListRsp) {
                        if (httpListRsp.isSuccess()) {
                            view.getLabelListSuccess(httpListRsp.getData());
                        } else {
                            view.getLabelListFail(httpListRsp.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStoreList(int pageNumber, int pageSize,int showCount,String param) {
        // The body always filters on status "1". The caller's param string is passed to the remote
        // call as a separate argument alongside the paging values and showCount, not inside this
        // map.
        Map<Object,Object> hasmForQuerPartyAsyStorePage = new HashMap<>();
        hasmForQuerPartyAsyStorePage.put("status", "1");

        NetworkManager.remote().getStoreList(pageNumber,pageSize,showCount,param,RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(hasmForQuerPartyAsyStorePage)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<StoreModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseRspModel<StoreModel> storeModelBaseRspModel) {
                        LogUtil.d(TAG,"获取数据权限成功："+new Gson().toJson(storeModelBaseRspModel));
                        if(storeModelBaseRspModel.isSuccess()){
                            view.getMoreStoreList(storeModelBaseRspModel.getData());
                        }else{
                            // Only the failure branches hide loading. After getMoreStoreList, any
                            // indicator shown by the caller is left for the view to hide.
                            view.hideLoading();
                            view.getMoreStoreListFail(storeModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                        // Transport errors report the fixed code 1, whereas an unsuccessful server
                        // response passes its own getCode() value.
                        view.getMoreStoreListFail(1);
                        LogUtil.d(TAG,"获取数据权限onError:"+new Gson().toJson(throwable));
                        processError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
