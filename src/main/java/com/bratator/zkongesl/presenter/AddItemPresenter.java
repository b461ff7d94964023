/*
 * Sends the add-item request and three lookups to the remote API: extension field names for a
 * server id, template categories, and template attribute names. Each call runs on the IO scheduler
 * and reports back on the Android main thread. Every response is unwrapped through isSuccess():
 * success passes the data to the view's success callback, and otherwise the response code goes to
 * the matching fail callback. Transport errors go to the inherited processError. The three lookups
 * register their Disposable in the shared composite, so destroy() can cancel them together.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.CustomFeatureModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The reads are disposed when the screen goes away; the add itself is not, so leaving the screen
 * does not lose it.
 */
public class AddItemPresenter extends BasePresenter<AddItemContract.View> implements AddItemContract.Presenter {
    private static final String TAG = "AddItemPresenter";
    /**
     * Cached once in the constructor from the base class's getView(), and every callback uses this
     * copy.
     */
    AddItemContract.View view;
    /**
     * Holds the subscriptions of the three lookups only, because addItems never adds to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddItemPresenter(AddItemContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void destroy() {
        // clear() disposes every pending lookup but leaves the composite usable. Running it before
        // super.destroy() stops those callbacks before the base teardown runs.
        disposables.clear();
        super.destroy();
    }

    @Override
    public void addItems(final Map<Object, Object> map) {
        // The log line uses a new default Gson, while the request body below uses
        // Factory.getGson(), so the logged text and the sent body come from different serializers.
        LogUtil.d(TAG, "添加商品入参:" +new Gson().toJson(map));
        // The map becomes an application/json body. subscribeOn moves the network call to the IO
        // pool, and observeOn delivers the callbacks on the main thread, where view methods can
        // run.
        NetworkManager.remote().addNewItem(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseRspModel baseRspModel) {
                LogUtil.d(TAG, "添加商品返回的数据成功：" +new Gson().toJson(baseRspModel));
                // addItems never shows the loading indicator itself, but it hides it here, in
                // onError and in onComplete, so every ending of the request clears it.
                view.hideLoading();
                // A delivered response can still be a failure. For example, a response with
                // isSuccess() false and code 7 goes to addItemFail(7), not to onError.
                if (baseRspModel.isSuccess()) {
                      view.addItemSuccess();
                } else {
                    view.addItemFail(baseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "添加商品出现错误（onErrorr）：" + new Gson().toJson(e));
                view.hideLoading();
                processError(e);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
}

    @Override
    public void querryItemExtName(long serverId) {
        LogUtil.d(TAG,"开始执行查询扩展字段："+serverId);
        // This lookup never shows a loading indicator, and only its error path calls hideLoading.
        NetworkManager.remote().selectItemExtraName(serverId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<CustomFeatureModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseRspModel<CustomFeatureModel> baseRspModel) {
                LogUtil.d(TAG, "查询扩展字段成功："+ new Gson().toJson(baseRspModel));
                if (baseRspModel.isSuccess()) {
                    view.querryItemExtNameSuccess(baseRspModel.getData());
                } else {
                    view.querryItemExtNameFail(baseRspModel.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "查询扩展字段错误（onErrorr）：" + new Gson().toJson(e));
                view.hideLoading();
                processError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void querryAttrCategory() {
        // Loading is shown before subscribing, and onNext, onError and onComplete each hide it
        // again.
        view.showLoading();
        LogUtil.d(TAG,"查询模板分类列表的入参为空");
        NetworkManager.remote().findAttrCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<AttrCategoryModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseRspModel<List<AttrCategoryModel>> listBaseRspModel) {
                LogUtil.d(TAG,"查询模板分类列表成功："+new Gson().toJson(listBaseRspModel));
                view.hideLoading();
                if (listBaseRspModel.isSuccess()) {
                    view.querryAttrCategorySuccess(listBaseRspModel.getData());
                } else {
                    view.querryAttrCategoryFail(listBaseRspModel.getCode());
                }

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                LogUtil.d(TAG,"查询模板分类列表onError:"+new Gson().toJson(e));
                processError(e);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void querryAttrName() {
        LogUtil.d(TAG,"查询模板属性名称入参为空");
        // This lookup touches no loading indicator on any path. A failed response reaches
        // querryAttrNameFail with its code, and a transport error goes to processError.
        NetworkManager.remote().findAttrName().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseRspModel<List<AttrModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseRspModel<List<AttrModel>> listBaseRspModel) {
                LogUtil.d(TAG,"查询模板属性名称成功："+new Gson().toJson(listBaseRspModel));
                if (listBaseRspModel.isSuccess()) {
                    view.querryAttrNameSuccess(listBaseRspModel.getData());
                } else {
                    view.querryAttrNameFail(listBaseRspModel.getCode());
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
}
