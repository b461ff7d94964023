package com.bratator.zkongesl.util;

import android.support.v7.widget.RecyclerView;

import com.bratator.refreshlayout.SmartRefreshLayout;

/**
 * Paging of the goods, device, material and content lists picked from while binding (goods
 * dialogs, LCD and label screens). Pages are counted from 1; see SmartRefHelper.
 */
public class SmartRefBindItemHelper extends SmartRefHelper {

    public SmartRefBindItemHelper(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // These requests count pages from 1, as the default constructor does.
        super(refreshLayout, recyclerView, 1);
    }
}
