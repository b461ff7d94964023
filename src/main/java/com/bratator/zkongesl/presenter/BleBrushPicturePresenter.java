/*
 * Sends this screen's requests to the remote API and routes each outcome to the view. Calls that
 * take input serialize it into an application/json request body. Every call subscribes on the io
 * scheduler and observes on the Android main thread, so all view callbacks run on the UI thread.
 * For most calls, a success response hands its data to the matching success callback, a failure
 * response hands its code to the fail callback, and transport errors go to the overridden
 * processError. Most calls keep their subscription in a CompositeDisposable, which destroy()
 * clears before the base class unlinks the view.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.ItemSpcModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.ProductInfoModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class BleBrushPicturePresenter extends BasePresenter<BleBrushPictureContract.View> implements BleBrushPictureContract.Presenter {
    private static final String TAG = "BleBrushPicturePresenter";
    /**
     * Field initializers run after super(view) returns, so this holds the view the base
     * constructor stored. The callbacks below use this field rather than getView(), and the base
     * destroy() clears only its own reference.
     */
    BleBrushPictureContract.View view = getView();
    /**
     * Holds the subscriptions whose onSubscribe adds them; clearing it disposes them, so their
     * pending callbacks no longer run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BleBrushPicturePresenter(BleBrushPictureContract.View view) {
        super(view);
    }

    @Override
    public void destroy() {
        // Disposing first stops pending responses from reaching the view before the base class
        // drops its link to it.
        disposables.clear();
        super.destroy();
    }

    @Override
    public void processError(Throwable error) {
        if (error instanceof HttpException) {
            //http错误，例如用户登录失效等
            HttpException exception = (HttpException) error;
            int code = exception.code();
            LogUtil.d(TAG, "onError code=" + code);
            if (code == 401) {//用户未登录消息
            } else if (code == 403) {//权限禁止
                view.showError(R.string.service_ban_access_text);
            } else if (code == 404) {//请求地址不存在
                view.showError(R.string.service_not_found_text);
            } else if (code == 405) {
                view.showError(R.string.access_server_error_hint);
            } else if (code == 408) {//请求超时
                view.showError(R.string.connect_time_out_text);
            } else if (code == 500 || code == 504 || code == 503) {//网络错误
                view.showError(R.string.net_error);
            } else {
                view.showError(R.string.access_service_exp_hint);
            }
        } else if (error instanceof ConnectException) {//网络连接异常
            view.showError(R.string.network_exp_text);
        } else if (error instanceof JsonParseException
                || error instanceof JSONException
                || error instanceof ParseException) {
            view.showError(R.string.parse_exp_text);
        } else {
            view.showError(R.string.request_exp_text);
        }

    }

    @Override
    public void getDataByUuid(Map<Object, Object> param) {
        // The parameter map is serialized with a fresh Gson into the request body.
        NetworkManager.remote().getDataByUuid(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<BlePictureModel>>() {
                    // The Disposable is kept so the request is cancelled when the presenter is
                    // destroyed.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel<BlePictureModel> blePictureModelBaseRspModel) {
                        // A failure response is not an RxJava error: it arrives here, and only its
                        // code is passed to the fail callback.
                        if (blePictureModelBaseRspModel.isSuccess()) {
                            view.getDataByUuidSuccess(blePictureModelBaseRspModel.getData());
                        } else {
                            int code = blePictureModelBaseRspModel.getCode();
                            view.getDataByUuidFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dispatches to this class's override, not to the BasePresenter version.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void confirmAck(Map<Object, Object> param) {
        NetworkManager.remote().confirmAck(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<BaseRspModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<BaseRspModel> baseRspModelBaseRspModel) {
                        // The code is passed on whether or not the response reports success.
                        int code = baseRspModelBaseRspModel.getCode();
                        view.getConfirmAck(code);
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
    public void getResultCode(List<Map<Object, Object>> param) {
        LogUtil.d(TAG, "开始获取服务器端的所有的code和message");
        // Serializes the list of maps with the shared Factory Gson rather than a fresh instance.
        NetworkManager.remote().getAllResultCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<String> list) {
                        LogUtil.d(TAG, "获取后台所有的code所对应的msg成功：" + new Gson().toJson(list));
                        // Only a non-null list reaches the view, and getResultCodeFail is not
                        // called from here.
                        if (list != null) {
                            view.getResultCodeSuccess(list);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "获取所有的code和message onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPriceInfo(Map<Object, Object> param) {
        NetworkManager.remote().getPriceInfo(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        // hideLoading is called in onNext, onError and onComplete, so the
                        // indicator goes away on every terminal path. On success it runs twice,
                        // once in onNext and again in onComplete.
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            view.getPriceInfoSuccess((BlePriceInfoModel) baseRspModel.getData());
                        } else {
                            int code = baseRspModel.getCode();
                            view.getPriceInfoFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden before processError shows its message, so the indicator is gone
                        // when the error appears.
                        view.hideLoading();
                        LogUtil.d(TAG, "强刷出错 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void getViewByMac(Map<Object, Object> param) {
        NetworkManager.remote().getViewByMac(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            // Same raw-type handling as getPriceInfo, with the data cast to
                            // ProductInfoModel.
                            view.getViewByMacSuccess((ProductInfoModel) baseRspModel.getData());
                        } else {
                            int code = baseRspModel.getCode();
                            // Unlike the other failures, the server's message is passed along with
                            // the code.
                            String message = baseRspModel.getMessage();
                            view.getViewByMacFail(code, message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "强刷出错 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void updateItem(int refresh, long storeId, ItemSpcModel model) {
        LogUtil.d(TAG, "更新商品信息的入参:" + refresh + ",storeId:" + storeId + ",model:" + new Gson().toJson(model));
        // Only the model becomes the JSON body, serialized with Factory.getGson(). refresh and
        // storeId go to the remote call as plain arguments.
        NetworkManager.remote().updateItem(refresh, storeId, RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(model)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        LogUtil.d(TAG, "更新商品信息数据成功：" + new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            view.updateItemSuccess();
                        } else {
                            // Only the response code reaches the view, not the response message.
                            view.updateItemFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "更新商品信息出现错误（onErrorr）：" + new Gson().toJson(e));
                        view.hideLoading();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        //隐藏进度条
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void querryItemDetails(long storeId, String barcode) {
        LogUtil.d(TAG, "根据商品id查询商品信息的入参:" + storeId + ",barcode:" + barcode);
        // The second argument is sent under the key "barcode". For example, storeId 12 and
        // "6901234" give a body with "storeId":12 and "barcode":"6901234".
        HashMap<Object, Object> param = new HashMap<>();
        param.put("storeId", storeId);
        param.put("barcode", barcode);
        NetworkManager.remote().querryItemDetails(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MultiItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel<MultiItemModel> itemModelBaseRspModel) {
                        LogUtil.d(TAG, "根据商品id查询商品信息成功：" + new Gson().toJson(itemModelBaseRspModel));
                        view.hideLoading();
                        if (itemModelBaseRspModel.isSuccess()) {
                            view.querryItemDetailsSuccess(itemModelBaseRspModel.getData());
                        } else {
                            view.querryItemDetailsFail(itemModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "根据商品id查询商品信息 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void querryAttrCategory() {
        LogUtil.d(TAG, "查询模板分类列表的入参为空");
        // The endpoint takes no request body. Its failure callback carries no code, and nothing
        // here touches the loading indicator.
        NetworkManager.remote().findAttrCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<AttrCategoryModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel<List<AttrCategoryModel>> listBaseRspModel) {
                        LogUtil.d(TAG, "查询模板分类列表成功：" + new Gson().toJson(listBaseRspModel));
                        if (listBaseRspModel.isSuccess()) {
                            // The data list is passed through as is, so an empty list still counts
                            // as success.
                            view.querryAttrCategorySuccess(listBaseRspModel.getData());
                        } else {
                            view.querryAttrCategoryFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "查询模板分类列表onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void querryAttrName() {
        LogUtil.d(TAG, "查询模板属性名称入参为空");
        // Same shape as querryAttrCategory: no body, no loading indicator, and a code-less failure
        // callback.
        NetworkManager.remote().findAttrName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<AttrModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel<List<AttrModel>> listBaseRspModel) {
                        LogUtil.d(TAG, "查询模板属性名称成功：" + new Gson().toJson(listBaseRspModel));
                        if (listBaseRspModel.isSuccess()) {
                            view.querryAttrNameSuccess(listBaseRspModel.getData());
                        } else {
                            view.querryAttrNameFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "查询模板属性名称 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void pdaItemSelect(int refresh, Map<Object, Object> param) {
        // Only refresh == 0 shows the indicator, and every terminal callback checks the same
        // captured value. So a call with refresh 1 never calls showLoading or hideLoading.
        if (refresh == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        NetworkManager.remote().pdaItemSelect(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> itemModelBaseRspModel) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(itemModelBaseRspModel));
                        if (refresh == 0) {
                            view.hideLoading();
                        }
                        if (itemModelBaseRspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(itemModelBaseRspModel.getData());
                        } else {
                            view.querryGoodsNameByItemOrProductCodeFail(itemModelBaseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh == 0) {
                            view.hideLoading();
                        }
                        // The view is first told the lookup failed so it can reset its state, and
                        // then processError shows the generic message.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (refresh == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
