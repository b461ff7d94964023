/*
 * Pairs the material list view with its presenter. The presenter offers three paged content
 * queries and a resolution lookup, and the view receives the results through one content
 * success/fail pair and one resolution success/fail pair.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.Resolution;

import java.util.List;
import java.util.Map;

public interface MaterialListContract {
    interface View extends BaseContract.View<Presenter> {

        /**
         * All three paged content queries report here, so the callback alone does not say which
         * query produced the data.
         */
        public void getContentListSuccess(MaterialItemMode baseRspModel);

        public void getContentListFail(int code);

        public void getResolutionListSuccess(List<Resolution> list);

        public void getResolutionListFail(int code);
    }

    interface Presenter extends BaseContract.Presenter {
        //获取所有模版分页列表
        public void getContentListAll(int page, int pageSize, Map<Object, Object> map);

        public void getLayoutPageQueryLayoutInformation(int page, int pageSize, Map<Object, Object> map);

        public void getContentList(int Page, int pageSize, Map<Object, Object> map);

        //获取分辨率列表
        public void getResolutionList();
    }
}
