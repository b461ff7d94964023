/*
 * Backs the self-help troubleshooting screen with two lookups, one for a price tag's details and
 * one for the store holding it, each posting its query map as JSON built with Factory's shared
 * Gson. Requests run on the RxJava I/O scheduler and callbacks on the Android main thread. Only
 * the details lookup shows a loading indicator, and both hide it on reply, error and completion.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.SelfHelpTroubleModel;
import com.bratator.zkongesl.model.SelfHelpTroubleStoreModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TroubleshootingPresenter extends BasePresenter<TroubleshootingContract.View> implements TroubleshootingContract.Presenter {


    /**
     * Assigned from getView() after super(view) returns.
     */
    TroubleshootingContract.View view = getView();

    public TroubleshootingPresenter(TroubleshootingContract.View view) {
        super(view);
    }

    //查询ESL信息
    @Override
    public void querryESLDetails(Map<Object, Object> map) {
        // The indicator is shown before subscribing and hidden again in onNext, so the screen
        // stops waiting as soon as the reply arrives rather than at completion.
        view.showLoading();
        NetworkManager.remote().selfHelpPricetag(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(map))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<SelfHelpTroubleModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<SelfHelpTroubleModel> itemBasicInfoRspBaseRspModel) {
                        // A normal reply is followed by completion, so hideLoading runs both here
                        // and in onComplete.
                        view.hideLoading();
                        if (itemBasicInfoRspBaseRspModel.isSuccess()){
                            view.querryESLDetailsSuccess(itemBasicInfoRspBaseRspModel.getData());
                        }else {
                            // The server's code is passed to the view unchanged.
                            int code = itemBasicInfoRspBaseRspModel.getCode();
                            view.querryESLDetailsFail(code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error onComplete is not called, so this is the only place that
                        // path hides the indicator.
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    //查找ESL所在门店信息
    @Override
    public void querryESLStore(Map<Object, Object> map) {
        // Posts the map as JSON to the store lookup. No loading indicator is shown here, but the
        // same hide calls run on reply, error and completion.
        NetworkManager.remote().selfHelpStore(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(map))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<SelfHelpTroubleStoreModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<SelfHelpTroubleStoreModel> itemBasicInfoRspBaseRspModel) {
                        view.hideLoading();
                        if (itemBasicInfoRspBaseRspModel.isSuccess()){
                            view.querryESLStoreSuccess(itemBasicInfoRspBaseRspModel.getData());
                        }else {
                            int code = itemBasicInfoRspBaseRspModel.getCode();
                            view.querryESLStoreFail(code);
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


}
