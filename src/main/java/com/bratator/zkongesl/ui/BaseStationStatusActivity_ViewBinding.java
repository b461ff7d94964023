/*
 * Connects BaseStationStatusActivity's annotated fields to views in its layout and routes clicks
 * on the back icon and the title to onViewClicked. The constructor looks up every view and fails
 * if one is absent. unbind clears all of this and may run only once per instance.
 */
package com.bratator.zkongesl.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.EmptyView;

public class BaseStationStatusActivity_ViewBinding implements Unbinder {
  private BaseStationStatusActivity target;

  private View ivBackClickView;
  private View tvTitleClickView;

  @UiThread
  public BaseStationStatusActivity_ViewBinding(BaseStationStatusActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseStationStatusActivity_ViewBinding(final BaseStationStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon and the title each get a debouncing listener that forwards to onViewClicked;
    // the views are kept so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStationStatusActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rvList = null;
    target.smartRefreshLayout = null;
    target.rvEmpty = null;

    // Removing the listeners drops their references back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
  }
}
