/*
 * Connects GoodsItemDialog's view fields to views in its layout and routes clicks on the close
 * icon and the close row to onViewClicked through debouncing listeners. unbind reverses this and
 * can run only once.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.EmptyView;

public class GoodsItemDialog_ViewBinding implements Unbinder {
  private GoodsItemDialog target;

  private View ivCloseDialogView;
  private View llCloseView;

  /**
   * Looks views up in the dialog window's decor view, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public GoodsItemDialog_ViewBinding(GoodsItemDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsItemDialog_ViewBinding(final GoodsItemDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must keep these ids and types.
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.emptyItemInfo = Utils.findRequiredViewAsType(source, R.id.emptyItemInfo, "field 'emptyItemInfo'", EmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.ivCloseDialog, "field 'ivCloseDialog'", ImageView.class);
    ivCloseDialogView = view;
    // The debouncing listener blocks a second quick tap, so one close gesture triggers a single
    // dismissal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsItemDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemList = null;
    target.emptyItemInfo = null;
    target.smartRefreshLayout = null;
    target.ivCloseDialog = null;
    target.llClose = null;

    // Listeners are detached so the views stop holding references back to the dialog.
    ivCloseDialogView.setOnClickListener(null);
    ivCloseDialogView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
