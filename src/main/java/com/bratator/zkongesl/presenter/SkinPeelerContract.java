/*
 * Defines the contract between the layout-skin screen and its presenter. The Presenter interface
 * lists the requests the screen can trigger, and the View interface lists the results that come
 * back. Each of the five requests has a Success callback with its payload and a Fail callback with
 * an integer code. getLayoutPageQueryLayoutInformation answers through getContentListSuccess and
 * getContentListFail.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.LayoutModel;
import com.bratator.zkongesl.model.LayoutSkinSettingModel;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;

import java.util.List;
import java.util.Map;

public interface SkinPeelerContract {
    interface View extends BaseContract.View<Presenter> {
        void getLayoutSkinSettingSuccess(LayoutSkinSettingModel hasPermisson);

        void getLayoutSkinSettingFail(int code);

        void getLayoutSkinPreviewSuccess(LayoutModel data);

        void getLayoutSkinPreviewFail(int code);

        void saveLayoutSkinSettingSuccess();

        void saveLayoutSkinSettingFail(int code);

        void getContentListSuccess(MaterialItemMode data);

        void getContentListFail(int code);

        void getResolutionListSuccess(List<Resolution> datas);

        void getResolutionListFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {
        void getLayoutSkinSetting(String operatorCode);

        void getLayoutSkinPreview(String operatorCode, String skinCode);

        void saveLayoutSkinSetting(Map<Object, Object> param);

        void getLayoutPageQueryLayoutInformation(int pageNo, int pageSize, Map<Object, Object> param);

        void getResolutionList();
    }
}
