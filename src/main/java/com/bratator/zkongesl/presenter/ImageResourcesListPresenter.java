/*
 * Loads data for the image-resource screen through four RxJava requests to
 * NetworkManager.remote(). Each runs on the io scheduler and is observed on the Android main
 * thread. getContentList posts a filter map as JSON with paging arguments and returns a
 * MaterialItemMode page, and getLabelList returns the labels. The two getContentResolution
 * overloads call different remote methods but share one pair of view callbacks, so the view cannot
 * tell which one answered. None of these methods shows or hides loading, and unsuccessful replies
 * pass the server code through unchanged.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.MaterialItemMode;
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

public class ImageResourcesListPresenter extends BasePresenter<ImageResourcesListContract.View> implements ImageResourcesListContract.Presenter {

    private static final String TAG = "ImageResourcesListPresenter";

    /**
     * Cached from getView() after super(view); all observers use it.
     */
    ImageResourcesListContract.View view;
    public ImageResourcesListPresenter(ImageResourcesListContract.View view) {
        super(view);
        this.view=getView();
    }

    @Override
    public void getContentList(int current, int pageSize,Map<Object, Object> map) {

        LogUtil.d(TAG, "分页查询模板信息列表:"+new Gson().toJson(map));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map));
        NetworkManager.remote().getContentList(current,pageSize,body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MaterialItemMode>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MaterialItemMode> materialItemModeBaseRspModel) {
                        LogUtil.d(TAG, "分页查询模板信息列表成功："+new Gson().toJson(materialItemModeBaseRspModel));
                        if (materialItemModeBaseRspModel.isSuccess()){
                            view.getContentListSuccess(materialItemModeBaseRspModel.getData());
                        }else {
                            int code=materialItemModeBaseRspModel.getCode();
                            view.getContentListFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "分页查询模板信息列表异常 onError:"+new Gson().toJson(e));

                        // Transport errors reach the view as the fixed code 401, and the throwable
                        // then goes to processError.
                        view.getContentListFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 查询标签列表
     */
    @Override
    public void getLabelList() {

        NetworkManager.remote().getLabelList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LabelModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<LabelModel>> listBaseRspModel) {

                        // getData() is handed on as is, with no null or empty check.
                        if (listBaseRspModel.isSuccess()) {
                            view.getLabelListSuccess(listBaseRspModel.getData());
                        }else {
                            view.getLabelListFail(listBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here produce no view callback; only processError handles them.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 查询内容的分辨率
     */
    @Override
    public void getContentResolution(long storeId, int status) {

        NetworkManager.remote().getContentResolution(storeId, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceResolution>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceResolution>> listBaseRspModel) {

                        if (listBaseRspModel.isSuccess()) {
                            view.getContentResolutionSuccess(listBaseRspModel.getData());
                        }else {
                            view.getContentResolutionFail(listBaseRspModel.getCode());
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
    public void getContentResolution(int contentType) {

        // This overload calls getContentResolution2 with only the content type. Its replies land
        // in the same getContentResolutionSuccess and getContentResolutionFail callbacks as the
        // two-argument form.
        NetworkManager.remote().getContentResolution2(contentType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceResolution>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceResolution>> listBaseRspModel) {

                        if (listBaseRspModel.isSuccess()) {
                            view.getContentResolutionSuccess(listBaseRspModel.getData());
                        }else {
                            view.getContentResolutionFail(listBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other resolution request, an error produces no view callback
                        // and is handled only by processError.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
