/*
 * Sends label-related requests to the remote service and hands each result back to a view that is
 * cached once at construction. Each public method builds a request, either a JSON body from its
 * map or list argument or a plain page number, and subscribes on the IO scheduler. It observes on
 * the Android main thread, so every view callback runs on the UI thread. Each response is split
 * into a success callback carrying data or a message, a failure callback carrying the server's
 * code, and a transport error routed to processError. The three item-lookup methods differ only in
 * endpoint and share one set of view callbacks.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LabelModel;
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

public class SetLabelPresenter extends BasePresenter<SetLabelContract.View>
        implements SetLabelContract.Presenter {
    private static final String TAG = "SingleBindGoodsPresenter" ;
    /**
     * Copied from getView() once in the constructor; every callback below uses this field, not a
     * fresh getView() call.
     */
    SetLabelContract.View view;

    public SetLabelPresenter(SetLabelContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void getResultCode(List<Map<Object, Object>> objectMap) {
        LogUtil.d(TAG, "开始获取服务器端的所有的code和message");
        // The whole list of maps goes out as a single JSON array body; the loading indicator is
        // neither shown nor hidden here.
        NetworkManager.remote().getAllResultCode(
                RequestBody.create(
                        MediaType.parse("application/json"),
                        Factory.getGson().toJson(objectMap))
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> stringList) {
                        LogUtil.d(TAG, "获取后台所有的code所对应的msg成功：" + new Gson().toJson(stringList));
                        // A null list from the server produces no view callback at all, so the
                        // view gets neither success nor failure.
                        if (stringList != null) {
                            view.getResultCodeSuccess(stringList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d(TAG, "获取所有的code和message onError:" + new Gson().toJson(t));
                        processError(t);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getLabelList(int page) {
        // The page number is passed straight to the remote call rather than wrapped in a JSON
        // body, so nothing is serialised here.
        NetworkManager.remote().getLabelList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LabelModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<LabelModel>> baseRspModel) {
                        // isSuccess() decides the branch; on failure only the numeric code reaches
                        // the view, not the message or data.
                        if (baseRspModel.isSuccess()) {
                            List<LabelModel> labelModels = baseRspModel.getData();
                            view.getLabelListSuccess( labelModels);
                        } else {
                                view.getLabelListFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Only a completed stream hides the loading indicator; the error path
                        // leaves that to processError.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void setItemLabel(HashMap<String, Object> param) {
        // The body is serialised with a plain new Gson() rather than Factory.getGson(), so any
        // settings on the shared instance do not apply to this request.
        NetworkManager.remote()
                .setItemLabel(RequestBody.create(
                        MediaType.parse("application/json"),
                        new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel s) {
                        if (s.isSuccess()) {

                            // On success the view receives the server's message text rather than
                            // any data payload.
                            view.setItemLabelSuccess(s.getMessage()
                            );
                        } else {
                            view.setItemLabelFail(s.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An RxJava stream ends with either onError or onComplete, never both.
                        // Hiding the indicator in each handler means it is hidden exactly once,
                        // whichever way the call ends.
                        view.hideLoading();
                        LogUtil.d(TAG, "保存lcd模板列表onError:" + new Gson().toJson(t));
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void querryGoodsNameByItemOrProductCode(int loadstate, Map<Object, Object> param) {
        // loadstate 0 means a foreground lookup that shows the loading indicator; any other value,
        // e.g. 1, runs silently without touching it.
        if (loadstate == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        NetworkManager.remote().querryItemNameByItemCodeOrProductCode(
                RequestBody.create(
                        MediaType.parse("application/json"),
                        Factory.getGson().toJson(param))
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> itemBaseRspModel) {
                        // The success log is written before the isSuccess() check, so it also
                        // records responses that carry an error code.
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(itemBaseRspModel));

                        // Hidden here as well as in onComplete. For a single response the view can
                        // therefore get hideLoading twice, which it must tolerate.
                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                        if (itemBaseRspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(itemBaseRspModel.getData());

                        } else {
                            // A server-side rejection reports only the code; the view callback
                            // gets no ItemModel in this branch.
                            int errorCode = itemBaseRspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                        // Transport failures get their own view callback, distinct from the
                        // server-code failure, before the generic processError handling runs.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(t);

                    }

                    @Override
                    public void onComplete() {
                        // Repeats the hide from onNext, so the indicator is also cleared on a
                        // completion that carried no item.
                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Same loading and callback flow as querryGoodsNameByItemOrProductCode, against a different
     * endpoint. The param map is sent as the JSON body unchanged.
     */
    @Override
    public void queryItemByPcodeOrBcodeOrItemTitle(int loadstate, Map<Object, Object> param) {
        if (loadstate == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        NetworkManager.remote().queryItemByPcodeOrBcodeOrItemTitle(
                RequestBody.create(
                        MediaType.parse("application/json"),
                        Factory.getGson().toJson(param))
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> itemBaseRspModel) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(itemBaseRspModel));

                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                        if (itemBaseRspModel.isSuccess()) {
                            // Results go to the same querryGoodsName view callbacks as the other
                            // lookups, so the view cannot tell which query produced them.
                            view.querryGoodsNameByItemOrProductCodeSuccess(itemBaseRspModel.getData());

                        } else {
                            int errorCode = itemBaseRspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // With loadstate 0 the indicator shown at the start is cleared before the
                        // error is reported.
                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(t);

                    }

                    @Override
                    public void onComplete() {
                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Third lookup variant with identical loadstate handling and view callbacks; only the remote
     * endpoint differs.
     */
    @Override
    public void pdaItemSelect(int loadstate, Map<Object, Object> param) {
        if (loadstate == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        NetworkManager.remote().pdaItemSelect(
                RequestBody.create(
                        MediaType.parse("application/json"),
                        Factory.getGson().toJson(param))
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> itemBaseRspModel) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(itemBaseRspModel));

                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                        if (itemBaseRspModel.isSuccess()) {
                            // A successful response forwards getData() as is; if the server sends
                            // no item, the view receives null.
                            view.querryGoodsNameByItemOrProductCodeSuccess(itemBaseRspModel.getData());

                        } else {
                            int errorCode = itemBaseRspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (loadstate == 0) {
                            view.hideLoading();
                        }
                        view.querryGoodsNameByItemOrProductCodeExp();
                        // processError runs after the view's own exception callback, so the view
                        // has already reacted when the shared handling starts.
                        processError(t);

                    }

                    @Override
                    public void onComplete() {
                        if (loadstate == 0) {
                            // Only loadstate 0 calls hid the indicator earlier, so only those
                            // calls clear it here.
                            view.hideLoading();
                        }
                    }
                });
    }



}
