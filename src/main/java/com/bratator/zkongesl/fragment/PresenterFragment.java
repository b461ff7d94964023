/*
 * A base Fragment that hosts a presenter and gives its views loading, toast and error handling.
 * onCreateView inflates the subclass layout and binds its views. onActivityCreated then caches the
 * activity and runs initPresenter, initWidget and initData in that order, so these hooks can use
 * the activity and the bound views. processError turns a failed request into a message chosen by
 * HTTP status or exception type and shows it through showError or the conflict dialog. onDestroy
 * destroys the presenter, unbinds the views and closes the conflict dialog.
 */
package com.bratator.zkongesl.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.BaseContract;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.ui.BaseActivity;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.UiTool;

import java.net.ConnectException;
import java.text.ParseException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 只能用于承载P层的Fragment
 */
public abstract class PresenterFragment<Presenter extends BaseContract.Presenter>
        extends Fragment implements BaseContract.View<Presenter> {
    protected Presenter mPresenter;
    Dialog dialog;
    protected Activity mActivity;
    /**
     * This map is read once, when the fragment is constructed, and only showFailMessage uses it;
     * processError and translate query MessageCodeManager again on each call.
     */
    private final Map<Object, Object> codeMsgMap = MessageCodeManager.getInstance().getCodeMsgMap();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutRes(), container, false);
        // The Unbinder is kept so that onDestroy can release the bound views.
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is assigned before the init hooks run, because startScan and showFailMessage
        // depend on it.
        mActivity = getActivity();
        initPresenter();
        initWidget();
        initData();
    }

    protected void initWidget() {
        // Scan listening is set up only when the "scan_broadcast" preference is false; a missing
        // preference counts as false.
        if (!SPUtils.getInstance().getBoolean("scan_broadcast", false)) {
            scanningListening();
        }

    }

    /**
     * This is an empty hook that subclasses override to register their scan handling.
     */
    public void scanningListening() {
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    public void startScan() {
        ((BaseActivity) mActivity).startScan();
    }


    protected abstract int getLayoutRes();

    @Override
    public void setPresenter(Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showError(int errorCode) {
        // Unlike the String overload, this variant also calls the showNetError hook after hiding
        // the loading dialog.
        Application.showToast(errorCode);
        hideLoading(); // 隐藏
        showNetError();
    }

    @Override
    public void showError(String msg) {
        hideLoading(); // 隐藏
        Application.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 界面销毁时销毁Presenter
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        UiTool.closeConflictDialog();
    }

    /**
     * 当前账户在其他账号登录的事件回调
     */
    @Override
    public void onConnectionConflict(String msg, String confirmText) {
        UiTool.onConnectionConflict(getContext(), msg, confirmText);
    }

    /**
     * 显示当前Fragment的LoadingDialog
     */
    @Override
    public void showLoading() {
        // The dialog is created lazily and reused while it exists; calling show on it again does
        // not create a second dialog.
        if (dialog == null) {
            dialog = UiTool.createLoadingDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    /**
     * 隐藏当前Fragment的LoadingDialog
     */
    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the field makes the next showLoading build a fresh dialog.
            dialog = null;
        }

    }

    public void showToast(String s) {
        // Null or empty text is ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showLong(s);
        }

    }

    /**
     * 显示某个message
     *
     * @param code
     */
    public void showFailMessage(int code) {
        // The code is looked up as a string key. For example, 1002 becomes the key "1002"; a
        // non-empty message opens an AutoDialog, otherwise the toast reads "errorCode=1002". When
        // codeMsgMap is null, nothing is shown.
        String msg = String.valueOf(code);
        if (codeMsgMap != null) {
            try {
                String message = (String) codeMsgMap.get("" + code);
                if (!StringUtils.isEmpty(message)) {
                    new AutoDialog(mActivity, message, 280, 280);
                } else {
                    showToast("errorCode=" + msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void processError(Throwable t) {
        if (t instanceof HttpException) {
            HttpException rsp = (HttpException) t;
            int code = rsp.code();
            switch (code) {
                case 401:
                    // A 401 body is parsed as a BaseRspModel so that its code can pick the
                    // localized offline message; if parsing or reading the body fails, the local
                    // offline message is shown.
                    ResponseBody o = rsp.response().errorBody();
                    try {
                        BaseRspModel response = Factory.getGson().fromJson(o.string(), BaseRspModel.class);

                        String message = Application.getInstance().getString(R.string.user_offline_text);
                        String btnText = Application.getInstance().getString(R.string.ensure);
                        // For a parsed body, the message and button text come from the manager's
                        // maps, keyed by the response code and "btnConfirm"; these replace the
                        // local defaults even when a key is absent.
                        if (response != null) {
                            message = (String) MessageCodeManager.getInstance().getCodeMsgMap().get(String.valueOf(response.getCode()));
                            btnText = (String) MessageCodeManager.getInstance().getTranslateMap().get("btnConfirm");
                            onConnectionConflict(message, btnText);
                        } else {
                            onConnectionConflict(message, btnText);
                        }

                    } catch (Exception e) {
                        // This branch also handles a missing error body, because calling string()
                        // on a null ResponseBody throws NullPointerException, which is caught
                        // here.
                        onConnectionConflict(Application.getInstance().getString(R.string.user_offline_text),
                                Application.getInstance().getString(R.string.ensure));
                    }
                    break;
                case 403:
                    showError(translate("service_ban_access_text", R.string.service_ban_access_text));
                    break;
                case 404:
                    showError(translate("service_not_found_text", R.string.service_not_found_text));
                    break;
                case 405:
                    showError(translate("access_server_error_hint", R.string.access_server_error_hint));
                    break;
                case 408:
                    showError(translate("connect_time_out_text", R.string.connect_time_out_text));
                    break;
                // These three server-side statuses share the net_error message.
                case 500:
                case 503:
                case 504:
                    showError(translate("net_error", R.string.net_error));
                    break;
                // Any other status, for example 400 or 502, gets the generic service-exception
                // message.
                default:
                    showError(translate("access_service_exp_hint", R.string.access_service_exp_hint));
                    break;
            }
        } else if (t instanceof ConnectException) {
            showError(translate("network_exp_text", R.string.network_exp_text));
        } else if (t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException) {
            showError(translate("parse_exp_text", R.string.parse_exp_text));
        } else {
            // Any other throwable, such as a SocketTimeoutException (which is not a
            // ConnectException), gets the generic request-error text.
            showError(translate("request_exp_text", R.string.request_exp_text));
        }
    }


    /**
     * 翻译方法
     *
     * @param key 要翻译的key
     * @param res 资源id
     * @return 翻译后的文本
     */
    private String translate(String key, int res) {
        // The server-supplied text wins only when it is non-empty. For example, if "net_error"
        // maps to "", the local R.string.net_error is returned instead.
        Map<Object, Object> map = MessageCodeManager.getInstance().getTranslateMap();
        if (map != null) {
            String result = (String) map.get(key);
            if (StringUtils.isEmpty(result)) {
                return Application.getInstance().getString(res);
            } else {
                return (String) map.get(key);
            }
        } else {
            return Application.getInstance().getString(res);
        }
    }

    protected abstract void initData();

    /**
     * The returned presenter is not stored here; mPresenter is set only through setPresenter.
     */
    protected abstract Presenter initPresenter();

    /**
     * This is an empty hook, called only by showError(int), for subclasses to show a network-error
     * state.
     */
    public void showNetError() {

    }


}
