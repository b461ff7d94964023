/*
 * Fetches the multi-language parameters for the manage screen and hands the returned string to the
 * view. The caller supplies the whole request map, which is logged and then serialized to JSON
 * unchanged. The call runs on an RxJava IO thread and reports on the Android main thread. Unlike
 * the inventory presenters, it never shows or hides a loading indicator.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EslManagePresenter extends BasePresenter<EslManageContract.View> implements EslManageContract.Presenter {
    EslManageContract.View view;
    private static final String TAG = "EslManagePresenter";
    public EslManagePresenter(EslManageContract.View view) {
        super(view);
        this.view = getView();
    }


     /**
     * 获取多国语言参数
     */
     @Override
     public void getLanguageInfo(Map<Object, Object> map) {
         // The map is sent exactly as given; nothing here adds, removes or checks any field.
         LogUtil.d(TAG, "获取多国语言参数：" + new Gson().toJson(map));
         NetworkManager.remote().getLanguageInfo(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<BaseRspModel<String>>() {
                     @Override
                     public void onSubscribe(Disposable d) {

                     }

                     @Override
                     public void onNext(BaseRspModel<String> rsp) {
                         // The data is read and logged before isSuccess() is checked, so a refused
                         // response is logged too.
                         String languageStr = rsp.getData();
                         LogUtil.d(TAG, "获取多国语言成功languageStr:" + languageStr);
                         // A refused response reaches the view through getLanguageInfoFail with
                         // the server's own code, which onError's value of -1 keeps apart.
                         if (rsp.isSuccess()) {
                             //成功
                             view.getLanguageInfoSuccess(languageStr);
                         } else {
                             //失败
                             view.getLanguageInfoFail(rsp.getCode());
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         // processError shows the error; the fail callback gets -1, a code that no
                         // server text has.
                         processError(e);
                         view.getLanguageInfoFail(-1);
                     }

                     @Override
                     public void onComplete() {

                     }
                 });
     }
}
