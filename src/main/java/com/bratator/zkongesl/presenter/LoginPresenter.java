/*
 * Runs the login screen's network requests. Each method sends one request with RxJava on the io
 * scheduler, receives the answer on the Android main thread and turns it into a call on the cached
 * view; transport errors go to processError from the base presenter. getPublicKey shows the
 * loading indicator and leaves it up on success, while passwordLogin hides it whichever way its
 * stream ends. checkAppVersion fills the three upgrade button texts through getLanguageTranslate,
 * and getApkUrl reads those texts when it builds the upgrade dialog, so they are null until that
 * has run. getApkUrl shares the progressDialog field with the view so the view can show download
 * progress.
 */
package com.bratator.zkongesl.presenter;

import android.app.ProgressDialog;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.UpgradeDialog;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.ApkVersionModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.model.UserPermissionInfoModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkCookieManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.util.ActivityUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SUNMiUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能描述：登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private static final String TAG = "LoginPresenter";

    /**
     * Taken from getView() once in the constructor, so every callback below talks to this same
     * view instance.
     */
    LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        super(view);
        this.view = getView();
    }

    /**
     * Created anew each time the direct-download upgrade button is pressed and handed to the view
     * together with the download URL; it ends up determinate with a maximum of 100, so progress
     * values run from 0 to 100.
     */
    private ProgressDialog progressDialog;
    //版本升级汉化
    private String updateImmediatelyText, quitText, nextTimeText;

    /**
     * Posts the parameter map as a JSON body. On success, the phone of the returned current user
     * is stored through Account before loginSuccess is called. On a non-success answer, the
     * indicator is hidden and the server code goes to loginFail. onError and onComplete also hide
     * the indicator, so it is cleared on every outcome.
     */
    @Override
    public void passwordLogin(Map<String, Object> paramsMap) {
        // only the parameter names are logged, the values hold the password
        LogUtil.d(TAG, "password param:" + (paramsMap == null ? null : paramsMap.keySet()));
        NetworkCookieManager.getCookieManager().passwordLogin(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(paramsMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<UserPermissionInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<UserPermissionInfoModel> loginInfoModel) {
                        LogUtil.d(TAG, "登录返回的数据user/login：" + new Gson().toJson(loginInfoModel));
                        if (loginInfoModel.isSuccess()) {
                            //保存用户名到本地
                            Account.setUserPhone(loginInfoModel.getData().getCurrentUser().getPhone());
                            UserPermissionInfoModel data = loginInfoModel.getData();
                            view.loginSuccess(data);
                        } else {
                            view.hideLoading();
                            int code = loginInfoModel.getCode();
                            view.loginFail(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        LogUtil.d(TAG, "onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Shows loading before the request. A successful answer's data goes to getPublicKeySuccess
     * with the indicator still shown, so whatever follows must hide it. A non-success answer calls
     * getPublicKeyFail and a transport error calls getPublicKeyExp, each after hiding the
     * indicator.
     */
    @Override
    public void getPublicKey(int rsaType) {
        view.showLoading();
        LogUtils.d(TAG, "开始获取公钥参数：" + rsaType);
        NetworkCookieManager.getCookieManager().getMewPublicKey(rsaType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel publicKeyModel) {
                        LogUtils.d(TAG, "获取公钥成功：" + new Gson().toJson(publicKeyModel));
                        if (publicKeyModel.isSuccess()) {
                            view.getPublicKeySuccess(publicKeyModel.getData());
                        } else {
                            view.hideLoading();
                            view.getPublicKeyFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.getPublicKeyExp();
                        LogUtil.d(TAG, "onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the map as a JSON body and forwards the data string to getLanguageInfoSuccess or the
     * server code to getLanguageInfoFail; this method neither shows nor hides the loading
     * indicator, and transport errors only reach processError.
     */
    @Override
    public void getLanguageInfo(Map<Object, Object> map) {
        LogUtil.d(TAG, "获取多国语言参数：" + new Gson().toJson(map));
        NetworkManager.remote().getLanguageInfo(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<String> modelData) {
                        String languageStr = modelData.getData();
                        LogUtil.d(TAG, "获取多国语言成功languageStr:" + languageStr);
                        if (modelData.isSuccess()) {
                            view.getLanguageInfoSuccess(languageStr);
                        } else {
                            view.getLanguageInfoFail(modelData.getCode());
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

    /**
     * Runs getLanguageTranslate before the request so the upgrade button texts are ready for a
     * later getApkUrl dialog; transport errors go to processError.
     */
    @Override
    public void checkAppVersion(int serverType) {
        //获取本地语言
        getLanguageTranslate();
        NetworkManager.remote().checkVersion(507010)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel resultData) {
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

    /**
     * Asks for the latest APK and shows an upgrade dialog only when the answer is successful,
     * carries data and has a non-empty path; in every other case nothing is shown. severType is
     * passed to the dialog, not to the request.
     */
    @Override
    public void getApkUrl(int severType) {
        LogUtils.d("SUNMI--" + Build.MANUFACTURER);
        NetworkManager.remote().getApkUrl(507010)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<ApkVersionModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRspModel<ApkVersionModel> apkVersionModelBaseRspModel) {
                        // An upgrade value of exactly "force" makes the update mandatory: the
                        // second button reads quitText instead of nextTimeText, setCanceled
                        // receives true, and pressing that button finishes the activity. Any other
                        // value, including null, keeps the update optional, and pressing that
                        // button then does nothing here.
                        if (apkVersionModelBaseRspModel.getData() != null && apkVersionModelBaseRspModel.isSuccess()) {
                            //force：强制更新
                            final boolean finalMandatory = "force".equals(apkVersionModelBaseRspModel.getData().getUpgrade());
                            if (!StringUtils.isEmpty(apkVersionModelBaseRspModel.getData().getPath())) {
                                // The dialog gets the server message, and the information row
                                // shows the version name, the file size formatted by
                                // MyUtil.getPrintSize, and the upload time.
                                UpgradeDialog upgradeDialog = new UpgradeDialog(view.getActivity(), apkVersionModelBaseRspModel.getMessage());
                                upgradeDialog
                                        .setInformation(apkVersionModelBaseRspModel.getData().getVersionName(), MyUtil.getPrintSize(apkVersionModelBaseRspModel.getData().getFileSize()), apkVersionModelBaseRspModel.getData().getUploadTime())
                                        .setBtn(finalMandatory ? quitText : nextTimeText, updateImmediatelyText)
                                        .setServerType(severType)
                                        .setOkButtonBackGroundColorWhite(true)
                                        .setCanceled(finalMandatory)
                                        .setCallBack(new UpgradeDialog.CallBackAdapter() {
                                            @Override
                                            public void btnOk() {
                                                // On devices whose Build.MANUFACTURER equals the
                                                // literal checked here,
                                                // SUNMiUtils.startStoreActivity opens a store page
                                                // for this package instead of a direct download, so
                                                // no progress dialog is created on that path.
                                                if (Build.MANUFACTURER.equals("SUNMI")) {
                                                    SUNMiUtils.startStoreActivity(view.getActivity(), view.getActivity().getPackageName());
                                                } else {
                                                    progressDialog = new ProgressDialog(view.getActivity());
                                                    progressDialog.setMessage(MessageCodeManager.getInstance().getDownloading());
                                                    // setIndeterminate is called with true here and with
                                                    // false below before show, so the dialog is shown as
                                                    // determinate.
                                                    progressDialog.setIndeterminate(true);
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setIndeterminate(false);
                                                    progressDialog.setMax(100);
                                                    progressDialog.show();
                                                    // The download URL is the base URL, a slash and the
                                                    // returned path; for example, path apk/app.apk gives
                                                    // the base URL followed by /apk/app.apk. The view
                                                    // receives the shown progress dialog along with the
                                                    // URL.
                                                    view.getApkUrlSuccess(NetworkManager.getBaseUrl() + "/" + apkVersionModelBaseRspModel.getData().getPath(), progressDialog);
                                                }
                                            }

                                            @Override
                                            public void btnCancel() {
                                                if (finalMandatory) {
                                                    ActivityUtil.finishActivity();
                                                }
                                            }
                                        }).show();
                            }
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

    /**
     * Posts the list of maps as a JSON body. The answer is a plain List<String> rather than a
     * BaseRspModel, so there is no success flag or code to check. A null list produces no view
     * call, and failures reach only processError.
     */
    @Override
    public void getResultCode(List<Map<Object, Object>> map) {
        LogUtil.d(TAG, "开始获取服务器端的所有的code和message");
        NetworkManager.remote().getAllResultCode(
                RequestBody.create(MediaType.parse("application/json"), Factory.getGson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> modelData) {
                        LogUtil.d(TAG, "获取后台所有的code所对应的msg成功：" + new Gson().toJson(modelData));
                        if (modelData != null) {
                            view.getResultCodeSuccess(modelData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "获取所有的code和message onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the server's language list. Success passes the list to getLanguageListSuccess, a
     * non-success answer goes to getLanguageInfoFail with the server code, and transport errors go
     * to processError.
     */
    @Override
    public void getLanguageList() {
        LogUtil.d(TAG, "开始获取服务器端语言列表");
        NetworkManager.remote().querryLanguageList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRspModel<List<LanguageModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseRspModel<List<LanguageModel>> resultData) {
                        LogUtil.d(TAG, "获取获取服务器端语言列表成功：" + new Gson().toJson(resultData));
                        if (resultData.isSuccess()) {
                            view.getLanguageListSuccess(resultData.getData());
                        } else {
                            view.getLanguageInfoFail(resultData.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "获取服务器端语言列表 onError:" + new Gson().toJson(e));
                        processError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 功能描述：获取本地语言
     */
    public void getLanguageTranslate() {
        //获取本地语言
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        // Resource strings are loaded first as defaults, so each text has a value even when the
        // translation map is null or lacks a key.
        updateImmediatelyText = view.getActivity().getString(R.string.update_immediately_text);
        quitText = view.getActivity().getString(R.string.quit_text);
        nextTimeText = view.getActivity().getString(R.string.next_time_text);
        // A translated entry replaces its default only when present and non-empty; for example,
        // quit_text mapped to an empty string keeps the R.string.quit_text value.
        if (map != null) {
            if (!StringUtils.isEmpty((String) map.get("update_immediately_text"))) {
                updateImmediatelyText = (String) map.get("update_immediately_text");
            }
            if (!StringUtils.isEmpty((String) map.get("quit_text"))) {
                quitText = (String) map.get("quit_text");
            }
            if (!StringUtils.isEmpty((String) map.get("next_time_text"))) {
                nextTimeText = (String) map.get("next_time_text");
            }
        }
    }
}
