/*
 * Wires EslInventoryActivity's view fields and click handling to a layout, then takes all of it
 * apart again in unbind. The constructor looks up each view by id, stores it in the matching field
 * of the activity, and for six of them attaches a listener that forwards the click to the
 * activity's single onViewClicked(View). Those six clicked views are also kept in this object's
 * own fields, so unbind can detach their listeners later. The expected order is one constructor
 * call followed by at most one unbind, because a second unbind throws.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class EslInventoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EslInventoryActivity target;

  /**
   * These six fields hold only the views that received a click listener, so unbind can reach them
   * even after the activity's fields are cleared.
   */
  private View tvStoreNameView;

  private View ivSelectShopView;

  private View tvStartCountingView;

  private View tvStopCountingView;

  private View tvFinishCountingView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * content.
   */
  public EslInventoryActivity_ViewBinding(EslInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EslInventoryActivity_ViewBinding(final EslInventoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // missing or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    // Views that are both a field and a click target are looked up once, then cast, so the same
    // View instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, and the activity tells the views apart by
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectShop, "field 'ivSelectShop' and method 'onViewClicked'");
    target.ivSelectShop = Utils.castView(view, R.id.ivSelectShop, "field 'ivSelectShop'", ImageView.class);
    ivSelectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_counting, "field 'tvStartCounting' and method 'onViewClicked'");
    target.tvStartCounting = Utils.castView(view, R.id.tv_start_counting, "field 'tvStartCounting'", TextView.class);
    tvStartCountingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_counting, "field 'tvStopCounting' and method 'onViewClicked'");
    target.tvStopCounting = Utils.castView(view, R.id.tv_stop_counting, "field 'tvStopCounting'", TextView.class);
    tvStopCountingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_counting, "field 'tvFinishCounting' and method 'onViewClicked'");
    target.tvFinishCounting = Utils.castView(view, R.id.tv_finish_counting, "field 'tvFinishCounting'", TextView.class);
    tvFinishCountingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the five text views get no listener, so they are only assigned to the activity
    // and need no separate field here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    // iv_back is only a click target and has no activity field, so unbind only removes its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EslInventoryActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity even
    // though the views are still being released.
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.tvStoreName = null;
    target.ivSelectShop = null;
    target.tvStartCounting = null;
    target.tvStopCounting = null;
    target.tvFinishCounting = null;
    target.rvList = null;
    target.tvView1 = null;
    target.tvView5 = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.tvView4 = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    ivSelectShopView.setOnClickListener(null);
    ivSelectShopView = null;
    tvStartCountingView.setOnClickListener(null);
    tvStartCountingView = null;
    tvStopCountingView.setOnClickListener(null);
    tvStopCountingView = null;
    tvFinishCountingView.setOnClickListener(null);
    tvFinishCountingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
