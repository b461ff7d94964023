/*
 * Issues the server requests behind binding goods to a label, along with the lookups around it:
 * result codes, barcode by MAC, three kinds of item query and label availability. Each public
 * method builds one call on NetworkManager.remote() and runs it on the RxJava IO scheduler. It
 * observes the reply on the Android main thread, so every view callback runs on the UI thread. A
 * BaseRspModel reply is split by isSuccess() into a success callback carrying data or message and
 * a fail callback carrying the server's integer code. Transport errors go to processError from the
 * base presenter, in some methods after an Exp callback on the view. All methods reach the view
 * through the shared field captured at construction.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.ItemModel;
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

public class SingleBindGoodsPresenter extends BasePresenter<SingleBindGoodsContract.View> implements SingleBindGoodsContract.Presenter{
    private static final String TAG = "SingleBindGoodsPresenter";
    /**
     * Java runs this field initializer after the super constructor returns, so the field holds
     * whatever getView() yields at that moment. Nothing shown reassigns it, and every callback in
     * this class reads this copy.
     */
    SingleBindGoodsContract.View view = getView();

    /**
     * Creates this presenter.
     *
     * @param presenterView
     */
    public SingleBindGoodsPresenter(SingleBindGoodsContract.View presenterView) {
        super(presenterView);
    }




    /**
     * 获取服务器端的所有的code和message
     * @param param
     */
    @Override
    public void getResultCode(List<Map<Object, Object>> param) {
        LogUtil.d(TAG,"开始获取服务器端的所有的code和message");
        // The list of maps is serialized with Factory.getGson() into a JSON array and posted as an
        // application/json body. The reply is a plain list of strings rather than a BaseRspModel,
        // so there is no success flag or code to check.
        NetworkManager.remote().getAllResultCode(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> datas) {
                        LogUtil.d(TAG,"获取后台所有的code所对应的msg成功："+new Gson().toJson(datas));
                        // Only a non-null list reaches the view, and an empty list is forwarded as
                        // is. Otherwise this callback ends with just the log line.
                        if (datas != null) {
                            view.getResultCodeSuccess(datas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG,"获取所有的code和message onError:"+new Gson().toJson(e));
                        // The view gets no callback on a transport failure here; the throwable is
                        // logged as JSON and handed to processError.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据mac地址获取条码数据
     * @param priceTagMacCode
     */
    @Override
    public void getPricetagBarcodeByMac(String priceTagMacCode) {
           // The MAC code is passed straight to the remote call as an argument, not wrapped in a
           // JSON body.
           NetworkManager.remote().getPricetagBarcodeByMac(priceTagMacCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> mode) {
                        // On success the data string goes to getBarcodeSuccess. Otherwise the
                        // server's integer code goes to getBarcodeFail.
                        if (mode != null && mode.isSuccess()) {
                            view.getBarcodeSuccess(mode.getData());
                        } else {
                            view.getBarcodeFail(mode.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach only processError; neither getBarcodeSuccess nor
                        // getBarcodeFail is called.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据商品条码查询商品名称
     * type 0显示加载框  1不显示加载框
     * @param type
     * @param param
     */
    @Override
    public void querryGoodsNameByItemOrProductCode(int type, Map<Object, Object> param) {
        // A type of 0 shows the loading indicator here and hides it in the callbacks below. Any
        // other value, such as 1, skips both, so a type 1 lookup never touches the indicator.
        if (type == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:"+new Gson().toJson(param));
        NetworkManager.remote().querryItemNameByItemCodeOrProductCode(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> baseRspModel) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+new Gson().toJson(baseRspModel));
                        // Hiding here clears the indicator as soon as the reply arrives. The later
                        // hide in onComplete repeats it, which also covers a stream that completes
                        // without emitting.
                        if (type == 0) {
                            view.hideLoading();
                        }
                        // A successful reply hands its ItemModel to the view. Otherwise the server
                        // code is passed on, e.g. isSuccess() false with code 5 calls
                        // querryGoodsNameByItemOrProductCodeFail(5).
                        if (baseRspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(baseRspModel.getData());
                        } else {
                            int code = baseRspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 0) {
                            view.hideLoading();
                        }
                        // Exp is a separate path from Fail: it tells the view that no reply
                        // arrived at all. Then processError runs the shared error handling.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (type == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取商品信息根据pcode或者bcode或者商品名称前缀
     * @param type 0显示加载框  1不显示加载框
     */
    @Override
    public void queryItemByPcodeOrBcodeOrItemTitle(int type, Map<Object, Object> param) {
        if (type == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:"+new Gson().toJson(param));
        // The flow matches querryGoodsNameByItemOrProductCode, only against a different endpoint.
        // Results come back through the same querryGoodsNameByItemOrProductCode Success, Fail and
        // Exp callbacks, so the view handles both lookups alike.
        NetworkManager.remote().queryItemByPcodeOrBcodeOrItemTitle(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> baseRspModel) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+new Gson().toJson(baseRspModel));
                        if (type == 0) {
                            view.hideLoading();
                        }
                        if (baseRspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(baseRspModel.getData());
                        } else {
                            int code = baseRspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 0) {
                            view.hideLoading();
                        }
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (type == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }



    /**
     * A third item lookup with the same type flag and loading behaviour, posting the map as JSON
     * to pdaItemSelect. It too reports through the querryGoodsNameByItemOrProductCode callbacks,
     * e.g. type 0 with a failed reply of code 3 shows loading, hides it, then calls
     * querryGoodsNameByItemOrProductCodeFail(3).
     */
    @Override
    public void pdaItemSelect(int type, Map<Object, Object> param) {
        if (type == 0) {
            view.showLoading();
        }
        LogUtil.d(TAG,"根据商品条码查询商品名称 param（itemCode or itemProductCode）:"+new Gson().toJson(param));
        NetworkManager.remote().pdaItemSelect(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> baseRspModel) {
                        LogUtil.d(TAG,"根据商品条码查询商品名称成功(itemcode or itemProductCode)："+new Gson().toJson(baseRspModel));
                        if (type == 0) {
                            view.hideLoading();
                        }
                        if (baseRspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(baseRspModel.getData());
                        } else {
                            int code = baseRspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 0) {
                            view.hideLoading();
                        }
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (type == 0) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * 绑定标签与商品
     * @param param
     */
    @Override
    public void bindESLWithGoods(Map<Object, Object> param) {
        LogUtil.d(TAG,"绑定商品的 param:"+new Gson().toJson(param));
        // This body is serialized with a new Gson instance instead of Factory.getGson(). The
        // method never calls showLoading, yet each of onNext, onError and onComplete calls
        // hideLoading.
        NetworkManager.remote().bindGoods(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel datas) {
                        LogUtil.d(TAG,"绑定商品成功："+new Gson().toJson(datas));
                        view.hideLoading();
                        // The reply is a raw BaseRspModel, so success passes only its message text
                        // to the view, and failure passes its integer code.
                        if (datas.isSuccess()) {
                            view.bindESLWithGoodsSuccess(datas.getMessage());
                        } else {
                            int code = datas.getCode();
                            view.bindESLWithGoodsFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Exp is reported before processError, so the view hears of the failed
                        // binding separately from any server code.
                        view.bindESLWithGoodsExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }


                });
    }

    /**
     * 查询价签是否可用
     * @param eslCode
     */
    @Override
    public void querryESLIsAvailable(String eslCode) {
        // No type flag here: this check always shows the loading indicator, and each callback
        // below hides it.
        view.showLoading();
        LogUtil.d(TAG,"查询当前价签是否可用 param（eslCode）:"+eslCode);
        // The label code is passed as a plain argument rather than as a JSON body.
        NetworkManager.remote().checkESLIsAvailable(eslCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<String> baseRspModel) {
                        LogUtil.d(TAG,"查询当前价签是否可用成功："+new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            // Success forwards getMessage(), not getData(), even though the reply
                            // is typed BaseRspModel<String>.
                            view.querryESLIsAvailableSuccess(baseRspModel.getMessage());
                        } else {
                            int code = baseRspModel.getCode();
                            view.querryESLIsAvailableFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // As in the other lookups, the view is told through Exp before
                        // processError handles the throwable.
                        view.querryESLIsAvailableExp();
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
