/*
 * Declares the presenter calls that take a parameter map to list or execute flash-light entries,
 * and the view callbacks for each result.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.FlashLightModel;

import java.util.Map;

public interface FlashLightContract {
    interface Presenter extends BaseContract.Presenter {
        void listFlashLight(Map<String,Object> map);
        void executeFlashLight(Map<String,Object> map);
    }

    interface View extends BaseContract.View<Presenter> {
        void listFlashLightSuccess(FlashLightModel flashLightModel);
        void listFlashLightFail(int code);

        void executeFlashLightSuccess(String msg);
        /**
         * The execute failure passes a message rather than a numeric code, unlike
         * listFlashLightFail.
         */
        void executeFlashLightFail(String msg);
    }
}
