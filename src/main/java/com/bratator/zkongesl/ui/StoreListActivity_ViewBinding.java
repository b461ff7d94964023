/*
 * Binds StoreListActivity's views by resource id into its package-visible fields, and routes
 * back-icon clicks to onBackClick through a debouncing listener. The findRequired helpers throw
 * when an id is missing from the layout. unbind nulls every bound field and removes the click
 * listener. Once the target is cleared, a second unbind throws.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

public class StoreListActivity_ViewBinding implements Unbinder {
    private StoreListActivity target;

    private View ivBackView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     */
    public StoreListActivity_ViewBinding(StoreListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
        this.target = target;

        View view;
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can detach the click listener.
        ivBackView = view;
        // The debouncing listener drops a second click that follows too soon after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
        target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", ClearEditText.class);
        target.tvSearchPublish = Utils.findRequiredViewAsType(source, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreListActivity target = this.target;
        // A null target means unbind already ran, so calling it twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRight = null;
        target.ivBack = null;
        target.smartRefreshLayout = null;
        target.rvGoodsList = null;
        target.rvEmpty = null;
        target.tvSearchTip = null;
        target.tvSearchPublish = null;

        // Detaches the listener so the view no longer references the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
