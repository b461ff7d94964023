/*
 * Declares the publication screen's view/presenter pair: save a publication built as a map, load
 * one by id, and fetch a default configuration value that the view receives as a string.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.PublishListBean;

import java.util.Map;

public interface AddPublishContract {

    interface View extends BaseContract.View<Presenter>{
        void publicationSaveSuccess();
        void publicationSaveFail(int code);

        void getPublicationSuccess(PublishListBean bean);

        void getDefaultConfigSuccess(String value);
        void getDefaultConfigFail(int code);
    }

    interface Presenter extends BaseContract.Presenter{
        void publicationSave(Map<Object,Object> map);

        void getPublication(int id);

        void getDefaultConfig();
    }
}
