/*
 * Implements UpdateItemInfoContract with six requests through NetworkManager.remote(): labels for
 * a store, picture names for an item, the item update, item details by store and barcode, and the
 * attribute category and attribute name lists. Each request subscribes on the RxJava IO scheduler
 * and observes on the Android main thread, then maps a reply with isSuccess() true to the matching
 * view success method and any other reply to its fail method. Transport errors all go to the
 * inherited processError. The requests are independent and share only the view held in the field.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.ItemPicName;
import com.bratator.zkongesl.model.ItemSpcModel;
import com.bratator.zkongesl.model.LabelModel;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateItemInfoPresenter extends BasePresenter<UpdateItemInfoContract.View> implements UpdateItemInfoContract.Presenter {

    private static final String TAG = "UpdateItemInfoPresenter";
    /**
     * Captured once when the presenter is built; all callbacks report through this reference.
     */
    UpdateItemInfoContract.View view = getView();

    public UpdateItemInfoPresenter(UpdateItemInfoContract.View view) {
        super(view);
    }

    @Override
    public void getLabelList(int storeId) {
        // The store id travels as a call argument, not a JSON body, and the label list is handed
        // to the view unchanged.
        NetworkManager.remote().getLabelList(storeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<LabelModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<List<LabelModel>> listBaseRspModel) {
                if (listBaseRspModel.isSuccess()) {
                    view.getLabelListSuccess(listBaseRspModel.getData());
                } else {
                    view.getLabelListFail(listBaseRspModel.getCode());
                }

            }

            @Override
            public void onError(Throwable e) {
                // In this request loading is hidden only in onComplete, which RxJava does not call
                // once onError has fired.
                processError(e);

            }

            @Override
            public void onComplete() {
                view.hideLoading();

            }
        });

    }

    @Override
    public void getItemPicName(long itemId) {
        // Same shape as getLabelList: the item id is the call argument and the reply list goes to
        // the view unchanged.
        NetworkManager.remote().getItemPicName(itemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<ItemPicName>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }


            @Override
            public void onNext(BaseRspModel<List<ItemPicName>> listBaseRspModel) {
                if (listBaseRspModel.isSuccess()) {
                    view.getItemPicNameSuccess(listBaseRspModel.getData());
                } else {
                    view.getItemPicNameFail(listBaseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                processError(e);

            }

            @Override
            public void onComplete() {
                view.hideLoading();

            }
        });

    }

    @Override
    public void updateItem(long itemId, long storeId, ItemSpcModel model) {
        // The log serializes the model with a default Gson, while the request body uses the
        // instance from Factory.getGson().
        LogUtil.d(TAG, "更新商品信息的入参:" + itemId + ",storeId:" + storeId + ",model:" + new Gson().toJson(model));
        // Item id and store id are separate call arguments; only the model becomes the JSON body.
        NetworkManager.remote().updatePcItem(itemId, storeId, RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(model))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel model) {
                LogUtil.d(TAG, "更新商品信息数据成功：" + new Gson().toJson(model));
                // Loading closes before branching, so both outcomes reach the view with the
                // indicator hidden.
                view.hideLoading();
                if (model.isSuccess()) {
                    view.updateItemSuccess();
                } else {
                    view.updateItemFail(model.getCode());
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
                view.hideLoading();
            }
        });

    }

    /**
     * The first argument is sent to the server under the key storeId, together with the barcode.
     */
    @Override
    public void querryItemDetails(long storeId, String barcode) {
        LogUtil.d(TAG, "根据商品id查询商品信息的入参:" + storeId + ",barcode:" + barcode);
        // Both values go out as one JSON object; for example storeId 12 and barcode "690"
        // serialize to storeId 12 and barcode "690" in an object whose key order follows HashMap
        // iteration and is not fixed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("barcode", barcode);
        NetworkManager.remote().querryItemDetails(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<MultiItemModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<MultiItemModel> multiCmdModelBaseRspModel) {
                LogUtil.d(TAG, "根据商品id查询商品信息成功：" + new Gson().toJson(multiCmdModelBaseRspModel));
                view.hideLoading();
                if (multiCmdModelBaseRspModel.isSuccess()) {
                    view.querryItemDetailsSuccess(multiCmdModelBaseRspModel.getData());
                } else {
                    view.querryItemDetailsFail(multiCmdModelBaseRspModel.getCode());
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
        // Both attribute lookups take no input and never touch loading: neither their onNext nor
        // their onComplete calls hideLoading.
        LogUtil.d(TAG, "查询模板分类列表的入参为空");
        NetworkManager.remote().findAttrCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<AttrCategoryModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<List<AttrCategoryModel>> attrCategoryModelBaseRspModel) {
                LogUtil.d(TAG, "查询模板分类列表成功：" + new Gson().toJson(attrCategoryModelBaseRspModel));
                if (attrCategoryModelBaseRspModel.isSuccess()) {
                    view.querryAttrCategorySuccess(attrCategoryModelBaseRspModel.getData());
                } else {
                    // This fail callback drops the server code, unlike the fail paths of the other
                    // requests here.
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
        NetworkManager.remote().findAttrName().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<AttrModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel<List<AttrModel>> attrModelBaseRspModel) {
                LogUtil.d(TAG, "查询模板属性名称成功：" + new Gson().toJson(attrModelBaseRspModel));
                if (attrModelBaseRspModel.isSuccess()) {
                    // The attribute name list is passed to the view as received, with no filtering
                    // or null check.
                    view.querryAttrNameSuccess(attrModelBaseRspModel.getData());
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
}
