/*
 * Sends the item-binding screen's server requests and routes each reply back to the view. Every
 * method either serializes its parameters into a JSON request body or passes a single value
 * straight to the endpoint. Each call runs on the RxJava io scheduler and delivers its result on
 * the Android main thread, so every view callback runs on the UI thread. For most requests, a
 * reply with isSuccess() true goes to a Success callback, and one with isSuccess() false goes to a
 * Fail callback with the server code. A transport exception goes to an Exp callback where one
 * exists, and then to the inherited processError. The only state shared across calls is the view
 * captured at construction.
 */
package com.bratator.zkongesl.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultiItemBindPresenter extends BasePresenter<MultiItemBindContract.View> implements MultiItemBindContract.Presenter {
    private static final String TAG = "MultiItemBindPresenter";

    /**
     * Assigned from getView() right after super(view) runs, and read by every observer below, so
     * all callbacks go to the view held by the base class at construction.
     */
    MultiItemBindContract.View view;

    public MultiItemBindPresenter(MultiItemBindContract.View view) {
        super(view);
        this.view = super.getView();
    }

    @Override
    public void getLanguageInfo(Map<Object, Object> param) {
        LogUtil.d(TAG,"获取多国语言参数："+new Gson().toJson(param));
        NetworkManager.remote().getLanguageInfo(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String>model) {
                        // The data is read and logged before the success check, so the log line
                        // appears for failed replies too. In that case only the code reaches the
                        // view.
                        String languageStr = model.getData();
                        LogUtils.e(TAG,"获取多国语言成功languageStr:"+languageStr);
                        if(model.isSuccess()){
                            view.getLanguageInfoSuccess(languageStr);
                        }else{
                            view.getLanguageInfoFail(model.getCode());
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
    public void getResultCode(List<Map<Object, Object>> param) {
        LogUtil.d(TAG,"开始获取服务器端的所有的code和message");
        NetworkManager.remote().getAllResultCode(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String>list) {
                        LogUtil.d(TAG,"获取后台所有的code所对应的msg成功："+new Gson().toJson(list));
                        // A null list is dropped with no view callback. Errors, too, go only to
                        // processError, so the view learns of neither.
                        if(list != null){
                            view.getResultCodeSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"获取所有的code和message onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void querryGoodsNameByItemOrProductCode(int loadMode, Map<Object, Object> param) {
        if(loadMode == 0){
            view.showLoading();
        }
        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:"+new Gson().toJson(param));
        NetworkManager.remote().querryItemNameByItemCodeOrProductCode(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> model) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+new Gson().toJson(model));
                        // On a normal reply, hideLoading runs here and again in onComplete, so a
                        // loadMode 0 lookup calls it twice.
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                        if(model.isSuccess()){
                            view.querryGoodsNameByItemOrProductCodeSuccess(model.getData());
                        }else {
                            // The server's own result code is forwarded unchanged for the view to
                            // interpret.
                            int code = model.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                        // Kept separate from the Fail callback: Fail carries a server code, while
                        // Exp means no usable reply arrived.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        LogUtil.d(TAG,"根据商品条码查询商品名称失败(ItemCode or itemProduct) onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void queryItemByPcodeOrBcodeOrItemTitle(int loadMode, Map<Object, Object> param) {
        if(loadMode == 0){
            view.showLoading();
        }
        // The log text is the same as in querryGoodsNameByItemOrProductCode, so these log lines do
        // not show which endpoint was called.
        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:"+new Gson().toJson(param));
        NetworkManager.remote().queryItemByPcodeOrBcodeOrItemTitle(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> model) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+new Gson().toJson(model));
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                        if(model.isSuccess()){
                            view.querryGoodsNameByItemOrProductCodeSuccess(model.getData());
                        }else {
                            int code = model.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void bindMultiItems(Map<String, Object> param) {
        LogUtil.d(TAG,"绑定多商品的 param:"+new Gson().toJson(param));
        NetworkManager.remote().bindMultiItem(RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {
                        LogUtil.d(TAG,"绑定多商品成功："+new Gson().toJson(model));
                        // hideLoading runs on every path: here, in onError, and again in
                        // onComplete.
                        view.hideLoading();
                        if(model.isSuccess()){
                            // On success the view receives a localized message from the app's
                            // string resources, not any server data.
                            String msg = Application.getStringText(R.string.bind_success_text);
                            view.bindMultiItemsSuccess(msg);
                        }else {
                            int code = model.getCode();
                            view.bindMultiItemsFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.bindMultiItemsExp();
                        LogUtil.d(TAG,"绑定所商品出错 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void querryESLIsAvailable(String eslCode) {
        view.showLoading();
        LogUtil.d(TAG,"查询当前价签是否可用 param（eslCode）:"+eslCode);
        NetworkManager.remote().checkESLIsAvailable(eslCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> model) {
                        LogUtil.d(TAG,"查询当前价签是否可用成功："+new Gson().toJson(model));
                        view.hideLoading();
                        if(model.isSuccess()){
                            // Success passes the reply's message text, not its data field.
                            view.querryESLIsAvailableSuccess(model.getMessage());
                        }else {
                            int code = model.getCode();
                            view.querryESLIsAvailableFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.querryESLIsAvailableExp();
                        LogUtil.d(TAG,"查询当前价签是否可用失败 onError:"+new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void getPricetagBarcodeByMac(String mac) {
        NetworkManager.remote().getPricetagBarcodeByMac(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> model) {
                        // The success branch needs a non-null reply with isSuccess() true. Its
                        // data string is then handed to the view as the barcode.
                        if(model != null && model.isSuccess()){
                            view.getBarcodeSuccess(model.getData());
                        }else {
                            view.getBarcodeFail(model.getCode());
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
    public void pdaItemSelect(int loadMode, Map<Object, Object> param) {
        if(loadMode == 0){
            view.showLoading();
        }
        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:"+new Gson().toJson(param));
        NetworkManager.remote().pdaItemSelect(RequestBody.create(MediaType.parse("application/json"),Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> model) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+new Gson().toJson(model));
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                        if(model.isSuccess()){
                            view.querryGoodsNameByItemOrProductCodeSuccess(model.getData());
                        }else {
                            int code = model.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                        // Reported before processError so the view can leave its waiting state,
                        // even when loadMode is not 0 and no indicator was shown.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if(loadMode == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
