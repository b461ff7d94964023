/*
 * Base view/presenter contract. A presenter can be destroyed, and a view is bound to its presenter
 * type and offers loading, error, login-conflict and Activity hooks.
 */
package com.bratator.zkongesl.presenter;

import android.app.Activity;

public interface BaseContract {

    interface Presenter {
        void destroy();
    }

    public interface View<T extends com.bratator.zkongesl.presenter.BaseContract.Presenter> {
        //设置presenter
        void setPresenter(T presenter);

        //网络请求异常
        void showError(int code);
        void showError(String error);

        //账号在另一地方登陆
        void onConnectionConflict(String msgId, String msg);

        void showLoading();

        void hideLoading();

        Activity getActivity();
    }


}
