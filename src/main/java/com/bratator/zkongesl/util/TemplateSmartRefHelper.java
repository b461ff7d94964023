package com.bratator.zkongesl.util;

import android.support.v7.widget.RecyclerView;

import com.bratator.refreshlayout.SmartRefreshLayout;

/**
 * Paging of the lists whose requests count pages from 0 ("page" of templates, stores, goods,
 * picture goods and base stations); see SmartRefHelper.
 */
public class TemplateSmartRefHelper extends SmartRefHelper {

    public TemplateSmartRefHelper(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Page 0 comes first here; the rows-loaded count in reqDataSucc comes out the same as for
        // lists starting at 1.
        super(refreshLayout, recyclerView, 0);
    }
}
