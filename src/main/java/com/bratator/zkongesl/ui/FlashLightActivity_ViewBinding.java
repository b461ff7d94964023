/*
 * Binds the flash-light screen's views to its fields and sends back-arrow clicks to onBackClick.
 * Every lookup is required, so a missing id in the layout fails when binding runs. Only the back
 * arrow gets a listener, so it alone is kept in a field for unbind to detach. unbind nulls every
 * bound field and throws if it is called again.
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

public class FlashLightActivity_ViewBinding implements Unbinder {
  private FlashLightActivity target;

  private View ivBackView;

  /**
   * Binds against the window's decor view, so the content view must be set first.
   */
  @UiThread
  public FlashLightActivity_ViewBinding(FlashLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashLightActivity_ViewBinding(final FlashLightActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The error text names both the field and the click method, because a missing back arrow
    // breaks both of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat taps; the tapped view is not passed on, because onBackClick
    // takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.rvFlashLightList = Utils.findRequiredViewAsType(source, R.id.rvFlashLightList, "field 'rvFlashLightList'", RecyclerView.class);
    target.tvNoFlashStrategy = Utils.findRequiredViewAsType(source, R.id.tvNoFlashStrategy, "field 'tvNoFlashStrategy'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashLightActivity target = this.target;
    // target serves as the "already unbound" marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.rvFlashLightList = null;
    target.tvNoFlashStrategy = null;
    target.smartRefreshLayout = null;

    // Detaching the listener keeps the back arrow from holding a reference to the screen after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
