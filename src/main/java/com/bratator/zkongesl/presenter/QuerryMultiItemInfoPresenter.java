/*
 * Searches templates by module name, page by page, for its view. The map is serialized with
 * Factory.getGson() and sent to listTemplateByModuleName with the page and count. The main-thread
 * observer hides loading and picks the success or fail callback by the response's flag. This
 * presenter only hides loading and never calls showLoading itself.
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

public class QuerryMultiItemInfoPresenter extends BasePresenter<QuerryMultiItemInfoContract.View> implements QuerryMultiItemInfoContract.Presenter {

    private static final String TAG = "QuerryMultiItemInfoPresenter";

    QuerryMultiItemInfoContract.View view;

    public QuerryMultiItemInfoPresenter(QuerryMultiItemInfoContract.View view) {
        super(view);
        this.view = getView();
    }


    @Override
    public void querryItemByModuleName(int page, int count, Map<Object, Object> map) {
        LogUtil.d(TAG,"根据模板名称查询模板信息的入参page:" + page + ",count:" + count + ",map:" + new Gson().toJson(map));
        NetworkManager.remote().listTemplateByModuleName(page,count,
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MultiModuleMode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<MultiModuleMode> baseRspModel) {
                        LogUtil.d(TAG,"根据模板名称查询模板信息成功："+ new Gson().toJson(baseRspModel));
                        // Hides loading before branching, so both success and server failure leave
                        // the view idle.
                        view.hideLoading();
                        if (baseRspModel.isSuccess()){
                            view.querryItemByModuleNameSuccess(baseRspModel.getData());
                        }else{
                            int code =  baseRspModel.getCode();
                            view.querryItemByModuleNameFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error hides loading, reports the fixed code 1 to
                        // querryItemByModuleNameFail, then hands the throwable to processError;
                        // onComplete will not follow.
                        view.hideLoading();
                        LogUtil.d(TAG,"根据模板名称查询模板信息异常 onError:"+ new Gson().toJson(e));
                        view.hideLoading();
                        view.querryItemByModuleNameFail(1);
                        LogUtil.d(TAG,"onError:"+ new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a successful onNext, so loading is hidden a second time
                        // there.
                        view.hideLoading();
                    }
                });
    }
}
