package com.bratator.zkongesl.util;

import android.support.v7.widget.RecyclerView;

import com.bratator.refreshlayout.SmartRefreshLayout;

/**
 * Paging of the flash-light strategy list ("currentPage" counted from 1); see SmartRefHelper.
 */
public class SmartRefLightHelper extends SmartRefHelper {

    public SmartRefLightHelper(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The strategy list's "currentPage" starts at 1, the same as the default.
        super(refreshLayout, recyclerView, 1);
    }
}
