/*
 * Defines the template list screen's contract: the presenter fetches one page of templates, and
 * the view receives either the page model or a failure code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.MultiModuleMode;

import java.util.Map;

public interface MultiModuleListContract {
    interface View extends BaseContract.View<Presenter>{
        void listTemplateSuccess(MultiModuleMode data);
        void listTemplateFail(int code);
    }

    interface Presenter extends BaseContract.Presenter{
        void listTemplate(int pageNum, int pageSize, Map<Object, Object> param);

    }

}
