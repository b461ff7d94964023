/*
 * Runs the server calls for a layout-skin screen: reading and saving the skin setting, previewing
 * a skin, paging through layout content and listing resolutions. Each method issues one
 * NetworkManager.remote() call on the IO scheduler and observes it on the Android main thread. It
 * then splits the BaseRspModel reply by isSuccess() into the matching Success or Fail callback on
 * the view. Transport errors go to processError from the base presenter, and three of the five
 * methods first report a fixed fallback code to their Fail callback. Only saveLayoutSkinSetting
 * touches the loading indicator.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.LayoutModel;
import com.bratator.zkongesl.model.LayoutSkinSettingModel;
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

public class SkinPeelerPresenter extends BasePresenter<SkinPeelerContract.View> implements SkinPeelerContract.Presenter {
    /**
     * The log tag passed to every LogUtil.d call in this class.
     */
    private static final String TAG = "UpdateItemInfoPresenter";
    /**
     * This is filled by a field initializer after the super constructor returns, so it keeps
     * whatever getView() returned then. Every callback below reads it.
     */
    SkinPeelerContract.View view = getView();

    /**
     * Creates this presenter.
     *
     * @param presenterView
     */
    public SkinPeelerPresenter(SkinPeelerContract.View presenterView) {
        super(presenterView);
    }

    @Override
    public void getLayoutSkinSetting(final String operatorCode) {
        // The operator code is passed as a plain argument, and a successful reply carries a
        // LayoutSkinSettingModel to the view.
        NetworkManager.remote().getLayoutSkinSetting(operatorCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Observer<BaseRspModel<LayoutSkinSettingModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<LayoutSkinSettingModel> mode) {
                        LogUtil.d(TAG, "获取功能权限成功：" + new Gson().toJson(mode));
                        if (mode.isSuccess()) {
                            view.getLayoutSkinSettingSuccess(mode.getData());
                        } else {
                            view.getLayoutSkinSettingFail(mode.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No server code exists on a transport error, so the fixed code 1 goes to
                        // getLayoutSkinSettingFail before the throwable is logged and passed to
                        // processError.
                        view.getLayoutSkinSettingFail(1);
                        LogUtil.d(TAG, "获取功能权限onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getLayoutSkinPreview(String operatorCode, String skinCode) {
        // Both codes are passed straight through, and a successful reply carries the LayoutModel
        // to preview.
        NetworkManager.remote().layoutSkinPreview(operatorCode, skinCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Observer<BaseRspModel<LayoutModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<LayoutModel> mode) {
                        LogUtil.d(TAG, "获取功能权限成功：" + new Gson().toJson(mode));
                        if (mode.isSuccess()) {
                            view.getLayoutSkinPreviewSuccess(mode.getData());
                        } else {
                            view.getLayoutSkinPreviewFail(mode.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the setting fetch, a transport error reports the fixed code 1 to
                        // the Fail callback before processError.
                        view.getLayoutSkinPreviewFail(1);
                        LogUtil.d(TAG, "获取功能权限onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveLayoutSkinSetting(Map<Object, Object> param) {
        // The map is serialized with Factory.getGson() into an application/json body. The reply is
        // a raw BaseRspModel, so only its success flag and code are read.
        NetworkManager.remote().saveLayoutSkinSetting(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel datas) {
                        LogUtil.d(TAG, "添加商品返回的数据成功：" + new Gson().toJson(datas));
                        // This method never calls showLoading, yet onNext, onError and onComplete
                        // each hide the indicator. Any indicator the screen raised before saving
                        // is therefore cleared on every outcome.
                        view.hideLoading();
                        if (datas.isSuccess()) {
                            view.saveLayoutSkinSettingSuccess();
                        } else {
                            view.saveLayoutSkinSettingFail(datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "添加商品出现错误（onErrorr）：" + new Gson().toJson(e));
                        // On a transport error here, no Fail callback is made; the indicator is
                        // hidden and processError takes the throwable.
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
    public void getLayoutPageQueryLayoutInformation(int pageNo, int pageSize, Map<Object, Object> param) {
        // pageNo and pageSize go as separate arguments, while the filter map is sent as the JSON
        // body. Each page arrives as one MaterialItemMode for getContentListSuccess.
        NetworkManager.remote().getLayoutPageQueryLayoutInformation(
                pageNo, pageSize,
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MaterialItemMode>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MaterialItemMode> datas) {
                        LogUtil.d(TAG, "分页查询模板信息列表成功：" + new Gson().toJson(datas));
                        if (datas.isSuccess()) {
                            view.getContentListSuccess(datas.getData());
                        } else {
                            view.getContentListFail(datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "分页查询模板信息列表异常 onError:" + new Gson().toJson(e));
                        // The fallback code here is 401, not the 1 used by the other two
                        // fallbacks.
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
        // The request takes no arguments. A successful reply hands the whole resolution list to
        // the view in one callback.
        NetworkManager.remote().getResolutionList().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Observer<BaseRspModel<List<Resolution>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<Resolution>> datas) {
                        if (datas.isSuccess()) {
                            view.getResolutionListSuccess(datas.getData());
                        } else {
                            view.getResolutionListFail(datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach only processError; getResolutionListFail is
                        // called only for a server reply that is not a success.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
