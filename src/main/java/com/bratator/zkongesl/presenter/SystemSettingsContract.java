/*
 * Pairs the system settings screen with its presenter: a logout request and an attribute-category
 * lookup, each answered by a success or failure callback on the view.
 */
package com.bratator.zkongesl.presenter;

import java.util.HashMap;
import java.util.List;

public interface SystemSettingsContract {
    interface View extends BaseContract.View<Presenter> {

        void logoutSuccess();

        void logoutFail(int errorCode);

        void querryAttrCategorySuccess(HashMap<String, List<String>> mapOutside);

        void querryAttrCategoryFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {
        void logout(String token);

        void querryAttrCategory();
    }
}
