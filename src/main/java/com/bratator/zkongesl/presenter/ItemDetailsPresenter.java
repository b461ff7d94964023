/*
 * Sends a store id and barcode as a JSON body to the remote item-details query. The call runs on
 * an I/O thread and its outcome is delivered to the view on the Android main thread. A response
 * flagged as successful hands its data to the view, an unsuccessful one hands over only its code,
 * and a transport error goes to the inherited processError.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ItemDetailsPresenter extends BasePresenter<ItemDetailsContract.View> implements ItemDetailsContract.Presenter {
	private static final String TAG =  "ItemDetailsPresenter";
	/**
	 * Field initializers run after the superclass constructor, so this holds whatever getView()
	 * returns once super(view) has finished; the observer below reads this field.
	 */
	ItemDetailsContract.View view = this.getView();

	public ItemDetailsPresenter(ItemDetailsContract.View view) {
		super(view);
	}
	
	
	@Override
	public void querryItemDetails(long storeId, String barcode) {
		LogUtil.d(TAG, "根据商品id查询商品信息的入参:"+storeId +",barcode:"+barcode);
		
		// For storeId 12 and barcode "690" the body becomes {"storeId":12,"barcode":"690"}, and
		// HashMap does not fix the key order.
		HashMap<String, Object> params = new HashMap<>();
		params.put("storeId", storeId);
		params.put("barcode", barcode);
		
		NetworkManager.remote().querryItemDetails(
				RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<MultiItemModel>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseRspModel<MultiItemModel> config) {
						LogUtil.d(TAG, "根据商品id查询商品信息成功："+new Gson().toJson(config));
						// Loading is hidden on every outcome, and after a normal single emission
						// onComplete hides it a second time.
						view.hideLoading();
						if(config.isSuccess()){
				        	view.querryItemDetailsSuccess(config.getData());
				        }else{
				        	view.querryItemDetailsFail(config.getCode());
				        }
					}

					@Override
					public void onError(Throwable e) {
						view.hideLoading();
						LogUtil.d(TAG, "根据商品id查询商品信息 onError:"+new Gson().toJson(e));
						processError(e);
					}

					@Override
					public void onComplete() {
						view.hideLoading();
					}
				});
	}
	
	
}
