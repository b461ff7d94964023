/*
 * Sets out the exchange between the image-resource list screen and its presenter. It covers a
 * paged content query with a filter map, a label list query, and a resolution query in two forms.
 * One form takes a source id and a content type, the other only a content type, and both report
 * through the same pair of view callbacks.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.MaterialItemMode;

import java.util.List;
import java.util.Map;

public interface ImageResourcesListContract {

    interface View extends BaseContract.View<Presenter> {

        void getContentListSuccess(MaterialItemMode materialItemMode);

        void getContentListFail(int code);

        void getLabelListSuccess(List<LabelModel> labels);

        void getLabelListFail(int code);

        void getContentResolutionSuccess(List<DeviceResolution> deviceResolutions);

        void getContentResolutionFail(int code);

    }

    interface Presenter extends BaseContract.Presenter {

        void getContentList(int pageCurrent, int pageSize, Map<Object,Object> map);

        void getLabelList();

        void getContentResolution(long sourceId,int contentType);

        void getContentResolution(int contentType);
    }
}
