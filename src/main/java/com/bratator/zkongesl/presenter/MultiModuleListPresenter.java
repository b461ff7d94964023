/*
 * Fetches one page of templates for the view. pageNum and pageSize go to the endpoint as separate
 * arguments, and the filter map becomes the JSON body. The request runs on the io scheduler, and
 * the reply is handled on the main thread. No loading indicator is shown or hidden.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultiModuleListPresenter extends BasePresenter<MultiModuleListContract.View> implements MultiModuleListContract.Presenter {
    private final static String TAG = "MultiModuleListPresenter";
    /**
     * Taken from the base class after super(view) and used by each callback.
     */
    MultiModuleListContract.View view;
    public MultiModuleListPresenter(MultiModuleListContract.View view) {
        super(view);
        this.view = super.getView();
    }

    @Override
    public void listTemplate(int pageNum, int pageSize, Map<Object, Object> param) {
        LogUtil.d(TAG,"分页查询模板信息列表:"+new Gson().toJson(param));

        NetworkManager.remote().listTemplate(pageNum,pageSize, RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MultiModuleMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<MultiModuleMode> model) {
                        LogUtil.d(TAG,"分页查询模板信息列表成功："+new Gson().toJson(model));
                        // A server-side failure forwards the server's own code to
                        // listTemplateFail.
                        if(model.isSuccess()){
                            view.listTemplateSuccess(model.getData());
                        }else {
                            view.listTemplateFail(model.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"分页查询模板信息列表异常 onError:"+new Gson().toJson(e));
                        // A transport exception is reported as code 401. The view gets the same
                        // callback and code as a server reply carrying 401, so it cannot tell the
                        // two apart.
                        view.listTemplateFail(401);
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
