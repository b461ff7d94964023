/*
 * Base presenter that binds one view, links itself back to it, and turns request failures into
 * messages shown on that view. The constructor calls setView, which stores the view and registers
 * this presenter on it. destroy() undoes both steps, after which getView() returns null.
 * processError maps each kind of throwable to a message, preferring server-supplied translations
 * from MessageCodeManager and falling back to local string resources through translate. A 401 goes
 * to onConnectionConflict instead of showError, so the view handles a forced sign-out separately.
 */
package com.bratator.zkongesl.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParseException;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;

import java.net.ConnectException;
import java.text.ParseException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter {
    private T mView;

    /**
     * The view must not be null, because setView dereferences it straight away to register this
     * presenter.
     */
    public BasePresenter(T mView) {
        setView(mView);
    }

    protected void setView(T view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void destroy() {
        // The view is read into a local and the field is cleared first, so the presenter no longer
        // holds the view by the time the view is told to drop its presenter.
        T view = this.mView;
        this.mView = null;
        if (view != null) {
            view.setPresenter(null);
        }
    }

    protected final T getView() {
        return mView;
    }

    /**
     * Delegates to the model's own flag, so subclasses can override it to change what counts as
     * success.
     */
    protected boolean isSuccess(BaseRspModel model) {
        return model.isSuccess();
    }


    /**
     * 处理访问错误
     */
    protected void processError(Throwable throwable) {
        //http错误
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            int code = exception.code();
            if (code == 401) {//用户被迫下线消息
                // For a 401, the server's error body is parsed as a BaseRspModel only to read its
                // code. Any exception during this step falls into the catch below.
                ResponseBody errorBody = exception.response().errorBody();
                try {
                    BaseRspModel baseRspModel = Factory.getGson().fromJson(errorBody.string(), BaseRspModel.class);
                    // Local texts are the defaults. When the body parses, they are replaced by the
                    // server-mapped message for its code and the "btnConfirm" translation; for
                    // example, a body code of 10001 looks up key "10001" in the code-message map.
                    String mQuitMsg = Application.getInstance().getString(R.string.user_offline_text);
                    String translateText = Application.getInstance().getString(R.string.ensure);
                    if (baseRspModel != null) {
                        mQuitMsg = (String) MessageCodeManager.getInstance().getCodeMsgMap().get(String.valueOf(baseRspModel.getCode()));
                        translateText = (String) MessageCodeManager.getInstance().getTranslateMap().get("btnConfirm");
                    }
                    mView.onConnectionConflict(mQuitMsg, translateText);
                } catch (Exception e) {
                    // Any failure while reading or parsing the 401 body shows the local offline
                    // message.
                    mView.onConnectionConflict(Application.getInstance().getString(R.string.user_offline_text),
                            Application.getInstance().getString(R.string.ensure));
                }
            } else if (code == 403) {//禁止访问
                mView.showError(translate("service_ban_access_text", R.string.service_ban_access_text));
            } else if (code == 404) {//服务器没找到
                mView.showError(translate("service_not_found_text", R.string.service_not_found_text));
            } else if (code == 405) {//请求方法错误
                mView.showError(translate("access_server_error_hint", R.string.access_server_error_hint));
            } else if (code == 408) {//请求超时
                mView.showError(translate("connect_time_out_text", R.string.connect_time_out_text));
            } else if (code == 500 || code == 504 || code == 503) {//网络错误
                mView.showError(translate("net_error", R.string.net_error));
            } else {
                mView.showError(translate("access_service_exp_hint", R.string.access_service_exp_hint));
            }
            // Runs for every HTTP status after the message has been shown, and logs the URL of the
            // request behind the network response.
            LogUtils.e("HttpException== " + exception.response().raw().networkResponse().request().url());
        } else if (throwable instanceof ConnectException) {//网络连接异常
            mView.showError(translate("network_exp_text", R.string.network_exp_text));
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            mView.showError(translate("parse_exp_text", R.string.parse_exp_text));
        } else {
            mView.showError(translate("request_exp_text", R.string.request_exp_text));
        }

    }

    /**
     * Returns the server translation stored under translateName. It falls back to the local
     * resource resId when the map is null or the entry is null or empty. For example, with
     * "net_error" mapped to some text, that text is returned; with "" or no entry,
     * getString(R.string.net_error) is used.
     */
    private String translate(String translateName, int resId) {
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (StringUtils.isEmpty((String) translateMap.get(translateName))) {
                return Application.getInstance().getString(resId);
            }

            return (String) translateMap.get(translateName);
        }

        return Application.getInstance().getString(resId);

    }
}
