/*
 * Loads the data behind the template list screen through three independent remote calls: attribute
 * categories, attribute names, and a paged template query whose filters arrive as a map sent as
 * JSON. Each call subscribes on the RxJava I/O scheduler and delivers to the Android main thread.
 * Each one logs the whole reply as JSON, then routes a successful reply's data or a failure to the
 * matching view callback. The calls share only the view field, so they may be issued in any order.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.MultiModuleMode;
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

public class TemplateListPresenter extends BasePresenter<TemplateListContract.View> implements TemplateListContract.Presenter {
    private static final String TAG ="UpdateItemInfoPresenter";

    /**
     * Set from getView() after super(view) returns; all three observers read it when their
     * callbacks fire.
     */
    TemplateListContract.View view = getView();

    public TemplateListPresenter(TemplateListContract.View view) {
        super(view);
    }

    @Override
    public void querryAttrCategory() {
        LogUtil.d(TAG,"查询模板分类列表的入参为空");
        NetworkManager.remote()
                .findAttrCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<AttrCategoryModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<AttrCategoryModel>> getItemBasicInfoRsp) {
                        LogUtil.d(TAG,"查询模板分类列表成功："+new Gson().toJson(getItemBasicInfoRsp));

                        if (getItemBasicInfoRsp.isSuccess()){
                            view.querryAttrCategorySuccess(getItemBasicInfoRsp.getData());
                        }else {
                            // A reply not marked successful triggers the failure callback without
                            // its code. A thrown error reaches only processError, and the view is
                            // not told.
                            view.querryAttrCategoryFail();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"查询模板分类列表onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void querryAttrName() {
        LogUtil.d(TAG,"查询模板属性名称入参为空");
        NetworkManager.remote()
                .findAttrName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<AttrModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<AttrModel>> getItemBasicInfoRsp) {
                        LogUtil.d(TAG,"查询模板属性名称成功："+new Gson().toJson(getItemBasicInfoRsp));

                        if (getItemBasicInfoRsp.isSuccess()){
                            view.querryAttrNameSuccess(getItemBasicInfoRsp.getData());
                        }else {
                            view.querryAttrNameFail();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"查询模板属性名称 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void listTemplate(int page, int size, Map<Object, Object> mapListTemplate) {
        LogUtil.d(TAG,"分页查询模板信息列表:"+new Gson().toJson(mapListTemplate));
        NetworkManager.remote()
                .listTemplate(
                        page,
                        size,
                        // 构建 RequestBody
                        RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(mapListTemplate))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MultiModuleMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MultiModuleMode> getItemBasicInfoRsp) {
                        // Logging serializes the whole reply, including every template on the
                        // returned page.
                        LogUtil.d(TAG,"分页查询模板信息列表成功："+new Gson().toJson(getItemBasicInfoRsp));

                        if (getItemBasicInfoRsp.isSuccess()){
                            view.listTemplateSuccess(getItemBasicInfoRsp.getData());
                        }else {
                            // A failure reported by the server passes the reply's own code to the
                            // view.
                            view.listTemplateFail(getItemBasicInfoRsp.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"分页查询模板信息列表异常 onError:"+new Gson().toJson(e));
                        // When the request throws, the view receives the fixed code 401 instead of
                        // a server code, before processError handles the throwable.
                        view.listTemplateFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
