/*
 * Sends the barcode-hiding command and the LCD device lookup, delivering results to the rotate
 * view on the main thread. hideBarcode posts its map through the same remote sendCmd call used for
 * commands elsewhere; only the view callbacks differ. getByDuid serializes its map with
 * Factory.getGson() and passes either the DeviceLcdVo or the server message to the view. Transport
 * errors go to processError in both methods.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.Gson;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DeviceLcdVo;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LcdRotatePresenter extends BasePresenter<LcdRotateContract.View> implements LcdRotateContract.Presenter{
    private static final String TAG = "LcdBindGoodsPresenter";
    /**
     * Captured after super(view) has run, since field initializers follow the superclass
     * constructor; the callbacks below use it.
     */
    LcdRotateContract.View view= getView();
    public LcdRotatePresenter(LcdRotateContract.View view) {
        super(view);
    }

    @Override
    public void hideBarcode(HashMap<String, Object> hashMap) {
        // The map is serialized with Gson as the JSON body; loading is not shown here but is
        // hidden on completion or error.
        NetworkManager.remote().sendCmd(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel model) {

                        if (model.isSuccess()){
                            view.hideBarcodeSuccess(model.getMessage());
                        }else{
                            view.hideBarcodeFail(model.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void getByDuid(Map<Object, Object> value) {
        NetworkManager.remote().getByDuid(RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(value)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<DeviceLcdVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<DeviceLcdVo> model) {
                        // getData() is read before the success check and is left unused on the
                        // failure branch; there the message, not the code, goes to getByDuidFail.
                        DeviceLcdVo data = model.getData();
                        if (model.isSuccess()){

                            view.getByDuidSuccess(data);
                        }else{

                            view.getByDuidFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only processError runs here: neither hideLoading nor a view failure
                        // callback is called.
                        processError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
