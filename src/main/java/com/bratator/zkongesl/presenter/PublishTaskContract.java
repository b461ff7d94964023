/*
 * Declares a paged publication-list request with a filter payload and deletion by publish number.
 * The list arrives as a PublishListModel, deletion success carries nothing, and both failures
 * carry an int error code.
 */
package com.bratator.zkongesl.presenter;

import com.bratator.zkongesl.model.PublishListModel;

import java.util.HashMap;

public interface PublishTaskContract {
    interface Presenter extends BaseContract.Presenter {
        void listPublication(int page, int pageSize, HashMap<String, Object> payload);
        void deletePublication(String publishNo);
    }


    interface View extends BaseContract.View<PublishTaskContract.Presenter> {
        void listPublicationSuccess(PublishListModel listModel);
        void listPublicationFail(int errorCode);

        void deletePublicationSuccess();
        void deletePublicationFail(int errorCode);


    }
}
