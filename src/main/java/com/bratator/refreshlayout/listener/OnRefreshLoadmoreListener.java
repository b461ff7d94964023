package com.bratator.refreshlayout.listener;

import com.bratator.refreshlayout.api.RefreshLayout;

/**
 * Told when the user pulls the list down at its top (refresh: load the first page again) or up at
 * its end (load the next page). The layout stays Refreshing / Loading until the listener's request
 * ends and finishRefresh / finishLoadmore is called.
 */
public interface OnRefreshLoadmoreListener {

    /**
     * The state is already Refreshing. Until finishRefresh is called, no new pull can start.
     */
    void onRefresh(RefreshLayout refreshLayout);

    /**
     * The state is already Loading. Until finishLoadmore is called, no new pull can start.
     */
    void onLoadmore(RefreshLayout refreshLayout);
}
