/*
 * Binds the stock-type screen's views to its fields and sends clicks on the back arrow and both
 * choices to onViewClicked. The constructor looks up each view and fails if a required view is
 * absent from the layout. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls the screen's fields and can run only once.
 */
package com.bratator.zkongesl.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class EslStorageTypeActivity_ViewBinding implements Unbinder {
  private EslStorageTypeActivity target;

  private View ivBackView;

  private View tvDetailWarehousingView;

  private View tvQuantityWarehousingView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  @UiThread
  public EslStorageTypeActivity_ViewBinding(EslStorageTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EslStorageTypeActivity_ViewBinding(final EslStorageTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id, and its text names the field and method so the error
    // shows what needs the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that come too close together, so a fast double tap does
    // not open a screen twice; the tapped view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and right icon are only assigned, with no listener, so they need no saved view
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_warehousing, "field 'tvDetailWarehousing' and method 'onViewClicked'");
    target.tvDetailWarehousing = Utils.castView(view, R.id.tv_detail_warehousing, "field 'tvDetailWarehousing'", TextView.class);
    tvDetailWarehousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quantity_warehousing, "field 'tvQuantityWarehousing' and method 'onViewClicked'");
    target.tvQuantityWarehousing = Utils.castView(view, R.id.tv_quantity_warehousing, "field 'tvQuantityWarehousing'", TextView.class);
    tvQuantityWarehousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EslStorageTypeActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvDetailWarehousing = null;
    target.tvQuantityWarehousing = null;

    // Clearing the listeners breaks the link from the views back to the screen, so a view that
    // outlives it does not keep it in memory.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDetailWarehousingView.setOnClickListener(null);
    tvDetailWarehousingView = null;
    tvQuantityWarehousingView.setOnClickListener(null);
    tvQuantityWarehousingView = null;
  }
}
