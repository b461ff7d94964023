/*
 * Defines the template list screen's contract: the presenter loads attribute categories, attribute
 * names and a page of templates, and the view gets one success and one failure callback for each
 * request. Only the template-list failure carries an error code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.MultiModuleMode;

import java.util.List;
import java.util.Map;

public interface TemplateListContract {
    interface View extends BaseContract.View<Presenter> {

        void querryAttrCategorySuccess(List<AttrCategoryModel> data);

        void querryAttrCategoryFail();

        void querryAttrNameSuccess(List<AttrModel> data);

        void querryAttrNameFail();

        void listTemplateSuccess(MultiModuleMode data);

        void listTemplateFail(int errorCode);
    }

    interface Presenter extends BaseContract.Presenter {
        void querryAttrCategory();

        void querryAttrName();

        void listTemplate(int page, int size, Map<Object, Object> mapListTemplate);
    }

}
