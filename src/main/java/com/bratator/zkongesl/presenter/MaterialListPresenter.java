/*
 * Runs the material list queries for MaterialListContract.View: three paged content queries and a
 * resolution lookup. Each one builds its request, executes on the RxJava io scheduler and delivers
 * on the Android main thread. Wrapped responses are routed by isSuccess() to the view's success
 * callback, or to its fail callback with the server code. The three content queries differ only in
 * the remote endpoint they call and whether they log the request, and they share the same view
 * callbacks. The view field set in the constructor is the only state the observers share.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;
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

public class MaterialListPresenter extends BasePresenter<MaterialListContract.View> implements MaterialListContract.Presenter {


    /**
     * Log entries from this presenter appear under this tag, not under the class name.
     */
    private static final String TAG = "UpdateItemInfoPresenter";
    /**
     * Set from getView() after super(view) has run, and used by every observer below.
     */
    MaterialListContract.View view;

    public MaterialListPresenter(MaterialListContract.View view) {
        super(view);
        this.view = this.getView();
    }

    @Override
    public void getContentListAll(int page, int pageSize, Map<Object, Object> map) {
        LogUtil.d(TAG, "分页查询模板信息列表:" + new Gson().toJson(map));
        NetworkManager.remote()
                .getContentListAll(page, pageSize,
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MaterialItemMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MaterialItemMode> baseRspModelBaseRspModel) {
                        LogUtil.d(TAG, "分页查询模板信息列表成功：" + new Gson().toJson(baseRspModelBaseRspModel));
                        if (baseRspModelBaseRspModel.isSuccess()) {
                            view.getContentListSuccess(baseRspModelBaseRspModel.getData());
                        } else {
                            view.getContentListFail(baseRspModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "分页查询模板信息列表异常 onError:" + new Gson().toJson(e));
                        // A transport error has no server code, so a fixed 401 is reported through
                        // the same fail callback as server failures before processError runs. If
                        // the server itself returns 401, the view cannot tell the two cases apart
                        // by the code.
                        view.getContentListFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getLayoutPageQueryLayoutInformation(int page, int pageSize, Map<Object, Object> map) {
        NetworkManager.remote()
                .getLayoutPageQueryLayoutInformation(page, pageSize,
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MaterialItemMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MaterialItemMode> baseRspModelBaseRspModel) {
                        LogUtil.d(TAG, "分页查询模板信息列表成功：" + new Gson().toJson(baseRspModelBaseRspModel));
                        if (baseRspModelBaseRspModel.isSuccess()) {
                            view.getContentListSuccess(baseRspModelBaseRspModel.getData());
                        } else {
                            view.getContentListFail(baseRspModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log text matches getContentListAll's, so log lines alone do not show
                        // which content query failed.
                        LogUtil.d(TAG, "分页查询模板信息列表异常 onError:" + new Gson().toJson(e));
                        view.getContentListFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getContentList(int page, int pageSize, Map<Object, Object> map) {
        NetworkManager.remote()
                .getContentList(page, pageSize,
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MaterialItemMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MaterialItemMode> baseRspModelBaseRspModel) {
                        LogUtil.d(TAG, "分页查询模板信息列表成功：" + new Gson().toJson(baseRspModelBaseRspModel));
                        if (baseRspModelBaseRspModel.isSuccess()) {
                            view.getContentListSuccess(baseRspModelBaseRspModel.getData());
                        } else {
                            view.getContentListFail(baseRspModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "分页查询模板信息列表异常 onError:" + new Gson().toJson(e));
                        view.getContentListFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getResolutionList() {
        NetworkManager.remote()
                .getResolutionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<Resolution>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<Resolution>> baseRspModel) {

                        if (baseRspModel.isSuccess()) {
                            view.getResolutionListSuccess(baseRspModel.getData());
                        } else {
                            view.getResolutionListFail(baseRspModel.getCode());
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
