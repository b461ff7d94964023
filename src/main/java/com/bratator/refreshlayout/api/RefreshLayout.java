package com.bratator.refreshlayout.api;

import com.bratator.refreshlayout.constant.RefreshState;

/**
 * The refresh layout as its listener receives it: what a listener needs to end the refresh or
 * the load it was called for.
 */
public interface RefreshLayout {

    /**
     * In SmartRefreshLayout, ignored unless the state is Refreshing.
     */
    void finishRefresh(boolean success);

    /**
     * In SmartRefreshLayout, ignored unless the state is Loading.
     */
    void finishLoadmore(boolean success);

    boolean isRefreshing();

    boolean isLoading();

    RefreshState getState();
}
