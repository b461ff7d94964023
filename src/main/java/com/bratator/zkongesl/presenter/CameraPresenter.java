/*
 * Requests the display resolutions for a piece of content and reports the outcome to the view. Any
 * failure becomes a user-facing error string. getContentResolution runs the request on an IO
 * thread and handles the result on the main thread. A response marked successful passes its data
 * list to the view; otherwise the server code is passed on. Transport errors go to processError,
 * which picks a string resource from the exception type and, for HTTP errors, from the status
 * code.
 */
package com.bratator.zkongesl.presenter;

import com.google.gson.JsonParseException;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 照片刷Presenter
 */
public class CameraPresenter extends BasePresenter<CameraContract.View> implements CameraContract.Presenter{

    private static final String TAG = "BleBrushPicturePresenter";

    /**
     * Set once in the constructor from getView(). Every callback below reports through it, so it
     * must be assigned before any request starts.
     */
    CameraContract.View view;

    public CameraPresenter(CameraContract.View view) {
        super(view);
        this.view = getView();
    }

    /**
     * 异常处理
     * 可对异常进行分类处理
     */
    @Override
    public void processError(Throwable e) {
        // HTTP errors are mapped by status code. For example, a 404 shows service_not_found_text,
        // while a 401 is logged but shows nothing.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int statusCode = httpException.code();
            LogUtil.d(TAG,"onError code="+statusCode);
            switch (statusCode) {
                case 401:
                    break;
                case 403:
                    view.showError(R.string.service_ban_access_text);
                    break;
                case 404:
                    view.showError(R.string.service_not_found_text);
                    break;

                case 405:
                    view.showError(R.string.access_server_error_hint);
                    break;

                case 408:
                    view.showError(R.string.connect_time_out_text);
                    break;

                // 500, 503 and 504 share one message. Any code not listed, such as 502, falls to
                // the generic access_service_exp_hint.
                case 500:
                case 504:
                case 503:
                    view.showError(R.string.net_error);
                    break;

                default:
                    view.showError(R.string.access_service_exp_hint);
            }
        } else if (e instanceof ConnectException) {//常见的网络异常
            view.showError(R.string.network_exp_text);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) { //常见的解析异常
            // Gson, org.json and java.text parse failures all share one message, so a malformed
            // response body and a bad date string look the same to the user.
            view.showError(R.string.parse_exp_text);
        } else {
            view.showError(R.string.request_exp_text);
        }
    }

    @Override
    public void getContentResolution(long contentId, final int type) {
        // subscribeOn runs the call on an IO thread, and observeOn moves every callback to the
        // Android main thread so the view methods can touch the UI. The Disposable is not kept, so
        // nothing here cancels the request.
        NetworkManager.remote().getContentResolution(contentId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<DeviceResolution>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<List<DeviceResolution>> rspModel) {
                        if (rspModel.isSuccess()) {
                            view.getContentResolutionSuccess(rspModel.getData());
                        }else{
                            view.getContentResolutionFail(rspModel.getCode());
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
