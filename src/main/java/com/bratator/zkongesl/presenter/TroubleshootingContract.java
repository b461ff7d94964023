/*
 * Defines the self-help troubleshooting contract: the presenter looks up a price tag's details and
 * the store it belongs to from query maps, and the view gets a model or an error code for each.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.SelfHelpTroubleModel;
import com.bratator.zkongesl.model.SelfHelpTroubleStoreModel;

import java.util.Map;

public interface TroubleshootingContract {
    interface View extends BaseContract.View<Presenter> {

        void querryESLDetailsSuccess(SelfHelpTroubleModel data);

        void querryESLDetailsFail(int code);

        void querryESLStoreFail(int code);

        void querryESLStoreSuccess(SelfHelpTroubleStoreModel data);
    }

    interface Presenter extends BaseContract.Presenter {


        void querryESLDetails(Map<Object, Object> map);

        void querryESLStore(Map<Object, Object> map);
    }

}
