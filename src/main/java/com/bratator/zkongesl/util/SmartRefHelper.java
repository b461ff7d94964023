package com.bratator.zkongesl.util;

import android.support.v7.widget.RecyclerView;

import com.bratator.refreshlayout.SmartRefreshLayout;

/**
 * Page bookkeeping of a list shown in a SmartRefreshLayout. The screen's refresh / load-more
 * listener calls onRefresh or onLoadmore, then requests page overPage of perpage rows; when the
 * reply arrives it calls reqDataSucc with the server's total, which tells the layout whether a
 * further page can be pulled up.
 * Pages are counted from 1 (the "currentPage" of the requests).
 */
public class SmartRefHelper {

    /**
     * The page the next request asks for.
     */
    public int overPage;
    /**
     * Rows per page.
     */
    public int perpage = 10;

    /**
     * The page number of the first page, 0 or 1 depending on the server API.
     */
    private final int firstPage;
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;

    public SmartRefHelper(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this(refreshLayout, recyclerView, 1);
    }

    protected SmartRefHelper(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, int firstPage) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.firstPage = firstPage;
        // The first request asks for the first page.
        this.overPage = firstPage;
    }

    /**
     * A refresh asks for the first page again; the list goes back to its top, where that page
     * will be shown.
     */
    public void onRefresh() {
        overPage = firstPage;
        recyclerView.scrollToPosition(0);
    }

    /**
     * A load-more asks for the page after the last one requested.
     */
    public void onLoadmore() {
        // Bumped before the request, so a page that fails to load is skipped by the next load-more
        // unless the screen lowers overPage again.
        overPage++;
    }

    /**
     * After a page of the list arrived: with the pages up to overPage holding total rows or more,
     * the last page is in and pulling up no longer loads; otherwise it does. A refresh or
     * load-more still running ends here (the lists that send no request rely on it).
     */
    public void reqDataSucc(long total) {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        // Counts pages, not rows received. With firstPage 1, overPage 3 and perpage 10: 30 rows.
        // The cast to long keeps the product from overflowing int.
        long loaded = (long) (overPage - firstPage + 1) * perpage;
        // Total 25 against 30 ends loading, total 31 allows another page. A total of 0 always ends
        // it, so an empty list offers no load-more.
        refreshLayout.setLoadmoreFinished(loaded >= total);
    }
}
