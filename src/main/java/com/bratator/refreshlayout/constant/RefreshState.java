package com.bratator.refreshlayout.constant;

/**
 * State of a SmartRefreshLayout. None is the only state in which a pull or autoRefresh starts;
 * Refreshing and Loading last until finishRefresh / finishLoadmore.
 */
public enum RefreshState {
    /**
     * Idle: the content is in place and a new pull or autoRefresh may start.
     */
    None,
    /** Header pulled, not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** Header pulled past the threshold: releasing starts the refresh. */
    ReleaseToRefresh,
    /**
     * The header is held open until finishRefresh.
     */
    Refreshing,
    /** Footer pulled, not yet far enough to load on release. */
    PullUpToLoad,
    /** Footer pulled past the threshold: releasing starts loading the next page. */
    ReleaseToLoad,
    /**
     * The footer is held open until finishLoadmore.
     */
    Loading
}
