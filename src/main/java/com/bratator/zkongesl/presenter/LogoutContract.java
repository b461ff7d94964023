/*
 * Pairs a view that learns whether logout succeeded, or with which server code it failed, with a
 * presenter that logs a user out by phone number.
 */
package com.bratator.zkongesl.presenter;

/**
 * 功能描述：退出登录
 */
public interface LogoutContract {

    interface View extends BaseContract.View<Presenter>{

        void logoutSuccess();

        void logoutFail(int code);

    }

    interface Presenter extends BaseContract.Presenter{
        //退出登录
        void logout(String userPhone);
    }
}
