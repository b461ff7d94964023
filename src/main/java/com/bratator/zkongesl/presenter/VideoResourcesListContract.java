/*
 * Declares the view callbacks and presenter requests for a paged content list, content resolutions
 * and the label list; each fail callback receives an integer result code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.MaterialItemMode;

import java.util.List;
import java.util.Map;

public interface VideoResourcesListContract {
    interface View extends BaseContract.View<Presenter> {
        void getLabelListSuccess(List<LabelModel> labels);

        void getLabelListFail(int code);

        void getContentResolutionSuccess(List<DeviceResolution> labels);

        void getContentResolutionFail(int code);

        void getContentListSuccess(MaterialItemMode labels);

        void getContentListFail(int code);


    }

    interface Presenter extends BaseContract.Presenter {
        void getContentList(int pageIndex, int pageSize, Map<Object, Object> maps);


        /**
         * getContentResolution is overloaded: this form takes an id plus the material type, the
         * one below only the material type.
         */
        void getContentResolution(long id, int materialType);

        void getLabelList();

        void getContentResolution(int materialType);

    }
}
