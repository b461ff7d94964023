/*
 * Turns the LCD goods-binding screen's actions into JSON POST calls on NetworkManager.remote() and
 * passes each reply back to the view. Every method follows the same shape. It builds a map of
 * parameters and serializes it with Gson into an application/json RequestBody. The call runs on
 * the RxJava io scheduler and results are delivered on the Android main thread. A reply whose
 * isSuccess() is true goes to the matching Success callback with its data or message; otherwise
 * its code goes to a Fail callback. Errors go to the inherited processError, and the only state
 * shared across calls is the view reference taken in the constructor.
 */
package com.bratator.zkongesl.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.model.MultiItemModel;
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

/**
 * Only the three paged item searches call showLoading, and only when isLoadmore is 0; every other
 * method here only ever hides the indicator, so showing it is left to the caller.
 */
public class LcdBindGoodsPresenter extends BasePresenter<LcdBindGoodsContract.View> implements LcdBindGoodsContract.Presenter {

    private static final String TAG = "LcdBindGoodsPresenter";

    /**
     * Holds whatever getView() returned at construction; every callback below reads this field
     * when a reply arrives.
     */
    LcdBindGoodsContract.View view;

    /**
     * The field is filled from BasePresenter's getView() after super(view) has returned.
     */
    public LcdBindGoodsPresenter(LcdBindGoodsContract.View view) {
        super(view);
        this.view = getView();
    }

