/*
 * Connects DeviceDialog's list and cancel views to its fields and forwards debounced cancel taps
 * to onViewClicked, which dismisses. unbind clears both fields and the listener, and it throws if
 * run twice.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class DeviceDialog_ViewBinding implements Unbinder {
  private DeviceDialog target;

  private View tvCancelView;

  public DeviceDialog_ViewBinding(DeviceDialog target) {
    // Looks up views under the decor view, so the content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDialog_ViewBinding(final DeviceDialog target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvCancel = null;

    // Detaching the listener drops the binder's link from the cancel view to the released dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
