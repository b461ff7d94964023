/*
 * Sends four kinds of remote requests through NetworkManager and passes the replies to the view
 * that was held when the presenter was built. Each request runs on the RxJava io scheduler, and
 * its callbacks run on the Android main thread. A response that passes isSuccess sends its data to
 * the matching success method of the view. Any other response sends the server code to the
 * matching fail method. A thrown error goes to processError, and only the content-list request
 * also reports a fail code to the view.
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

public class VideoResourcesListPresenter extends BasePresenter<VideoResourcesListContract.View> implements VideoResourcesListContract.Presenter{

    private static final String TAG = "ImageResourcesListPresenter";
    /**
     * Field initializers run after super(view) returns, so this caches whatever BasePresenter's
     * getView gives at that point, and every callback below uses this cached reference.
     */
    VideoResourcesListContract.View view = getView();

    public VideoResourcesListPresenter(VideoResourcesListContract.View view) {
        super(view);
    }

    @Override
    public void getContentList(int current, int rowCount, Map<Object ,Object> model) {
        // The query map is logged as JSON here, and the same map becomes the request body below.
        LogUtil.d(TAG,"分页查询模板信息列表:"+new Gson().toJson(model));
        // Paging values go as separate arguments, while the filter map is serialized with
        // Factory's Gson into an application/json body; for example, current 1 and rowCount 20 ask
        // for the first page of twenty.
        NetworkManager.remote().getContentList(current,rowCount, RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(model)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MaterialItemMode>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<MaterialItemMode> modelBaseRspModel) {
                LogUtil.d(TAG,"分页查询模板信息列表成功："+ new Gson().toJson(modelBaseRspModel));
                // The envelope's own success flag decides the branch; an HTTP reply that arrives
                // but is not flagged successful still ends in the fail callback.
                if (modelBaseRspModel.isSuccess()) {
                    view.getContentListSuccess(modelBaseRspModel.getData());
                } else {
                    // The server's code is passed unchanged so the view can tell kinds of
                    // rejection apart.
                    view.getContentListFail(modelBaseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG,"分页查询模板信息列表异常 onError:"+new Gson().toJson(e));
                // Any throwable, whether a timeout or a parse error, is reported to the view as
                // code 401 before the shared error handling runs.
                view.getContentListFail(401);
                processError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getLabelList() {
        NetworkManager.remote().getLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LabelModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<LabelModel>> listBaseRspModel) {
                        if (listBaseRspModel.isSuccess()) {
                            view.getLabelListSuccess(listBaseRspModel.getData());
                        } else {
                            view.getLabelListFail(listBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label-list errors go only to processError; the view gets no fail
                        // callback for them.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getContentResolution(long deviceId, int contentId) {
        // This overload queries by device and content id and reports through the same two view
        // methods as the single-argument overload.
        NetworkManager.remote().getContentResolution(deviceId,contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceResolution>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceResolution>> listBaseRspModel) {
                        if (listBaseRspModel.isSuccess()) {
                            view.getContentResolutionSuccess(listBaseRspModel.getData());
                        } else {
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
    public void getContentResolution(int deviceId) {
        // Uses the second endpoint with only a device id, but the results go to the same
        // resolution callbacks, so the view cannot tell which overload answered.
        NetworkManager.remote().getContentResolution2(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceResolution>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceResolution>> listBaseRspModel) {
                        if (listBaseRspModel.isSuccess()) {
                            view.getContentResolutionSuccess(listBaseRspModel.getData());
                        } else {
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
}