    /**
     * Looks up one item by store and barcode; the reply's MultiItemModel goes to
     * querryItemDetailsSuccess and a failure code goes to querryItemDetailsFail.
     */
    @Override
    public void querryItemDetails(long storeId, String barcode) {
        LogUtil.d(TAG, "根据商品id查询商品信息的入参:" + storeId + ",barcode:" + barcode);
        // Both keys are always put, so the body is a JSON object with storeId as a number and
        // barcode as a string.
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("storeId", storeId);
        cmdMap.put("barcode", barcode);
        NetworkManager.remote().querryItemDetails(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cmdMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MultiItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<MultiItemModel> rspModel) {
                        LogUtil.d(TAG, "根据商品id查询商品信息成功：" + new Gson().toJson(rspModel));
                        // hideLoading runs here and again in onComplete, so a normal single reply
                        // makes the view hide its indicator twice and the view has to accept
                        // repeated calls.
                        view.hideLoading();
                        if (rspModel.isSuccess()) {
                            view.querryItemDetailsSuccess(rspModel.getData());
                        } else {
                            view.querryItemDetailsFail(rspModel.getCode());
                        }
                    }

                    // Any error signalled by the call skips the Fail callback entirely; only
                    // hideLoading and processError run.
                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        LogUtil.d(TAG, "根据商品id查询商品信息 onError:" + new Gson().toJson(t));
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches the LCD template list for one device; only duid is put into the request body.
     */
    @Override
    public void querryTemplate(long storeId, String duid) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("duid", duid);
        NetworkManager.remote().querryTemplate(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cmdMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<LcdGoodsListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<LcdGoodsListModel> rspModel) {
                        LogUtil.d(TAG, "查询lcd模板成功：" + new Gson().toJson(rspModel));
                        view.hideLoading();
                        if (rspModel.isSuccess()) {
                            view.querryTemplateSuccess(rspModel.getData());
                        } else {
                            view.querryTemplateFail(rspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        LogUtil.d(TAG, "查询lcd模板列表onError:" + new Gson().toJson(t));
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Saves a template binding for a device; duid and bindList are always put, while storeId and
     * modelId are optional, so saveTemplate(0, "D1", "", list) posts just duid and bindList.
     */
    @Override
    public void saveTemplate(long storeId, String duid, String templateId, List<LcdGoodsModel> bindLst) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        // A storeId of 0 or below is treated as absent, so the key is left out rather than sent as
        // 0.
        if (storeId > 0) {
            cmdMap.put("storeId", storeId);
        }
        // TextUtils.isEmpty is true for both null and "", so neither one produces a modelId key.
        if (!TextUtils.isEmpty(templateId)) {
            cmdMap.put("modelId", templateId);
        }
        cmdMap.put("duid", duid);
        cmdMap.put("bindList", bindLst);
        NetworkManager.remote().saveTemplate(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cmdMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Unlike the queries, onNext does not hide the loading indicator here; that
                    // happens only in onComplete or onError.
                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            LogUtil.d(TAG, "保存lcd模板成功：" + new Gson().toJson(baseRspModel));
                            // A successful save hands the view the server's message text, not a
                            // data payload.
                            view.saveTemplateSuccess(baseRspModel.getMessage());
                        } else {
                            // Failed saves report through querryTemplateFail, the same callback
                            // the template queries use.
                            view.querryTemplateFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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

    /**
     * Fetches the form-style binding list for a device as a list of LcdGoodsModel, keyed only by
     * duid.
     */
    @Override
    public void querryFormTemplate(long storeId, String duid) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("duid", duid);
        NetworkManager.remote().querryFormTemplate(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cmdMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LcdGoodsModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<LcdGoodsModel>> baseRspModel) {
                        LogUtil.d(TAG, "查询lcd模板成功：" + new Gson().toJson(baseRspModel));
                        view.hideLoading();
                        if (baseRspModel.isSuccess()) {
                            view.querryFormTemplateSuccess(baseRspModel.getData());
                        } else {
                            view.querryTemplateFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        LogUtil.d(TAG, "查询lcd模板列表onError:" + new Gson().toJson(t));
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Posts form bindings to saveFormTemplate with only duid and bindList, never a storeId or
     * template id; success and failure reuse saveTemplateSuccess and querryTemplateFail.
     */
    @Override
    public void saveFormGoods(long storeId, String duid, List<LcdGoodsModel> bindLst) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("duid", duid);
        cmdMap.put("bindList", bindLst);
        NetworkManager.remote().saveFormTemplate(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cmdMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            LogUtil.d(TAG, "保存lcd模板成功：" + new Gson().toJson(baseRspModel));
                            view.saveTemplateSuccess(baseRspModel.getMessage());
                        } else {
                            view.querryTemplateFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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

    /**
     * Forwards a caller-built command map unchanged to the generic sendCmd endpoint, so the caller
     * decides every key; the outcome goes to hideBarcodeSuccess with the message or
     * hideBarcodeFail with the code.
     */
    @Override
    public void hideBarcode(HashMap<String, Object> cmdMap) {
        NetworkManager.remote().sendCmd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cmdMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()) {
                            view.hideBarcodeSuccess(baseRspModel.getMessage());
                        } else {
                            view.hideBarcodeFail(baseRspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * First of three item searches sharing one flow; isLoadmore == 0 shows the loading indicator
     * and later hides it, while any other value, e.g. 1, skips both calls.
     */
    @Override
    public void querryGoodsNameByItemOrProductCode(int isLoadmore, Map<Object, Object> param) {
        if(isLoadmore == 0)
            view.showLoading();
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        // The body is built with Factory's shared Gson while the log line above uses a default
        // Gson, so the logged JSON can differ from what is sent if the two are configured
        // differently.
        NetworkManager.remote().querryItemNameByItemCodeOrProductCode(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> rspModel) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(rspModel));
                        if(isLoadmore == 0)
                            view.hideLoading();
                        if (rspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(rspModel.getData());
                        } else {
                            int code = rspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Guarded by the same isLoadmore test as showLoading, so a hide only
                        // follows a show from this method.
                        if(isLoadmore == 0)
                            view.hideLoading();
                        // The Exp callback runs on every error, whatever isLoadmore is, and before
                        // processError.
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        if(isLoadmore == 0)
                            view.hideLoading();
                    }
                });
    }

    /**
     * Same flow as querryGoodsNameByItemOrProductCode against another endpoint; results land in
     * the same querryGoodsNameByItemOrProductCode callbacks, so those callbacks alone don't tell
     * the view which search answered.
     */
    @Override
    public void queryItemByPcodeOrBcodeOrItemTitle(int isLoadmore, Map<Object, Object> param) {
        if(isLoadmore == 0)
            view.showLoading();
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        NetworkManager.remote().queryItemByPcodeOrBcodeOrItemTitle(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> rspModel) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(rspModel));
                        if(isLoadmore == 0)
                            view.hideLoading();
                        if (rspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(rspModel.getData());
                        } else {
                            int code = rspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(isLoadmore == 0)
                            view.hideLoading();
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        if(isLoadmore == 0)
                            view.hideLoading();
                    }
                });
    }

    /**
     * Third variant of the same search flow, posting to pdaItemSelect and reporting through the
     * same view callbacks.
     */
    @Override
    public void pdaItemSelect(int isLoadmore, Map<Object, Object> param) {
        if(isLoadmore == 0)
            view.showLoading();
        LogUtil.d(TAG, "根据商品条码查询商品名称 param（itemCode or itemProductCode）:" + new Gson().toJson(param));
        NetworkManager.remote().pdaItemSelect(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<ItemModel> rspModel) {
                        LogUtil.d(TAG, "根据商品条码查询商品名称成功(itemcode or itemProductCode)：" + new Gson().toJson(rspModel));
                        if(isLoadmore == 0)
                            view.hideLoading();
                        if (rspModel.isSuccess()) {
                            view.querryGoodsNameByItemOrProductCodeSuccess(rspModel.getData());
                        } else {
                            int code = rspModel.getCode();
                            view.querryGoodsNameByItemOrProductCodeFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(isLoadmore == 0)
                            view.hideLoading();
                        view.querryGoodsNameByItemOrProductCodeExp();
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                        if(isLoadmore == 0)
                            view.hideLoading();
                    }
                });
    }

    /**
     * Loads the device model list with no request body and no loading indicator calls; errors
     * reach only processError, with no view callback.
     */
    @Override
    public void querryDeviceModel() {
        NetworkManager.remote().querryDeviceModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceModel>> rspModel) {
                        if (rspModel.isSuccess()) {
                            view.querryDeviceModelSuccess(rspModel.getData());
                        } else {
                            view.querryDeviceModelFail(rspModel.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        processError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
