/*
 * Lists and deletes publication records for a PublishTaskContract view through
 * NetworkManager.remote(). Each request runs on the Rx io scheduler and reports on the Android
 * main thread, where the response's success flag chooses between the view's success and fail
 * callbacks. Transport errors skip the view callbacks and go only to the inherited processError.
 * Both methods read the view that the constructor caches.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.PublishListModel;
import com.bratator.zkongesl.net.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishTaskPresenter extends BasePresenter<PublishTaskContract.View> implements PublishTaskContract.Presenter {

    private static final String TAG = "GoodsListPresenter";

    /**
     * Set once in the constructor from getView(); every observer callback below reads it on the
     * main thread.
     */
    PublishTaskContract.View view;

    public PublishTaskPresenter(PublishTaskContract.View view) {
        super(view);
        this.view = getView();
    }

    @Override
    public void listPublication(int pageNum, int pageSize, HashMap<String,Object> param) {

        // The remote listPublication takes pageSize before pageNum, so pageNum 2 with pageSize 20
        // is sent as listPublication(20, 2, body), with param serialized as the JSON body.
        NetworkManager.remote().listPublication(pageSize,pageNum, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<PublishListModel>>() {
                    // The Disposable is not kept, so nothing here can cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<PublishListModel> baseRspModel) {
                        // A response that arrives but reports failure still reaches the view, with
                        // its server code.
                        if (baseRspModel.isSuccess()){
                            view.listPublicationSuccess(baseRspModel.getData());
                        }else{
                            int code =  baseRspModel.getCode();
                            view.listPublicationFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no listPublicationFail on this path; the throwable goes
                        // only to processError.
                        processError(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void deletePublication(String listId) {

        // Uses the same scheduling and success/fail split as listPublication, but ignores the
        // response data and passes only the outcome and code to the view.
        NetworkManager.remote().deletePublication(listId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel baseRspModel) {
                        if (baseRspModel.isSuccess()){
                            view.deletePublicationSuccess();
                        }else{
                            int code =  baseRspModel.getCode();
                            view.deletePublicationFail(code);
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


}
